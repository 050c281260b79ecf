/*
 * Both aliases name the same ChakadOTPModel type, so values pass between them without conversion.
 */
package unnamed

import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPModel

/** The OTP sheet's model under the names the return screen and the OTP view model use. */
typealias ChakadOtpModel = ChakadOTPModel

typealias OtpTimeModel = ChakadOTPModel
