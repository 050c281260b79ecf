/*
 * Fragment with a public hasLoaded flag; its constructor passes its own Companion, a
 * CoroutineContextRef.Key, to the BaseFragment constructor.
 */
package unnamed;

public final class ArgumentsFragment extends BaseFragment {
   public boolean hasLoaded;
   public static final Companion Companion = new Companion((z71)null);

   public ArgumentsFragment() {
      super(ArgumentsFragment.Companion);
   }

   public static final class Companion implements CoroutineContextRef.Key {
      public Companion() {
      }

      public Companion(z71 marker) {
         this();
      }
   }
}
