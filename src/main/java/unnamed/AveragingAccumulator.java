package unnamed;

/**
 * Average is total / count; after add returns, count stays below Integer.MAX_VALUE.
 */
public class AveragingAccumulator {

	public float total;
	public int count;

	public void add (float value) {
		total += value;
		count++;
		// Halve both before the count overflows, keeping the same average.
		if (count == Integer.MAX_VALUE) {
			total /= 2f;
			count /= 2;
		}
	}

}
