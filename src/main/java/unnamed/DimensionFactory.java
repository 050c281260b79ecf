/*
 * Static helper that turns a float into a Dp by passing it to DpConverter.fromValue.
 */
package unnamed;

public abstract class DimensionFactory {


    public static final Dp toDp(float $this$toDp) {
        return DpConverter.fromValue($this$toDp);
    }

}
