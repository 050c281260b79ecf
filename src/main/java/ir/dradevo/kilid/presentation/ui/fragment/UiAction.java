/*
 * Defines a ViewIntent base type with one stateless variant, NoAction, shared through a single
 * instance built when the class initializes.
 */
package ir.dradevo.kilid.presentation.ui.fragment;

import unnamed.ViewIntent;

public abstract class UiAction implements ViewIntent {
    public UiAction() {

    }

    public static final class NoAction extends UiAction {
        public static final UiAction.NoAction INSTANCE;

        public NoAction() {
        }

        static {
            UiAction.NoAction noAction = new UiAction.NoAction();
            INSTANCE = noAction;
        }
    }
}
