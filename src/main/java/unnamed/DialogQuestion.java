/*
 * Describes a yes/no question dialog: an optional title and message, each given as text or as a
 * resource, optional button label resources, and a callback for each answer. The main constructor
 * forwards these to DialogModelBase with the question icon and DialogType.Question, then keeps its
 * own copies, which the overriding getters return. A second constructor fills in defaults chosen
 * by a bit mask and substitutes do-nothing callbacks. Equality and hashing cover all eight fields,
 * so two questions differ whenever their callback objects are unequal.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public final class DialogQuestion extends DialogModelBase {


    /**
     * Text and resource forms are both nullable and stored independently; nothing here requires
     * exactly one of them to be set.
     */
    @Nullable
    public final String titleText;

    @Nullable
    public final Integer titleTextRes;

    @Nullable
    public final String message;

    @Nullable
    public final Integer messageRes;

    /**
     * Only this class stores the button label resources; they are not passed to the base
     * constructor.
     */
    @Nullable
    public final Integer yesButtonTextRes;

    @Nullable
    public final Integer noButtonTextRes;

    @NonNull
    public final Function0 onYesResponse;
    @NonNull
    public final Function0 onNoResponse;

    public DialogQuestion(@Nullable String titleText,
                          @Nullable Integer titleTextRes,
                          @Nullable String message,
                          @Nullable Integer messageRes,
                          @Nullable Integer yesButtonTextRes,
                          @Nullable Integer noButtonTextRes,
                          @NonNull Function0 onYesResponse,
                          @NonNull Function0 onNoResponse) {
        // The null checks below run after this call, so the base constructor has already received
        // the callbacks by the time a null one ends construction with NullPointerException.
        super(null, titleText, titleTextRes, message, messageRes, false, Integer.valueOf(DrawableResources.ic_question), DialogType.Question, onYesResponse, onNoResponse, null, 1057, null);
        Intrinsics.checkNotNullParameter(onYesResponse, "onYesResponse");
        Intrinsics.checkNotNullParameter(onNoResponse, "onNoResponse");
        this.titleText = titleText;
        this.titleTextRes = titleTextRes;
        this.message = message;
        this.messageRes = messageRes;
        this.yesButtonTextRes = yesButtonTextRes;
        this.noButtonTextRes = noButtonTextRes;
        this.onYesResponse = onYesResponse;
        this.onNoResponse = onNoResponse;

    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public DialogQuestion(String titleText,
                          Integer titleTextRes,
                          String message,
                          Integer messageRes,
                          Integer yesButtonTextRes,
                          Integer noButtonTextRes,
                          Function0 onYesResponse,
                          Function0 onNoResponse,
                          int defaultMask,
                          DefaultConstructorMarker marker) {
        // Example: mask 0x41 nulls titleText (bit 1) and replaces onYesResponse with
        // DefaultYesResponse.INSTANCE (bit 0x40), while the other six arguments pass through
        // unchanged. Bit 0x20 is tested the other way round, with the same effect.
        this((defaultMask & 1) != 0 ? null : titleText, (defaultMask & 2) != 0 ? null : titleTextRes, (defaultMask & 4) != 0 ? null : message,
                (defaultMask & 8) != 0 ? null : messageRes, (defaultMask & 0x10) != 0 ? null : yesButtonTextRes, (defaultMask & 0x20) == 0 ? noButtonTextRes : null,
                (defaultMask & 0x40) != 0 ? DefaultYesResponse.INSTANCE : onYesResponse, (defaultMask & 0x80) != 0 ? DefaultNoResponse.INSTANCE : onNoResponse);
    }

    @NonNull
    @Override
    public Function0 getOnYesResponse() {
        return this.onYesResponse;
    }

    /**
     * The fragment tag the question dialog is shown under.
     */
    @NonNull
    @Override
    public String getTag() {
        // Constant, so every DialogQuestion instance reports the same tag.
        return "DialogQuestion";
    }

    /**
     * A question dialog has no style of its own; the dialog manager uses its default.
     */
    @Nullable
    @Override
    public Integer getStyleRes() {
        return null;
    }

    @NonNull
    @Override
    public Function0 getOnNoResponse() {
        return this.onNoResponse;
    }

    @Nullable
    @Override
    public Integer getTitleTextRes() {
        return this.titleTextRes;
    }

    @Nullable
    @Override
    public String getTitleText() {
        return this.titleText;
    }

    @Nullable
    @Override
    public Integer getMessageRes() {
        return this.messageRes;
    }

    @Nullable
    @Override
    public String getMessage() {
        return this.message;
    }

    /**
     * The question icon (the super call puts the title resource in the base's icon slot).
     */
    @Nullable
    @Override
    public Integer getIconRes() {
        // Built from the constant on each call rather than read from a field, so the icon cannot
        // vary between instances.
        return Integer.valueOf(DrawableResources.ic_question);
    }

    @Nullable
    public final Integer getYesButtonTextRes() {
        return this.yesButtonTextRes;
    }


    @Nullable
    public final Integer getNoButtonTextRes() {
        return this.noButtonTextRes;
    }

    @NonNull
    @Override
    public String toString() {
        return "DialogQuestion(titleText=" + this.titleText + ", titleTextRes=" + this.titleTextRes + ", message=" + this.message + ", messageRes=" + this.messageRes + ", yesButtonTextRes=" + this.yesButtonTextRes + ", noButtonTextRes=" + this.noButtonTextRes + ", onYesResponse=" + this.onYesResponse + ", onNoResponse=" + this.onNoResponse + ")";
    }

    @Override
    public int hashCode() {
        String titleText = this.titleText;
        // Accumulates in the usual 31-based way over the eight fields in declaration order, with
        // null counting as 0; the callbacks are non-null, so they are hashed directly.
        int result = (titleText == null ? 0 : titleText.hashCode()) * 31;
        Integer titleTextRes = this.titleTextRes;
        result = (result + (titleTextRes == null ? 0 : titleTextRes.hashCode())) * 31;
        String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        Integer messageRes = this.messageRes;
        result = (result + (messageRes == null ? 0 : messageRes.hashCode())) * 31;
        Integer yesButtonTextRes = this.yesButtonTextRes;
        result = (result + (yesButtonTextRes == null ? 0 : yesButtonTextRes.hashCode())) * 31;
        Integer noButtonTextRes = this.noButtonTextRes;
        return ((result + (noButtonTextRes != null ? noButtonTextRes.hashCode() : 0)) * 31 + this.onYesResponse.hashCode()) * 31 + this.onNoResponse.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares the same fields as hashCode, so equal questions hash alike. Callbacks compare
        // with equals, so two questions built with separate lambda objects are unequal, while two
        // that both use the default singletons can be equal.
        if (this != other) {
            if (other instanceof DialogQuestion) {
                DialogQuestion question = (DialogQuestion) other;
                if (Intrinsics.areEqual(this.titleText, question.titleText) && Intrinsics.areEqual(this.titleTextRes, question.titleTextRes) && Intrinsics.areEqual(this.message, question.message) && Intrinsics.areEqual(this.messageRes, question.messageRes) && Intrinsics.areEqual(this.yesButtonTextRes, question.yesButtonTextRes) && Intrinsics.areEqual(this.noButtonTextRes, question.noButtonTextRes) && Intrinsics.areEqual(this.onYesResponse, question.onYesResponse) && Intrinsics.areEqual(this.onNoResponse, question.onNoResponse)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
