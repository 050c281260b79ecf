/*
 * Builds a PaymentRequestViewModel whose two string-provider slots are filled from separate named
 * bindings of one type. The lookups run in a different order from the constructor's parameters:
 * interactor, the two named providers, then repository and config source. The locals are then
 * rearranged into constructor order for the final call.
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
 * Builds PaymentRequestViewModel with two differently qualified StringIdToStringRes instances plus
 * the pay-types interactor.
 */
public final class StringArgDefinition extends Lambda implements Function2 {
   public static final StringArgDefinition INSTANCE = new StringArgDefinition();

   public StringArgDefinition() {
      super(2);
   }

   public final PaymentRequestViewModel create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      PayTypesInteractor payTypesInteractor = (PayTypesInteractor)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PayTypesInteractor.class), null, null);
      // QualifierKt.named builds a string qualifier, so the lookup key is the pair
      // StringIdToStringRes type plus the name "StringIdToStringRes"; a binding of that type
      // without this name does not match.
      Qualifier stringIdQualifier = QualifierKt.named("StringIdToStringRes");
      StringIdToStringRes stringIdProvider = (StringIdToStringRes)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StringIdToStringRes.class), stringIdQualifier, null);
      // Same type, different name: only the qualifier separates this provider from the one above,
      // so bindings registered under the wrong names would swap the two providers without any
      // error.
      Qualifier stringArgQualifier = QualifierKt.named("StringArgToStringRes");
      StringIdToStringRes stringArgProvider = (StringIdToStringRes)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StringIdToStringRes.class), stringArgQualifier, null);
      // Order matters: the arg provider comes fourth, the id provider fifth.
      AccountRepository accountRepository = (AccountRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
      ConfigDataSource configDataSource = (ConfigDataSource)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ConfigDataSource.class), null, null);
      return new PaymentRequestViewModel(accountRepository, configDataSource, payTypesInteractor, stringArgProvider, stringIdProvider);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
