/*
 * Koin module declaration that registers eleven root-scope singletons for the networking stack.
 * These are an HTTP client provider, the client and call factory derived from it, two named
 * base-URL strings, Gson and its converter factory, two named Retrofit instances, a client holder
 * and the token store. Each entry pairs a type, plus an optional name, with a Definition lambda
 * whose create() pulls its own dependencies from the scope. That happens on first resolution, not
 * here, so registration order does not have to follow dependency order.
 * NetworkModule.networkModule runs this lambda through ModuleDSLKt.module().
 */
package unnamed;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;

public final class NetworkKoinModule extends Lambda implements Function1 {
   public static final NetworkKoinModule INSTANCE = new NetworkKoinModule();

   public NetworkKoinModule() {
      super(1);
   }

   /**
    * Each block builds a singleton definition and adds it to the module. Definitions are also
    * registered again through prepareForCreationAtStart() when get_createdAtStart() is true.
    */
   public final void invoke(Module $this$module) {
      // Every block below adds one definition to this receiver module.
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // HttpClientProvider comes from ServerConfigDefinition. It needs TokenStore, which is
      // registered only at the end; that works because Koin builds instances on first request, not
      // during registration.
      Function2 definition = ServerConfigDefinition.INSTANCE;
      // Every definition uses the root scope qualifier, so none is bound to a custom scope.
      ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
      Qualifier scopeQualifier = scopeRegistry.getRootScopeQualifier();
      // Kind.Singleton together with SingleInstanceFactory makes each entry build its instance
      // once and reuse it afterwards.
      Kind kind = Kind.Singleton;
      // No secondary types are bound, so an instance is found only under the exact class given
      // here. For example, asking for okhttp3.Call.Factory does not find ClientCallFactory.
      List secondaryTypes = CollectionsKt.emptyList();
      BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HttpClientProvider.class), null, definition, kind, secondaryTypes);
      SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
      // The factory is indexed by type and qualifier. Two entries of the same type therefore need
      // different names, as the String pair and the Retrofit pair have.
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      // The KoinDefinition is created but not kept, so no extra bindings are chained onto this
      // entry.
      new KoinDefinition($this$module, factory);
      // OkHttpClientDefinition does not build a client. It returns the one from the
      // HttpClientProvider singleton.
      definition = OkHttpClientDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.getRootScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, definition, kind, secondaryTypes);
      factory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new KoinDefinition($this$module, factory);
      // ClientCallFactory is bound under its own class only. MainRetrofitDefinition looks it up by
      // that class and then casts it to Call.Factory.
      definition = CallFactoryDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.getRootScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ClientCallFactory.class), null, definition, kind, secondaryTypes);
      factory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new KoinDefinition($this$module, factory);
      // Two String singletons can coexist only through their names. "main_base_url" must match the
      // name MainRetrofitDefinition passes to get().
      Qualifier qualifier = QualifierKt.named("main_base_url");
      definition = MainBaseUrlDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.getRootScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(String.class), qualifier, definition, kind, secondaryTypes);
      factory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new KoinDefinition($this$module, factory);
      // "logger_base_url" is the name LoggerRetrofitDefinition resolves. Renaming one side without
      // the other makes that lookup fail when the logger Retrofit is first created.
      qualifier = QualifierKt.named("logger_base_url");
      definition = LoggerBaseUrlDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.getRootScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(String.class), qualifier, definition, kind, secondaryTypes);
      factory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new KoinDefinition($this$module, factory);
      // GsonConverterDefinition does not resolve this Gson; it builds its own through
      // NetworkModule.provideGson().
      definition = GsonDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.getRootScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Gson.class), null, definition, kind, secondaryTypes);
      factory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new KoinDefinition($this$module, factory);
      // Both Retrofit definitions resolve the converter factory without a qualifier, so they share
      // this one instance.
      definition = GsonConverterDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.getRootScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, definition, kind, secondaryTypes);
      factory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new KoinDefinition($this$module, factory);
      // Both Retrofit singletons share Retrofit.class and differ only by these names. A lookup
      // must pass "main_retrofit" or "logger_retrofit", because an unqualified Retrofit request
      // matches neither.
      qualifier = QualifierKt.named("main_retrofit");
      definition = MainRetrofitDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.getRootScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, definition, kind, secondaryTypes);
      factory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new KoinDefinition($this$module, factory);
      qualifier = QualifierKt.named("logger_retrofit");
      definition = LoggerRetrofitDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.getRootScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, definition, kind, secondaryTypes);
      factory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new KoinDefinition($this$module, factory);
      // SettingsDefinition wraps the client returned by HttpClientProvider.getClient() in an
      // HttpClientHolder.
      definition = SettingsDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.getRootScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HttpClientHolder.class), null, definition, kind, secondaryTypes);
      factory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new KoinDefinition($this$module, factory);
      // TokenStore is registered last. HttpClientProvider depends on it, and through that provider
      // so do the client, call factory and holder entries.
      definition = ContextDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.getRootScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(TokenStore.class), null, definition, kind, secondaryTypes);
      factory = new SingleInstanceFactory(beanDefinition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new KoinDefinition($this$module, factory);
   }

   @Override
   public Object invoke(Object module) {
      this.invoke((Module) module);
      return Unit.INSTANCE;
   }
}
