/*
 * An Equality that counts two values as equal only when they are the same object reference, shared
 * through one INSTANCE.
 */
package unnamed;

public final class ReferentialEqualityPolicy implements Equality {
  public static final ReferentialEqualityPolicy INSTANCE;

  @Override
  public boolean isEqual(Object a, Object b) {
    return a == b;
  }

  @Override
  public String toString() {
    return "ReferentialEqualityPolicy";
  }

  static {
    ReferentialEqualityPolicy instance = new ReferentialEqualityPolicy();
    INSTANCE = instance;
  }
}
