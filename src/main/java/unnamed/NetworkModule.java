/*
 * Assembles the shared networking pieces: an OkHttpClient with its TLS setup, timeouts and
 * interceptor chain, the Gson used for JSON conversion, a preferences DataStore tied to a Context,
 * and the Koin module. GsonConverterDefinition reaches createGson() through provideGson().
 * networkModule runs NetworkKoinModule once, when this class is initialised. The client's shape
 * depends on AppConfig flags read at build time, so flag changes affect only clients built
 * afterwards.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.dradevo.kilid.app.AppConfig;
import ir.dradevo.kilid.common.domain.model.PaymentDestination;
import ir.dradevo.kilid.common.domain.model.PaymentDestinationDeserializer;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class NetworkModule {
   /**
    * Property metadata for the dataStore extension, passed to the delegate's getValue() as its
    * KProperty argument.
    */
   public static final KProperty[] dataStoreProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(NetworkModule.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
   /**
    * preferencesDataStore keeps a single DataStore for the file name "data_store", created on
    * first getValue(). It runs with no migrations, and its I/O runs on Dispatchers.IO under a
    * SupervisorJob, so one failed child job does not cancel the scope.
    */
   public static final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("data_store", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
   /**
    * Built during class initialisation with createdAtStart false. NetworkKoinModule's
    * prepareForCreationAtStart branches are therefore skipped, and each singleton is made on first
    * request.
    */
   public static final Module networkModule = ModuleDSLKt.module(false, NetworkKoinModule.INSTANCE);

   public static final OkHttpClient provideOkHttpClient(Context context, TokenStore authStore) {
      return buildOkHttpClient(context, authStore);
   }

   public static final Gson provideGson() {
      return createGson();
   }

   /**
    * Application interceptors added with addInterceptor() run in the order added. The context
    * holder therefore runs before signing, and signing before the timeout interceptor.
    */
   public static final OkHttpClient buildOkHttpClient(Context context, TokenStore authStore) {
      OkHttpClient.Builder builder;
      // With secure connection on, SecureConnection is built from the context and AppConfig's
      // secure config, and SecureClientBuilder turns it into the base builder. Otherwise the
      // default-trust builder is used.
      if (AppConfig.getInstance().isSecureConnectionEnabled()) {
         builder = SecureClientBuilder.newBuilder(new SecureConnection(context, AppConfig.getInstance().getSecureConfig()).create());
         Intrinsics.checkNotNullExpressionValue(builder, "let(...)");
      } else {
         builder = createDefaultTrustBuilder();
      }

      Dispatcher dispatcher = AppConfig.getInstance().getDispatcher(context);
      // A null dispatcher leaves OkHttp's own default Dispatcher in place.
      if (dispatcher != null) {
         builder.dispatcher(dispatcher);
      }

      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Reads may wait 22 s and writes 60 s. The connect timeout is not set here, so it stays at
      // OkHttp's default.
      builder.readTimeout(22000L, unit);
      builder.writeTimeout(60000L, unit);
      builder.addInterceptor(new ContextHolderInterceptor(new ContextHolder(context)));
      Interceptor interceptor = Interceptors.addSignatureInterceptor;
      Intrinsics.checkNotNullExpressionValue(interceptor, "addSignatureInterceptor");
      builder.addInterceptor(interceptor);
      interceptor = Interceptors.timeoutInterceptor;
      Intrinsics.checkNotNullExpressionValue(interceptor, "timeoutInterceptor");
      builder.addInterceptor(interceptor);
      // Auth is attached only when splash is enabled. AuthNetworkInterceptor is added through
      // addNetworkInterceptor(), not addInterceptor(), so it is registered apart from the other
      // interceptors.
      if (AppConfig.Companion.isSplashEnabled()) {
         builder.addInterceptor(new AuthInterceptor(authStore));
         builder.addNetworkInterceptor(new AuthNetworkInterceptor(authStore));
      }

      // Compares the literal "release" with the DEBUG flavor's value. The body logger and Chucker
      // are added only when that value equals "release".
      if (Intrinsics.areEqual("release", Flavor.Type.DEBUG.getValue())) {
         HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
         // Level.BODY logs headers plus full request and response bodies.
         loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
         builder.addInterceptor(loggingInterceptor);
         interceptor = Interceptors.chuckerInterceptor;
         Intrinsics.checkNotNullExpressionValue(interceptor, "chuckerInterceptor");
         builder.addInterceptor(interceptor);
      }

      OkHttpClient client = builder.build();
      // This is applied to the built client, after build(), so it cannot be set through the builder.
      client.dispatcher().setMaxRequests(5);
      return client;
   }

   public static final OkHttpClient.Builder createDefaultTrustBuilder() {
      try {
         // Validates server certificates against the platform's default trust store
         TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         trustManagerFactory.init((KeyStore) null);
         // Takes the first trust manager. The cast throws if that manager is not an
         // X509TrustManager.
         final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
         SSLContext context = SSLContext.getInstance("SSL");
         // No key managers are passed, so the client offers no client certificate. OkHttp needs
         // the same trustManager alongside the socket factory, which is why it is kept here.
         context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
         SSLSocketFactory sslSocketFactory = context.getSocketFactory();
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         Intrinsics.checkNotNull(sslSocketFactory);
         builder.sslSocketFactory(sslSocketFactory, trustManager);
         // Host names are checked by the platform's default HttpsURLConnection verifier through
         // verifyHost().
         builder.hostnameVerifier((hostname, session) -> verifyHost(hostname, session));
         return builder;
      } catch (Exception e) {
         // Any setup exception, such as an unknown algorithm or a key store error, is rethrown
         // unchecked. Building the client then fails instead of returning a builder without its
         // TLS settings.
         throw new RuntimeException(e);
      }
   }

   public static final boolean verifyHost(String hostname, SSLSession session) {
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }

   public static final DataStore getDataStore(Context $this$dataStore) {
      Intrinsics.checkNotNullParameter($this$dataStore, "<this>");
      // Index 0 is the only property reference in dataStoreProperties.
      return (DataStore) dataStoreDelegate.getValue($this$dataStore, dataStoreProperties[0]);
   }

   public static final Module getNetworkModule() {
      return networkModule;
   }

   public static final Gson createGson() {
      // Registers the PaymentDestination deserializer. ExcludeStrategy is applied to both
      // serialization and deserialization.
      Gson gson = (new GsonBuilder()).registerTypeAdapter(PaymentDestination.class, new PaymentDestinationDeserializer()).setExclusionStrategies(ExcludeStrategy.INSTANCE).create();
      Intrinsics.checkNotNullExpressionValue(gson, "create(...)");
      return gson;
   }
}
