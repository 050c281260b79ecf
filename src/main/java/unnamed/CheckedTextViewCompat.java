/*
 * Forwards check-mark drawable and tint calls for a CheckedTextView straight to the widget's own
 * methods. The two tint setters pass through the nested holder class, while the drawable getter
 * calls the widget directly. No state is kept, so calls may come in any order and each takes
 * effect at once on the given view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public abstract class CheckedTextViewCompat {

    /**
     * Abstract and holding only static methods, so it is never instantiated; it just groups the
     * two tint forwarders used by the outer setters.
     */
    public static abstract class CheckedTextViewCompatImpl {
        public static void setCheckMarkTintList(CheckedTextView checkedTextView, ColorStateList colorStateList) {
            checkedTextView.setCheckMarkTintList(colorStateList);
        }

        public static void setCheckMarkTintMode(CheckedTextView checkedTextView, PorterDuff.Mode mode) {
            checkedTextView.setCheckMarkTintMode(mode);
        }
    }

    public static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
        return checkedTextView.getCheckMarkDrawable();
    }

    public static void setCheckMarkTintList(CheckedTextView checkedTextView, ColorStateList colorStateList) {
        CheckedTextViewCompatImpl.setCheckMarkTintList(checkedTextView, colorStateList);
    }

    public static void setCheckMarkTintMode(CheckedTextView checkedTextView, PorterDuff.Mode mode) {
        CheckedTextViewCompatImpl.setCheckMarkTintMode(checkedTextView, mode);
    }
}
