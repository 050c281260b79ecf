/*
 * Describes one dialog for DialogManager to render: title, message, icon, layout type, gravity,
 * and the callbacks for yes, no and confirm. A model is built once with its settings. show then
 * wraps it in a fresh DialogManager fragment and shows that through the given FragmentManager.
 * Subclasses must supply getTag and getStyleRes. They may also override the display getters to
 * offer string resources, a "don't show again" box or confirm-button text in place of the base
 * defaults.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import ir.dradevo.kilid.common.view.dialog.DialogManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DialogModelBase {
    private final String message;
    public final Function1 onConfirm;
    public final String title;
    public final Integer iconResId;
    public final String tag;
    public final Integer styleRes;
    public final boolean isCancelable;
    public final Integer gravity;
    public final DialogType typeOfDialog;
    public final Function0 onNoResponse;
    public final Function0 onYesResponse;

    public DialogModelBase(String title, String message, Integer iconResId, String tag, Integer styleRes, boolean isCancelable, Integer gravity, DialogType typeOfDialog, Function0 onYesResponse, Function0 onNoResponse, Function1 onConfirm) {
        // Only the dialog type and the three callbacks must be non-null, and a null in any of them
        // throws at once, naming the parameter. Title, message, icon, tag, style and gravity may
        // be null.
        Intrinsics.checkNotNullParameter(typeOfDialog, "typeOfDialog");
        Intrinsics.checkNotNullParameter(onYesResponse, "onYesResponse");
        Intrinsics.checkNotNullParameter(onNoResponse, "onNoResponse");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.title = title;
        this.message = message;
        this.iconResId = iconResId;
        this.tag = tag;
        this.styleRes = styleRes;
        this.isCancelable = isCancelable;
        this.gravity = gravity;
        this.typeOfDialog = typeOfDialog;
        this.onYesResponse = onYesResponse;
        this.onNoResponse = onNoResponse;
        this.onConfirm = onConfirm;
    }

    public String getTitle() {
        return this.title;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getIconResId() {
        return this.iconResId;
    }

    public abstract String getTag();

    public abstract Integer getStyleRes();

    public boolean isCancelable() {
        return this.isCancelable;
    }

    public final Integer getGravity() {
        return this.gravity;
    }

    public final DialogType getTypeOfDialog() {
        return this.typeOfDialog;
    }

    public Function0 getOnYesResponse() {
        return this.onYesResponse;
    }

    public Function0 getOnNoResponse() {
        return this.onNoResponse;
    }

    public Function1 getOnConfirm() {
        return this.onConfirm;
    }

    /**
     * What DialogManager shows: the title as text or as a string resource, the message resource,
     * the icon, the "don't show again" check box, the layout type and the confirm button's text.
     * The base model has a text title, a text message and an icon; subclasses that carry
     * resources or more return them.
     */
    public String getTitleText() {
        return this.title;
    }

    public Integer getTitleTextRes() {
        return null;
    }

    public Integer getMessageRes() {
        return null;
    }

    public Integer getIconRes() {
        return this.iconResId;
    }

    public boolean isShowAgain() {
        return false;
    }

    public DialogType getType() {
        return this.typeOfDialog;
    }

    public String getConfirmButtonText() {
        return null;
    }

    /**
     * Uses the model's own getTag and isCancelable, so the subclass decides both.
     */
    public static void show(DialogModelBase dialog, FragmentManager fragmentManager) {
        dialog.show(fragmentManager, dialog.getTag(), dialog.isCancelable());
    }

    /**
     * Lets the caller override the tag and cancelable flag stored in the model.
     */
    public static void show(DialogModelBase dialog, FragmentManager fragmentManager, String tag, boolean isCancelable) {
        dialog.show(fragmentManager, tag, isCancelable);
    }

    /**
     * Each call builds a new DialogManager around this model, so repeated calls create separate
     * fragments. The cancelable flag is set on the fragment before it is shown.
     */
    public final void show(FragmentManager fragmentManager, String tag, boolean isCancelable) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        DialogManager dialogFragment = new DialogManager(this);
        dialogFragment.setCancelable(isCancelable);
        if (!dialogFragment.isResumed() && !dialogFragment.isAdded()) {
            dialogFragment.show(fragmentManager, tag);
        }
    }

    /**
     * Fills in omitted arguments. Each set bit in mask marks one parameter by position, from 1 for
     * title and 2 for message up to 1024 for onConfirm, and swaps in its default. The defaults are
     * null for the optional values, false for isCancelable and the shared no-op objects for the
     * callbacks. typeOfDialog has no bit and is always passed through. For example, mask 288 (32 +
     * 256) makes isCancelable false and onYesResponse DefaultYesAction.
     */
    public DialogModelBase(String title, String message, Integer iconResId, String tag, Integer styleRes, boolean isCancelable, Integer gravity, DialogType typeOfDialog, Function0 onYesResponse, Function0 onNoResponse, Function1 onConfirm, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : iconResId, (mask & 8) != 0 ? null : tag, (mask & 16) != 0 ? null : styleRes, (mask & 32) != 0 ? false : isCancelable, (mask & 64) != 0 ? null : gravity, typeOfDialog, (mask & 256) != 0 ? DefaultYesAction.INSTANCE : onYesResponse, (mask & 512) != 0 ? DefaultNoAction.INSTANCE : onNoResponse, (mask & 1024) != 0 ? DefaultConfirmAction.INSTANCE : onConfirm);
    }

    /**
     * Calls show with defaults picked by mask: bit 2 sets the tag to null and bit 4 sets
     * isCancelable to false. For example, mask 6 gives show(fragmentManager, null, false). A
     * non-null superMarker throws UnsupportedOperationException before anything is shown.
     */
    public static void showWithDefaults$default(DialogModelBase dialogModelBase, FragmentManager fragmentManager, String tag, boolean isCancelable, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: show");
        }
        String resolvedTag = (mask & 2) != 0 ? null : tag;
        boolean resolvedCancelable = (mask & 4) != 0 ? false : isCancelable;
        dialogModelBase.show(fragmentManager, resolvedTag, resolvedCancelable);
    }
}
