/*
 * Holds the four string values of a Sayyad inquiry, with no JSON name annotations.
 */
package ir.dradevo.kilid.model

data class SayyadInquiryInfo(
    val sayyadId: String,

    val date: String,

    val amount: String,

    val idCode: String
)
