package unnamed;

/**
 * A listener for cache events.
 */
public interface EventListener {

    /**
     * Called with each event.
     *
     * @param cacheEvent the event.
     */
    void onEvent(CacheEvent cacheEvent);
}
