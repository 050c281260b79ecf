/*
 * Keeps half-precision values as raw 16-bit patterns in a short, with named constants for limit
 * and special values. fromBits returns its argument unchanged, so each constant is exactly the bit
 * pattern it is given. fromFloat builds such a pattern from a 32-bit float: it splits out the
 * sign, exponent and significand, re-biases the exponent, and picks the infinity, NaN, subnormal,
 * zero or normal encoding.
 */
package unnamed;

public abstract class Float16 implements Comparable {
    public static final Companion Companion;
    public static final short EPSILON;
    public static final short MAX_VALUE;
    public static final short MIN_NORMAL;
    public static final short MIN_POSITIVE_SUBNORMAL;
    public static final short LOWEST_VALUE;
    public static final short NEGATIVE_INFINITY;
    public static final short NEGATIVE_ZERO;
    public static final short NaN;
    public static final short POSITIVE_INFINITY;
    public static final short POSITIVE_ZERO;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
        EPSILON = fromBits((short) 5120);
        LOWEST_VALUE = fromBits((short) -1025);
        MAX_VALUE = fromBits((short) 31743);
        MIN_NORMAL = fromBits((short) 1024);
        MIN_POSITIVE_SUBNORMAL = fromBits((short) 1);
        NaN = fromBits((short) 32256);
        NEGATIVE_INFINITY = fromBits((short) -1024);
        NEGATIVE_ZERO = fromBits(Short.MIN_VALUE);
        POSITIVE_INFINITY = fromBits((short) 31744);
        POSITIVE_ZERO = fromBits((short) 0);
    }

    public static short fromBits(short s) {
        return s;
    }

    // Converts a 32-bit float to half-precision bits, rounding half up
    public static short fromFloat(float f) {
        // Raw bits keep the sign of zero. For example, -0.0f has sign 1 and exponent 0, which
        // falls below the subnormal range, so the result is 1 << 15, the NEGATIVE_ZERO pattern.
        int iFloatToRawIntBits = Float.floatToRawIntBits(f);
        int sign = iFloatToRawIntBits >>> 31;
        int exponent = (iFloatToRawIntBits >>> 23) & 255;
        int significand = iFloatToRawIntBits & 8388607;
        // Starts at the all-ones 5-bit exponent so that the NaN, infinity and overflow branches
        // can use it unchanged.
        int outExponent = 31;
        int outSignificand = 0;
        int result;
        if (exponent == 255) {
            // Infinity or NaN
            if (significand != 0) {
                // Every NaN gets the same significand with only bit 9 set, and the input's other
                // significand bits are dropped. A positive NaN gives 31 << 10 | 512 = 32256, the
                // NaN constant.
                outSignificand = 512;
            }
            result = sign << 15 | outExponent << 10 | outSignificand;
        } else {
            // Re-biases from the 32-bit exponent bias of 127 to the 16-bit bias of 15, since 127 -
            // 15 = 112. For 1.0f the exponent 127 becomes 15 with a zero significand, giving 15 <<
            // 10 = 15360.
            exponent -= 112;
            if (exponent >= 31) {
                // Too large for half precision: becomes infinity
                result = sign << 15 | outExponent << 10 | outSignificand;
            } else if (exponent <= 0) {
                if (exponent >= -10) {
                    // Subnormal half value
                    int shifted = (8388608 | significand) >> 1 - exponent;
                    outExponent = 0;
                    // Bit 12 is the highest of the 13 bits the final shift drops, so adding bit 13
                    // (8192) when bit 12 is set rounds the kept bits up.
                    outSignificand = ((shifted & 4096) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    // Below the smallest subnormal: flushes to zero
                    outExponent = 0;
                }
                result = sign << 15 | outExponent << 10 | outSignificand;
            } else {
                // Keeps the top 10 of the 23 significand bits.
                outSignificand = significand >> 13;
                // Bit 12 of the input is the highest discarded bit. Adding 1 to the packed
                // exponent and significand lets a carry out of a full significand raise the
                // exponent, and at exponent 30 that carry produces the infinity pattern.
                if ((iFloatToRawIntBits & 4096) != 0) {
                    // Rounding may carry into the exponent
                    result = (exponent << 10 | outSignificand) + 1 | sign << 15;
                } else {
                    outExponent = exponent;
                    result = sign << 15 | outExponent << 10 | outSignificand;
                }
            }
        }
        return fromBits((short) result);
    }
}
