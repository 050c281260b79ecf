/*
 * Strips a range of combining marks from text, returning a new string.
 */
package unnamed

private val DIACRITICS = Regex("[\\u064B-\\u065F\\u0670]")

/** The text without Arabic diacritics (harakat, tanwin, shadda, superscript alef). */
fun String.removeDiacritics(): String = replace(DIACRITICS, "")
