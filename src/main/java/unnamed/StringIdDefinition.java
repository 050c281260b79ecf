/*
 * Builds a PaymentRequestViewModel whose two string-provider slots both receive the single
 * StringIdToStringRes bound under the name "StringIdToStringRes". StringArgDefinition instead
 * fills them from two differently named bindings. The repository, config source and pay-types
 * interactor are fetched by type alone.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Builds PaymentRequestViewModel; the string provider must be the one qualified "StringIdToStringRes".
 */
public final class StringIdDefinition extends Lambda implements Function2 {
   public static final StringIdDefinition INSTANCE = new StringIdDefinition();

   public StringIdDefinition() {
      super(2);
   }

   public final PaymentRequestViewModel create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      AccountRepository accountRepository = (AccountRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
      ConfigDataSource configDataSource = (ConfigDataSource)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ConfigDataSource.class), null, null);
      // named(...) makes the lookup key the StringIdToStringRes type plus that name; an unnamed
      // binding of the type would not satisfy it.
      Qualifier stringIdQualifier = QualifierKt.named("StringIdToStringRes");
      StringIdToStringRes stringIdProvider = (StringIdToStringRes)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StringIdToStringRes.class), stringIdQualifier, null);
      PayTypesInteractor payTypesInteractor = (PayTypesInteractor)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PayTypesInteractor.class), null, null);
      // stringIdProvider fills both the fourth and fifth arguments, so both constructor slots hold
      // the same object.
      return new PaymentRequestViewModel(accountRepository, configDataSource, payTypesInteractor, stringIdProvider, stringIdProvider);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
