/*
 * Keeps a process-wide list of activated cards behind a lock. Every read returns a copy, so
 * callers cannot change the stored list.
 */
package unnamed

/**
 * The cards activated in this session (card activation adds each one), for the screens that list
 * the user's cards.
 */
object Session {

    private val cards = ArrayList<ActivatedCard>()

    @JvmStatic
    fun context(): Session = this

    @Synchronized
    fun appendCard(card: ActivatedCard) {
        // Adding a card whose number is already listed replaces the old entry and moves it to the
        // end, so each number appears once.
        cards.removeAll { it.cardNumber == card.cardNumber }
        cards.add(card)
    }

    @Synchronized
    fun getCards(): List<ActivatedCard> = ArrayList(cards)

    @Synchronized
    fun clear() = cards.clear()
}
