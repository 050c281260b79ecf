/*
 * Request body for a card-to-card transfer, carrying the source card's pan, cvv2, expiry date and
 * pin plus the amount, destination and transaction code. The favorites flag is true unless the
 * caller passes false.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CardTransferRequest(
    @SerializedName("pan")
    val sourceCard: String,
    @SerializedName("cvv2")
    val cvv2: String,
    @SerializedName("expDate")
    val expData: String,
    @SerializedName("pin")
    val password: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("destination")
    val destinationCard: String,
    @SerializedName("favorites")
    val addToFavorites: Boolean = true,
    @SerializedName("transaction")
    val transactionCode: String
)
