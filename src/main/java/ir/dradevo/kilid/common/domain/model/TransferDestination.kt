/*
 * Subclass of PaymentDestination that adds no state, and both of its constructors pass their
 * arguments straight to the superclass.
 */
package ir.dradevo.kilid.common.domain.model

import java.math.BigDecimal

class TransferDestination : PaymentDestination {

	constructor(loan: Loan, amount: BigDecimal?, dsc: String) : super(loan, amount, dsc)
	constructor(): super()
}
