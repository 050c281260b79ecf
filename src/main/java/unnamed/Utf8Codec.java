package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Static helpers that move between strings, chars and bytes; the byte forms are either UTF-8 or
 * one byte per char.
 */
public abstract class Utf8Codec {

    public static String lineSeparator;

    static {
        // Reads the platform line separator; if the privileged read throws, it falls back to %n
        // formatting and then to "\n".
        try {
            lineSeparator = AccessController.doPrivileged(
                    new PrivilegedAction<String>() {
                        public String run() {
                            return System.getProperty("line.separator");
                        }
                    });
        } catch (Exception e) {
            try {
                lineSeparator = String.format("%n");
            } catch (Exception ue) {
                lineSeparator = "\n";
            }
        }
    }

    /**
     * The & 0xff undoes sign extension, so byte 0xE9 becomes char U+00E9 instead of a negative
     * value; every result is in 0..255.
     */
    public static char[] bytesToChars(byte[] in) {
        char[] ca = new char[in.length];
        for (int i = 0; i != ca.length; i++) {
            ca[i] = (char) (in[i] & 0xff);
        }
        return ca;
    }

    /**
     * One char per byte, which is not a UTF-8 decode.
     */
    public static String bytesToString(byte[] in) {
        return new String(bytesToChars(in));
    }

    /**
     * Decodes the given UTF-8 byte array into a string.
     */
    public static String decodeUtf8(byte[] ba) {
        // The first pass sizes the output: a lead byte of 0xF0 or more counts two UTF-16 units,
        // any other byte one, and i jumps by the length the lead byte gives. For example, F0 9F 98
        // 80 counts 2.
        int expectedLength = 0;
        //count expected string length in UTF-16 code units
        for (int i = 0; i < ba.length; ) {
            if ((ba[i] & 0xf0) == 0xf0) /* 4 bytes long utf-8 tuple -- 21 bits code */ {
                expectedLength = expectedLength + 2; //a surrogate pair takes two code units
                i = i + 4; //skip the whole sequence
            } else {
                expectedLength++;

                if ((ba[i] & 0xe0) == 0xe0)//for 3 bytes-long sequences
                {
                    i = i + 3;
                } else if ((ba[i] & 0xc0) == 0xc0) //for 2 bytes-long sequences
                {
                    i = i + 2;
                } else {
                    i++; /* single byte */
                }
            }
        }
        char[] ca = new char[expectedLength];
        int numBuf = 0;
        // This pass must step by the same lengths as the first, or numBuf runs past the array
        // size. A sequence cut short at the end reads past ba and throws
        // ArrayIndexOutOfBoundsException.
        for (int off = 0; off < ba.length; off++) {
            char ch;
            if ((ba[off] & 0xf0) == 0xf0) /* 4 bytes long utf-8 tuple -- 21 bits code */ {
                final int code = ((ba[off] & 0x03) << 18) | ((ba[off + 1] & 0x3f) << 12) | ((ba[off + 2] & 0x3f) << 6) | (ba[off + 3] & 0x3f);

                // For F0 9F 98 80, code is 0x1F600 and code - 0x10000 is 0xF600, giving high
                // 0xD83D and low 0xDE00.
                ch = (char) ((code - 0x10000) >> 10 | 0xd800); // high surrogate
                // The high surrogate is stored here; the low one goes in through the shared store
                // at the end of the loop.
                ca[numBuf++] = ch;
                ch = (char) (((code - 0x10000) & 0x3ff) | 0xdc00); // low surrogate
                off = off + 3;
            } else if ((ba[off] & 0xe0) == 0xe0)//for 3 bytes-long sequences
            {
                ch = (char) (((ba[off] & 0x0f) << 12) | ((ba[off + 1] & 0x3f) << 6) | (ba[off + 2] & 0x3f));
                off = off + 2;
            } else if ((ba[off] & 0xd0) == 0xd0) // for 2 bytes-long sequences
            {
                ch = (char) (((ba[off] & 0x1f) << 6) | (ba[off + 1] & 0x3f));
                off++;
            } else if ((ba[off] & 0xc0) == 0xc0) //for 2 bytes-long sequences
            {
                ch = (char) (((ba[off] & 0x1f) << 6) | (ba[off + 1] & 0x3f));
                off++;
            } else {
                // Single bytes, and any stray continuation byte, pass through as their value
                // 0..255.
                ch = (char) (ba[off] & 0xff);
            }
            ca[numBuf++] = ch;
        }
        return new String(ca);
    }

