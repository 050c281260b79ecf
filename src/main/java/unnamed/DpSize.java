package unnamed;

/**
 * A two-dimensional size class used for measurement in dp (dp) unit.
 * The width is packed into the high 32 bits and the height into the low 32 bits of one long.
 */
public final class DpSize {
	public static final Companion COMPANION = new Companion();
	public static final long Zero = constructorImpl(0L);
	/**
	 * A reserved sentinel. toStringImpl compares against the same literal, so both must change
	 * together.
	 */
	public static final long Unspecified = constructorImpl(9205357640488583168L);
	public final long packedValue;

	public DpSize(long packedValue) {
		this.packedValue = packedValue;
	}

	/**
	 * Wraps the packed value as it is, with no validation.
	 */
	public static final DpSize box(long j) {
		return new DpSize(j);
	}

	public static boolean equalsImpl(long j, Object other) {
		if (other instanceof DpSize) {
			if (j == ((DpSize) other).unbox()) {
				return true;
			}
			return false;
		}
		return false;
	}

	public static final boolean equalsImpl0(long j, long other) {
		return j == other;
	}

	/**
	 * The vertical size in dp
	 */
	public static final float getHeightImpl(long j) {
		// The mask keeps only the low 32 bits, which hold the height's float bits.
		return ai1.k(Float.intBitsToFloat((int) (j & 0xffffffffL)));
	}

	/**
	 * The horizontal size in dp
	 */
	public static final float getWidthImpl(long j) {
		// The arithmetic shift brings the high 32 bits down. The int cast drops the sign-extended
		// upper half.
		return ai1.k(Float.intBitsToFloat((int) (j >> 32)));
	}

	public static int hashCodeImpl(long j) {
		return Long.hashCode(j);
	}

	public static String toStringImpl(long j) {
		// The sentinel is printed by name instead of being decoded into width and height.
		if (j != 9205357640488583168L) {
			return ai1.o(DpSize.getWidthImpl(j)) + " x " + ai1.o(DpSize.getHeightImpl(j));
		}
		return "DpSize.Unspecified";
	}

	@Override
	public boolean equals(Object other) {
		return DpSize.equalsImpl(this.packedValue, other);
	}

	@Override
	public int hashCode() {
		return DpSize.hashCodeImpl(this.packedValue);
	}

	public static final class Companion {

		public Companion() {}

		/**
		 * Returns a [DpSize] with zero width and height.
		 */
		public final long getZero() {
			return DpSize.getZero();
		}

		/**
		 * Returns a [DpSize] of unspecified width and height.
		 */
		public final long getUnspecified() {
			return DpSize.getUnspecified();
		}
	}

	public static final long getZero() {
		return Zero;
	}

	public static final long getUnspecified() {
		return Unspecified;
	}

	public final long unbox() {
		return this.packedValue;
	}

	/**
	 * Identity. The packed long is the value itself.
	 */
	public static long constructorImpl(long j) {
		return j;
	}

	@Override
	public String toString() {
		return toStringImpl(this.packedValue);
	}
}
