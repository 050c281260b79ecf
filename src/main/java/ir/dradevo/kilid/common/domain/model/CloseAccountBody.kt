/*
 * Request body for closing a deposit: the deposit number, an optional destination deposit, a
 * reason code and a flag for keeping the statement.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class CloseAccountBody (

    @SerializedName("depositNumber")
    val depositNumber: String,

    @SerializedName("destinationDeposit")
    val destinationDeposit: String?,

    @SerializedName("reasonCode")
    val reasonCode:String,

    @SerializedName("keepDepositStatement")
    val keepStatement:Boolean)
