/*
 * Resolves the Android Application or Context from a Koin Scope by Kotlin class, with no qualifier
 * or parameters. Each failure surfaces unchecked through sneakyThrow, so the methods need no
 * throws clause.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.scope.Scope;

public abstract class  KoinAndroidResolver {




    /**
     * Any resolution failure is replaced with a MissingAndroidContextException that says
     * androidContext() was not configured.
     */
    public static final Application getApplication(Scope $this$get){

        try {
            // The cast sits inside the try, so a bound object that is not an Application is
            // reported just like a missing one.
            return (Application)$this$get.get(JvmClassMappingKt.getKotlinClass(Application.class), null, null);
        } catch (Exception ex) {
            throw sneakyThrow(new MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."));
        }
    }

    public static final Context getContext(Scope $this$get){

        try {
            return (Context)$this$get.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null);
        } catch (Exception ex) {
            throw sneakyThrow(new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
        }
    }

    // Throws the exception without declaring it, as the Kotlin original does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure drops the cast to T, so the Throwable is rethrown as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
