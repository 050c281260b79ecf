/*
 * Converts between bytes and Base64 text. Two alphabets are built once at class load from
 * 64-character strings and indexed by 6-bit values. b encodes with a caller-given alphabet and
 * pads with '=', c picks the standard alphabet by a flag bit, and a decodes text that may mix both
 * alphabets.
 */
package unnamed;

import java.util.Arrays;

public abstract class a {
    // Standard alphabet
    public static final byte[] a;
    // URL-safe alphabet
    public static final byte[] b;

    static {
        k30.a companion = k30.r;
        a = companion.d("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").l();
        b = companion.d("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").l();
    }

    // Decodes standard or URL-safe Base64; returns null on invalid input
    public static final byte[] a(String s) {
        lt2.f(s, "<this>");
        // Trailing '=' padding and whitespace are dropped first, so only data characters decide
        // the remainder checked after the loop.
        int limit = s.length();
        while (true) {
            if (limit > 0) {
                char last = s.charAt(limit - 1);
                if (!(last == '=' || last == 10 || last == 13 || last == ' ' || last == 9)) {
                    break;
                }
                limit--;
            } else {
                break;
            }
        }
        // Upper bound on output size, computed in long so limit * 6 cannot overflow; the array is
        // trimmed at the end when whitespace was skipped or the last group is partial.
        byte[] out = new byte[((int) (((long) limit) * 6 / 8))];
        int inCount = 0;
        int word = 0;
        int outCount = 0;
        for (int index = 0; index < limit; index++) {
            char c = s.charAt(index);
            int bits;
            if ('A' <= c && c < '[') {
                bits = c - 'A';
            } else if ('a' <= c && c < '{') {
                // Maps 'a'..'z' to 26..51 ('a' is 97, 97 - 71 = 26); the digit case likewise maps
                // '0' (48) to 52.
                bits = c - 'G';
            } else if ('0' <= c && c < ':') {
                bits = c + 4;
            } else if (c == '+' || c == '-') {
                bits = 62;
            } else if (c == '/' || c == '_') {
                bits = 63;
            } else if (c == 10 || c == 13 || c == ' ' || c == 9) {
                continue;
            } else {
                return null;
            }
            // Only the low 24 bits of word are read when a group of four completes, so older bits
            // shifting out of the int do no harm.
            word = (word << 6) | bits;
            inCount++;
            if (inCount % 4 == 0) {
                out[outCount] = (byte) (word >> 16);
                int nextIndex = outCount + 1;
                out[nextIndex] = (byte) (word >> 8);
                nextIndex++;
                out[nextIndex] = (byte) word;
                outCount = nextIndex + 1;
            }
        }
        // One leftover character holds only 6 bits and cannot form a byte, so the input is
        // rejected; two give one byte and three give two. E.g. "TQ==" trims to T (19) and Q (16),
        // word is 1232, and (1232 << 12) >> 16 is 77, one output byte.
        switch (inCount % 4) {
            case 1:
                return null;
            case 2:
                out[outCount] = (byte) ((word << 12) >> 16);
                outCount++;
                break;
            case 3:
                int buffer = word << 6;
                out[outCount] = (byte) (buffer >> 16);
                int nextIndex2 = outCount + 1;
                out[nextIndex2] = (byte) (buffer >> 8);
                outCount = nextIndex2 + 1;
                break;
        }
        if (outCount == out.length) {
            return out;
        }
        byte[] byteArray = Arrays.copyOf(out, outCount);
        lt2.e(byteArray, "copyOf(this, newSize)");
        return byteArray;
    }

    public static final String b(byte[] src, byte[] map) {
        lt2.f(src, "<this>");
        lt2.f(map, "map");
        // Four output characters per started group of three bytes, e.g. 4 input bytes give ((4 +
        // 2) / 3) * 4 = 8.
        byte[] out = new byte[(((src.length + 2) / 3) * 4)];
        int end = src.length - (src.length % 3);
        int index = 0;
        int outIndex = 0;
        while (index < end) {
            byte first = src[index];
            byte second = src[index + 1];
            byte third = src[index + 2];
            index += 3;
            out[outIndex] = map[(first & 255) >> 2];
            out[outIndex + 1] = map[((first & 3) << 4) | ((second & 255) >> 4)];
            out[outIndex + 2] = map[((second & 15) << 2) | ((third & 255) >> 6)];
            out[outIndex + 3] = map[third & 63];
            outIndex += 4;
        }
        // A leftover of one byte gives two characters plus two '=' (61), two bytes give three plus
        // one; e.g. the single byte 77 yields indexes 19 and 16, "TQ==" in the standard alphabet.
        switch (src.length - end) {
            case 1: {
                byte first = src[index];
                out[outIndex] = map[(first & 255) >> 2];
                out[outIndex + 1] = map[(first & 3) << 4];
                out[outIndex + 2] = 61;
                out[outIndex + 3] = 61;
                break;
            }
            case 2: {
                byte first = src[index];
                byte second = src[index + 1];
                out[outIndex] = map[(first & 255) >> 2];
                out[outIndex + 1] = map[((first & 3) << 4) | ((second & 255) >> 4)];
                out[outIndex + 2] = map[(second & 15) << 2];
                out[outIndex + 3] = 61;
                break;
            }
        }
        return e67.c(out);
    }

    // Uses the standard alphabet when bit 0 of mask is set
    public static String c(byte[] src, byte[] map, int mask, Object marker) {
        return b(src, (mask & 1) != 0 ? a : map);
    }
}
