/*
 * Finds the first two visible MaterialButton children of a ViewGroup and restyles them as a
 * LinearLayout row. With one visible button, it fills the width in the accent color. With two, the
 * first takes the leftover width by weight in the accent color, while the second wraps its content
 * in the primary color with a large right margin. Both paths cast layout params to
 * LinearLayout.LayoutParams, so the buttons must sit in a LinearLayout.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.button.MaterialButton
import androidx.core.view.children

/**
 * چیدمان دکمه‌های MaterialButton قابل‌مشاهده در یک ViewGroup:
 * - با یک دکمه: دکمه تمام‌عرض می‌شود
 * - با دو دکمه: دکمهٔ اول فضای باقی‌مانده را می‌گیرد و دکمهٔ دوم به اندازهٔ محتوا، با رنگ اصلی و فاصلهٔ راست نمایش داده می‌شود
 */
object ButtonLayoutHelper {

    @JvmStatic
    fun arrangeButtons(parent: ViewGroup) {
        // saved holds the first visible button and seal the second; the break leaves any later
        // buttons untouched.
        var saved: MaterialButton? = null
        var seal: MaterialButton? = null
        for (v in parent.children.toList()) {
            if (v is MaterialButton && v.isVisible) {
                if (saved == null) saved = v else {
                    seal = v
                    break
                }
            }
        }
        // With no visible buttons onlyOne is still true, but saved is null, so the let below does
        // nothing.
        val onlyOne = seal == null
        val both = saved != null && seal != null

        if (onlyOne) {
            saved?.let { applyButtonLayout(it, ViewGroup.LayoutParams.MATCH_PARENT, 0f) }
        } else if (both) {
            val seal = seal ?: return
            val save = saved ?: return
            // Width 0 with weight 1 makes the first button take whatever space remains after the
            // second button's wrapped width.
            applyButtonLayout(save, 0, 1f)
            seal.backgroundTintList = ContextCompat.getColorStateList(parent.context, R.color.primary_color)
            seal.setTextColor(ContextCompat.getColor(parent.context, R.color.white))
            seal.setIconTintResource(R.color.white)

            val lp = seal.layoutParams as android.widget.LinearLayout.LayoutParams
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.weight = 0f
            lp.rightMargin = seal.resources.getDimensionPixelSize(R.dimen.large_default_margin)
            seal.layoutParams = lp
        }
    }

    /**
     * اعمال layout و استایل رنگی دکمه
     */
    @JvmStatic
    fun applyButtonLayout(button: MaterialButton, width: Int, weight: Float) {
        (button.layoutParams as android.widget.LinearLayout.LayoutParams).apply {
            // Resetting rightMargin to 0 clears a margin left from a pass where this button was
            // the second one.
            this.width = width
            this.weight = weight
            this.rightMargin = 0
            // Reassigning layoutParams makes the view pick up the changed width, weight and
            // margin.
            button.layoutParams = this
        }
        button.backgroundTintList = ContextCompat.getColorStateList(button.context, R.color.accent_color)
        button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
        button.setIconTintResource(R.color.white)
    }
}
