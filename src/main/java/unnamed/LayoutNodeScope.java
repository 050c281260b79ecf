package unnamed;

/**
 * Read/write access to a layout node's measure policy, density, direction, size, alignment and
 * modifiers.
 */
public interface LayoutNodeScope {
    /**
     * measure policy of the node
     */
    MeasurePolicy2 getMeasurePolicy();

    /**
     * puts density
     */
    void setDensity(Density density);

    /**
     * puts layout direction
     */
    void setLayoutDirection(LayoutDirection value);

    /**
     * node layout measured size
     */
    long getMeasuredSize();

    /**
     * puts measured size
     */
    void setMeasuredSize(long value);

    /**
     * modifiers of the node
     */
    ModifierChain getModifiers();

    /**
     * alignment of the node
     */
    Alignment getAlignment();

    /**
     * puts alignment
     */
    void setAlignment(Alignment value);

    /**
     * density of the node
     */
    Density getDensity();

    /**
     * layout direction of the node
     */
    LayoutDirection getLayoutDirection();

    /**
     * puts modifier to node
     */
    void setModifiers(ModifierChain value);
}
