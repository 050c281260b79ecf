/*
 * Static helpers that act as Kotlin-style extensions on Android views: they switch visibility,
 * clear text and TextInputLayout errors, set click handlers and attach a masked input formatter.
 * Each helper first null-checks its receiver and function arguments through Intrinsics, which
 * throws before any view is touched. Listeners are lambdas that forward to public static bridge
 * methods, which check the captured function again and then invoke it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ViewExtensionsKt2 {
    // Formats the input as four groups of four characters and reports the text with '+' removed.
    public static final void bindMaskedTextChange(EditText obj, final Function1 apiCall) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(apiCall, "doOnTextChange");
        // Each call builds a new formatter, and no reference to it is kept here, so calling this
        // twice on one field creates two formatters.
        new MaskedInputFormatter().setMask("####   ####   ####   ####").setOnTextChanged(s -> bindMaskedTextChange$lambda$1(apiCall, s)).attachTo(obj);
    }

    /**
     * Throws if the formatter reports null text. For example, "+12" arrives as "12", and text with
     * no '+' passes through unchanged.
     */
    public static final void bindMaskedTextChange$lambda$1(Function1 apiCall, String str) {
        Intrinsics.checkNotNullParameter(apiCall, "$doOnTextChange");
        Intrinsics.checkNotNull(str);
        apiCall.invoke(StringsKt.replace(str, "+", "", false));
    }

    public static final void clearError(TextInputLayout obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // The message is removed first, and then error display is switched off.
        obj.setError(null);
        obj.setErrorEnabled(false);
    }

    public static final void clearText(EditText obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        obj.setText("");
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // GONE takes no layout space; INVISIBLE in makeInvisible keeps the space.
        view.setVisibility(View.GONE);
    }

    public static final void hideAllChildren(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // The child count is read once, so children added during the loop are skipped. Only direct
        // children are hidden, not deeper descendants.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            hide(viewGroup.getChildAt(i));
        }
    }

    public static final void makeInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.INVISIBLE);
    }

    public static final void setErrorFromResource(TextInputLayout obj, int i) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // The id must name a string resource, or getString throws Resources.NotFoundException.
        String string = obj.getResources().getString(i);
        obj.setError(string);
    }

    public static final void setOnClickAction(View view, final Function0 callSupplier) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(callSupplier, "func");
        // This replaces any earlier click listener. The clicked view is ignored, and the function
        // runs with no arguments on every click.
        view.setOnClickListener(it -> setOnClickAction$lambda$0(callSupplier, it));
    }

    /**
     * Bridge for the click lambda. The function's return value is discarded.
     */
    public static final void setOnClickAction$lambda$0(Function0 callable, View it) {
        Intrinsics.checkNotNullParameter(callable, "$func");
        callable.invoke();
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // This undoes both hide and makeInvisible.
        view.setVisibility(View.VISIBLE);
    }
}
