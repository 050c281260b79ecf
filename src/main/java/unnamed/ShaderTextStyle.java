/*
 * Text span that paints characters with a fixed alpha and a shader built from a ShaderSource for
 * the current size. The size lives in snapshot state, and the shader is derived state computed
 * from it, so setSize makes the next updateDrawState use a shader for the new size. Until a
 * specified, non-empty size is set, the shader is null and the paint gets no shader.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
   public final ShaderSource brush;
   public final float alpha;
   public final ValueHolder2 sizeState;
   public final AnimationValue shader;

   public ShaderTextStyle(ShaderSource brush, float alpha) {
      this.brush = brush;
      this.alpha = alpha;
      // The size starts as Unspecified, so no shader is created before the first setSize.
      this.sizeState = SnapshotStateFactory.mutableStateOfDefault(SizeHelper.box(SizeHelper.Companion.getUnspecified()), null, 2, null);
      final class ShaderFactory extends Lambda implements NoArgFunction {
         public ShaderFactory() {
            super(0);
         }

         @Override
         public final Shader invoke() {
            Shader result;
            // 9205357640488583168L is the packed unspecified size (NaN, NaN)
            if (ShaderTextStyle.this.getSize() == 9205357640488583168L) {
               result = null;
            } else if (SizeHelper.isEmpty(ShaderTextStyle.this.getSize())) {
               result = null;
            } else {
               // The shader is created only for a specified, non-empty size. Derived state keeps
               // the result until the size state changes.
               result = ShaderTextStyle.this.getBrush().createShader(ShaderTextStyle.this.getSize());
            }

            return result;
         }
      }

      this.shader = SnapshotStateFactory.derivedStateOf(new ShaderFactory());
   }

   public final ShaderSource getBrush() {
      return this.brush;
   }

   public final long getSize() {
      return ((SizeHelper)this.sizeState.getValue()).unbox();
   }

   public final void setSize(long size) {
      this.sizeState.setValue(SizeHelper.box(size));
   }

   @Override
   public void updateDrawState(TextPaint paint) {
      TextPaintExtensions.setAlpha(paint, this.alpha);
      // A null shader clears any shader already set on the paint.
      paint.setShader((Shader)this.shader.getValue());
   }
}
