/*
 * Receives the fields returned for an activated card, with each JSON key mapped to the property of
 * the same name. cardDesignId is parsed as an Int, while the design path and name stay strings.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CardActivationResponse(
        @SerializedName("expDate")
        val expDate: String,
        @SerializedName("nid")
        val nid: String,
        @SerializedName("cif")
        val cif: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("cardDesignId")
        val cardDesignId: Int,
        @SerializedName("cardDesignPath")
        val cardDesignPath: String,
        @SerializedName("cardDesignName")
        val cardDesignName: String,
)
