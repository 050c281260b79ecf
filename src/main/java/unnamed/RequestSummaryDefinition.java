package unnamed;

/**
 * Builds RequestSummaryViewModel from a repository and a resolver, both resolved by type without
 * qualifiers.
 */
public final class RequestSummaryDefinition extends c93 implements w92 {
   public static final RequestSummaryDefinition INSTANCE = new RequestSummaryDefinition();

   public RequestSummaryDefinition() {
      super(2);
   }

   /**
    * The repository is resolved before the resolver; parameters are ignored.
    */
   public final RequestSummaryViewModel create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new RequestSummaryViewModel((RequestSummaryRepository)$this$viewModel.f(u65.b(RequestSummaryRepository.class), null, null), (RequestSummaryResolver)$this$viewModel.f(u65.b(RequestSummaryResolver.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
