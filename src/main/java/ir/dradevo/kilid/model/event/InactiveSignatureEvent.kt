package ir.dradevo.kilid.model.event

/**
 * Posted when the server reports that this device's signature key is not active.
 */
class InactiveSignatureEvent
