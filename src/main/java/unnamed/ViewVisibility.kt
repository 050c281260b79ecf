package unnamed

import android.view.View

/** Hides [view] (GONE), for callers that pass the view instead of calling [View.hide] on it. */
fun hide(view: View) = view.hide()

/** Shows [view] (VISIBLE), for callers that pass the view instead of calling [View.show] on it. */
fun show(view: View) = view.show()
