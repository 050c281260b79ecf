/*
 * Priority levels parsed from the JSON strings "1", "2" and "3".
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

enum class CeremonyOrder {
    @SerializedName("1")
    HIGH,

    @SerializedName("2")
    MEDIUM,

    @SerializedName("3")
    LOW,

    /**
     * With no annotation, Gson matches OFF only by its own name.
     */
    OFF
}
