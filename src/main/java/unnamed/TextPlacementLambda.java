/*
 * Placement callback that puts the measured placeable at offset 0,0 with placeRelative, which
 * mirrors the position in right-to-left layouts; invoke adapts the untyped call.
 */
package unnamed;

public final class TextPlacementLambda extends LambdaBase implements ApiCall {
    public final Placeable placeable;

    public TextPlacementLambda(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    public final void placeText(Placeable.PlacementScope scope) {
        Placeable.PlacementScope.placeRelative(scope, this.placeable, 0, 0, 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        placeText((Placeable.PlacementScope) obj);
        return UnitValue.INSTANCE;
    }
}
