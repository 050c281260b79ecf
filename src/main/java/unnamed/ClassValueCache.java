/*
 * Caches one value per class behind soft references held in a ComputeCache built from the given
 * compute action. A lookup that finds a cleared reference removes the entry and looks it up once
 * more before falling back to calling the action directly.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class ClassValueCache extends ClassValueBase {
    public volatile ComputeCache cache;

    public ClassValueCache(Action compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        cache = new ComputeCache(compute);
    }

    @Override
    public Object get(Class key) {
        Intrinsics.checkNotNullParameter(key, "key");
        ComputeCache computeCache = this.cache;
        Object obj = ((SoftReference) computeCache.get(key)).get();
        if (obj != null) {
            return obj;
        }
        // The reference was cleared: drop the entry and compute it again
        computeCache.remove(key);
        Object obj2 = ((SoftReference) computeCache.get(key)).get();
        if (obj2 != null) {
            return obj2;
        }
        // Reached only when the second lookup also yields null, so this value comes straight from
        // the action and is not put into the cache by this method.
        return computeCache.compute.invoke(key);
    }
}
