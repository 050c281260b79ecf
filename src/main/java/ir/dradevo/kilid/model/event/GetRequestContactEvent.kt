package ir.dradevo.kilid.model.event

/**
 * Asks the activity to open the contact picker; subscriber tags the requester.
 */
class GetRequestContactEvent(val subscriber: String)
