/*
 * Measures extra text layout values for custom spans. It computes font metrics for an empty last
 * line using the first ud3 span, horizontal padding from negative span offsets, and top and bottom
 * padding where glyph bounds overflow the first and last lines. Public functions delegate to
 * private helpers. Padding results are two ints packed into one Long by packPadding, and
 * ZERO_PADDING is returned when both are zero. It also maps integer modes to
 * TextDirectionHeuristics and checks lines for ellipsis.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import kotlin.math.abs
import kotlin.math.max

/**
 * Utility functions for TextLayout operations
 */
object TextLayoutUtils {

    /**
     * Puts left in the high 32 bits and right in the low 32 bits. Masking right stops a negative
     * value from sign-filling the high half. For example, left 3 and right 5 give
     * 0x0000000300000005 before jw6.a; without the mask, right -1 would overwrite left with all
     * ones.
     */
    fun packPadding(left: Int, right: Int): Long {
        return jw6.a(
            (left.toLong() shl 32) or (right.toLong() and 0xFFFFFFFFL)
        )
    }

    val EMPTY_METRICS = oa6()
    /**
     * Computed once so the helpers can return the shared value instead of packing zeros again.
     */
    val ZERO_PADDING = packPadding(0, 0)

    /**
     * Compute font metrics for the given text
     */
    fun computeFontMetrics(
        textLayout: td6,
        paint: TextPaint,
        heuristic: TextDirectionHeuristic,
        spans: Array<ud3>?
    ): Paint.FontMetricsInt? {
        return measureEmptyLineMetrics(textLayout, paint, heuristic, spans)
    }

    /**
     * Get span padding for the given span items
     */
    fun getSpanPadding(spans: Array<ud3>): Long {
        return computeSpanPadding(spans)
    }

    /**
     * Get span items for the given text
     */
    fun getSpanItems(textLayout: td6): Array<ud3>? {
        return findSpanItems(textLayout)
    }

    /**
     * Get vertical padding for the given text
     */
    fun getEllipsisPadding(textLayout: td6): Long {
        return computeLinePadding(textLayout)
    }

