package ir.dradevo.kilid.pichak.registercheque.register;

import unnamed.ActionOnlyDirections;
import unnamed.ConstructorMarker;
import unnamed.NavigationDirections;
import unnamed.ViewIds;

/**
 * Navigation entry points from the register fragment; callers use the static Companion instead of
 * instances.
 */
public abstract class PichakRegisterDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Builds an argument-free action from the register fragment to the inquiry destination.
         */
        public final NavigationDirections toPichakRegisterInquiry() {
            return new ActionOnlyDirections(ViewIds.action_pichakRegisterFragment_to_PichakRegisterInquiry);
        }

        public Companion() {
        }
    }
}
