/*
 * Builds a new SayyadInquiryViewModel on each request from a SayyadCodeParser and a ChequeInquiry,
 * each resolved from the scope by type with no parameters. AppModuleDefinition binds it under
 * SayyadInquiryViewModel.
 */
package unnamed;

import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry.SayyadInquiryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds SayyadInquiryViewModel from the sayad-id parser and ChequeInquiry; both need
 * unqualified bindings.
 */
public final class PichakInquiryDefinition extends Lambda implements Function2 {
   public static final PichakInquiryDefinition INSTANCE = new PichakInquiryDefinition();

   public PichakInquiryDefinition() {
      // Arity 2, matching the scope-and-parameters call that Koin makes.
      super(2);
   }

   public final SayyadInquiryViewModel create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The parser is resolved before ChequeInquiry and passed first; if either lookup fails, no
      // view model is built and the caller receives the resolution error.
      return new SayyadInquiryViewModel((SayyadCodeParser)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SayyadCodeParser.class), null, null), (ChequeInquiry)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ChequeInquiry.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
