/*
 * Hash set of primitive long keys kept in open addressing. keys holds one slot per key, and
 * metadata packs one control byte per slot, eight bytes to a long. Lookup probes groups of eight
 * slots, and the whole-set operations walk metadata group by group, reading only slots whose
 * control byte is below 128. mask and size are maintained by subclasses; this class only reads
 * them.
 */
package unnamed;

/**
 * An implementation of a [Set] which is optimized to hold [Long] keys.
 */
public abstract class LongSet {
    /**
     * Slot array indexed in step with the metadata bytes: slot (g << 3) + b belongs to byte b of
     * metadata[g].
     */
    public long[] keys;
    /**
     * Control bytes; a byte below 128 marks a slot holding a live key.
     */
    public long[] metadata;
    /**
     * Applied with & to every probe position, so an index always wraps back into the table.
     */
    public int mask;
    public int size;
    public LongSet() {
        this.metadata = MetadataDefaults.EMPTY;
        this.keys = LongArrays.empty();
    }

    /**
     * The bits of defaults choose which arguments get replaced: 1 separator to ", ", 2 prefix to
     * "", 4 postfix to "", 8 limit to -1, 16 truncated to "...". For example, toString passes 25 =
     * 1 + 8 + 16, so it keeps its own "[" and "]".
     */
    public static String joinToString$default(LongSet longSet, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, int defaults, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: joinToString");
        }
        return longSet.joinToString((defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) == 0 ? postfix : "",
                (defaults & 8) != 0 ? -1 : limit, (defaults & 0x10) != 0 ? "..." : truncated);
    }

    public final boolean contains(long j) {
        // The key is scrambled; bits above the low 7 choose the start position, and the low 7 bits
        // are the tag that is compared with the control bytes.
        int hash = Long.hashCode(j) * (-862048943);
        int i = hash ^ (hash << 16);
        int i2 = i & 127;
        int i3 = this.mask;
        boolean z = false;
        int i4 = (i >>> 7) & i3;
        int i5 = 0;
        while (true) {
            long[] metadata = this.metadata;
            int i6 = i4 >> 3;
            int i7 = (i4 & 7) << 3;
            long j2 = metadata[i6];
            long j3 = metadata[i6 + 1];
            long j4 = -i7;
            // Builds a 64-bit window of the eight control bytes that begin at slot i4; the window
            // can straddle two metadata words when i4 is not a multiple of 8.
            long j5 = ((j3 << (64 - i7)) & (j4 >> 63)) | (j2 >>> i7);
            long j6 = 72340172838076673L * i2;
            long j7 = j5 ^ j6;
            // Each set bit in matches marks a byte in the window equal to the tag; matches &=
            // matches - 1 clears the lowest bit so that each candidate is tried once.
            for (long matches = ((j7 - 72340172838076673L) & (~j7)) & (-9187201950435737472L); matches != 0; matches &= matches - 1) {
                // The byte position inside the window is added to the group start, then masked, to
                // give the real slot.
                int index = ((Long.numberOfTrailingZeros(matches) >> 3) + i4) & i3;
                if (keys[index] == j) {
                    if (index >= 0) {
                        z = true;
                    }
                    return z;
                }
            }
            // A window that passes this test ends the probe, so the key is reported absent without
            // looking further.
            if ((j5 & (~(j5 << 6)) & (-9187201950435737472L)) != 0) {
                return false;
            }
            i5 += 8;
            // The stride grows by 8 on each round: the offsets run 8, 16, 24 and so on, added
            // cumulatively from the starting group.
            i4 = (i4 + i5) & i3;
        }
    }

    public final String joinToString(CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated) {
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(postfix, "postfix");
        Intrinsics.checkNotNullParameter(truncated, "truncated");
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        long[] keys = this.keys;
        long[] metadata = this.metadata;
        int length = metadata.length - 2;
        // An empty metadata array of length below 2 makes length negative, and only prefix and
        // postfix are printed.
        if (length >= 0) {
            int i3 = 0;
            int i4 = 0;
            while (true) {
                long j = metadata[i3];
                // Groups that fail this whole-word test are skipped without reading their bytes.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // This is 8 for every group before the last; for the last group, i3 == length,
                    // it gives 8 - 1 = 7.
                    int i5 = 8 - ((~(i3 - length)) >>> 31);
                    for (int i6 = 0; i6 < i5; i6++) {
                        if ((255 & j) < 128) {
                            long j2 = keys[(i3 << 3) + i6];
                            // Reaching the limit appends truncated and returns at once, so the
                            // postfix is not added. For example, with limit 2 and three keys the
                            // result is "[a, b...". A limit of -1 never matches, because i4 starts
                            // at 0 and only grows.
                            if (i4 == limit) {
                                sb.append(truncated);
                                String result = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
                                return result;
                            }
                            if (i4 != 0) {
                                sb.append(separator);
                            }
                            sb.append(j2);
                            i4++;
                        }
                        // Shifts the next slot's control byte into the low 8 bits that the test
                        // above reads.
                        j >>= 8;
                    }
                    // A group with fewer than 8 slots is the last one, so the scan stops.
                    if (i5 != 8) {
                        break;
                    }
                }
                if (i3 == length) {
                    break;
                }
                i3++;
            }
        }
        sb.append(postfix);
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    public final int getMask() {
        return this.mask;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongSet)) {
            return false;
        }
        LongSet other = (LongSet) obj;
        // Matching sizes plus every key of this set being found in the other set means the two
        // sets hold the same keys.
        if (other.size != size) {
            return false;
        }
        long[] keys = this.keys;
        long[] metadata = this.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int count = 8 - ((~(i - length)) >>> 31);
                    for (int k = 0; k < count; k++) {
                        if ((255 & j) < 128 && !other.contains(keys[(i << 3) + k])) {
                            return false;
                        }
                        j >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        long[] keys = this.keys;
        long[] metadata = this.metadata;
        int length = metadata.length - 2;
        int hash = 0;
        if (length >= 0) {
            int i = 0;
            hash = 0;
            while (true) {
                long j = metadata[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int count = 8 - ((~(i - length)) >>> 31);
                    for (int k = 0; k < count; k++) {
                        if ((255 & j) < 128) {
                            // Adding the key hashes makes the result independent of slot order, so
                            // equal sets produce equal hashes.
                            hash += Long.hashCode(keys[(i << 3) + k]);
                        }
                        j >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (i == length) {
                    return hash;
                }
                i++;
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        return joinToString$default(this, null, "[", "]", 0, null, 25, null);
    }

    public LongSet(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
