package ir.dradevo.kilid.cheque.chakad.otp.model

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.ChequeUpdateRequest

/**
 * What the chakad OTP sheet shows and needs to ask again, passed as "CHAKAD_OTP_MODEL": the
 * seconds until a new code may be asked for, the phone the code went to, the server's text (the
 * sheet's title), the OTP request ([code]) and the cheque's sayad id ([key]).
 */
@Keep
data class ChakadOTPModel(
    val timeSeconds: Int?,
    val mobile: String?,
    val title: String?,
    val code: ChequeUpdateRequest?,
    val key: String?
) : Serializable
