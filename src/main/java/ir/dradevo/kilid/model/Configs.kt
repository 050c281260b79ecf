/*
 * Describes a configuration payload that Gson fills from JSON, with each property bound to the key
 * named in its SerializedName. Most properties are nullable, so readers must handle absent values.
 * vitrinModelList is the one non-null type with no default. homeData accepts either of two
 * alternate keys. Keep stops shrinking tools from removing or renaming the class and its members,
 * which reflective deserialization depends on.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.ChequeLimits
import ir.dradevo.kilid.common.domain.model.Confirmation
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue

@Keep
data class Configs(
    @SerializedName("vtmVideoUrl")
    val vtmVideoUrl: String? = null,

    @SerializedName("vtmCallQueueUrl")
    val vtmCallQueueUrl: String? = null,

    @SerializedName("vtmUser")
    val vtmUser: String? = null,

    @SerializedName("vtmPassword")
    val vtmPassword: String? = null,

    @SerializedName("version")
    val version: Version? = null,

    @SerializedName("vitrin")
    val vitrinModelList: List<VitrinModel>,

    @SerializedName("vitrinHeader")
    val vitrinHeaderModels: List<VitrinChildView>? = null,

    @SerializedName("customerRegistrationAddress")
    val customerRegistrationAddress: String? = null,

    @SerializedName("remoteActivationAddress")
    val remoteActivationAddress: String? = null,

    @SerializedName(value = "parsianVitrin", alternate = ["shahrVitrin"])
    val homeData: HomeData?,

    @SerializedName("reasons")
    val reasons: ArrayList<ReasonKeyValue>?,

    @SerializedName("confirms")
    val confirmations: ArrayList<Confirmation>?,

    @SerializedName("activeCerts")
    val activeCerts: ArrayList<String>?,

    @SerializedName("pichakLimits")
    val pichakLimits: ChequeLimits? = null,

    @SerializedName("chakadLimits")
    val chakadLimits: ChequeLimits? = null,

    @SerializedName("digitalCertificateWage")
    val digitalCertificateWage: Int? = null,

    @SerializedName("features")
    val features: Features? = null
) {

    /**
     * Features and Chakad are nested holders for feature switches. enabled is false when Chakad is
     * built in code without an argument.
     */
    data class Features(
        @SerializedName("chakad")
        val chakad: Chakad? = null
    ) {

        data class Chakad(
            @SerializedName("enabled")
            val enabled: Boolean = false
        )
    }
}
