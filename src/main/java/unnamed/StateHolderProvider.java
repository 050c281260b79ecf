package unnamed;

import org.koin.core.scope.Scope;

/**
 * Interface for classes that can provide a state holder instance.
 */
public interface StateHolderProvider {
    /**
     * Implementations return the Scope that serves as their state holder.
     */
    Scope getStateHolder();
}
