package unnamed

/** The cartable's filter chips adapter, as the cartable screen imports it. */
typealias CartableFilterAdapter = ir.dradevo.kilid.cheque.chakad.cartable.filter.CartableFilterAdapter
