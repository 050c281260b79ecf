/*
 * Builds the CartableRepositoryImpl singleton by wrapping the CartableRepository resolved from the
 * scope. CartableUseCaseDefinition later fetches the result by its concrete class.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Used as the singleton lambda, so this runs at most once per container, eagerly when
 * get_createdAtStart() is set.
 */
public final class CartableRepositoryImplDefinition extends Lambda implements Function2 {
   public static final CartableRepositoryImplDefinition INSTANCE = new CartableRepositoryImplDefinition();

   public CartableRepositoryImplDefinition() {
      super(2);
   }

   public final CartableRepositoryImpl create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // CartableRepository and CartableRepositoryImpl are separate keys, because the bean lists no
      // secondary types, so this lookup does not resolve back to the instance being built.
      return new CartableRepositoryImpl((CartableRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CartableRepository.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
