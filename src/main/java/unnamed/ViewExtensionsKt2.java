package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewExtensionsKt2 {
    // Formats the input as four groups of four characters and reports the text with '+' removed.
    public static final void bindMaskedTextChange(EditText obj, final ApiCall apiCall) {
        NullChecks.checkParameter(obj, "<this>");
        NullChecks.checkParameter(apiCall, "doOnTextChange");
        // Each '#' holds one input character; the groups are separated by three spaces.
        new MaskedInputFormatter().setMask("####   ####   ####   ####").setOnTextChanged(s -> bindMaskedTextChange$lambda$1(apiCall, s)).attachTo(obj);
    }

    public static final void bindMaskedTextChange$lambda$1(ApiCall apiCall, String str) {
        NullChecks.checkParameter(apiCall, "$doOnTextChange");
        // The formatter must pass non-null text; a null fails here before the callback runs.
        NullChecks.checkValue(str);
        // Only '+' is removed, so the group spaces are still in the text the callback gets.
        apiCall.invoke(StringUtils.replace(str, "+", "", false, 4, null));
    }

    public static final void clearError(TextInputLayout obj) {
        NullChecks.checkParameter(obj, "<this>");
        // Clearing the text alone leaves the error area in place; disabling it also removes the
        // space kept for it.
        obj.setError(null);
        obj.setErrorEnabled(false);
    }

    public static final void clearText(EditText obj) {
        NullChecks.checkParameter(obj, "<this>");
        obj.setText("");
    }

    public static final void hide(View view) {
        NullChecks.checkParameter(view, "<this>");
        // 8 is View.GONE, so the view takes no layout space; 4 (View.INVISIBLE) in makeInvisible
        // keeps the space.
        view.setVisibility(8);
    }

    public static final void hideAllChildren(ViewGroup viewGroup) {
        NullChecks.checkParameter(viewGroup, "<this>");
        // The count is read once, so children added inside the loop are not hidden.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            hide(viewGroup.getChildAt(i));
        }
    }

    public static final void makeInvisible(View view) {
        NullChecks.checkParameter(view, "<this>");
        view.setVisibility(4);
    }

    public static final void setErrorFromResource(TextInputLayout obj, int i) {
        NullChecks.checkParameter(obj, "<this>");
        // Throws if the id does not name a string resource.
        String string = obj.getResources().getString(i);
        obj.setError(string);
    }

    public static final void setOnClickAction(View view, final CallSupplier callSupplier) {
        NullChecks.checkParameter(view, "<this>");
        NullChecks.checkParameter(callSupplier, "func");
        view.setOnClickListener(it -> setOnClickAction$lambda$0(callSupplier, it));
    }

    /**
     * The clicked view is ignored; the supplier is called with no arguments.
     */
    public static final void setOnClickAction$lambda$0(CallSupplier callable, View it) {
        NullChecks.checkParameter(callable, "$func");
        callable.invoke();
    }

    public static final void show(View view) {
        NullChecks.checkParameter(view, "<this>");
        view.setVisibility(0);
    }
}
