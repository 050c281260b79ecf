package unnamed

/** What the account menu sheet asks its view model for. */
sealed class CartableMenuEvent : ViewIntent {

    /** The remaining daily transfer limits of this deposit. */
    data class Load(val accountNo: String) : CartableMenuEvent()
}
