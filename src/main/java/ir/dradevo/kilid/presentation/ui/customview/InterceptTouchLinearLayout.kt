/*
 * Intercepting every event, from the first down onward, sends the whole gesture to this layout's
 * own touch handling, and its children receive none of it.
 */
package ir.dradevo.kilid.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * A row that takes every touch itself, so its children (the signers' avatars of a payment
 * request) never get clicks and a tap anywhere on it acts on the whole row.
 */
class InterceptTouchLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Returning true even for ACTION_DOWN means no child sees the start of a gesture, so no child
     * can become the touch target.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true
}
