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
 * Builds StringIdMapper; the string provider must be the one qualified "StringIdToStringRes".
 */
public final class StringIdDefinition extends Lambda implements Function2 {
   public static final StringIdDefinition INSTANCE = new StringIdDefinition();

   public StringIdDefinition() {
      super(2);
   }

   public final StringIdMapper create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      AccountRepository accountRepository = (AccountRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
      ResourceKeyProvider resourceKeyProvider = (ResourceKeyProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ResourceKeyProvider.class), null, null);
      // Several StringResourceProvider bindings exist, so the qualifier picks one; an unqualified
      // lookup would not select it.
      Qualifier stringIdQualifier = QualifierKt.named("StringIdToStringRes");
      // The qualifier must match the name used where the provider is declared, character for
      // character.
      StringResourceProvider stringIdProvider = (StringResourceProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StringResourceProvider.class), stringIdQualifier, null);
      return new StringIdMapper(accountRepository, resourceKeyProvider, stringIdProvider);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
