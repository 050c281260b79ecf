package ir.dradevo.kilid.model.event

/**
 * Posted on the event bus once the contact picker returns; subscriber is the tag the requester sent
 * in GetRequestContactEvent, so only that requester reacts.
 */
class GetContactEvent(
    val phoneNumber: String?,
    val name: String?,
    val subscriber: String?
)
