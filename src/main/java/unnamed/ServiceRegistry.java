/*
 * Holds one storage, client and provider service, visible app-wide through INSTANCE. The fields
 * are static, so every setter call replaces the value seen by all callers, and each getter returns
 * null until its setter has run.
 */
package unnamed;

public final class ServiceRegistry {

    public static StorageService storage;
    public static ClientService client;
    public static ProviderService provider;

    public final StorageService getStorage() {
        return storage;
    }

    public final ClientService getClient() {
        return client;
    }

    public final ProviderService getProvider() {
        return provider;
    }

    public final void setStorage(StorageService storage) {
        ServiceRegistry.storage = storage;
    }

    public final void setClient(ClientService client) {
        ServiceRegistry.client = client;
    }

    public final void setProvider(ProviderService provider) {
        ServiceRegistry.provider = provider;
    }

    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
}
