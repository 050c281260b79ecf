/*
 * Holds one card or bill payment history entry parsed by Gson from JSON, where every field may be
 * null. Equality and hashing read only trackId, and status, date and logo getters wrap the raw
 * fields with fallbacks for display.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import unnamed.BankCatalog
import unnamed.FormatUtils

data class CardReportItem(
    @SerializedName("type")
    val typeCard: CardReportType?,
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("status")
    val _statusCard: CardReportStatus?,
    @SerializedName("payDate")
    val payDate: String?,
    @SerializedName("trackId")
    val trackId: String?,
    @SerializedName("transaction")
    val transactionCode: String?,
    @SerializedName("trackingCode")
    val trackingCode: String?,
    @SerializedName("panBank")
    val panBank: String?,
    @SerializedName("panFaBank")
    val panFaBank: String?,
    @SerializedName("panBankCode")
    val panBankCode: String?,
    @SerializedName("destinationBank")
    val destinationBank: String?,
    @SerializedName("destinationFaBank")
    val destinationFaBank: String?,
    @SerializedName("destinationBankCode")
    val destinationBankCode: String?,
    @SerializedName("switchResponse")
    val switchResponse: String?,
    @SerializedName("payId")
    val payId: String?,
    @SerializedName("billId")
    val billId: String?
) {
    // Items are identified by their track id only
    override fun equals(other: Any?): Boolean {
        // Two items that both lack a trackId count as equal, and an object of any other type is
        // never equal.
        return (other is CardReportItem) && (other.id() == this.id())
    }

    override fun hashCode(): Int {
        // A null trackId hashes to 0, which keeps hashCode consistent with equals.
        return id()?.hashCode() ?: 0
    }

    private fun id(): String? {
        return trackId
    }

    fun getFormattedDate(): String {
        return FormatUtils.simpleFormatDateAndTime(payDate)
    }

    fun getLogo(): Int {
        // The logo comes from the source card's bank code, not from the destination's.
        return BankCatalog.getBankLogo(panBankCode)
    }

    fun getStatusCard(): CardReportStatus {
        // A missing status, or one Gson could not match to a constant, reads as UNKNOWN.
        return this@CardReportItem._statusCard ?: CardReportStatus.UNKNOWN
    }
}
