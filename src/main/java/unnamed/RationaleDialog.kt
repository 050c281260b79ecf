/*
 * Hands the base class a confirm-type model with the default yes and no actions. The confirm
 * callback drops its argument and runs onYes.
 */
package unnamed

/**
 * Explains why a permission is asked for (MainFragment's notification permission); the confirm
 * button runs [onYes], which asks for the permission.
 */
class RationaleDialog(
    message: String,
    title: String?,
    private val onYes: () -> Unit
) : DialogModelBase(
    title, message, null, TAG, null, true, null, DialogType.Confirm,
    DefaultYesAction.INSTANCE, DefaultNoAction.INSTANCE, { _: Any? -> onYes() }
) {

    override fun getTag(): String = TAG

    override fun getStyleRes(): Int? = null

    companion object {
        /**
         * The base receives this tag and getTag returns it, so both report the same tag.
         */
        const val TAG = "rationale_dialog"
    }
}