    /**
     * Measure metrics for empty line
     */
    private fun measureEmptyLineMetrics(
        textLayout: td6,
        paint: TextPaint,
        heuristic: TextDirectionHeuristic,
        spans: Array<ud3>?
    ): Paint.FontMetricsInt? {
        // The last line counts as empty when its start equals its end, as happens when text ends
        // with a newline.
        val lineIndex = textLayout.m() - 1
        val isEmptyLastLine =
            textLayout.i().getLineStart(lineIndex) == textLayout.i().getLineEnd(lineIndex)

        // Returns null unless the last line is empty and at least one span exists.
        if (!isEmptyLastLine || spans.isNullOrEmpty()) {
            return null
        }

        // A lone zero-width space gives the span a line to measure without adding visible width.
        val zwsp = SpannableString("\u200B")
        val span = spans.first()

        val isRtl = if (lineIndex == 0) {
            span.e()
        } else {
            if (span.e()) false else span.e()
        }

        val markerSpan = span.b(0, zwsp.length, isRtl)
        zwsp.setSpan(markerSpan, 0, zwsp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Options not passed here keep their defaults, selected by the bit mask
        val layout = i46.b(
            i46.a, zwsp, paint, Int.MAX_VALUE, 0, zwsp.length, heuristic, null, 0,
            null, 0, 0f, 0f, 0, textLayout.h(), textLayout.e(), 0, 0, 0, 0, null, null, 2072512, null
        )

        // Only the single line's ascent, descent, top and bottom are copied out of the temporary
        // layout.
        return Paint.FontMetricsInt().apply {
            ascent = layout.getLineAscent(0)
            descent = layout.getLineDescent(0)
            top = layout.getLineTop(0)
            bottom = layout.getLineBottom(0)
        }
    }

    /**
     * Compute span padding from span items
     */
    private fun computeSpanPadding(spans: Array<ud3>): Long {
        // Only negative c() and d() values count, and their largest magnitudes win. For example, c
        // values -2, 4 and -5 give left 5; if every d is non-negative, right is 0 and the result
        // is packPadding(5, 0).
        var left = 0
        var right = 0
        
        for (span in spans) {
            if (span.c() < 0) {
                left = max(left, abs(span.c()))
            }
            if (span.d() < 0) {
                right = max(right, abs(span.d()))
            }
        }
        
        return if (left == 0 && right == 0) {
            ZERO_PADDING
        } else {
            packPadding(left, right)
        }
    }

    /**
     * Find span items in the text
     */
    private fun findSpanItems(textLayout: td6): Array<ud3>? {
        // Non-Spanned text cannot carry ud3 spans, so the result is null.
        val text = textLayout.G()
        if (text !is Spanned) return null

        // Returns null when q06.a is false for non-empty text. Empty Spanned text skips that check
        // and reaches getSpans over the range 0..0.
        if (!q06.a(text, ud3::class.java) &&
            text.isNotEmpty()
        ) {
            return null
        }

        return text.getSpans(0, text.length, ud3::class.java)
    }

    /**
     * Convert text direction mode to heuristic
     */
    fun toTextDirection(mode: Int): TextDirectionHeuristic {
        // Unknown modes fall back to FIRSTSTRONG_LTR, the same result as mode 2.
        return when (mode) {
            0 -> TextDirectionHeuristics.LTR
            1 -> TextDirectionHeuristics.RTL
            2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
            3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
            4 -> TextDirectionHeuristics.ANYRTL_LTR
            5 -> TextDirectionHeuristics.LOCALE
            else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
        }
    }

    /**
     * Compute top and bottom padding of the text
     */
    private fun computeLinePadding(textLayout: td6): Long {
        // Padding is skipped entirely, returning zero, when h() or J() is true.
        if (textLayout.h() || textLayout.J()) {
            return ZERO_PADDING
        }

        val tp = textLayout.i().paint
        val t = textLayout.i().text

        // Measure top padding
        var tr: Rect = ua4.c(
            tp,
            t,
            textLayout.i().getLineStart(0),
            textLayout.i().getLineEnd(0)
        )
        
        val lineAscent = textLayout.i().getLineAscent(0)
        // A glyph top above the line's ascent means ink overflows upward. For example, a top of
        // -30 against an ascent of -25 gives 5; otherwise the layout's own top padding is used.
        val tp2 = if (tr.top < lineAscent) {
            lineAscent - tr.top
        } else {
            textLayout.i().getTopPadding()
        }

        // Measure bottom padding
        tr = if (textLayout.m() != 1) {
            val lastLine = textLayout.m() - 1
            ua4.c(
                tp,
                t,
                textLayout.i().getLineStart(lastLine),
                textLayout.i().getLineEnd(lastLine)
            )
        } else {
            // With a single line, the first line's bounds also serve as the last line's.
            tr
        }

        val lineDescent = textLayout.i().getLineDescent(textLayout.m() - 1)
        // Ink below the last line's descent becomes bottom padding. For example, a bottom of 12
        // against a descent of 8 gives 4; otherwise the layout's bottom padding is used.
        val bp = if (tr.bottom > lineDescent) {
            tr.bottom - lineDescent
        } else {
            textLayout.i().getBottomPadding()
        }

        return if (tp2 == 0 && bp == 0) {
            ZERO_PADDING
        } else {
            packPadding(tp2, bp)
        }
    }

    /**
     * Check if a line has ellipsis
     */
    fun hasEllipsis(layout: Layout, lineIndex: Int): Boolean {
        // A line counts as ellipsized when at least one character on it is replaced by the
        // ellipsis.
        return layout.getEllipsisCount(lineIndex) > 0
    }
}
