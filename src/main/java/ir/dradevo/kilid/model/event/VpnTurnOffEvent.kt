package ir.dradevo.kilid.model.event

/**
 * Posted when the server refuses a request made through a VPN; the screens ask the user to turn it
 * off.
 */
class VpnTurnOffEvent
