package unnamed;

/**
 * Interface for classes that can provide a state holder instance.
 */
public interface StateHolderProvider {
    /**
     * Implementations return the KoinScope that serves as their state holder.
     */
    KoinScope getStateHolder();
}
