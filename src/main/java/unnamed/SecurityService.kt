/*
 * Reduces the signature state to one yes/no query, so the dialog can choose between revoking at
 * the bank and clearing only local data.
 */
package unnamed

/**
 * The device's signature state as the deactivate dialog needs it: whether the user's signature
 * key is active here (then deactivating revokes it at the bank), or only local data is left.
 * The app's auth manager provides it.
 */
interface SecurityService {

    fun isActive(): Boolean
}
