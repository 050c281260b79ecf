package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.dradevo.kilid.app.AppConfig;
import ir.dradevo.kilid.common.domain.model.PaymentDestination;
import ir.dradevo.kilid.common.domain.model.PaymentDestinationDeserializer;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the app's HTTP stack and exposes the DI module and a context-bound data store; all
 * members are static.
 */
public abstract class NetworkModule {
   /**
    * Property metadata that the delegate needs to resolve the "dataStore" extension property;
    * index 0 is read in getDataStore.
    */
   public static final t23[] dataStoreProperties = new t23[]{u65.h(new zt4(NetworkModule.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
   public static final k35 dataStoreDelegate = nq4.b("data_store", null, null, null, 14, null);
   public static final jt3 networkModule = pt3.b(false, NetworkKoinModule.INSTANCE, 1, null);

   public static final o54 provideOkHttpClient(Context context, AuthStore authStore) {
      return buildOkHttpClient(context, authStore);
   }

   public static final Gson provideGson() {
      return createGson();
   }

   /**
    * The trust setup depends on AppConfig: the pinned secure configuration when enabled, otherwise
    * the platform default trust store.
    */
   public static final o54 buildOkHttpClient(Context context, AuthStore authStore) {
      o54.a builder;
      if (AppConfig.getInstance().isSecureConnectionEnabled()) {
         builder = SecureClientBuilder.newBuilder(new SecureConnection(context, AppConfig.getInstance().getSecureConfig()).create());
         lt2.e(builder, "let(...)");
      } else {
         builder = createDefaultTrustBuilder();
      }

      // The dispatcher is optional; a null result leaves the builder's own dispatcher in place.
      eb0 dispatcher = AppConfig.getInstance().getDispatcher(context);
      if (dispatcher != null) {
         builder.e(dispatcher);
      }

      // Both timeout values are given in milliseconds, so they mean 22 s and 60 s.
      TimeUnit unit = TimeUnit.MILLISECONDS;
      builder.K(22000L, unit);
      builder.N(60000L, unit);
      // Interceptors run in the order they are added, so the context holder runs before the
      // signature and timeout interceptors see the request.
      builder.a(new ContextHolderInterceptor(new ContextHolder(context)));
      ws2 interceptor = Interceptors.addSignatureInterceptor;
      lt2.e(interceptor, "addSignatureInterceptor");
      builder.a(interceptor);
      interceptor = Interceptors.timeoutInterceptor;
      lt2.e(interceptor, "timeoutInterceptor");
      builder.a(interceptor);
      // Auth is attached only when splash is enabled. AuthNetworkInterceptor is added through b(),
      // not a(), so it is registered apart from the other interceptors.
      if (AppConfig.Companion.isSplashEnabled()) {
         builder.a(new AuthInterceptor(authStore));
         builder.b(new AuthNetworkInterceptor(authStore));
      }

      if (lt2.a("release", Flavor.Type.DEBUG.getValue())) {
         pl2 loggingInterceptor = new pl2(null, 1, null);
         loggingInterceptor.c(pl2.a.BODY);
         builder.a(loggingInterceptor);
         interceptor = Interceptors.chuckerInterceptor;
         lt2.e(interceptor, "chuckerInterceptor");
         builder.a(interceptor);
      }

      o54 client = builder.c();
      // This is applied to the built client, after c(), so it cannot be set through the builder.
      client.n().j(5);
      return client;
   }

   public static final o54.a createDefaultTrustBuilder() {
      try {
         // Validates server certificates against the platform's default trust store
         TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         trustManagerFactory.init((KeyStore) null);
         // Assumes the first manager returned is an X509TrustManager; any other type throws a
         // ClassCastException, which is rewrapped below.
         final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
         SSLContext context = SSLContext.getInstance("SSL");
         context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
         SSLSocketFactory sslSocketFactory = context.getSocketFactory();
         o54.a builder = new o54.a();
         lt2.c(sslSocketFactory);
         builder.M(sslSocketFactory, trustManager);
         // Hostnames are checked with the platform's default HttpsURLConnection verifier.
         builder.J((hostname, session) -> verifyHost(hostname, session));
         return builder;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static final boolean verifyHost(String hostname, SSLSession session) {
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }

   /**
    * Returns the same store instance for a given context through the shared delegate.
    */
   public static final m51 getDataStore(Context $this$dataStore) {
      lt2.f($this$dataStore, "<this>");
      return (m51) dataStoreDelegate.a($this$dataStore, dataStoreProperties[0]);
   }

   public static final jt3 getNetworkModule() {
      return networkModule;
   }

   /**
    * Registers the PaymentDestination deserializer; Gson instances made without it cannot parse
    * that type.
    */
   public static final Gson createGson() {
      Gson gson = (new GsonBuilder()).registerTypeAdapter(PaymentDestination.class, new PaymentDestinationDeserializer()).create();
      lt2.e(gson, "create(...)");
      return gson;
   }
}
