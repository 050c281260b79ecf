/*
 * Adds a Picasso transformation that centre-crops a bitmap to a square, then paints it through a
 * clamped shader as a circle onto a new bitmap of the same size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Transformation

/** Crops the loaded image to a centred circle (avatars). */
fun RequestCreator.circleCrop(): RequestCreator = transform(CircleCropTransformation())

class CircleCropTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val x = (source.width - size) / 2
        // For a 300x200 source, size is 200, x is 50 and y is 0, so the middle square is kept.
        val y = (source.height - size) / 2
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap may return the source itself when no crop is needed, so the source is
        // recycled only when a new square was made.
        if (squared != source) source.recycle()
        val output = Bitmap.createBitmap(size, size, squared.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val radius = size / 2f
        Canvas(output).drawCircle(radius, radius, radius, paint)
        squared.recycle()
        return output
    }

    // Picasso adds this key to its cache key, so a fixed string fits only while the output depends
    // on the input alone.
    override fun key(): String = "circleCrop"
}
