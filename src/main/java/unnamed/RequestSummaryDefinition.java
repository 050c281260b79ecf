/*
 * Builds a new RequestSummaryViewModel on each request from a RequestSummaryRepository and a
 * RequestSummaryResolver resolved from the scope; caller parameters are not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RequestSummaryDefinition extends Lambda implements Function2 {
   public static final RequestSummaryDefinition INSTANCE = new RequestSummaryDefinition();

   public RequestSummaryDefinition() {
      super(2);
   }

   public final RequestSummaryViewModel create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The repository lookup runs before the resolver lookup, in constructor order; a missing
      // binding for either stops construction with the resolution failure.
      return new RequestSummaryViewModel((RequestSummaryRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(RequestSummaryRepository.class), null, null), (RequestSummaryResolver)$this$viewModel.get(Reflection.getOrCreateKotlinClass(RequestSummaryResolver.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      // Casts the untyped Function2 arguments; Koin supplies a Scope and a ParametersHolder.
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
