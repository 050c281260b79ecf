package unnamed;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Koin module body. It registers every networking singleton; each entry is resolved lazily on
 * first request.
 */
public final class NetworkKoinModule extends c93 implements i92 {
   public static final NetworkKoinModule INSTANCE = new NetworkKoinModule();

   public NetworkKoinModule() {
      super(1);
   }

   /**
    * Each block builds a singleton definition and adds it to the module. Definitions are also
    * registered again through g() when e() is true.
    */
   public final void invoke(jt3 $this$module) {
      lt2.f($this$module, "$this$module");
      // HttpClientProvider is the root: the OkHttp client, the call factory and the holder all
      // resolve through it, so they share one client.
      w92 definition = ServerConfigDefinition.INSTANCE;
      vl5.a scopeRegistry = vl5.e;
      w56 scopeQualifier = scopeRegistry.a();
      x63 kind = x63.Singleton;
      List secondaryTypes = ol0.k();
      sw beanDefinition = new sw(scopeQualifier, u65.b(HttpClientProvider.class), null, definition, kind, secondaryTypes);
      yw5 factory = new yw5(beanDefinition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.g(factory);
      }

      new l73($this$module, factory);
      definition = OkHttpClientDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.a();
      secondaryTypes = ol0.k();
      beanDefinition = new sw(scopeQualifier, u65.b(o54.class), null, definition, kind, secondaryTypes);
      factory = new yw5(beanDefinition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.g(factory);
      }

      new l73($this$module, factory);
      definition = CallFactoryDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.a();
      secondaryTypes = ol0.k();
      beanDefinition = new sw(scopeQualifier, u65.b(ClientCallFactory.class), null, definition, kind, secondaryTypes);
      factory = new yw5(beanDefinition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.g(factory);
      }

      new l73($this$module, factory);
      // Two String beans are told apart only by qualifier; looking up String without
      // "main_base_url" or "logger_base_url" cannot pick either.
      w56 qualifier = pw4.b("main_base_url");
      definition = MainBaseUrlDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.a();
      secondaryTypes = ol0.k();
      beanDefinition = new sw(scopeQualifier, u65.b(String.class), qualifier, definition, kind, secondaryTypes);
      factory = new yw5(beanDefinition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.g(factory);
      }

      new l73($this$module, factory);
      qualifier = pw4.b("logger_base_url");
      definition = LoggerBaseUrlDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.a();
      secondaryTypes = ol0.k();
      beanDefinition = new sw(scopeQualifier, u65.b(String.class), qualifier, definition, kind, secondaryTypes);
      factory = new yw5(beanDefinition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.g(factory);
      }

      new l73($this$module, factory);
      // This unqualified Gson has no custom adapters. The converter factory below builds its own
      // Gson through NetworkModule instead.
      definition = GsonDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.a();
      secondaryTypes = ol0.k();
      beanDefinition = new sw(scopeQualifier, u65.b(Gson.class), null, definition, kind, secondaryTypes);
      factory = new yw5(beanDefinition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.g(factory);
      }

      new l73($this$module, factory);
      definition = GsonConverterDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.a();
      secondaryTypes = ol0.k();
      beanDefinition = new sw(scopeQualifier, u65.b(GsonConverterFactory.class), null, definition, kind, secondaryTypes);
      factory = new yw5(beanDefinition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.g(factory);
      }

      new l73($this$module, factory);
      // Both Retrofit instances share the type and differ only by qualifier, so each injection
      // site must name "main_retrofit" or "logger_retrofit".
      qualifier = pw4.b("main_retrofit");
      definition = MainRetrofitDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.a();
      secondaryTypes = ol0.k();
      beanDefinition = new sw(scopeQualifier, u65.b(Retrofit.class), qualifier, definition, kind, secondaryTypes);
      factory = new yw5(beanDefinition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.g(factory);
      }

      new l73($this$module, factory);
      qualifier = pw4.b("logger_retrofit");
      definition = LoggerRetrofitDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.a();
      secondaryTypes = ol0.k();
      beanDefinition = new sw(scopeQualifier, u65.b(Retrofit.class), qualifier, definition, kind, secondaryTypes);
      factory = new yw5(beanDefinition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.g(factory);
      }

      new l73($this$module, factory);
      definition = SettingsDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.a();
      secondaryTypes = ol0.k();
      beanDefinition = new sw(scopeQualifier, u65.b(HttpClientHolder.class), null, definition, kind, secondaryTypes);
      factory = new yw5(beanDefinition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.g(factory);
      }

      new l73($this$module, factory);
      // AuthStore must stay registered, because ServerConfigDefinition resolves it when the
      // provider is built.
      definition = ContextDefinition.INSTANCE;
      scopeQualifier = scopeRegistry.a();
      secondaryTypes = ol0.k();
      beanDefinition = new sw(scopeQualifier, u65.b(AuthStore.class), null, definition, kind, secondaryTypes);
      factory = new yw5(beanDefinition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.g(factory);
      }

      new l73($this$module, factory);
   }

   @Override
   public Object invoke(Object module) {
      this.invoke((jt3) module);
      return dq6.a;
   }
}
