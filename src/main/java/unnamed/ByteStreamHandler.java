/*
 * Declares the operations of a named byte handler; no implementation is given here.
 */
package unnamed;

public interface ByteStreamHandler {
    int available();

    String getName();
    int read(byte[] buffer, int offset);
    void write(byte[] buffer, int offset, int length);
    void writeAndClose(byte value);
}
