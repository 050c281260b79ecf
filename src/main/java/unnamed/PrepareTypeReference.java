/*
 * Function reference that adapts a TypePreparer's prepareType to a one-argument Action and reports
 * its name, owner and JVM signature. The untyped invoke casts its argument to KotlinTypeMarker, so
 * any other type fails with ClassCastException. It then calls prepareType on the stored receiver.
 */
package unnamed;

public final class PrepareTypeReference extends FunctionReference implements Action {
    public PrepareTypeReference(Object obj) {
        super(1, obj);
    }

    @Override
    public final String getName() {
        return "prepareType";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.b(TypePreparer.class);
    }

    @Override
    public final String getSignature() {
        return "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;";
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((KotlinTypeMarker) obj);
    }

    public final UnwrappedType invoke(KotlinTypeMarker p0) {
        Intrinsics.f(p0, "p0");
        return ((TypePreparer) this.receiver).prepareType(p0);
    }
}
