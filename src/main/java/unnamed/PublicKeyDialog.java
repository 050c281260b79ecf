/*
 * Alert dialog that shows a styled help text chosen by dialogType and closes through its own
 * button. The constructor inflates the binding, sets the title and builds a single spannable body
 * from string resources using createQuestionText and createAnswerText. Pressing the close button
 * dismisses the dialog and then runs the optional onDismissListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PublicKeyDialog extends androidx.appcompat.app.AlertDialog {
    /**
     * May be null; onDismissClick checks for null before invoking it.
     */
    public final Function0 onDismissListener;
    public PublicKeyDialogBinding binding;

    public static final Companion Companion = new Companion(null);

    public static final int maxLines = 8;

    public PublicKeyDialog(
            Context context,
            int dialogType,
            Function0 onDismissListener
    ) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.onDismissListener = onDismissListener;

        // Inflated with no parent, because the root is handed to setView rather than attached to a
        // view group.
        PublicKeyDialogBinding inflate = PublicKeyDialogBinding.inflate(getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setView(inflate.getRoot());

        SpannableStringBuilder content = new SpannableStringBuilder();

        // Type 1 builds six question and answer pairs: each question is followed by one line
        // break, and each pair except the last by a blank line. Any other type shows a fixed
        // literal title with the register_agreement text alone.
        if (dialogType == 1) {
            this.binding.titleText.setText(StringResourceIds.what_is_public_key);

            content.append(createQuestionText(StringResourceIds.public_key_description_question_1))
                    .append("\n")
                    .append(createAnswerText(StringResourceIds.public_key_description_answer_1))
                    .append("\n\n")
                    .append(createQuestionText(StringResourceIds.public_key_description_question_2))
                    .append("\n")
                    .append(createAnswerText(StringResourceIds.public_key_description_answer_2))
                    .append("\n\n")
                    .append(createQuestionText(StringResourceIds.public_key_description_question_3))
                    .append("\n")
                    .append(createAnswerText(StringResourceIds.public_key_description_answer_3))
                    .append("\n\n")
                    .append(createQuestionText(StringResourceIds.public_key_description_question_4))
                    .append("\n")
                    .append(createAnswerText(StringResourceIds.public_key_description_answer_4))
                    .append("\n\n")
                    .append(createQuestionText(StringResourceIds.public_key_description_question_5))
                    .append("\n")
                    .append(createAnswerText(StringResourceIds.public_key_description_answer_5))
                    .append("\n\n")
                    .append(createQuestionText(StringResourceIds.public_key_description_question_6))
                    .append("\n")
                    .append(createAnswerText(StringResourceIds.public_key_description_answer_6));
        } else {
            this.binding.titleText.setText("قوانین افتتاح حساب در موسسه نمونه");

            content.append(createAnswerText(StringResources.register_agreement));
        }

        // BufferType.SPANNABLE keeps the spans set by the two helpers on the displayed text.
        this.binding.descriptionText.setText(content, TextView.BufferType.SPANNABLE);

        // The click handler goes through the static onDismissClick with this dialog, so dismissing
        // and notifying stay in one place.
        this.binding.closeButton.setOnClickListener((View.OnClickListener) (view ->
                {
                    onDismissClick(PublicKeyDialog.this, view);
                }
        ));
    }

    public PublicKeyDialog(
            Context context,
            int dialogType,
            Function0 onDismissListener,
            int i,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Bit 4 of the mask marks the third argument as omitted and turns the listener into null;
        // for example, mask 4 ignores the listener passed in.
        this(context, dialogType, (i & 4) != 0 ? null : onDismissListener);
    }

    public static final void onDismissClick(
            PublicKeyDialog this$0,
            View view
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The dialog is dismissed before the listener runs, so the listener always sees a closed
        // dialog.
        this$0.dismiss();

        Function0 onDismissListener = this$0.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.invoke();
        }
    }

    /**
     * Answer text gets normal weight and grey #555555 over its whole length.
     */
    public final SpannableString createAnswerText(
            int stringRes
    ) {
        String description = getContext().getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");

        SpannableString spannableString =
                new SpannableString(description);

        // Each span covers the whole string with EXCLUSIVE_EXCLUSIVE, so text inserted at either
        // edge would not take the style.
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL),
                0,
                description.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")),
                0,
                description.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Questions are bold, black and 1.2 times the base size, which sets them apart from the
     * answers that follow in the same body.
     */
    public final SpannableString createQuestionText(
            int stringRes
    ) {
        String description = getContext().getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");

        SpannableString spannableString =
                new SpannableString(description);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                0,
                description.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK),
                0,
                description.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new RelativeSizeSpan(1.2F),
                0,
                description.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
