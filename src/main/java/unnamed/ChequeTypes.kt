/*
 * Maps the chequeType text of an inquiry to a ChequeDestination.ChequeType by matching it against
 * each type's numeric code or its name; the first match in declaration order wins.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ChequeDestination

/**
 * The cheque type of an inquiry result ("chequeType"): the type's code as the pichak screens send
 * it when they issue a cheque ("1" normal, "2" interbank, "3" with password, "4" in case), or the
 * type's name. Null for a missing or unknown type.
 */
fun parseChequeType(type: String?): ChequeDestination.ChequeType? {
    // Null input stays null. Otherwise the text passes through FormatUtils.toEnglishDigits and is
    // trimmed, so blank text also returns null.
    val text = type?.let { FormatUtils.toEnglishDigits(it).trim() }
    if (text.isNullOrEmpty()) return null
    return ChequeDestination.ChequeType.values().firstOrNull {
        it.typeCode.toString() == text || it.name.equals(text, ignoreCase = true)
    }
}
