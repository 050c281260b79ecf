package unnamed;

import android.app.Application;
import android.content.Context;

public abstract class  KoinAndroidResolver {




    /**
     * Any resolution failure is replaced with a KoinException that says androidContext() was not
     * configured.
     */
    public static final Application getApplication(KoinScope $this$get){

        try {
            // The lookup has no qualifier and no parameters, so it takes the default Application
            // binding.
            return (Application)$this$get.get(KClassResolver.getKotlinClass(Application.class), null, null);
        } catch (Exception ex) {
            throw sneakyThrow(new KoinException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."));
        }
    }

    /**
     * Fails the same way as getApplication when no Context is bound.
     */
    public static final Context getContext(KoinScope $this$get){

        try {
            return (Context)$this$get.get(KClassResolver.getKotlinClass(Context.class), null, null);
        } catch (Exception ex) {
            throw sneakyThrow(new KoinException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
        }
    }

    // Throws the exception without declaring it, as the Kotlin original does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The exception is rethrown without being wrapped; the RuntimeException return type only
        // satisfies throw expressions.
        throw (T) thrown;
    }

}
