package unnamed;

/**
 * Base class for elements which are identified by a name.
 */
public abstract class NamedBase extends SwitchableBase {

    public final String name;

    /**
     * Constructs the element using the given name.
     *
     * @param name                element's name
     */
    public NamedBase(boolean isDefaultSwitchedOn, String name) {
        // The switch default goes to SwitchableBase. The name is stored as given, null included,
        // and never changes.
        super(isDefaultSwitchedOn);
        this.name = name;
    }

    /**
     * Gets the name of the element.
     *
     * @return element's name
     */
    public String getName() {
        return name;
    }
}
