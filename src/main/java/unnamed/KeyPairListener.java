/*
 * This interface has a single method, so Kotlin callers can pass it as a lambda.
 */
package unnamed;

/**
 * Told when KeyManager.initKeyPairAsync is done: throwable is null on success, otherwise the
 * failure.
 */
public interface KeyPairListener {

    void onResult(Throwable throwable);
}
