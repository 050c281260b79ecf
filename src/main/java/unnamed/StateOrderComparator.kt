/*
 * Orders payment destinations by their state's order value, sorting a null state or order first.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.PaymentDestination

import java.util.Comparator

class StateOrderComparator : Comparator<PaymentDestination> {
    override fun compare(o1: PaymentDestination, o2: PaymentDestination): Int {
        return compareValues(o1.state?.order, o2.state?.order)
    }
}
