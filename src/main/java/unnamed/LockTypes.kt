package unnamed

/**
 * The stored lock-type values under the names the lock screen, the splash screen and the root
 * activity use; one set of values (Flavor.LockOption / Flavor.FingerprintOption) backs them all.
 */
object LockTypes {

    /** Values of UserInfo.lockType (the app lock when the splash login is off). */
    typealias LockType = Flavor.LockOption

    /** Values of UserInfo.fingerprintLockType (the unlock of the splash login). */
    typealias SplashLockType = Flavor.FingerprintOption

    /** The splash login's unlock types, as the splash screen reads them (UserInfo.getAuthType()). */
    typealias Type = Flavor.FingerprintOption
}
