/*
 * Gives each page a fixed tab index; value, code and of() all return the same number, so callers
 * may use any of them.
 */
package unnamed

/**
 * The pages of the payment-request cartable, in tab order: requests waiting for signatures,
 * requests ready to pay, and paid requests. [value] is the tab index the screens pass as the
 * "page" argument.
 */
enum class PageType(val value: Int) {
    WAIT(0),
    READY(1),
    PAID(2);

    val code: Int
        get() = value

    /** The tab index of this page. */
    fun of(): Int = value
}
