/*
 * Adapts many caller-side constructor shapes onto two bases: InfoDialogModel, a one-button
 * DialogModelBase whose single response runs onClose, and a DialogQuestion built by question. Each
 * wrapper picks the first non-null of its alternative text and callback parameters, so
 * DialogMessage(messageRes = r, message = s) shows s. Resource ids become strings through
 * InfoDialogModel.text when the model is built, and the extension functions show any model under
 * its own tag and cancelability.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/*
 * The dialog models the cheque screens build under their own names, all shown by DialogManager:
 * a message with one button (DialogMessage, MessageDialog, MessageDialogModel, AlertDialogModel,
 * ConfirmationDialogModel) or a question with yes and no (ConfirmDialog, a DialogQuestion). Texts
 * given as string resources are read when the model is built.
 */

/** A message with one button; [onClose] runs when the user acknowledges it. */
open class InfoDialogModel(
    title: String?,
    message: String?,
    private val onClose: () -> Unit,
    type: DialogType = DialogType.Info
) : DialogModelBase(
    title, message, null, null, null, true, null, type,
    DefaultYesResponse.INSTANCE, DefaultNoResponse.INSTANCE, { _: Any? -> onClose() }
) {

    // Every InfoDialogModel subclass shares this tag.
    override fun getTag(): String = TAG

    override fun getStyleRes(): Int? = null

    /** Shows the dialog on [manager]. */
    fun show(manager: FragmentManager) = show(manager, TAG, isCancelable)

    companion object {
        const val TAG = "cheque_dialog"

        // A null or 0 id yields null without calling ResourceLoader, so an unset resource leaves
        // that text out.
        internal fun text(@StringRes resId: Int?): String? = resId?.takeIf { it != 0 }?.let { ResourceLoader.getString(it) }
    }
}

/** A message, given as a resource or as text, with an OK button. */
class DialogMessage(
    @StringRes stringId: Int? = null,
    @StringRes messageRes: Int? = null,
    message: String? = null,
    @StringRes titleRes: Int? = null,
    onDismissClicked: (() -> Unit)? = null,
    onOkResponse: (() -> Unit)? = null,
    onOkClick: (() -> Unit)? = null
) : InfoDialogModel(
    text(titleRes),
    message ?: text(stringId ?: messageRes),
    { (onDismissClicked ?: onOkResponse ?: onOkClick)?.invoke() }
)

/**
 * A message with one button. The screens build it from a resource or a text, with a callback
 * with or without the dialog's check box state, or with a context and a title to show it on that
 * context's activity.
 */
class MessageDialog : InfoDialogModel {

    // Set only by the context constructor. The other constructors leave it null, so show() does
    // nothing for them.
    private var context: Context? = null

    // negativeAction is the dialog's only callback and runs when the user acknowledges it.
    constructor(@StringRes message: Int, negativeAction: () -> Unit) : super(null, text(message), negativeAction)

    constructor(message: String, onResponse: () -> Unit) : super(null, message, onResponse)

    // The check box state is not passed on: dialogCallback always receives null.
    constructor(@StringRes messageId: Int, dialogCallback: (Boolean?) -> Unit) :
        super(null, text(messageId), { dialogCallback(null) })

    // The title is read from the context at once, so an unknown titleId fails when the model is
    // built.
    constructor(context: Context, @StringRes titleId: Int, message: String?, onClose: () -> Unit) :
        super(context.getString(titleId), message, onClose) {
        // Kept so show() can reach the activity's FragmentManager. A context that is not a
        // FragmentActivity makes show() do nothing.
        this.context = context
    }

    /** Shows the dialog on the activity of the context it was built with. */
    fun show() {
        (context as? FragmentActivity)?.let { show(it.supportFragmentManager) }
    }
}

/** A message with one button, as the cash and pichak screens build it. */
class MessageDialogModel(
    @StringRes dialogTitle: Int? = null,
    dialogText: String? = null,
    message: String? = null,
    redAction: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null
) : InfoDialogModel(
    text(dialogTitle),
    dialogText ?: message,
    { (redAction ?: onConfirm)?.invoke() }
)

/** A message with a title and an OK button, as the chequebook request screens build it. */
class AlertDialogModel(
    title: String? = null,
    @StringRes attentionTitle: Int? = null,
    message: String? = null,
    text: String? = null,
    onCancel: (() -> Unit)? = null,
    onOkClickListener: (() -> Unit)? = null
) : InfoDialogModel(
    title ?: text(attentionTitle),
    message ?: text,
    { (onOkClickListener ?: onCancel)?.invoke() }
)

/**
 * A message with one action button ([rightButtonTitle], e.g. "issue cheque") that runs
 * [onRightButtonClick].
 */
class ConfirmationDialogModel(
    title: String? = null,
    val rightButtonTitle: String? = null,
    description: String? = null,
    onRightButtonClick: (() -> Unit)? = null
) : InfoDialogModel(title, description, { onRightButtonClick?.invoke() }, DialogType.Confirm)

/**
 * A yes/no question (DialogQuestion), as the cheque screens build it: title and message as
 * resources, the labels of the two buttons, and what "yes" does.
 */
fun ConfirmDialog(
    @StringRes message: Int? = null,
    @StringRes title: Int? = null,
    @StringRes messageRes: Int? = null,
    @StringRes noButtonTextRes: Int? = null,
    @StringRes animation: Int? = null,
    positiveAction: (() -> Unit)? = null,
    onYesResponse: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
): DialogQuestion = question(
    titleRes = title,
    messageRes = message ?: messageRes,
    noButtonTextRes = noButtonTextRes,
    onYes = positiveAction ?: onYesResponse ?: onConfirm,
    onNo = onCancel
)

/**
 * Resolves the message text now and passes its resource id as well. Missing callbacks fall back to
 * the default yes and no responses, and ConfirmDialog leaves yesButtonTextRes null.
 */
private fun question(
    titleRes: Int?,
    messageRes: Int?,
    yesButtonTextRes: Int? = null,
    noButtonTextRes: Int? = null,
    onYes: (() -> Unit)?,
    onNo: (() -> Unit)?
): DialogQuestion = DialogQuestion(
    null,
    titleRes,
    InfoDialogModel.text(messageRes),
    messageRes,
    yesButtonTextRes,
    noButtonTextRes,
    onYes ?: DefaultYesResponse.INSTANCE,
    onNo ?: DefaultNoResponse.INSTANCE
)

/** Shows [this] dialog model on [manager]. */
fun DialogModelBase.show(manager: FragmentManager) = show(manager, tag, isCancelable)

/** Shows [this] dialog model on [manager] under [tag]. */
fun DialogModelBase.showDialog(manager: FragmentManager, tag: String? = null) =
    show(manager, tag ?: this.tag, isCancelable)

/** Shows [model] on [manager]. */
fun showDialog(model: DialogModelBase, manager: FragmentManager) = model.show(manager)
