/*
 * Blocking stream helpers. copyTo moves bytes from an input stream to an output stream in
 * buffer-sized chunks until end of stream. readBytes gathers a whole stream in memory through
 * copyTo. readUpTo fills a region of a buffer until the region is full or the input ends.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {
    /**
     * This field is not final and is read on each copyTo call, so changing it affects later
     * copies.
     */
    public static int DEFAULT_BUFFER_SIZE = 4096;

    public static void copyTo(InputStream inputStream, OutputStream outputStream) throws IOException {
        int bufferSize = DEFAULT_BUFFER_SIZE;
        byte[] buffer = new byte[bufferSize];
        while (true) {
            int read = inputStream.read(buffer, 0, bufferSize);
            // A negative count marks end of stream. Neither stream is closed here.
            if (read < 0) {
                return;
            }
            outputStream.write(buffer, 0, read);
        }
    }

    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        copyTo(inputStream, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    public static int readFully(InputStream inputStream, byte[] buffer) throws IOException {
        return readUpTo(inputStream, buffer, 0, buffer.length);
    }

    public static int readUpTo(InputStream inputStream, byte[] buffer, int i, int i2) throws IOException {
        int i3 = 0;
        while (i3 < i2) {
            // read may return fewer bytes than requested, so the loop asks again for the rest. For
            // example, asking for 10 bytes when the reads give 6 and then end of stream returns 6.
            int read = inputStream.read(buffer, i + i3, i2 - i3);
            if (read < 0) {
                break;
            }
            i3 += read;
        }
        return i3;
    }
}
