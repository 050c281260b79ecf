@file:JvmName("DialogQuestions")

package unnamed

import androidx.annotation.StringRes

/**
 * Builds a yes/no question dialog (DialogQuestion) from the named arguments the screens use. The
 * Java class takes only positional arguments; the screens name them in several ways, all mapped
 * here: the title (text or string resource), the message (text, or a string resource id), the
 * yes/no button labels, and what yes and no do. [message] may be a String or a string resource id.
 */
fun DialogQuestion(
    titleText: String? = null,
    @StringRes titleTextRes: Int? = null,
    @StringRes titleRes: Int? = null,
    @StringRes titleId: Int? = null,
    @StringRes dialogTitle: Int? = null,
    message: Any? = null,
    @StringRes messageRes: Int? = null,
    @StringRes messageId: Int? = null,
    @StringRes dialogText: Int? = null,
    @StringRes yesButtonTextRes: Int? = null,
    @StringRes positiveAnswerTitle: Int? = null,
    @StringRes positiveText: Int? = null,
    @StringRes noButtonTextRes: Int? = null,
    @StringRes negativeText: Int? = null,
    onYesResponse: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    objNo: (() -> Unit)? = null,
    okCode: (() -> Unit)? = null,
    onPositiveClick: (() -> Unit)? = null,
    blueAction: (() -> Unit)? = null,
    onNoResponse: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null
): DialogQuestion {
    val yes = onYesResponse ?: onConfirm ?: objNo ?: okCode ?: onPositiveClick ?: blueAction ?: {}
    val no = onNoResponse ?: onNegativeClick ?: {}
    return DialogQuestion(
        titleText,
        titleTextRes ?: titleRes ?: titleId ?: dialogTitle,
        message as? String,
        messageRes ?: messageId ?: dialogText ?: (message as? Int),
        yesButtonTextRes ?: positiveAnswerTitle ?: positiveText,
        noButtonTextRes ?: negativeText,
        { yes(); Unit },
        { no(); Unit }
    )
}
