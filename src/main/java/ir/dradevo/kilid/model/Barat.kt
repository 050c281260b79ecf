/*
 * Gson model of a barat document with its amount, details, and business and role codes. Its
 * helpers map the business code to a string resource, test the seller role, and locate a cached
 * PDF copy under the app cache.
 */
package ir.dradevo.kilid.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.KeyValue
import java.io.File
import java.io.Serializable
import unnamed.StringResourceIds

data class Barat(
    @SerializedName("docId")
    val id: String,
    @SerializedName("roleInInvoice")
    val roleInInvoice: Int?,
    @SerializedName("businessTitle")
    val businessTitle: String?,
    @SerializedName("businessType")
    val businessType: Int?,
    @SerializedName("amount")
    val baratAmount: String?,
    @SerializedName("details")
    val details: List<KeyValue>,
) : Serializable {
    /**
     * Maps businessType to a string resource: 0 gives individual, 1 gives company, and null or any
     * other value gives unknown.
     */
    fun getBusinessTypeText(): Int {
        return when (businessType) {
            INDIVIDUAL_BUSINESS_CODE -> StringResourceIds.individual_business
            // company business
            1 -> StringResourceIds.company_business
            else -> StringResourceIds.unknown
        }
    }

    val cachedFileName: String
        get() = "$id.pdf"

    /**
     * Creates cacheDir/pdf if it is missing and returns the path of id.pdf inside it, without
     * creating the file; for example, id 42 gives pdf/42.pdf.
     */
    fun getCachedFile(context: Context): File {
        val pdfDirectory = File(context.cacheDir, "pdf")
        if (!pdfDirectory.exists()) {
            pdfDirectory.mkdir()
        }
        return File(pdfDirectory, cachedFileName)
    }

    /**
     * True only when roleInInvoice equals SELLER_ROLE_CODE (0); a null role counts as not seller.
     */
    fun isSeller(): Boolean {
        return if (roleInInvoice != null) {
            roleInInvoice == SELLER_ROLE_CODE
        } else {
            return false
        }
    }
}
