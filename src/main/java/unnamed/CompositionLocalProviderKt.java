/*
 * Runs a content function while one or several local values are provided, and lets that run be
 * repeated later. Each call opens a restart group, brackets the content with start and end
 * provider calls, and closes the group. It then registers a lambda that calls the same function
 * again with the captured arguments whenever the group's scope is recomposed. Trace events wrap
 * the work only while tracing is in progress. The remaining functions are factories that wrap a
 * default supplier in one of three local holder types; one variant fills in structural equality
 * when the caller leaves the policy out.
 */
package unnamed;

import java.util.Arrays;

public abstract class CompositionLocalProviderKt {
   public static final void compositionLocalProvider(final ProvidedLocalValue value, final TwoArgFunction content, ComposerHandle composer, final int changed) {
      // The key must stay the same on every run so the composer can match this group with its
      // earlier instance. The group stays open until endRestartGroup further down, and the content
      // runs inside it.
      composer = composer.startRestartGroup(-1350970552);
      if (ComposeTrace.isTraceInProgress()) {
         ComposeTrace.traceEventStart(-1350970552, changed, -1, "androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:398)");
      }

      // startProvider and endProvider must pair around the content call so that the provided value
      // is in effect only for what content does.
      composer.startProvider(value);
      // Shifting by 3 drops the flag bits that belong to the first parameter, and masking with 14
      // keeps the bits meant for content's own slot; for example, changed 112 gives 112 >> 3 = 14,
      // and 14 & 14 = 14.
      content.invoke(composer, changed >> 3 & 14);
      composer.endProvider();
      if (ComposeTrace.isTraceInProgress()) {
         ComposeTrace.traceEventEnd();
      }

      // A null scope means nothing can restart this group, so no re-run lambda is registered.
      ScopeUpdater scope = composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this provider when the scope is recomposed
         final class RestartProvider extends Lambda implements TwoArgFunction {
            public RestartProvider() {
               super(2);
            }

            public final void render(ComposerHandle nextComposer, int force) {
               // The re-run passes the same value and content, with the lowest changed bit set and
               // the result sent through ChangedFlags.update; the force argument is ignored.
               compositionLocalProvider(value, content, nextComposer, ChangedFlags.update(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               render((ComposerHandle) composerArg, ((Number) forceArg).intValue());
               return UnitResult.INSTANCE;
            }
         }
         scope.updateScope(new RestartProvider());
      }
   }

   public static final void compositionLocalProviderArray(final ProvidedLocalValue[] values, final TwoArgFunction content, ComposerHandle composer, final int changed) {
      composer = composer.startRestartGroup(-1390796515);
      if (ComposeTrace.isTraceInProgress()) {
         ComposeTrace.traceEventStart(-1390796515, changed, -1, "androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:377)");
      }

      // startProviders and endProviders must pair around the content call, just as the
      // single-value version pairs its calls.
      composer.startProviders(values);
      content.invoke(composer, changed >> 3 & 14);
      composer.endProviders();
      if (ComposeTrace.isTraceInProgress()) {
         ComposeTrace.traceEventEnd();
      }

      ScopeUpdater scope = composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this provider when the scope is recomposed
         final class RestartProviders extends Lambda implements TwoArgFunction {
            public RestartProviders() {
               super(2);
            }

            public final void render(ComposerHandle nextComposer, int force) {
               ProvidedLocalValue[] copied = values;
               // Each re-run gets a new array with the same elements, so the callee never receives
               // the array instance that was captured.
               compositionLocalProviderArray(Arrays.copyOf(copied, copied.length), content, nextComposer, ChangedFlags.update(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               render((ComposerHandle) composerArg, ((Number) forceArg).intValue());
               return UnitResult.INSTANCE;
            }
         }
         scope.updateScope(new RestartProviders());
      }
   }

   public static final ProvidableLocal compositionLocalWithPolicy(EqualityPolicy policy, NoArgFunction defaultFactory) {
      return new DynamicLocal(policy, defaultFactory);
   }

   public static ProvidableLocal compositionLocalWithPolicy$default(EqualityPolicy policy, NoArgFunction defaultFactory, int mask, Object marker) {
      // Bit 0 of mask marks an omitted policy, which is then replaced by structural equality;
      // marker is not read.
      if ((mask & 1) != 0) {
         policy = SnapshotStateFactory.structuralEqualityPolicy();
      }

      return compositionLocalWithPolicy(policy, defaultFactory);
   }

   public static final ProvidableLocal dynamicCompositionLocal(Action defaultComputation) {
      return new ComputedLocal(defaultComputation);
   }

   public static final ProvidableLocal computedCompositionLocal(NoArgFunction defaultFactory) {
      return new StaticLocal(defaultFactory);
   }
}
