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
 * Builds StringArgMapper with two differently qualified StringResourceProvider instances plus
 * StringArgConfig.
 */
public final class StringArgDefinition extends Lambda implements Function2 {
   public static final StringArgDefinition INSTANCE = new StringArgDefinition();

   public StringArgDefinition() {
      super(2);
   }

   public final StringArgMapper create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      StringArgConfig stringArgConfig = (StringArgConfig)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StringArgConfig.class), null, null);
      // Same qualifier as StringIdDefinition, so both mappers get the same provider binding.
      Qualifier stringIdQualifier = QualifierKt.named("StringIdToStringRes");
      StringResourceProvider stringIdProvider = (StringResourceProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StringResourceProvider.class), stringIdQualifier, null);
      // The second qualifier selects a separate provider; swapping the two changes which table
      // each argument uses.
      Qualifier stringArgQualifier = QualifierKt.named("StringArgToStringRes");
      StringResourceProvider stringArgProvider = (StringResourceProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StringResourceProvider.class), stringArgQualifier, null);
      // Order matters: the id provider comes second, the arg provider third.
      return new StringArgMapper(stringArgConfig, stringIdProvider, stringArgProvider);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
