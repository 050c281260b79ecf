/*
 * Unrelated extension helpers for text, dialogs and Lottie views; they share no state.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.StringRes

/** Sets the text of the format string [resId] filled with [args]. */
fun TextView.setTextWithArg(@StringRes resId: Int, vararg args: Any?) {
    // The spread operator hands args to getString as separate format arguments rather than as one
    // array.
    text = context.getString(resId, *args)
}

/** Whether the text is a number written with digits only (a card number, a code ...). */
fun String.isInt(): Boolean = isNotEmpty() && all { it in '0'..'9' }

/** Shows the dialog unless the fragment manager has already saved its state (it would throw). */
fun DialogModelBase.showSafely(fragmentManager: androidx.fragment.app.FragmentManager, tag: String?) {
    // When the state is already saved nothing happens, and the caller gets no signal that the
    // dialog was not shown.
    if (!fragmentManager.isStateSaved) show(fragmentManager, tag, isCancelable)
}

/**
 * The animation's upper bound as a fraction (0..1) of its composition (LottieAnimationView has
 * only the setter); the onboarding screen moves it page by page.
 */
var com.airbnb.lottie.LottieAnimationView.maxProgress: Float
    get() = composition?.let { (maxFrame - it.startFrame) / (it.endFrame - it.startFrame) } ?: 1f
    set(value) = setMaxProgress(value)
