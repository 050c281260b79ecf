/*
 * Models a one-byte boolean value in which any nonzero byte counts as true. Two shared instances
 * cover the bytes 0 and -1; y reuses them when parsing, w maps any instance to the matching shared
 * one, and q writes the stored byte unchanged.
 */
package unnamed;

import java.io.IOException;

public class a0 extends c1 {
    // FALSE instance
    public static final a0 p;
    // TRUE instance
    public static final a0 q;
    public final byte o;

    static {
        a0 falseValue = new a0((byte) 0);
        a0 trueValue = new a0((byte) -1);
        p = falseValue;
        q = trueValue;
    }

    public a0(byte value) {
        this.o = value;
    }

    public boolean A() {
        return this.o != 0;
    }

    @Override
    public int hashCode() {
        return A() ? 1 : 0;
    }

    @Override
    public void q(a1 out, boolean withTag) throws IOException {
        out.j(withTag, 1, this.o);
    }

    @Override
    public boolean v() {
        return false;
    }

    @Override
    public c1 w() {
        return A() ? q : p;
    }

    @Override
    public int r() {
        return 3;
    }

    @Override
    public boolean p(c1 other) {
        if (!(other instanceof a0)) {
            return false;
        }
        // Compares truth values rather than bytes, so 1 and -1 are equal, matching hashCode.
        return A() == ((a0) other).A();
    }

    @Override
    public String toString() {
        return A() ? "TRUE" : "FALSE";
    }

    public static a0 y(byte[] octets) {
        if (octets.length == 1) {
            byte value = octets[0];
            if (value == -1) {
                return q;
            }
            if (value != 0) {
                // Other nonzero bytes get a fresh instance that keeps the original byte for
                // writing back.
                return new a0(value);
            }
            return p;
        }
        throw new IllegalArgumentException("BOOLEAN value should have 1 byte in it");
    }
}
