/*
 * Paints one laid-out text block onto a canvas. If the text overflows and its overflow mode is not
 * Visible, painting is first clipped to the block's size. The block's paragraphs are then painted
 * either with the span style's image or with its foreground colour. A blend mode, content scale
 * and colour filter that are not set fall back to defaults.
 */
package unnamed;

public final class LayerPainter {
   public static final LayerPainter INSTANCE = new LayerPainter();

   public final void draw(Alignment canvas, TextLayout layer) {
      boolean needsClipping = false;
      // Clipping is needed only when the layout overflows and visible overflow was not asked for.
      if (layer.hasVisualOverflow() && !TextOverflow.isEqual(layer.getLayoutInput().getOverflow(), TextOverflow.Companion.getVisible())) {
         needsClipping = true;
      }

      if (needsClipping) {
         float x = PackedSize.getWidth(layer.getSize());
         float y = PackedSize.getHeight(layer.getSize());
         // The clip rectangle starts at the origin and has the layer's width and height.
         ContentInsets rect = RectUtils.create(Offset.Companion.getZero(), SizeUtils.of(x, y));
         // The canvas state is saved before clipping so the restore in the finally block removes
         // the clip.
         canvas.save();
         Alignment.clipRectDefault(canvas, rect, 0, 2, null);
      }

      SpanStyle spanStyle = layer.getLayoutInput().getStyle().getSpanStyle();
      BlendMode blendMode = spanStyle.getBlendMode();
      if (blendMode == null) {
         blendMode = BlendMode.Companion.getDefault();
      }

      ContentScale contentScale = spanStyle.getContentScale();
      if (contentScale == null) {
         contentScale = ContentScale.Companion.getDefault();
      }

      ColorFilter colorFilter = spanStyle.getColorFilter();
      if (colorFilter == null) {
         colorFilter = DefaultColorFilter.INSTANCE;
      }

      try {
         Image image = spanStyle.getImage();
         if (image != null) {
            float alpha;
            // The alpha comes from the foreground style when one is set, and full opacity is used
            // otherwise.
            if (spanStyle.getForegroundStyle() != ForegroundStyle.Unspecified.INSTANCE) {
               alpha = spanStyle.getForegroundStyle().getAlpha();
            } else {
               alpha = 1.0F;
            }

            Paragraphs.paintImage(layer.getParagraphs(), canvas, image, alpha, contentScale, blendMode, colorFilter, 0, 64, null);
         } else {
            long color;
            // Without a foreground style, the default colour is used.
            if (spanStyle.getForegroundStyle() != ForegroundStyle.Unspecified.INSTANCE) {
               color = spanStyle.getForegroundStyle().getColor();
            } else {
               color = ColorFactory.Companion.getDefault();
            }

            Paragraphs.paintColor(layer.getParagraphs(), canvas, color, contentScale, blendMode, colorFilter, 0, 32, null);
         }
      } finally {
         // The canvas is restored even if painting throws, so the clip does not leak into later
         // drawing.
         if (needsClipping) {
            canvas.restore();
         }

      }

   }
}
