package unnamed;

/**
 * Accepts a new amount only when it is empty, or at most 15 digits without a leading zero.
 */
public final class AmountInputHandler extends AbstractLambda implements Action {

    public final ValueState val$amount;
    public final ValueState val$amountError;
    public final Action val$onValueChange;

    public AmountInputHandler(ValueState valueState, ValueState valueState2, Action action) {
        super(1);
        this.val$amount = valueState;
        this.val$amountError = valueState2;
        this.val$onValueChange = action;
    }

    @Override
    public Object invoke(Object value) {
        onInput((String) value);
        return UnitValue.INSTANCE;
    }

    public final void onInput(String it) {
        Checks.checkNotNullParameter(it, "it");
        // Rejected input leaves the amount and error state unchanged and does not call the
        // callback.
        if (it.length() <= 15 && new RegexMatcher("^[1-9][0-9]*$").matches(it) || Checks.areEqual(it, "")) {
            ValueState valueState = this.val$amount;
            StringBuilder $this$buildString$iv = new StringBuilder();
            // Keeps digits only; after the check above this reproduces the input.
            for (int i = 0; i < it.length(); i++) {
                char ch = it.charAt(i);
                if (Character.isDigit(ch)) {
                    $this$buildString$iv.append(ch);
                }
            }
            String string = $this$buildString$iv.toString();
            Checks.checkNotNullExpressionValue(string, "toString(...)");
            valueState.setValue(string);
            // Any accepted edit clears the error flag before the callback runs.
            this.val$amountError.setValue(false);
            Action it2 = this.val$onValueChange;
            if (it2 != null) {
                it2.invoke(this.val$amount.getValue());
            }
        }
    }
}
