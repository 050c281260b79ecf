package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Gives callers one Drawable slot that can be read and replaced without knowing the implementing
 * type.
 */
public interface DrawableHolder {
  /**
   * Gets the underlying drawable of this {@code DrawableHolder}.
   *
   * @return the underlying {@code Drawable}
   * @see #setDrawable(Drawable) */
  Drawable getDrawable();

  /**
   * Sets this {@code DrawableHolder}'s current {@code Drawable} to the given {@code Drawable}.
   *
   * @param drawable {@code Drawable} to be set
   * @see #getDrawable() getDrawable()
   */
  void setDrawable(Drawable drawable);
}
