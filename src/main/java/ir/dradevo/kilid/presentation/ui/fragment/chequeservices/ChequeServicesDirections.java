/*
 * Holds only a Companion singleton, created through its marker constructor; the class defines no
 * navigation actions of its own.
 */
package ir.dradevo.kilid.presentation.ui.fragment.chequeservices;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ChequeServicesDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
