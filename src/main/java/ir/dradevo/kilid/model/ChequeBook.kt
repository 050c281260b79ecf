/*
 * Describes a cheque book that Gson fills from JSON.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

import ir.dradevo.kilid.common.domain.model.KeyValue

import java.io.Serializable
import java.util.ArrayList

class ChequeBook : Serializable {

    @SerializedName("count")
    var count : Int = 0
        /**
         * The private setters leave only Gson's reflection to assign these values.
         */
        private set

    @SerializedName("start")
    var firstChequeNo : Int = 0
        private set

    @SerializedName("info")
    var info : ArrayList<KeyValue>? = null
        private set

    /**
     * The range is inclusive: start 100 with count 25 gives 100 + 25 - 1 = 124, while count 0
     * gives start minus one.
     */
    fun getLastChequeNo() = (firstChequeNo + count) - 1
}
