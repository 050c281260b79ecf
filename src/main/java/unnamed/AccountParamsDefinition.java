package unnamed;

import ir.dradevo.kilid.common.domain.model.Account;

import org.koin.core.error.DefinitionParameterException;

/**
 * Builds CartableViewModel from an injected repository plus two values the caller passes as
 * parameters.
 */
public final class AccountParamsDefinition extends c93 implements w92 {
   public static final AccountParamsDefinition INSTANCE = new AccountParamsDefinition();

   public AccountParamsDefinition() {
      super(2);
   }

   public final CartableViewModel create(rl5 $this$viewModel, rb4 params) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(params, "params");
      // The repository is resolved first, so a missing binding fails before parameter checks run.
      CartableRepository cartableRepository = (CartableRepository)$this$viewModel.f(u65.b(CartableRepository.class), null, null);
      // Parameters are looked up by type, not position; a null Account fails with the type named
      // in the message.
      Object value = params.b(u65.b(Account.class));
      if (value == null) {
         String message = "No value found for type '" + s13.a(u65.b(Account.class)) + "'";
         throw sneakyThrow(new DefinitionParameterException(message));
      } else {
         Account account = (Account)value;
         // PageType is checked only once an Account was found, so at most one missing value is
         // reported.
         value = params.b(u65.b(PageType.class));
         if (value == null) {
            String message = "No value found for type '" + s13.a(u65.b(PageType.class)) + "'";
            throw sneakyThrow(new DefinitionParameterException(message));
         } else {
            PageType pageType = (PageType)value;
            return new CartableViewModel(cartableRepository, account, pageType);
         }
      }
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }

   // Throws a checked exception without declaring it, as the Kotlin lambda does.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Rethrows without wrapping, so callers see DefinitionParameterException itself.
      throw (T)thrown;
   }
}
