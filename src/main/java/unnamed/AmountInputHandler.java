/*
 * Filters each edit from the amount field. An edit is kept only if it is empty, or a number of at
 * most 15 digits with no leading zero. A kept edit is stored in the amount state, clears the error
 * flag and is reported to an optional callback; a rejected edit changes nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class AmountInputHandler extends Lambda implements Function1 {

    public final MutableState val$amount;
    public final MutableState val$amountError;
    public final Function1 val$onValueChange;

    public AmountInputHandler(MutableState valueState, MutableState valueState2, Function1 action) {
        super(1);
        this.val$amount = valueState;
        this.val$amountError = valueState2;
        this.val$onValueChange = action;
    }

    @Override
    public Object invoke(Object value) {
        onInput((String) value);
        return Unit.INSTANCE;
    }

    public final void onInput(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // && binds tighter than ||, so the empty string passes without the length test. "0123",
        // "12a" and any 16-digit string are rejected, while "" and "1234" pass.
        if (it.length() <= 15 && new Regex("^[1-9][0-9]*$").matches(it) || Intrinsics.areEqual(it, "")) {
            MutableState valueState = this.val$amount;
            StringBuilder $this$buildString$iv = new StringBuilder();
            for (int i = 0; i < it.length(); i++) {
                char ch = it.charAt(i);
                if (Character.isDigit(ch)) {
                    $this$buildString$iv.append(ch);
                }
            }
            String string = $this$buildString$iv.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            // Every accepted edit clears the error, and the callback receives the value read back
            // from amount, which is the string just stored.
            valueState.setValue(string);
            this.val$amountError.setValue(false);
            Function1 it2 = this.val$onValueChange;
            if (it2 != null) {
                it2.invoke(this.val$amount.getValue());
            }
        }
    }
}
