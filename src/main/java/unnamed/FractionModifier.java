/*
 * Parent-data node that carries a fraction and an enabled flag into the WeightData a parent layout
 * reads from its child. The setters change the node, and applyTo copies the values held at call
 * time.
 */
package unnamed;

public final class FractionModifier extends UiModifier.Node implements ParentDataNode {
    public float fraction;
    public boolean enabled;

    public FractionModifier(float f, boolean z) {
        this.fraction = f;
        this.enabled = z;
    }

    @Override
    public WeightData applyTo(DensityScope density, Object obj) {
        // An incoming WeightData is reused, so any other settings it carries survive and only
        // fraction and enabled are overwritten. Other objects, or null, get a fresh WeightData.
        WeightData parentData = obj instanceof WeightData ? (WeightData) obj : null;
        if (parentData == null) {
            parentData = new WeightData(0.0f, false, null, null, 15, null);
        }
        parentData.setFraction(this.fraction);
        parentData.setEnabled(this.enabled);
        return parentData;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setFraction(float f) {
        this.fraction = f;
    }
}
