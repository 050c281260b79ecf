package unnamed;

public abstract class CipherFactory {

  /** Creates the default implementation. */
  public static final Primitive create() {
    return new AesCmacPrimitive();
  }
}
