/*
 * Declares a single sink that takes device, key, value and nid strings to send.
 */
package unnamed;

public interface LogSender {
    void send(String device, String key, String value, String nid);
}
