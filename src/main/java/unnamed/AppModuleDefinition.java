/*
 * Fills the app's Koin module with its bindings when the module DSL calls it: singletons for
 * CartableRepositoryImpl, GetTokenUseCase and AccountDataSource, then factories for view models,
 * repositories and helper objects. For each binding it wraps a definition lambda's shared INSTANCE
 * in a BeanDefinition, wraps that in an instance factory, indexes the factory under its primary
 * type and wraps it in a KoinDefinition; singletons are also offered for eager creation. No lambda
 * runs while define executes, because each one resolves its own dependencies only when an instance
 * is requested. Several factories depend on the singletons, so CartableUseCase,
 * TokenRefreshViewModel and the account screens share those instances.
 */
package unnamed;

import ir.dradevo.kilid.presentation.ui.fragment.AccountSelectionViewModel;
import ir.dradevo.kilid.presentation.ui.fragment.closingaccount.CloseAccountViewModel;
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry.SayyadInquiryViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class AppModuleDefinition extends Lambda implements Function1 {
   public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

   public AppModuleDefinition() {
      // Arity 1: the module DSL invokes this lambda with the single Module being filled.
      super(1);
   }

   /**
    * Three singletons come first, then per-request factories; the order matters only in that a
    * type registered twice here would go through indexPrimaryType twice with the same key.
    */
   public final void define(Module $this$module) {
      // Rejects a null module before anything is indexed, so a call never leaves a half-registered
      // module behind.
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      CartableRepositoryImplDefinition cartableRepositoryImplDefinition = CartableRepositoryImplDefinition.INSTANCE;
      Kind kind = Kind.Singleton;
      // The arguments, in order, are the root scope qualifier, the primary type, no named
      // qualifier, the lambda, the kind and an empty secondary-type list. With no secondary types
      // the bean answers only to CartableRepositoryImpl, never to CartableRepository or another
      // supertype. CartableUseCaseDefinition's lookup by the concrete class is what matches it.
      BeanDefinition cartableRepositoryImplBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CartableRepositoryImpl.class), null, cartableRepositoryImplDefinition, kind, CollectionsKt.emptyList());
      // SingleInstanceFactory caches the object the lambda returns and hands that same object to
      // every later request in the container.
      SingleInstanceFactory cartableRepositoryImplFactory = new SingleInstanceFactory(cartableRepositoryImplBean);
      // Adds the factory to the module's mapping under a key formed from the primary type, the
      // qualifier (none here) and the root scope qualifier. The Scope.get calls inside the lambdas
      // look bindings up by that same key.
      $this$module.indexPrimaryType(cartableRepositoryImplFactory);
      // Only when the module's get_createdAtStart() flag is set is the singleton also passed to
      // prepareForCreationAtStart, the step that builds it eagerly rather than on first use.
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(cartableRepositoryImplFactory);
      }

      // The KoinDefinition result is discarded; it exists only so further options could be chained
      // onto this definition.
      new KoinDefinition($this$module, cartableRepositoryImplFactory);
      // GetTokenUseCase follows the same singleton pattern. TokenRefreshDefinition resolves it, so
      // every token-refresh view model gets this one instance.
      GetTokenUseCaseDefinition getTokenUseCaseDefinition = GetTokenUseCaseDefinition.INSTANCE;
      // kind is reassigned in every block even when it does not change, so each BeanDefinition
      // takes the kind written just above it. Blocks can then be reordered without changing
      // another binding's kind.
      kind = Kind.Singleton;
      BeanDefinition getTokenUseCaseBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetTokenUseCase.class), null, getTokenUseCaseDefinition, kind, CollectionsKt.emptyList());
      SingleInstanceFactory getTokenUseCaseFactory = new SingleInstanceFactory(getTokenUseCaseBean);
      // Indexed under GetTokenUseCase alone with no qualifier, which is the key that
      // TokenRefreshDefinition's unqualified lookup uses.
      $this$module.indexPrimaryType(getTokenUseCaseFactory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(getTokenUseCaseFactory);
      }

      new KoinDefinition($this$module, getTokenUseCaseFactory);
      // AccountDataSource is also a singleton. AccountSelectionDefinition,
      // AccountListLoaderDefinition and ClosingAccountDefinition all resolve it, so their view
      // models and the loader read from one shared data source.
      AccountDataSourceDefinition accountDataSourceDefinition = AccountDataSourceDefinition.INSTANCE;
      kind = Kind.Singleton;
      BeanDefinition accountDataSourceBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountDataSource.class), null, accountDataSourceDefinition, kind, CollectionsKt.emptyList());
      SingleInstanceFactory accountDataSourceFactory = new SingleInstanceFactory(accountDataSourceBean);
      // Indexed under AccountDataSource alone, matching the unqualified AccountDataSource lookups
      // in the account lambdas.
      $this$module.indexPrimaryType(accountDataSourceFactory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(accountDataSourceFactory);
      }

      new KoinDefinition($this$module, accountDataSourceFactory);
      // From here on every binding is a Factory: a new instance per request, never eagerly
      // created, so no prepareForCreationAtStart call follows.
      kind = Kind.Factory;
      AccountSelectionDefinition accountSelectionDefinition = AccountSelectionDefinition.INSTANCE;
      // bean is one variable reused by every factory block. Each block overwrites it only after
      // the previous FactoryInstanceFactory has taken its own reference, so earlier registrations
      // are unaffected.
      BeanDefinition bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountSelectionViewModel.class), null, accountSelectionDefinition, kind, CollectionsKt.emptyList());
      // Factory beans use FactoryInstanceFactory instead of SingleInstanceFactory, which is what
      // gives them no cached instance.
      FactoryInstanceFactory accountSelectionFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(accountSelectionFactory);
      new KoinDefinition($this$module, accountSelectionFactory);
      // AccountSearchViewModel and the bindings that follow use the same factory sequence:
      // BeanDefinition, FactoryInstanceFactory, indexPrimaryType, KoinDefinition.
      AccountSearchDefinition accountSearchDefinition = AccountSearchDefinition.INSTANCE;
      kind = Kind.Factory;
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountSearchViewModel.class), null, accountSearchDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory accountSearchFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(accountSearchFactory);
      new KoinDefinition($this$module, accountSearchFactory);
      // RequestSummaryViewModel needs a repository and a resolver, both resolved when it is
      // requested, not here.
      RequestSummaryDefinition requestSummaryDefinition = RequestSummaryDefinition.INSTANCE;
      kind = Kind.Factory;
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RequestSummaryViewModel.class), null, requestSummaryDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory requestSummaryFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(requestSummaryFactory);
      new KoinDefinition($this$module, requestSummaryFactory);
      StringIdDefinition stringIdDefinition = StringIdDefinition.INSTANCE;
      kind = Kind.Factory;
      // The primary type passed here must be the class the lambda actually returns, because
      // callers cast the built object to the requested type. StringIdDefinition returns
      // PaymentRequestViewModel.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentRequestViewModel.class), null, stringIdDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory stringIdFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(stringIdFactory);
      new KoinDefinition($this$module, stringIdFactory);
      StringArgDefinition stringArgDefinition = StringArgDefinition.INSTANCE;
      kind = Kind.Factory;
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentRequestViewModel.class), null, stringArgDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory stringArgFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(stringArgFactory);
      new KoinDefinition($this$module, stringArgFactory);
      FavoriteDepositListDefinition favoriteDepositListDefinition = FavoriteDepositListDefinition.INSTANCE;
      kind = Kind.Factory;
      // The lambda is FavoriteDepositListDefinition, but the key is FavoriteDepositViewModel2, the
      // class it returns; changing either side means keeping the other in step.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FavoriteDepositViewModel2.class), null, favoriteDepositListDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory favoriteDepositListFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(favoriteDepositListFactory);
      new KoinDefinition($this$module, favoriteDepositListFactory);
      CoreStateDefinition coreStateDefinition = CoreStateDefinition.INSTANCE;
      kind = Kind.Factory;
      // CoreStateDefinition returns FavoriteDepositViewModel, so that class, not the lambda's
      // name, is the key here.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FavoriteDepositViewModel.class), null, coreStateDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory coreStateFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(coreStateFactory);
      new KoinDefinition($this$module, coreStateFactory);
      LifecycleBoundDefinition lifecycleBoundDefinition = LifecycleBoundDefinition.INSTANCE;
      kind = Kind.Factory;
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LifecycleBoundViewModel.class), null, lifecycleBoundDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory lifecycleBoundFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(lifecycleBoundFactory);
      new KoinDefinition($this$module, lifecycleBoundFactory);
      // AccountParamsDefinition needs Account and PageType in the request parameters, so this
      // factory resolves only for callers that pass both. A plain get without them throws
      // DefinitionParameterException.
      AccountParamsDefinition accountParamsDefinition = AccountParamsDefinition.INSTANCE;
      kind = Kind.Factory;
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CartableViewModel.class), null, accountParamsDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory accountParamsFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(accountParamsFactory);
      new KoinDefinition($this$module, accountParamsFactory);
      // DefaultStore, ChequeStateStore, ResultMapper and DialogCoordinator come from lambdas with
      // no dependencies, so as factories each request simply yields a new, independent object.
      DefaultDefinition defaultDefinition = DefaultDefinition.INSTANCE;
      kind = Kind.Factory;
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultStore.class), null, defaultDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory defaultFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(defaultFactory);
      new KoinDefinition($this$module, defaultFactory);
      CartableDetailDefinition cartableDetailDefinition = CartableDetailDefinition.INSTANCE;
      kind = Kind.Factory;
      // Repositories are factories too: two callers asking for CartableDetailRepository get two
      // separate instances.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CartableDetailRepository.class), null, cartableDetailDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory cartableDetailFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(cartableDetailFactory);
      new KoinDefinition($this$module, cartableDetailFactory);
      ChequeListDefinition chequeListDefinition = ChequeListDefinition.INSTANCE;
      kind = Kind.Factory;
      // ChequeListRepository is keyed by its own class; its data source is resolved separately
      // each time the repository is built.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChequeListRepository.class), null, chequeListDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory chequeListFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(chequeListFactory);
      new KoinDefinition($this$module, chequeListFactory);
      PichakInquiryDefinition pichakInquiryDefinition = PichakInquiryDefinition.INSTANCE;
      kind = Kind.Factory;
      // Bound under the imported SayyadInquiryViewModel class and built by
      // PichakInquiryDefinition.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SayyadInquiryViewModel.class), null, pichakInquiryDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory pichakInquiryFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(pichakInquiryFactory);
      new KoinDefinition($this$module, pichakInquiryFactory);
      AccountListLoaderDefinition accountListLoaderDefinition = AccountListLoaderDefinition.INSTANCE;
      kind = Kind.Factory;
      // AccountListLoader is rebuilt on each request, but the AccountDataSource it receives is the
      // singleton above.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountListLoader.class), null, accountListLoaderDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory accountListLoaderFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(accountListLoaderFactory);
      new KoinDefinition($this$module, accountListLoaderFactory);
      ClosingAccountDefinition closingAccountDefinition = ClosingAccountDefinition.INSTANCE;
      kind = Kind.Factory;
      // CloseAccountViewModel also takes the shared AccountDataSource, alongside an
      // AccountRepository.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CloseAccountViewModel.class), null, closingAccountDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory closingAccountFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(closingAccountFactory);
      new KoinDefinition($this$module, closingAccountFactory);
      ChequeStatusDefinition chequeStatusDefinition = ChequeStatusDefinition.INSTANCE;
      kind = Kind.Factory;
      // ChequeStatusRepository, like the other repositories here, is created fresh for each
      // request.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChequeStatusRepository.class), null, chequeStatusDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory chequeStatusFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(chequeStatusFactory);
      new KoinDefinition($this$module, chequeStatusFactory);
      TokenRefreshDefinition tokenRefreshDefinition = TokenRefreshDefinition.INSTANCE;
      kind = Kind.Factory;
      // TokenRefreshViewModel receives the GetTokenUseCase singleton from the second block, plus a
      // TokenStore.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TokenRefreshViewModel.class), null, tokenRefreshDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory tokenRefreshFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(tokenRefreshFactory);
      new KoinDefinition($this$module, tokenRefreshFactory);
      ChequeStateStoreDefinition chequeStateStoreDefinition = ChequeStateStoreDefinition.INSTANCE;
      kind = Kind.Factory;
      // ChequeStateStore is a new object per request, so any state it holds is private to one
      // caller.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChequeStateStore.class), null, chequeStateStoreDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory chequeStateStoreFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(chequeStateStoreFactory);
      new KoinDefinition($this$module, chequeStateStoreFactory);
      ResultMapperDefinition resultMapperDefinition = ResultMapperDefinition.INSTANCE;
      kind = Kind.Factory;
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResultMapper.class), null, resultMapperDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory resultMapperFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(resultMapperFactory);
      new KoinDefinition($this$module, resultMapperFactory);
      DialogCoordinatorDefinition dialogCoordinatorDefinition = DialogCoordinatorDefinition.INSTANCE;
      kind = Kind.Factory;
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DialogCoordinator.class), null, dialogCoordinatorDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory dialogCoordinatorFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(dialogCoordinatorFactory);
      new KoinDefinition($this$module, dialogCoordinatorFactory);
      CartableUseCaseDefinition cartableUseCaseDefinition = CartableUseCaseDefinition.INSTANCE;
      kind = Kind.Factory;
      // CartableUseCase wraps the CartableRepositoryImpl singleton from the first block. Block
      // order does not affect resolution, because dependencies are looked up only when an instance
      // is requested.
      bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CartableUseCase.class), null, cartableUseCaseDefinition, kind, CollectionsKt.emptyList());
      FactoryInstanceFactory cartableUseCaseFactory = new FactoryInstanceFactory(bean);
      $this$module.indexPrimaryType(cartableUseCaseFactory);
      new KoinDefinition($this$module, cartableUseCaseFactory);
   }

   @Override
   public Object invoke(Object module) {
      // Koin calls the untyped Function1 entry point. define does the work, and Unit.INSTANCE is
      // returned because the DSL lambda produces no value.
      this.define((Module)module);
      return Unit.INSTANCE;
   }
}
