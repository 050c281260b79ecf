/*
 * Static factory returning a new PrimaryStrategy or SecondaryStrategy on every call.
 */
package unnamed;

public abstract class StrategyFactory {

    public static Strategy createPrimary() {
        return new PrimaryStrategy();
    }

    public static Strategy createSecondary() {
        return new SecondaryStrategy();
    }

}
