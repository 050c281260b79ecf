/*
 * One sealed event type with a single object case, exposed under several aliases that all point to
 * the same class or instance. A when over the sealed class therefore needs only one branch.
 */
package unnamed

/** Events of TokenRefreshViewModel. */
sealed class TokenRefreshEvent : ViewEvent() {

    /** The access and refresh tokens of the signed login are received and stored. */
    object TokenReceived : TokenRefreshEvent()

    companion object {
        /** The collector's name for [TokenReceived]. */
        @JvmField
        val Done = TokenReceived
    }
}

/** The same events under the name the view model's collector uses. */
typealias TokenEffect = TokenRefreshEvent

/** The same events as the activation screen reads them: the token arrived, activation may start. */
object SignEvent {
    typealias ActivationRequested = TokenRefreshEvent.TokenReceived
}
