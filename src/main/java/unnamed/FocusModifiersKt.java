/*
 * Builds a focusable modifier by chaining the focus requester, then the focus-change callback,
 * then focusability with the interaction source.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;

public abstract class FocusModifiersKt {
	public static final UiModifier focusable(UiModifier modifier, boolean enabled, androidx.compose.ui.focus.j focusRequester,
	    Tracker2 interactionSource, Action onFocusChanged) {
	        // The innermost call wraps first, so the requester applies before the callback.
	        return FocusableKt.a(androidx.compose.ui.focus.b.a(androidx.compose.ui.focus.k.a(modifier, focusRequester), onFocusChanged), enabled, interactionSource);
	    }
}
