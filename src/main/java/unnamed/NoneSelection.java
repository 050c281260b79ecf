package unnamed;

public abstract class NoneSelection extends ViewEffect {

    public NoneSelection(z71 marker) {
        this();
    }

    public NoneSelection() {
    }

    /**
     * Stateless, so a single shared INSTANCE serves every use.
     */
    public static final class Empty extends NoneSelection {

        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }

    }

}
