package unnamed

import androidx.annotation.StringRes
import ir.dradevo.kilid.app.BaseApplication

/**
 * A message dialog with one button (closing an account, a registered cheque): the message as text
 * or a string resource, and what the button does ([onYesResponse], or [close]); [close] also runs
 * when the dialog is dismissed otherwise.
 */
class DialogModel(
    title: String? = null,
    message: String? = null,
    @StringRes messageRes: Int? = null,
    onYesResponse: (() -> Unit)? = null,
    close: (() -> Unit)? = null
) : DialogModelBase(
    title,
    message ?: messageRes?.let { BaseApplication.getContext().getString(it) },
    R.drawable.ic_outline_info_24,
    null,
    null,
    false,
    null,
    DialogType.Info,
    { (onYesResponse ?: close)?.invoke(); Unit },
    { close?.invoke(); Unit },
    { _: Any? -> (onYesResponse ?: close)?.invoke(); Unit }
) {

    override fun getTag(): String = TAG

    override fun getStyleRes(): Int? = null

    private companion object {
        const val TAG = "DialogModel"
    }
}
