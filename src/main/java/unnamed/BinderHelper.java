/*
 * Returns the binder that the given BinderHolder supplies through getBinder.
 */
package unnamed;

import android.os.IBinder;

public abstract class BinderHelper {
    public static IBinder binderOf(BinderHolder binderHolder) {
        return binderHolder.getBinder();
    }
}
