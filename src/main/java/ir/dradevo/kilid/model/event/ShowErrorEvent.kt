package ir.dradevo.kilid.model.event

import android.view.View

/**
 * Asks the activity to show message in a snackbar, on prentView when given, else on the focused
 * view.
 */
class ShowErrorEvent @JvmOverloads constructor(
    val message: String?,
    val prentView: View? = null
)
