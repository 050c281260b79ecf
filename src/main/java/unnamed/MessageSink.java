/*
 * Abstract message sink in which the plain send delegates to sendWithCallback with null options.
 */
package unnamed;

public abstract class MessageSink {
    public abstract void close();

    public void send(Object obj) {
        sendWithCallback(obj, null);
    }

    public abstract void sendWithCallback(Object obj, SendOptions options);
}
