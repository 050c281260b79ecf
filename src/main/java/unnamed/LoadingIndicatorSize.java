/*
 * Defines five preset loading-indicator sizes, each with a numeric value, a size, a padding and a
 * shared shape, and a map that finds a preset by its value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LoadingIndicatorSize {
    public static final LoadingIndicatorSize LARGE;
    public static final LoadingIndicatorSize MEDIUM;
    /**
     * Keyed by each preset's value through keyOf; fromValue reads it.
     */
    public static Map SIZES_BY_VALUE;
    public static final LoadingIndicatorSize SMALL;
    public static final LoadingIndicatorSize XLARGE;
    public static final LoadingIndicatorSize XXLARGE;
    public final int padding;
    public final Shape shape;
    public final int size;
    public final int value;

    static {
        Shape shape;
        // All presets share Shapes.DEFAULT and size 32. Their values run from 5 to 9 and their
        // paddings from 5 to 25 in steps of 5.
        SMALL = new LoadingIndicatorSize(5, 32, 5, shape = Shapes.DEFAULT);
        MEDIUM = new LoadingIndicatorSize(6, 32, 10, shape);
        LARGE = new LoadingIndicatorSize(7, 32, 15, shape);
        XLARGE = new LoadingIndicatorSize(8, 32, 20, shape);
        XXLARGE = new LoadingIndicatorSize(9, 32, 25, shape);
        // Must be built after the five presets are assigned; a preset read earlier would be null,
        // and keyOf would throw NullPointerException.
        SIZES_BY_VALUE = new HashMap() {
            {
                LoadingIndicatorSize small = LoadingIndicatorSize.SMALL;
                put(LoadingIndicatorSize.keyOf(small), small);
                LoadingIndicatorSize medium = LoadingIndicatorSize.MEDIUM;
                put(LoadingIndicatorSize.keyOf(medium), medium);
                LoadingIndicatorSize large = LoadingIndicatorSize.LARGE;
                put(LoadingIndicatorSize.keyOf(large), large);
                LoadingIndicatorSize xlarge = LoadingIndicatorSize.XLARGE;
                put(LoadingIndicatorSize.keyOf(xlarge), xlarge);
                LoadingIndicatorSize xxlarge = LoadingIndicatorSize.XXLARGE;
                put(LoadingIndicatorSize.keyOf(xxlarge), xxlarge);
            }
        };
    }

    public LoadingIndicatorSize(int value, int size, int padding, Shape shape) {
        this.value = value;
        this.size = size;
        this.padding = padding;
        this.shape = shape;
    }

    public static int keyOf(LoadingIndicatorSize loadingIndicatorSize) {
        return loadingIndicatorSize.value;
    }

    /**
     * The int is boxed to match the autoboxed keys. For example, fromValue(7) returns LARGE, which
     * has size 32 and padding 15; a value with no preset, such as 4, returns null.
     */
    public static LoadingIndicatorSize fromValue(int i) {
        return (LoadingIndicatorSize) SIZES_BY_VALUE.get(Integer.valueOf(i));
    }

    public Shape getShape() {
        return this.shape;
    }

    public int getPadding() {
        return this.padding;
    }

    public int getSize() {
        return this.size;
    }

    public int getValue() {
        return this.value;
    }
}
