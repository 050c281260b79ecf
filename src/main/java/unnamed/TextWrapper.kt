/*
 * Greedy line breaking: words are taken in order until one no longer fits.
 */
package unnamed

import android.graphics.Paint

/** Line breaking for the justified text view. */
object TextWrapper {

    /**
     * Takes from [block] the words that fit in [maxWidth] (words separated by [spaceWidth]).
     * Returns [line, slack]: the fitting words, and the width left over to spread between them;
     * when the whole block fits, the block itself and Float.MIN_VALUE (a last line is not
     * stretched).
     */
    @JvmStatic
    fun wrapLine(block: String, paint: Paint, spaceWidth: Float, maxWidth: Float): Array<Any> {
        var remaining = maxWidth
        val line = StringBuilder()
        for (word in block.split(Regex("\\s"))) {
            val wordWidth = paint.measureText(word)
            remaining -= wordWidth
            if (remaining <= 0) {
                // Adding back the overflowing word and one space gives the width left beside the
                // kept words. With maxWidth 100, spaceWidth 5 and word widths 40 and 70:
                // 100-40-5=55, then 55-70=-15, so the slack is -15+70+5=60.
                return arrayOf(line.toString(), remaining + wordWidth + spaceWidth)
            }
            line.append(word).append(' ')
            remaining -= spaceWidth
        }
        if (paint.measureText(block) <= maxWidth) {
            return arrayOf(block, Float.MIN_VALUE)
        }
        return arrayOf(line.toString(), remaining)
    }
}
