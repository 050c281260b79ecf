/*
 * Holds shorts that HalfFloatCodec.fromFloat makes from 1 and -1, and a float built from a raw int
 * bit pattern.
 */
package unnamed;

public abstract class HalfFloats{
    public static final short ONE = HalfFloatCodec.fromFloat(1.0F);
    public static final short NEGATIVE_ONE = HalfFloatCodec.fromFloat(-1.0F);
    public static final float HALF = Float.intBitsToFloat(1056964608);

    public static final float getHalf() {
        return HALF;
    }
}
