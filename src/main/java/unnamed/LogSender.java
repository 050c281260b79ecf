package unnamed;

/**
 * Single-method interface, so callers can supply it as a lambda.
 */
public interface LogSender {
    void accept(String first, String second, String third, String fourth);
}
