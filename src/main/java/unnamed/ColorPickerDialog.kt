/*
 * Each call to show builds a fresh four-column GridLayout of round swatches, one per entry in
 * COLORS, and a new AlertDialog around it. Nothing is kept between shows. A tap hands the
 * constructor's position and the parsed ARGB int to the listener, then dismisses.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog

/**
 * A grid of account colours to pick from (personalization). Tapping one reports it for the row at
 * [position] and closes the dialog.
 */
class ColorPickerDialog(
    private val context: Context,
    private val position: Int,
    private val listener: OnColorSelectedListener
) {

    /**
     * The caller implements this listener. position is the value given to the constructor, and
     * color is an ARGB int.
     */
    interface OnColorSelectedListener {
        fun onColorSelected(position: Int, color: Int)
    }

    fun show() {
        val density = context.resources.displayMetrics.density
        // Dips become pixels here: at density 2.0 a swatch is 96 px square and each margin 16 px.
        val size = (48 * density).toInt()
        val margin = (8 * density).toInt()
        val grid = GridLayout(context).apply {
            columnCount = 4
            setPadding(margin, margin, margin, margin)
        }
        // This is lateinit because the click listeners are made before the dialog exists. They
        // read it only on a tap, after it has been assigned below.
        lateinit var dialog: AlertDialog
        COLORS.forEach { hex ->
            val color = Color.parseColor(hex)
            val swatch = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                }
                setOnClickListener {
                    listener.onColorSelected(position, color)
                    dialog.dismiss()
                }
            }
            grid.addView(swatch, GridLayout.LayoutParams().apply {
                width = size
                height = size
                setMargins(margin, margin, margin, margin)
            })
        }
        // Assigning the dialog before show guarantees that any tap finds it set.
        dialog = AlertDialog.Builder(context).setView(grid).create()
        dialog.show()
    }

    private companion object {
        val COLORS = listOf(
            "#FF0D47A1", "#FF1976D2", "#FF00897B", "#FF388E3C",
            "#FF689F38", "#FFFBC02D", "#FFF57C00", "#FFE64A19",
            "#FFC62828", "#FFAD1457", "#FF6A1B9A", "#FF4527A0",
            "#FF5D4037", "#FF616161", "#FF455A64", "#FF212121"
        )
    }
}
