/*
 * There is one method, so each filter choice is its own type returning its own query string.
 */
package unnamed

/**
 * A filter of a payment request's history (the details screens offer one, e.g. comments only):
 * filter() is the value of the history call's "filter" query. The details screens' Filter types
 * implement it; PaymentRequestRepository takes it.
 */
interface RequestHistoryFilter {

    fun filter(): String
}
