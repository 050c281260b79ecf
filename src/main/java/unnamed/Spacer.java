/*
 * Emits an empty layout node into a composition. Its size comes entirely from the modifier passed
 * in, and it is measured by the spacer policy. The node is created on first insertion and reused
 * on recomposition; its policy, composition locals and modifier are then written onto it.
 */
package unnamed;

public abstract class Spacer {
   public static final void Spacer(Modifier modifier, Composer composer, int changed) {
      // Trace start and end are both guarded by the same check, so a begun event is closed at the
      // end.
      if (CompositionTracing.isTraceInProgress()) {
         CompositionTracing.traceEventStart(-72882467, changed, -1, "androidx.compose.foundation.layout.Spacer (Spacer.kt:38)");
      }

      SpacerMeasurePolicy measurePolicy = SpacerMeasurePolicy.INSTANCE;
      int compositeKeyHash = ComposeRuntime.currentCompositeKeyHash(composer, 0);
      Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeFactory = ComposeUiNode.COMPANION;
      Function0 constructor = nodeFactory.getConstructor();
      if (!(composer.getApplier() instanceof Applier)) {
         ComposeRuntime.invalidApplier();
      }

      // Must be paired with endNode below. Every path between them stays unconditional, so the
      // slot table stays balanced.
      composer.startReusableNode();
      // A new node is built only while inserting; on recomposition the existing node is reused.
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      Composer updater = Updater.of(composer);
      Updater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
      Updater.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
      Updater.set(updater, materialized, nodeFactory.getSetModifier());
      BinaryFunction setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
      // Re-applied only on first insertion or when the hash differs from the remembered one. An
      // unchanged hash skips the setter.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      composer.endNode();
      if (CompositionTracing.isTraceInProgress()) {
         CompositionTracing.traceEventEnd();
      }

   }
}
