/*
 * Lazily computes a value once and caches it. The first read runs the initializer while holding a
 * lock, and later reads return the cached result without locking.
 */
package unnamed;

import java.io.Serializable;

public final class SafeLazy implements Lazy, Serializable {
    public volatile Object cachedValue;
    public CallSupplier initializer;
    public final Object lock;

    public SafeLazy(CallSupplier initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.cachedValue = UninitializedValue.INSTANCE;
        // A null lock means the instance itself is the monitor; the four-argument constructor
        // passes null whenever mask bit 2 is set.
        this.lock = lock == null ? this : lock;
    }

    public SafeLazy(CallSupplier initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    @Override
    public boolean isInitialized() {
        return this.cachedValue != UninitializedValue.INSTANCE;
    }

    @Override
    public Object getValue() {
        Object value = this.cachedValue;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        // Fast path: the volatile read returns an already computed value without locking.
        if (value != uninitialized) {
            return value;
        }
        Object result;
        synchronized (this.lock) {
            result = this.cachedValue;
            // Checked again under the lock, because another thread may have finished initializing
            // between the first read and acquiring the lock.
            if (result == uninitialized) {
                CallSupplier supplier = this.initializer;
                Intrinsics.checkNotNull(supplier);
                result = supplier.invoke();
                this.cachedValue = result;
                // The initializer is dropped once its result is stored, so it runs at most once.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
