/*
 * Static helper that returns the binder stored in a holder object.
 */
package unnamed;

import android.os.IBinder;

public abstract class BinderCompat {
    public static IBinder asBinder(BinderProvider.Holder holder) {
        return holder.getBinder();
    }
}
