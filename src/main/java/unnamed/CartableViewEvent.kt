package unnamed

/** Events of the old cartable page's view model. */
sealed class CartableViewEvent : ViewEvent() {

    /** The code was sent: [data] pairs the PaymentRequest with the OtpRequestResult (ttl, mobile ...). */
    data class ShowOtpSheet(val data: Pair<Any, Any>) : CartableViewEvent()
}
