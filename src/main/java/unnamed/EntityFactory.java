/*
 * Koin definition lambda that builds the AccountRepository singleton as a new AccountOrderStore
 * with no dependencies.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EntityFactory extends Lambda implements Function2 {
    public static final EntityFactory INSTANCE = new EntityFactory();

    public EntityFactory() {
        super(2);
    }

    public final AccountRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is read from the scope, so this definition cannot fail on resolution. Because
        // the result is cached, every get of AccountRepository returns this one store.
        return new AccountOrderStore();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Bridge for the untyped Function2 call; arguments that are not Scope and
        // ParametersHolder fail the cast.
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
