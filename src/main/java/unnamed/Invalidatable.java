/*
 * Declares a single invalidate method with no arguments and no result.
 */
package unnamed;

public interface Invalidatable {
  void invalidate();
}
