/*
 * Maps an IME action code to a handler. runAction picks the matching slot from a six-slot
 * CallbackSet. When that slot is null, or the action has no slot, runDefaultAction moves focus or
 * calls onDone. keyboardActions and focusManager must be set through their setters before use,
 * because their getters call Intrinsics.throwUninitialized while the field is null.
 */
package unnamed;

public final class FocusKeyboardController {
  public final DoneCallback onDone;
  public CallbackSet keyboardActions;
  public FocusManager focusManager;

  public FocusKeyboardController(DoneCallback onDone) {
    this.onDone = onDone;
  }

  public final FocusManager getFocusManager() {
    FocusManager focusManager = this.focusManager;
    if (focusManager == null) {
      Intrinsics.throwUninitialized("focusManager");
    }

    return focusManager;
  }

  public final void setFocusManager(FocusManager focusManager) {
    this.focusManager = focusManager;
  }

  public final CallbackSet getKeyboardActions() {
    CallbackSet keyboardActions = this.keyboardActions;
    if (keyboardActions == null) {
      Intrinsics.throwUninitialized("keyboardActions");
    }

    return keyboardActions;
  }

  public final void setKeyboardActions(CallbackSet keyboardActions) {
    this.keyboardActions = keyboardActions;
  }

  public void runAction(int imeAction) {
    Action action;
    // Slots follow the order Default, Go, Next, Previous, Search, Send, from getFirst to getSixth.
    // None and Done have no slot and get a null action, and any other code throws
    // IllegalStateException.
    if (ImeAction.matches(imeAction, ImeAction.Companion.getDefault())) {
      action = getKeyboardActions().getFirst();
    } else if (ImeAction.matches(imeAction, ImeAction.Companion.getGo())) {
      action = getKeyboardActions().getSecond();
    } else if (ImeAction.matches(imeAction, ImeAction.Companion.getNext())) {
      action = getKeyboardActions().getThird();
    } else if (ImeAction.matches(imeAction, ImeAction.Companion.getPrevious())) {
      action = getKeyboardActions().getFourth();
    } else if (ImeAction.matches(imeAction, ImeAction.Companion.getSearch())) {
      action = getKeyboardActions().getFifth();
    } else if (ImeAction.matches(imeAction, ImeAction.Companion.getSend())) {
      action = getKeyboardActions().getSixth();
    } else {
      if (!ImeAction.matches(imeAction, ImeAction.Companion.getNone())
          && !ImeAction.matches(imeAction, ImeAction.Companion.getDone())) {
        throw new IllegalStateException("invalid ImeAction".toString());
      }

      action = null;
    }

    UnitValue result;
    // A found action is invoked with this controller as its argument, and in that case the default
    // behaviour is skipped.
    if (action != null) {
      action.invoke(this);
      result = UnitValue.INSTANCE;
    } else {
      result = null;
    }

    // no action registered for this IME action: fall back to the default behaviour
    if (result == null) {
      this.runDefaultAction(imeAction);
    }
  }

  /**
   * Next and Previous move focus in that direction, and Default runs onDone when it is non-null.
   * Go, Search, Send, None and Done take no action here.
   */
  public void runDefaultAction(int imeAction) {
    DoneCallback onDone;
    if (ImeAction.matches(imeAction, ImeAction.Companion.getNext())) {
      this.getFocusManager().moveFocus(androidx.compose.ui.focus.FocusDirection.Companion.getNext());
    } else if (ImeAction.matches(imeAction, ImeAction.Companion.getPrevious())) {
      this.getFocusManager().moveFocus(androidx.compose.ui.focus.FocusDirection.Companion.getPrevious());
    } else if (ImeAction.matches(imeAction, ImeAction.Companion.getDefault())) {
      onDone = this.onDone;
      if (onDone != null) {
        onDone.run();
      }
    } else if (!ImeAction.matches(imeAction, ImeAction.Companion.getGo())
        && !ImeAction.matches(imeAction, ImeAction.Companion.getSearch())
        && !ImeAction.matches(imeAction, ImeAction.Companion.getSend())
        && !ImeAction.matches(imeAction, ImeAction.Companion.getNone())) {
      ImeAction.matches(imeAction, ImeAction.Companion.getDone());
    }
  }
}
