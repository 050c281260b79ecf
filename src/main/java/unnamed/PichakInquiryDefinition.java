package unnamed;

import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry.SayyadInquiryViewModel;

/**
 * Builds SayyadInquiryViewModel from the Pichak repository and ChequeInquiry; both need
 * unqualified bindings.
 */
public final class PichakInquiryDefinition extends c93 implements w92 {
   public static final PichakInquiryDefinition INSTANCE = new PichakInquiryDefinition();

   public PichakInquiryDefinition() {
      super(2);
   }

   /**
    * Parameters are only null-checked; every dependency comes from the scope.
    */
   public final SayyadInquiryViewModel create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new SayyadInquiryViewModel((PichakRepository)$this$viewModel.f(u65.b(PichakRepository.class), null, null), (ChequeInquiry)$this$viewModel.f(u65.b(ChequeInquiry.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
