package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import ir.dradevo.kilid.common.domain.model.PaymentDestination
import unnamed.DestinationAdapter3

/** The rows of the multi-row request form, in order, as the form saves them into the request. */
internal fun DestinationAdapter3.getDestinations(): ArrayList<PaymentDestination> = ArrayList(destinations2)
