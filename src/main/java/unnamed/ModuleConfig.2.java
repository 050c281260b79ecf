/*
 * Registers InjectedService as a singleton in the root scope of the Koin module it is applied to,
 * with BindingFactory building the instance; DiModuleKt applies it when creating appModule.
 */
package unnamed;

import java.util.List;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ModuleConfig extends Lambda implements Function1 {
   public static final ModuleConfig INSTANCE = new ModuleConfig();

   public ModuleConfig() {
      super(1);
   }

   public final void configure(@NonNull Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      BindingFactory definition = BindingFactory.INSTANCE;
      Kind kind = Kind.Singleton;
      // Root scope qualifier, no extra qualifier and no secondary types, so only a request for
      // InjectedService itself resolves this binding.
      Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      List secondaryTypes = CollectionsKt.emptyList();
      BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(InjectedService.class), null, definition, kind, secondaryTypes);
      SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
      // Indexes the factory under InjectedService's type; the SingleInstanceFactory keeps the
      // first instance it builds for later requests.
      $this$module.indexPrimaryType(instanceFactory);
      // True only for modules created for eager start; appModule is built with false, so its
      // service is created on first request.
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(instanceFactory);
      }

      // The returned object is not kept; the indexing above already registered the factory.
      new KoinDefinition($this$module, instanceFactory);
   }


   @Override
   public Object invoke(Object module) {
      this.configure((Module)module);
      return Unit.INSTANCE;
   }
}
