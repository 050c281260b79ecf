/*
 * Keeps one shared n32 named after the experimental Continuation class.
 */
package unnamed;

public abstract class CoroutineClassIds {
	public static final n32 continuationClassId = new n32("kotlin.coroutines.experimental.Continuation");

	public static final n32 getContinuationClassId() {
		return continuationClassId;
	}
}
