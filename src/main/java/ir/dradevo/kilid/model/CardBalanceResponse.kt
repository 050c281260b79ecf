/*
 * Gson-mapped balance reply that pairs a CardBalance with a date string and implements
 * Serializable.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardBalanceResponse(
    @SerializedName("balance") val balance: CardBalance,
    @SerializedName("date") val date: String
): Serializable
