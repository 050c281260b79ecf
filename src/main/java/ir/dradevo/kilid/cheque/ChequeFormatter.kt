package ir.dradevo.kilid.cheque

/** The cheque formatter, as the cheque module's screens import it. */
typealias ChequeFormatter = unnamed.ChequeFormatter
