package unnamed;

/**
 * Memoizing provider which ensures the provided value is a singleton.
 *
 * <p>This implementation is thread safe.
 */
public final class SingleInstanceProvider implements Provider {
  /**
   * This sentinel marks "not yet computed", so a null result from the delegate is still cached.
   */
  public static final Object UNINITIALIZED = new Object();

  /** Factory instance to be memoized by this instance. */
  public volatile Provider provider;
  /** Memoized instance retrieved from the factory. */
  public volatile Object instance = UNINITIALIZED;

  public SingleInstanceProvider(Provider delegate) {

    this.provider = delegate;
  }

  public static Provider wrap(Provider delegate) {

    Preconditions.checkNotNull(delegate);

    // Wrapping an existing SingleInstanceProvider returns it as is, so a provider is never
    // memoized twice.
    if (delegate instanceof SingleInstanceProvider) {
      return delegate;
    }

    return new SingleInstanceProvider(delegate);
  }

  /**
   * Verifies that a scoped provider is not being actively computed, and that two different results
   * are not returned from the same scoped provider.
   *
   * @throws IllegalStateException if there is a circular dependency or if two different results are
   *     returned
   */
  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }

    return newInstance;
  }

  @Override
  public Object get() {
    Object localInstance = instance;

    // Double-checked locking. The volatile read skips the lock once set, and the re-read under the
    // lock lets only one thread call the delegate.
    if (localInstance == UNINITIALIZED) {
      synchronized (this) {
        localInstance = instance;

        if (localInstance == UNINITIALIZED) {
          localInstance = provider.get();
          // instance is read again because provider.get() may call back into this get() on the
          // same thread, and the lock is reentrant. A different result from that call throws; the
          // same object is accepted.
          instance = reentrantCheck(instance, localInstance);
          // The delegate is dropped after success and never called again. If provider.get()
          // throws, the sentinel and delegate stay, so a later get() retries.
          provider = null;
        }
      }
    }

    return localInstance;
  }
}
