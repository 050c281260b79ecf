/*
 * Three compile-time string constants that name statement header value kinds: amount, text and
 * number.
 */
package ir.dradevo.kilid.common.domain.model

object StatementHeaderValueTypes {
	const val TYPE_AMOUNT = "amount"
	const val TYPE_TEXT = "text"
	const val TYPE_NUMBER = "number"
}
