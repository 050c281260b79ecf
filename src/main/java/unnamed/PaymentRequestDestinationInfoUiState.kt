package unnamed

/**
 * The form of the destination screen for one row of a payment request: the screen title (create,
 * add a row, or edit), the "row n" counter (null for a request's first and only row), and the
 * values the row already has.
 */
class PaymentRequestDestinationInfoUiState(
    val title: String,
    val counter: String?,
    val destinationAccount: String?,
    val description: String?,
    val amount: String?
) : ViewState()
