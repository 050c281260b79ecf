package unnamed;

/**
 * Builds StringArgMapper with two differently qualified StringResourceProvider instances plus
 * StringArgConfig.
 */
public final class StringArgDefinition extends c93 implements w92 {
   public static final StringArgDefinition INSTANCE = new StringArgDefinition();

   public StringArgDefinition() {
      super(2);
   }

   public final StringArgMapper create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      StringArgConfig stringArgConfig = (StringArgConfig)$this$viewModel.f(u65.b(StringArgConfig.class), null, null);
      // Same qualifier as StringIdDefinition, so both mappers get the same provider binding.
      w56 stringIdQualifier = pw4.b("StringIdToStringRes");
      StringResourceProvider stringIdProvider = (StringResourceProvider)$this$viewModel.f(u65.b(StringResourceProvider.class), stringIdQualifier, null);
      // The second qualifier selects a separate provider; swapping the two changes which table
      // each argument uses.
      w56 stringArgQualifier = pw4.b("StringArgToStringRes");
      StringResourceProvider stringArgProvider = (StringResourceProvider)$this$viewModel.f(u65.b(StringResourceProvider.class), stringArgQualifier, null);
      // Order matters: the id provider comes second, the arg provider third.
      return new StringArgMapper(stringArgConfig, stringIdProvider, stringArgProvider);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
