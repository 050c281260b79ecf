/*
 * Process-wide cache of CacheEntry values by string key, shared through INSTANCE and kept in an
 * LruMap built with capacity 20; a null key makes get return null and put do nothing.
 */
package unnamed;

/** Cache of entries by key, holding up to 20. */
public class KeyedCache {

  public static final KeyedCache INSTANCE = new KeyedCache();

  public final LruMap cache = new LruMap(/* capacity= */ 20);

  public static KeyedCache getInstance() {
    return INSTANCE;
  }

  public CacheEntry get(String cacheKey) {
    if (cacheKey == null) {
      return null;
    }

    return (CacheEntry) cache.get(cacheKey);
  }

  public void put(String cacheKey, CacheEntry composition) {
    if (cacheKey == null) {
      return;
    }

    cache.put(cacheKey, composition);
  }
}
