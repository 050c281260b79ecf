/*
 * A checked exception that carries only a message, with no cause attached.
 */
package unnamed;

/**
 * The signing key pair could not be created.
 */
public class KeyPairException extends Exception {

    public KeyPairException(String message) {
        super(message);
    }
}
