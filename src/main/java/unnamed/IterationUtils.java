/*
 * Applies a function repeatedly, feeding each result and input to a selector that picks the next
 * input.
 */
package unnamed;

import java.io.IOException;

public abstract class IterationUtils {
    public static Object applyRepeatedly(int times, Object start, ThrowingFunction function, NextInputSelector operation) throws IOException {
        // A count below one still applies the function exactly once.
        if (times < 1)
        {
            return function.apply(start);
        }
        Object currentValue;
        do
        {
            currentValue = function.apply(start);
            start = operation.next(start, currentValue);
        } while (start != null && --times >= 1);
        return currentValue;
    }
}
