/*
 * Parcelable certificate holding expiry and creation dates as plain strings; each defaults to
 * eight zeros when a caller omits it.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Certificate(
    @SerializedName("expireDate")
    val expireDate: String = "00000000",
    @SerializedName("createdDate")
    val createdDate: String = "00000000"
) : Parcelable
