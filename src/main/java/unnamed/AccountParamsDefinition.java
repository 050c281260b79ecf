/*
 * Builds a CartableViewModel for each request from a PaymentRequestRepository resolved from the
 * scope, plus an Account and a PageType that the caller must pass as parameters. The repository is
 * fetched first, then each parameter is looked up by type. A missing parameter ends in a
 * DefinitionParameterException that names the type.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.Account;

import org.koin.core.error.DefinitionParameterException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;

public final class AccountParamsDefinition extends Lambda implements Function2 {
   public static final AccountParamsDefinition INSTANCE = new AccountParamsDefinition();

   public AccountParamsDefinition() {
      super(2);
   }

   public final CartableViewModel create(Scope $this$viewModel, ParametersHolder params) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(params, "params");
      PaymentRequestRepository cartableRepository = (PaymentRequestRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PaymentRequestRepository.class), null, null);
      // The lookup is by type, not position, so the caller's argument order does not matter; null
      // means no passed value is an Account.
      Object value = params.getOrNull(Reflection.getOrCreateKotlinClass(Account.class));
      if (value == null) {
         // The message carries the class's fully qualified name, so a missing Account and a
         // missing PageType produce errors that can be told apart.
         String message = "No value found for type '" + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(Account.class)) + "'";
         // sneakyThrow never returns; the throw keyword only tells the compiler this branch ends
         // here.
         throw sneakyThrow(new DefinitionParameterException(message));
      } else {
         Account account = (Account)value;
         // The same local is reused for the second lookup, because Account has already been cast
         // out of it.
         value = params.getOrNull(Reflection.getOrCreateKotlinClass(PageType.class));
         if (value == null) {
            String message = "No value found for type '" + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(PageType.class)) + "'";
            throw sneakyThrow(new DefinitionParameterException(message));
         } else {
            PageType pageType = (PageType)value;
            return new CartableViewModel(cartableRepository, account, pageType);
         }
      }
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }

   // Throws a checked exception without declaring it, as the Kotlin lambda does.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
