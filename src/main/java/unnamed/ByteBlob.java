/*
 * Holds a byte array together with a size that the caller supplies. The size is stored as given
 * and is never checked against the array's length.
 */
package unnamed;

import java.io.Serializable;

public final class ByteBlob implements Serializable {
    public final byte[] data;
    public final int size;

    public ByteBlob(int size, byte[] data) {
        this.size = size;
        this.data = data;
    }

    public int getSize() {
        return this.size;
    }

    public byte[] getData() {
        return ByteArrays.copy(this.data);
    }
}
