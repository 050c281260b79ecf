/*
 * Lists the three outcomes a crossing check can report.
 */
package unnamed;

public enum CrossingState {
	CROSSED,
	NOT_CROSSED,
	COLLAPSED,
}
