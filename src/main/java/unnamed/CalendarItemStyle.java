/*
 * Holds the colors, stroke, shape and pixel insets used to draw one calendar item, and paints them
 * onto a TextView. create reads these values from a style resource through obtainStyledAttributes
 * and passes them to the constructor, which checks that each inset is non-negative.
 * applyStyleWithColors builds a filled, stroked shape, wraps it in a ripple masked by the same
 * shape, insets it and sets it as the view's background. It also sets the text color. applyStyle
 * does the same using only the stored colors.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

/**
 * A container for specifying calendar item styles
 */
public final class CalendarItemStyle {
  public final ColorStateList fillColor;
  public final ColorStateList textColor;
  public final ColorStateList strokeColor;
  public final int strokeWidth;
  public final ShapeAppearanceModel shapeAppearanceModel;
  /**
   * Pixel gaps between the view's edges and the drawn background. The Rect is stored as given, not
   * copied.
   */
  public final Rect insets;

  public CalendarItemStyle(
      @NonNull ColorStateList fillColor,
      @NonNull ColorStateList textColor,
      @NonNull ColorStateList strokeColor,
      int strokeWidth,
      @NonNull ShapeAppearanceModel shapeAppearanceModel,
      @NonNull Rect insets) {
    // Each side is checked on its own before any field is set, so a Rect with left -1 fails before
    // the object exists.
    Preconditions2.checkNonNegative(insets.left);
    Preconditions2.checkNonNegative(insets.top);
    Preconditions2.checkNonNegative(insets.right);
    Preconditions2.checkNonNegative(insets.bottom);
    this.insets = insets;
    this.textColor = textColor;
    this.fillColor = fillColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  /**
   * Pulls the CalendarItemStyle out of the context.
   *
   * @param context          The context for loading the attributes.
   * @param calendarItemRes  The style resource id to load the style from. Should not
   *                         be {@code 0}
   * @return                 The CalendarItemStyle object with the style options.
   */
  @NonNull
  public static CalendarItemStyle create(@NonNull Context context, @StyleRes int calendarItemRes) {
    // A zero id is refused before obtainStyledAttributes is reached.
    Preconditions2.checkArgument(calendarItemRes != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
    TypedArray array =
        context.obtainStyledAttributes(calendarItemRes, MaterialAttrs.MaterialCalendarItem);
    // Unset inset attributes fall back to 0. getDimensionPixelOffset truncates when converting to
    // pixels, while the stroke width below uses getDimensionPixelSize, which rounds and keeps any
    // non-zero size at least 1 pixel.
    int insetLeft = array.getDimensionPixelOffset(MaterialAttrs.MaterialCalendarItem_android_insetLeft, 0);
    int insetTop = array.getDimensionPixelOffset(MaterialAttrs.MaterialCalendarItem_android_insetTop, 0);
    int insetRight = array.getDimensionPixelOffset(MaterialAttrs.MaterialCalendarItem_android_insetRight, 0);
    int insetBottom = array.getDimensionPixelOffset(MaterialAttrs.MaterialCalendarItem_android_insetBottom, 0);
    Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
    ColorStateList fillColor = ColorResources3.getColorStateList(context, array, MaterialAttrs.MaterialCalendarItem_itemFillColor);
    ColorStateList textColor = ColorResources3.getColorStateList(context, array, MaterialAttrs.MaterialCalendarItem_itemTextColor);
    ColorStateList strokeColor = ColorResources3.getColorStateList(context, array, MaterialAttrs.MaterialCalendarItem_itemStrokeColor);
    int strokeWidth = array.getDimensionPixelSize(MaterialAttrs.MaterialCalendarItem_itemStrokeWidth, 0);
    // Both shape ids default to 0 when the style omits them, and both are passed together to the
    // shape builder.
    int shapeAppearanceId = array.getResourceId(MaterialAttrs.MaterialCalendarItem_itemShapeAppearance, 0);
    int shapeAppearanceOverlayId =
        array.getResourceId(MaterialAttrs.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
    ShapeAppearanceModel shapeAppearanceModel =
        ShapeAppearanceModel.builder(context, shapeAppearanceId, shapeAppearanceOverlayId).build();
    // Every value is read before recycle, because the TypedArray must not be used once it has been
    // recycled.
    array.recycle();
    return new CalendarItemStyle(
        fillColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, insets);
  }

  /** Returns the bottom inset. */
  public int getBottomInset() {
    return insets.bottom;
  }

  /** Returns the top inset. */
  public int getTopInset() {
    return insets.top;
  }

  /** Applies this style to the given {@link TextView}. */
  public void applyStyle(@NonNull TextView textView) {
    applyStyleWithColors(textView, null, null);
  }

  /**
   * Applies this style to the given {@link TextView}, overriding the fill and text color with the provided color state list.
   */
  public void applyStyleWithColors(
      @NonNull TextView textView,
      @Nullable ColorStateList overriddenColor,
      @Nullable ColorStateList overriddenTextColor) {
    // content carries the fill and the stroke. mask shares only the shape, and the ripple uses it
    // to limit where its effect is drawn.
    MaterialShapeDrawable content = new MaterialShapeDrawable();
    MaterialShapeDrawable mask = new MaterialShapeDrawable();
    content.setShapeAppearanceModel(shapeAppearanceModel);
    mask.setShapeAppearanceModel(shapeAppearanceModel);
    content.setFillColor(overriddenColor != null ? overriddenColor : this.fillColor);
    content.setStroke(this.strokeWidth, this.strokeColor);

    textView.setTextColor(overriddenTextColor != null ? overriddenTextColor : this.textColor);

    // The ripple color is always the stored textColor at alpha 30 out of 255, even when an
    // overriding text color was supplied.
    RippleDrawable rippleDrawable =
        new RippleDrawable(this.textColor.withAlpha(30), content, mask);
    // Example: insets of 0,4,0,4 draw the background 8 pixels shorter than the TextView, 4 at the
    // top and 4 at the bottom, at full width.
    ViewCompat.setBackground(textView, new InsetDrawable(rippleDrawable, insets.left, insets.top, insets.right, insets.bottom));
  }
}
