package ir.dradevo.kilid.model.event

/**
 * Posted when the user saved new aliases or colours for the accounts; the account list reloads.
 */
class DepositColorUpdated
