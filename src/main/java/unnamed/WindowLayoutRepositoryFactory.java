/*
 * Builds a repository that reports window layout information for an activity. getOrCreate sends
 * the context to the companion. The companion pairs a window metrics provider with a backend and
 * passes the result through the current decorator. The backend comes from the window extensions
 * library when a layout component can be loaded; otherwise the sidecar backend's shared instance
 * is used.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.window.extensions.layout.WindowLayoutComponent;

public interface WindowLayoutRepositoryFactory {
   WindowLayoutRepositoryFactory.Companion Companion = WindowLayoutRepositoryFactory.Companion.instance;

   static WindowLayoutRepositoryFactory getOrCreate(Context context) {
      // Builds a new, decorated repository on each call; only the backend may be shared between
      // calls.
      return Companion.createRepository(context);
   }

   FlowSource getWindowLayoutInfo(Activity activity);

   public static final class Companion {
      public static final boolean debugEnabled = false;
      public static final String TAG = KClassResolver.resolve(WindowLayoutRepositoryFactory.class).getSimpleName();
      /**
       * Mutable and static, so replacing it changes how every repository built afterwards is
       * wrapped.
       */
      public static RepositoryDecorator decoratorFactory;
      public static final WindowLayoutRepositoryFactory.Companion instance;

      static {
         WindowLayoutRepositoryFactory.Companion companion = new WindowLayoutRepositoryFactory.Companion();
         instance = companion;
         // Defaults to the empty decorator.
         decoratorFactory = EmptyDecorator.INSTANCE;
      }

      public final WindowLayoutRepositoryFactory createRepository(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         WindowLayoutRepositoryImpl repository = new WindowLayoutRepositoryImpl(WindowMetricsProvider.INSTANCE, this.createExtensionComponent(context));
         return decoratorFactory.decorate(repository);
      }

      public final WindowBackend createExtensionComponent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         WindowBackend backend = null;

         try {
            WindowLayoutComponent component = ExtensionsLoader.INSTANCE.getWindowLayoutComponent();
            if (component != null) {
               backend = new ExtensionWindowBackend(component);
            }
         } catch (Throwable e) {
            if (debugEnabled) {
               Log.d(TAG, "Failed to load WindowExtensions");
            }
         }

         // A null component or a failed load both lead here to the sidecar instance for this
         // context.
         return backend == null ? SidecarWindowBackend.Companion.getInstance(context) : backend;
      }
   }
}
