package unnamed;

/**
 * Builds a new ResultMapper each time; it takes no dependencies and ignores parameters.
 */
public final class ResultMapperDefinition extends c93 implements w92 {
   public static final ResultMapperDefinition INSTANCE = new ResultMapperDefinition();

   public ResultMapperDefinition() {
      super(2);
   }

   /**
    * Only the null checks can fail here.
    */
   public final ResultMapper create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new ResultMapper();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