    /**
     * Keeps only the low 8 bits of each char, so chars above 0xFF lose their high bits; this is
     * the reverse of bytesToString.
     */
    public static byte[] stringToBytes(String in) {
        byte[] out = new byte[in.length()];
        for (int i = 0; i != out.length; ++i) {
            out[i] = (byte) in.charAt(i);
        }
        return out;
    }

    /**
     * Returns the string with its ASCII upper case letters turned to lower case,
     * or the same instance if there were none.
     */
    public static String toLowerAscii(String in) {
        // Tracks whether any letter changed so the original instance can be returned as is. Only
        // A-Z are changed.
        boolean isLowerCase = true;
        char[] ca = in.toCharArray();
        for (int i = 0; i != ca.length; i++) {
            int c = (int) ca[i];

            if ('A' <= c && 'Z' >= c) {
                isLowerCase = false;
                ca[i] = (char) (c + ('a' - 'A'));
            }
        }
        return isLowerCase ? in : new String(ca);
    }

    /**
     * Writes the UTF-8 encoding of the given chars to the stream.
     *
     * @throws IllegalStateException if a surrogate pair is broken
     */
    public static void writeUtf8(char[] chArray, OutputStream bos) throws IOException {

        int i = 0;
        char c;

        while (i < chArray.length) {
            c = chArray[i];
            if (c < 0x80) // 1 byte, 7 bits
            {
                bos.write(c);//00..7F
            } else if (c < 0x800) // 2 bytes, 11 bits
            {
                bos.write(c >> 6 | 0xC0);//C0..DF
                bos.write((c & 0x3F) | 0x80);//80..BF
            } else if (c < 0xd800 || c > 0xdfff) // 3 bytes, 16 bits
            {
                // Chars up to 0xFFFF outside the surrogate range take three bytes. For example,
                // U+20AC becomes E2 82 AC.
                bos.write((c >> 12) | 0xe0); // E0..EF
                bos.write(((c >> 6) & 0x3f) | 0x80); // 80..BF
                bos.write((c & 0x3F) | 0x80); // 80..BF
            } else {
                //4 bytes, 21 bits
                int uc, ud;
                // A surrogate also uses up the next char. A surrogate in the last slot, or a first
                // char above 0xDBFF, throws IllegalStateException.
                i++;
                if (i < chArray.length) {
                    ud = chArray[i];
                } else {
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }
                if (c <= 0xdbff) {
                    // For D83D DE00: ((0x3D << 10) | 0x200) + 0x10000 = 0x1F600, written as F0 9F
                    // 98 80.
                    uc = (((c & 0x3ff) << 10) | (ud & 0x3ff)) + 0x10000;
                } else {
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }
                bos.write((uc >> 18) | 0xf0); // F0..F7
                bos.write(((uc >> 12) & 0x3f) | 0x80); // 80..BF
                bos.write(((uc >> 6) & 0x3f) | 0x80); // 80..BF
                bos.write((uc & 0x3f) | 0x80); // 80..BF
            }
            // Every branch ends with this single step; the surrogate branch has already moved
            // once, so both chars of the pair are used up.
            i++;
        }
    }
    /**
     * Encodes a string to UTF-8 bytes.
     *
     * @param text      The string to be encoded
     * @return The resulting byte[]
     */
    public static byte[] encodeUtf8(String text) {
        char[] chArray = text.toCharArray();
        return encodeUtf8Chars(chArray);
    }
    /**
     * Encodes a char array to UTF-8 bytes.
     *
     * @param chArray      The char array to be encoded
     * @return The resulting byte[]
     */
    public static byte[] encodeUtf8Chars(char[] chArray) {

        // ByteArrayOutputStream writes never raise IOException, so the catch exists only for
        // writeUtf8's checked signature.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            Utf8Codec.writeUtf8(chArray, bos);

        } catch (IOException ex) {
            throw new IllegalStateException("cannot encode string to byte array!");
        }

        return bos.toByteArray();
    }
}
