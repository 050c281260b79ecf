/*
 * Adds only an empty initialize override to the shared application base.
 */
package ir.dradevo.kilid.app;

/** The Application the manifest names. */
public class App extends AbstractApplication {

    @Override
    public void initialize() {
    }
}
