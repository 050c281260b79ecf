package unnamed;

/**
 * Builds StringIdMapper; the string provider must be the one qualified "StringIdToStringRes".
 */
public final class StringIdDefinition extends c93 implements w92 {
   public static final StringIdDefinition INSTANCE = new StringIdDefinition();

   public StringIdDefinition() {
      super(2);
   }

   public final StringIdMapper create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      AccountRepository accountRepository = (AccountRepository)$this$viewModel.f(u65.b(AccountRepository.class), null, null);
      ResourceKeyProvider resourceKeyProvider = (ResourceKeyProvider)$this$viewModel.f(u65.b(ResourceKeyProvider.class), null, null);
      // Several StringResourceProvider bindings exist, so the qualifier picks one; an unqualified
      // lookup would not select it.
      w56 stringIdQualifier = pw4.b("StringIdToStringRes");
      // The qualifier must match the name used where the provider is declared, character for
      // character.
      StringResourceProvider stringIdProvider = (StringResourceProvider)$this$viewModel.f(u65.b(StringResourceProvider.class), stringIdQualifier, null);
      return new StringIdMapper(accountRepository, resourceKeyProvider, stringIdProvider);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
