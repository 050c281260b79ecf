/*
 * Reads the shared SecureSession on every call, so it is true only after both start() and
 * setEnabled(true).
 */
package unnamed

/**
 * Whether this session already did the SMS login that follows the unlock. When it did not (the
 * app was opened without going through the splash unlock), the account list sends the user
 * through the login screen with "send_sms" set.
 */
class SmsSettings {

    fun isEnabled(): Boolean = SecureSession.getInstance().isEnabled()
}
