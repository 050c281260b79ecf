/*
 * Helpers for two 32-bit floats packed into one long as raw bit patterns. The first float goes in
 * the high half and the second in the low half.
 */
package unnamed;

public abstract class PackedFloatMath {
    public static final long pack(float f, float f2) {
        // Masking the low float's bits with 0xFFFFFFFF stops sign extension from overwriting the
        // high half when the second float is negative.
        return Offset.e((((long) Float.floatToRawIntBits(f)) << 32) | (4294967295L & Float.floatToRawIntBits(f2)));
    }

    // True when neither of the two packed floats has an all-ones exponent (infinity or NaN)
    public static final boolean isFinite(long v) {
        // The mask keeps both exponent fields. The xor makes a half zero exactly when its exponent
        // is all ones, and the subtract-and-test step flags whether either half is zero.
        long j = (v & 0x7f8000007f800000L) ^ 0x7f8000007f800000L;
        return ((~j) & (j - 4294967297L) & 0x8000000080000000L) == 0;
    }

    // 9205357640488583168L is the packed "unspecified" marker
    public static final boolean isSpecified(long v) {
        return (v & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long v) {
        return (v & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    public static final long lerp(long j, long j2, float f) {
        // Each half is unpacked, interpolated separately with the same fraction, and repacked in
        // the same layout that pack uses.
        return Offset.e((((long) Float.floatToRawIntBits(MathUtils.lerp(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 >> 32)), f))) << 32) | (Float.floatToRawIntBits(MathUtils.lerp(Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 & 4294967295L)), f)) & 4294967295L));
    }
}
