package unnamed;

/**
 * Static entry point that holds no state of its own.
 */
public abstract class ResourceSpecs {
   /**
    * Returns the resource spec for the given id.
    *
    * @param id the resource id
    */
   public static final ResourceSpec obtain(int id) {
      // Delegates each call, holding no cache of its own, so repeated ids reach the factory every
      // time.
      return ResourceSpecFactory.create(id);
   }

}
