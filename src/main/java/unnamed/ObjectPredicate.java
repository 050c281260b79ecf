/*
 * Single-method test on an arbitrary object, returning true or false.
 */
package unnamed;

public interface ObjectPredicate {
  boolean test(Object value);
}
