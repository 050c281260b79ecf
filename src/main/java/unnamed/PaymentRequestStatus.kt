package unnamed

/** The cartable page a payment-request status opens (WAIT: waiting for the user's signature). */
typealias PaymentRequestStatus = PageType
