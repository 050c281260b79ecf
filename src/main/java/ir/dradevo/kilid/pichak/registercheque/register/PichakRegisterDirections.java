/*
 * Supplies the navigation action for the Pichak register screen: the shared Companion instance
 * returns an ActionOnlyNavDirections that carries only the action id and no arguments, for a
 * NavController to navigate with.
 */
package ir.dradevo.kilid.pichak.registercheque.register;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;
import unnamed.ViewIds;

public abstract class PichakRegisterDirections {
    /**
     * Single shared instance in the Kotlin companion style; the constructor taking a
     * DefaultConstructorMarker just delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toPichakRegisterInquiry() {
            return new ActionOnlyNavDirections(ViewIds.action_pichakRegisterFragment_to_PichakRegisterInquiry);
        }

        public Companion() {
        }
    }
}
