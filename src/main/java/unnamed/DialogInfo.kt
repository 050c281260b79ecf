package unnamed

import androidx.annotation.StringRes

/**
 * A message with one button that tells the user an operation went through (PichakRegisterFragment:
 * "the cheque was registered"). [onDismiss] runs when the user closes it and is told whether the
 * operation it reports succeeded, which is always so for this dialog.
 */
class DialogInfo(
    @StringRes message: Int,
    onDismiss: (Boolean) -> Unit
) : InfoDialogModel(null, text(message), { onDismiss(true) }, DialogType.Info)
