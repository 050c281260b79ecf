/*
 * Parcelable customer record whose fields are all nullable, filled by Gson; @Keep stops code
 * shrinking from removing or renaming it.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CertCustomer(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("enFirstName")
    val enFirstName: String?,
    @SerializedName("enLastName")
    val enLastName: String?,
    @SerializedName("mobile")
    val phoneNo: String?
) : Parcelable
