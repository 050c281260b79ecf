/*
 * ViewEffect base for the no-selection case; Empty, a stateless singleton reached through
 * INSTANCE, is the variant defined here.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NoneSelection extends ViewEffect {

    public NoneSelection(DefaultConstructorMarker marker) {
        this();
    }

    public NoneSelection() {
    }

    public static final class Empty extends NoneSelection {

        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }

    }

}
