/*
 * Priority levels that Gson reads from the strings "1" to "3".
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

enum class CeremonyOrder {
    @SerializedName("1")
    HIGH,

    @SerializedName("2")
    MEDIUM,

    @SerializedName("3")
    LOW,

    /**
     * OFF has no serialized name, so Gson uses "OFF".
     */
    OFF
}
