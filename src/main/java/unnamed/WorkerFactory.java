/*
 * Dependency-injection factory for Worker. It holds four providers, and get() pulls one value from
 * each to build a new Worker. The create and newInstance static helpers construct the factory and
 * the Worker directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerFactory implements Factory {
    /**
     * Each provider is typed only as Provider. get() casts its value to the constructor's
     * parameter type, so a provider of the wrong type throws ClassCastException.
     */
    public final Provider executorProvider;
    public final Provider storeProvider;
    public final Provider schedulerProvider;
    public final Provider guardProvider;

    public WorkerFactory(Provider executor, Provider store, Provider scheduler, Provider guard) {
        this.executorProvider = executor;
        this.storeProvider = store;
        this.schedulerProvider = scheduler;
        this.guardProvider = guard;
    }

    public static WorkerFactory create(Provider executor, Provider store, Provider scheduler, Provider guard) {
        return new WorkerFactory(executor, store, scheduler, guard);
    }

    public static Worker newInstance(Executor executor, WorkerStore store, WorkerScheduler scheduler, WorkerGuard guard) {
        return new Worker(executor, store, scheduler, guard);
    }

    @Override
    public Worker get() {
        // Every call asks each provider again and builds a new Worker. Whether dependencies are
        // shared depends on the providers themselves.
        return newInstance((Executor) this.executorProvider.get(), (WorkerStore) this.storeProvider.get(), (WorkerScheduler) this.schedulerProvider.get(), (WorkerGuard) this.guardProvider.get());
    }
}
