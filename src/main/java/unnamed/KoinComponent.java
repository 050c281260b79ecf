/*
 * Exposes a Koin instance. The default implementation returns the Koin of the global context and
 * ignores the component it is given.
 */
package unnamed;

public interface KoinComponent {

    abstract class DefaultImpls {
        public static Koin getDefaultKoin(KoinComponent koinComponent) {
            return KoinContextProvider.INSTANCE.defaultContext().get();
        }
    }

    Koin getKoin();
}
