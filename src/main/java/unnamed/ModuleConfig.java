/*
 * Declares the cheque feature's Koin definitions. AppModules hands INSTANCE to the module DSL, and
 * invoke passes the new Module to declareDefinitions, which registers 22 root-scope singletons
 * built by provider objects and then 23 view model factories. Each entry is keyed only by its own
 * class, with no qualifier and no secondary types. Each one follows the same sequence: build a
 * BeanDefinition, wrap it in a singleton or factory instance factory, index it on the module, then
 * create a KoinDefinition. Because AppModules builds the module without eager start, singletons
 * are created on first lookup. configure separately registers InjectedService for
 * INJECTED_SERVICES.
 */
package unnamed;

import ir.dradevo.kilid.cheque.chakad.cartable.cartable.CartableViewModel;
import ir.dradevo.kilid.cheque.chakad.cartable.cartable.ChakadCartableViewModel;
import ir.dradevo.kilid.cheque.chakad.digitalcert.generate.DigitalCertGenerateViewModel;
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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * A Kotlin Lambda of arity 1 over Module, so the Koin module DSL can call it directly as the
 * module body.
 */
public final class ModuleConfig extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Shared instance that AppModules passes to ModuleDSLKt.module.
     */
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    public ModuleConfig() {
        // Arity 1 matches Function1: the single argument is the module being filled.
        super(1);
    }

    /**
     * Entry point the module DSL calls on the module it builds. It delegates all registration to
     * declareDefinitions and returns Unit, as Function1 requires.
     */
    @Override
    public Unit invoke(Module module) {
        declareDefinitions(module);
        return Unit.INSTANCE;
    }

    /**
     * The DI module body of DiModuleKt (merged from ModuleConfig.2): registers only InjectedService.
     */
    public static final Function1<Module, Unit> INJECTED_SERVICES = module -> {
        // Reaches configure through INSTANCE because configure is an instance method. This lambda
        // does not run declareDefinitions, so it adds only the InjectedService singleton.
        INSTANCE.configure(module);
        return Unit.INSTANCE;
    };

   /**
    * Registers InjectedService as an unqualified root-scope singleton built by BindingFactory,
    * using the same index-then-eager-check sequence that declareDefinitions uses for each
    * singleton.
    */
   public final void configure(@NonNull Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // BindingFactory is the definition function Koin invokes on the first lookup of
      // InjectedService.
      BindingFactory definition = BindingFactory.INSTANCE;
      Kind kind = Kind.Singleton;
      Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // With no secondary types, the service is reachable only by requesting InjectedService
      // itself.
      List secondaryTypes = CollectionsKt.emptyList();
      BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(InjectedService.class), null, definition, kind, secondaryTypes);
      SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
      // Indexing by primary type is what makes the definition findable; without it, later lookups
      // of InjectedService would fail.
      $this$module.indexPrimaryType(instanceFactory);
      // Eager creation applies only when this module was built with created-at-start turned on.
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(instanceFactory);
      }

      new KoinDefinition($this$module, instanceFactory);
   }

    public final void declareDefinitions(final Module configure) {
        // The label names the Kotlin receiver; a null module fails here before any definition is
        // added.
        Intrinsics.checkNotNullParameter(configure, "$this$module");
        // Held once so each of the 45 registrations below reads the root scope qualifier from the
        // same companion.
        final ScopeRegistry.Companion qualifiers = ScopeRegistry.Companion;
        // Singletons, indexed for eager creation when the module is created at start
        final Kind kind = Kind.Singleton;
        // First singleton: ChequeFlavorRepository, whose provider pulls ChequeSettingsRepository
        // and Flavor from other modules. Declaration order does not control construction, because
        // each singleton here is built when first requested, so a provider may depend on a type
        // declared later in this method or in another module.
        ChequeFlavorRepositoryProvider chequeFlavorRepositoryProvider = ChequeFlavorRepositoryProvider.INSTANCE;
        // The root scope qualifier places the definition in Koin's root scope rather than in a
        // custom scope.
        Qualifier qualifier = qualifiers.getRootScopeQualifier();
        // Empty secondary types: the singleton is indexed under its own class only, not under any
        // interface it implements.
        List emptyList = CollectionsKt.emptyList();
        // The null third argument is the definition's qualifier, so lookups must also pass a null
        // qualifier to match, as every provider and factory here does.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChequeFlavorRepository.class), null, chequeFlavorRepositoryProvider, kind, emptyList);
        // SingleInstanceFactory holds the one instance after the first lookup and returns it on
        // every later one.
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
        // Adds the class-to-factory mapping that Scope.get searches; without it, the provider
        // would never run.
        configure.indexPrimaryType(singleInstanceFactory);
        // Eager creation is prepared only for modules created at start. The module here is built
        // with that flag off, so in practice this branch is skipped.
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory);
        }
        // The KoinDefinition is built only for its side effect on the module; its reference is
        // discarded.
        new KoinDefinition(configure, singleInstanceFactory);
        // ChequeDepositDataSource over ChequeService. In this module only ChequeBatchViewModel
        // consumes it, so it is first built when a batch view model is requested.
        ChequeDepositDataSourceProvider chequeDepositDataSourceProvider = ChequeDepositDataSourceProvider.INSTANCE;
        Qualifier qualifier2 = qualifiers.getRootScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ChequeDepositDataSource.class), null, chequeDepositDataSourceProvider, kind, emptyList2);
        SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        // This is the same index, eager-check and KoinDefinition sequence as the first entry;
        // every singleton below repeats it with its own numbered locals.
        configure.indexPrimaryType(singleInstanceFactory2);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory2);
        }
        new KoinDefinition(configure, singleInstanceFactory2);
        // PreferenceUseCase over a PreferenceDataSource from another module. The batch and search
        // view model factories both receive this one instance.
        PreferenceUseCaseProvider preferenceUseCaseProvider = PreferenceUseCaseProvider.INSTANCE;
        Qualifier qualifier3 = qualifiers.getRootScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(PreferenceUseCase.class), null, preferenceUseCaseProvider, kind, emptyList3);
        SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(beanDefinition3);
        configure.indexPrimaryType(singleInstanceFactory3);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory3);
        }
        new KoinDefinition(configure, singleInstanceFactory3);
        // ChequeSearchRepository, built from a ChequeSearchService declared elsewhere. Like every
        // singleton here, it stays unbuilt until some lookup of this exact class.
        ChequeSearchRepositoryProvider chequeSearchRepositoryProvider = ChequeSearchRepositoryProvider.INSTANCE;
        Qualifier qualifier4 = qualifiers.getRootScopeQualifier();
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(ChequeSearchRepository.class), null, chequeSearchRepositoryProvider, kind, emptyList4);
        SingleInstanceFactory singleInstanceFactory4 = new SingleInstanceFactory(beanDefinition4);
        configure.indexPrimaryType(singleInstanceFactory4);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory4);
        }
        new KoinDefinition(configure, singleInstanceFactory4);
        // DigitalSignatureRepository over DigitalSignatureDataSource. One repository serves both
        // DigitalSignatureViewModel and DigitalCertGenerateViewModel.
        DigitalSignatureRepositoryProvider digitalSignatureRepositoryProvider = DigitalSignatureRepositoryProvider.INSTANCE;
        Qualifier qualifier5 = qualifiers.getRootScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(DigitalSignatureRepository.class), null, digitalSignatureRepositoryProvider, kind, emptyList5);
        SingleInstanceFactory singleInstanceFactory5 = new SingleInstanceFactory(beanDefinition5);
        configure.indexPrimaryType(singleInstanceFactory5);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory5);
        }
        new KoinDefinition(configure, singleInstanceFactory5);
        // ChequeLookupDataSource over ChequeService, reused by ChequeLookupViewModel and
        // ChequeSubmitViewModel.
        ChequeLookupDataSourceProvider chequeLookupDataSourceProvider = ChequeLookupDataSourceProvider.INSTANCE;
        Qualifier qualifier6 = qualifiers.getRootScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(ChequeLookupDataSource.class), null, chequeLookupDataSourceProvider, kind, emptyList6);
        SingleInstanceFactory singleInstanceFactory6 = new SingleInstanceFactory(beanDefinition6);
        configure.indexPrimaryType(singleInstanceFactory6);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory6);
        }
        new KoinDefinition(configure, singleInstanceFactory6);
        // ChequeTransferDataSource over ChequeService; here, only ChequeSubmitViewModel requests
        // it. Its class key is distinct from ChakadTransferDataSource, registered further down, so
        // neither replaces the other.
        ChequeTransferDataSourceProvider chequeTransferDataSourceProvider = ChequeTransferDataSourceProvider.INSTANCE;
        Qualifier qualifier7 = qualifiers.getRootScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(ChequeTransferDataSource.class), null, chequeTransferDataSourceProvider, kind, emptyList7);
        SingleInstanceFactory singleInstanceFactory7 = new SingleInstanceFactory(beanDefinition7);
        configure.indexPrimaryType(singleInstanceFactory7);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory7);
        }
        new KoinDefinition(configure, singleInstanceFactory7);
        // ChequeBlockDataSource over ChequeService, shared by the block and submit view models.
        ChequeBlockDataSourceProvider chequeBlockDataSourceProvider = ChequeBlockDataSourceProvider.INSTANCE;
        Qualifier qualifier8 = qualifiers.getRootScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(ChequeBlockDataSource.class), null, chequeBlockDataSourceProvider, kind, emptyList8);
        SingleInstanceFactory singleInstanceFactory8 = new SingleInstanceFactory(beanDefinition8);
        configure.indexPrimaryType(singleInstanceFactory8);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory8);
        }
        new KoinDefinition(configure, singleInstanceFactory8);
        // ChequeDetailDataSource over ChequeService, requested by ChequeTrackingViewModel. It has
        // a different key from ChakadDetailDataSource below.
        ChequeDetailDataSourceProvider chequeDetailDataSourceProvider = ChequeDetailDataSourceProvider.INSTANCE;
        Qualifier qualifier9 = qualifiers.getRootScopeQualifier();
        List emptyList9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(ChequeDetailDataSource.class), null, chequeDetailDataSourceProvider, kind, emptyList9);
        SingleInstanceFactory singleInstanceFactory9 = new SingleInstanceFactory(beanDefinition9);
        configure.indexPrimaryType(singleInstanceFactory9);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory9);
        }
        new KoinDefinition(configure, singleInstanceFactory9);
        // ChequeRepository over AccountRemoteContract, the only singleton here that needs that
        // contract. The tracking and history view models share it.
        ChequeRepositoryProvider chequeRepositoryProvider = ChequeRepositoryProvider.INSTANCE;
        Qualifier qualifier10 = qualifiers.getRootScopeQualifier();
        List emptyList10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10, Reflection.getOrCreateKotlinClass(ChequeRepository.class), null, chequeRepositoryProvider, kind, emptyList10);
        SingleInstanceFactory singleInstanceFactory10 = new SingleInstanceFactory(beanDefinition10);
        configure.indexPrimaryType(singleInstanceFactory10);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory10);
        }
        new KoinDefinition(configure, singleInstanceFactory10);
        // ChequeTrackingDataSource over ChequeService. ChequeSearchViewModel is the factory here
        // that requests it, not ChequeTrackingViewModel.
        ChequeTrackingDataSourceProvider chequeTrackingDataSourceProvider = ChequeTrackingDataSourceProvider.INSTANCE;
        Qualifier qualifier11 = qualifiers.getRootScopeQualifier();
        List emptyList11 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11, Reflection.getOrCreateKotlinClass(ChequeTrackingDataSource.class), null, chequeTrackingDataSourceProvider, kind, emptyList11);
        SingleInstanceFactory singleInstanceFactory11 = new SingleInstanceFactory(beanDefinition11);
        configure.indexPrimaryType(singleInstanceFactory11);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory11);
        }
        new KoinDefinition(configure, singleInstanceFactory11);
        // ChequeInquiryDataSource over ChequeService, also requested here only by
        // ChequeSearchViewModel.
        ChequeInquiryDataSourceProvider chequeInquiryDataSourceProvider = ChequeInquiryDataSourceProvider.INSTANCE;
        Qualifier qualifier12 = qualifiers.getRootScopeQualifier();
        List emptyList12 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12, Reflection.getOrCreateKotlinClass(ChequeInquiryDataSource.class), null, chequeInquiryDataSourceProvider, kind, emptyList12);
        SingleInstanceFactory singleInstanceFactory12 = new SingleInstanceFactory(beanDefinition12);
        configure.indexPrimaryType(singleInstanceFactory12);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory12);
        }
        new KoinDefinition(configure, singleInstanceFactory12);
        // ReturnChequeDataSource over ChequeService. Both ReturnChequeViewModel and
        // ChequeUnlockViewModel receive this instance.
        ReturnChequeDataSourceProvider returnChequeDataSourceProvider = ReturnChequeDataSourceProvider.INSTANCE;
        Qualifier qualifier13 = qualifiers.getRootScopeQualifier();
        List emptyList13 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13, Reflection.getOrCreateKotlinClass(ReturnChequeDataSource.class), null, returnChequeDataSourceProvider, kind, emptyList13);
        SingleInstanceFactory singleInstanceFactory13 = new SingleInstanceFactory(beanDefinition13);
        configure.indexPrimaryType(singleInstanceFactory13);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory13);
        }
        new KoinDefinition(configure, singleInstanceFactory13);
        // ChakadDetailDataSource over ChequeService, for ChakadDetailViewModel. Its class key
        // differs from ChequeDetailDataSource, so the two coexist.
        ChakadDetailDataSourceProvider chakadDetailDataSourceProvider = ChakadDetailDataSourceProvider.INSTANCE;
        Qualifier qualifier14 = qualifiers.getRootScopeQualifier();
        List emptyList14 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14, Reflection.getOrCreateKotlinClass(ChakadDetailDataSource.class), null, chakadDetailDataSourceProvider, kind, emptyList14);
        SingleInstanceFactory singleInstanceFactory14 = new SingleInstanceFactory(beanDefinition14);
        configure.indexPrimaryType(singleInstanceFactory14);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory14);
        }
        new KoinDefinition(configure, singleInstanceFactory14);
        // ChequeCustomerDataSource over ChequeService, requested by ChequeUnlockViewModel
        // alongside ReturnChequeDataSource and ChequeFlavorRepository.
        ChequeCustomerDataSourceProvider chequeCustomerDataSourceProvider = ChequeCustomerDataSourceProvider.INSTANCE;
        Qualifier qualifier15 = qualifiers.getRootScopeQualifier();
        List emptyList15 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(ChequeCustomerDataSource.class), null, chequeCustomerDataSourceProvider, kind, emptyList15);
        SingleInstanceFactory singleInstanceFactory15 = new SingleInstanceFactory(beanDefinition15);
        configure.indexPrimaryType(singleInstanceFactory15);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory15);
        }
        new KoinDefinition(configure, singleInstanceFactory15);
        // ChakadRevokeChequeTbsUseCase, built by ChakadRevokeDataSourceProvider. The registered
        // class, not the provider's name, is the lookup key.
        ChakadRevokeDataSourceProvider chakadRevokeDataSourceProvider = ChakadRevokeDataSourceProvider.INSTANCE;
        Qualifier qualifier16 = qualifiers.getRootScopeQualifier();
        List emptyList16 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifier16, Reflection.getOrCreateKotlinClass(ChakadRevokeChequeTbsUseCase.class), null, chakadRevokeDataSourceProvider, kind, emptyList16);
        SingleInstanceFactory singleInstanceFactory16 = new SingleInstanceFactory(beanDefinition16);
        configure.indexPrimaryType(singleInstanceFactory16);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory16);
        }
        new KoinDefinition(configure, singleInstanceFactory16);
        // ChakadSignDataSource over ChequeService, paired with ChakadTransferDataSource in
        // ChakadSignViewModel.
        ChakadSignDataSourceProvider chakadSignDataSourceProvider = ChakadSignDataSourceProvider.INSTANCE;
        Qualifier qualifier17 = qualifiers.getRootScopeQualifier();
        List emptyList17 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifier17, Reflection.getOrCreateKotlinClass(ChakadSignDataSource.class), null, chakadSignDataSourceProvider, kind, emptyList17);
        SingleInstanceFactory singleInstanceFactory17 = new SingleInstanceFactory(beanDefinition17);
        configure.indexPrimaryType(singleInstanceFactory17);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory17);
        }
        new KoinDefinition(configure, singleInstanceFactory17);
        // BalanceUseCase from AccountBalanceDataSourceProvider. AccountBalancesViewModel receives
        // it together with an AccountRepository that no entry here declares.
        AccountBalanceDataSourceProvider accountBalanceDataSourceProvider = AccountBalanceDataSourceProvider.INSTANCE;
        Qualifier qualifier18 = qualifiers.getRootScopeQualifier();
        List emptyList18 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition18 = new BeanDefinition(qualifier18, Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, accountBalanceDataSourceProvider, kind, emptyList18);
        SingleInstanceFactory singleInstanceFactory18 = new SingleInstanceFactory(beanDefinition18);
        configure.indexPrimaryType(singleInstanceFactory18);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory18);
        }
        new KoinDefinition(configure, singleInstanceFactory18);
        // ChakadTransferDataSource over ChequeService; here its only requester is
        // ChakadSignViewModel.
        ChakadTransferDataSourceProvider chakadTransferDataSourceProvider = ChakadTransferDataSourceProvider.INSTANCE;
        Qualifier qualifier19 = qualifiers.getRootScopeQualifier();
        List emptyList19 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition19 = new BeanDefinition(qualifier19, Reflection.getOrCreateKotlinClass(ChakadTransferDataSource.class), null, chakadTransferDataSourceProvider, kind, emptyList19);
        SingleInstanceFactory singleInstanceFactory19 = new SingleInstanceFactory(beanDefinition19);
        configure.indexPrimaryType(singleInstanceFactory19);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory19);
        }
        new KoinDefinition(configure, singleInstanceFactory19);
        // ChakadRevokeChequeUseCase from ChakadSignatureDataSourceProvider. With the TBS use case
        // above, it completes the two use cases that ChakadRevokeChequeViewModel resolves from
        // this module.
        ChakadSignatureDataSourceProvider chakadSignatureDataSourceProvider = ChakadSignatureDataSourceProvider.INSTANCE;
        Qualifier qualifier20 = qualifiers.getRootScopeQualifier();
        List emptyList20 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition20 = new BeanDefinition(qualifier20, Reflection.getOrCreateKotlinClass(ChakadRevokeChequeUseCase.class), null, chakadSignatureDataSourceProvider, kind, emptyList20);
        SingleInstanceFactory singleInstanceFactory20 = new SingleInstanceFactory(beanDefinition20);
        configure.indexPrimaryType(singleInstanceFactory20);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory20);
        }
        new KoinDefinition(configure, singleInstanceFactory20);
        // OtpUseCase over ChequeService. One instance serves ChequeCreateViewModel and both
        // transfer view models.
        OtpUseCaseProvider otpUseCaseProvider = OtpUseCaseProvider.INSTANCE;
        Qualifier qualifier21 = qualifiers.getRootScopeQualifier();
        List emptyList21 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition21 = new BeanDefinition(qualifier21, Reflection.getOrCreateKotlinClass(OtpUseCase.class), null, otpUseCaseProvider, kind, emptyList21);
        SingleInstanceFactory singleInstanceFactory21 = new SingleInstanceFactory(beanDefinition21);
        configure.indexPrimaryType(singleInstanceFactory21);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory21);
        }
        new KoinDefinition(configure, singleInstanceFactory21);
        // ChequeCardDataSource over ChequeService, the last singleton; ChequeCardViewModel
        // requests it.
        ChequeCardDataSourceProvider chequeCardDataSourceProvider = ChequeCardDataSourceProvider.INSTANCE;
        Qualifier qualifier22 = qualifiers.getRootScopeQualifier();
        List emptyList22 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition22 = new BeanDefinition(qualifier22, Reflection.getOrCreateKotlinClass(ChequeCardDataSource.class), null, chequeCardDataSourceProvider, kind, emptyList22);
        SingleInstanceFactory singleInstanceFactory22 = new SingleInstanceFactory(beanDefinition22);
        configure.indexPrimaryType(singleInstanceFactory22);
        if (configure.get_createdAtStart()) {
            configure.prepareForCreationAtStart(singleInstanceFactory22);
        }
        new KoinDefinition(configure, singleInstanceFactory22);
        // View models, created anew on each request
        ChequeBatchViewModelFactory chequeBatchViewModelFactory = ChequeBatchViewModelFactory.INSTANCE;
        // Factory entries pass Kind.Factory inline and use FactoryInstanceFactory, so each lookup
        // reruns the factory object's invoke. ChequeBatchViewModel therefore repeats its six
        // dependency lookups every time, while the two singletons among them are reused.
        Qualifier qualifier23 = qualifiers.getRootScopeQualifier();
        List emptyList23 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition23 = new BeanDefinition(qualifier23, Reflection.getOrCreateKotlinClass(ChequeBatchViewModel.class), null, chequeBatchViewModelFactory, Kind.Factory, emptyList23);
        // Kind and instance factory must agree: pairing Kind.Factory with FactoryInstanceFactory
        // gives a new object per lookup, unlike the SingleInstanceFactory entries above.
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition23);
        // There is no created-at-start check for factories: nothing is cached, so there is nothing
        // to build eagerly.
        configure.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(configure, factoryInstanceFactory);
        // ChakadViewModel, over a ChakadUseCase from another module.
        ChakadViewModelFactory chakadViewModelFactory = ChakadViewModelFactory.INSTANCE;
        Qualifier qualifier24 = qualifiers.getRootScopeQualifier();
        List emptyList24 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition24 = new BeanDefinition(qualifier24, Reflection.getOrCreateKotlinClass(ChakadViewModel.class), null, chakadViewModelFactory, Kind.Factory, emptyList24);
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(beanDefinition24);
        configure.indexPrimaryType(factoryInstanceFactory2);
        new KoinDefinition(configure, factoryInstanceFactory2);
        // ChequeTransferViewModel; of its four dependencies, only OtpUseCase is declared in this
        // method, so the other three decide whether creation succeeds.
        ChequeTransferViewModelFactory chequeTransferViewModelFactory = ChequeTransferViewModelFactory.INSTANCE;
        Qualifier qualifier25 = qualifiers.getRootScopeQualifier();
        List emptyList25 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition25 = new BeanDefinition(qualifier25, Reflection.getOrCreateKotlinClass(ChequeTransferViewModel.class), null, chequeTransferViewModelFactory, Kind.Factory, emptyList25);
        FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory(beanDefinition25);
        configure.indexPrimaryType(factoryInstanceFactory3);
        new KoinDefinition(configure, factoryInstanceFactory3);
        // ChakadRevokeViewModel, built from RevokeCertUseCase and ChakadUseCase, neither of which
        // is declared here.
        ChakadRevokeViewModelFactory chakadRevokeViewModelFactory = ChakadRevokeViewModelFactory.INSTANCE;
        Qualifier qualifier26 = qualifiers.getRootScopeQualifier();
        List emptyList26 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition26 = new BeanDefinition(qualifier26, Reflection.getOrCreateKotlinClass(ChakadRevokeViewModel.class), null, chakadRevokeViewModelFactory, Kind.Factory, emptyList26);
        FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory(beanDefinition26);
        configure.indexPrimaryType(factoryInstanceFactory4);
        new KoinDefinition(configure, factoryInstanceFactory4);
        // ChequeCreateViewModel. Its SavedStateHandle is requested with a plain lookup, so
        // whatever the scope resolves for that class is what the view model gets.
        ChequeCreateViewModelFactory chequeCreateViewModelFactory = ChequeCreateViewModelFactory.INSTANCE;
        Qualifier qualifier27 = qualifiers.getRootScopeQualifier();
        List emptyList27 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition27 = new BeanDefinition(qualifier27, Reflection.getOrCreateKotlinClass(ChequeCreateViewModel.class), null, chequeCreateViewModelFactory, Kind.Factory, emptyList27);
        FactoryInstanceFactory factoryInstanceFactory5 = new FactoryInstanceFactory(beanDefinition27);
        configure.indexPrimaryType(factoryInstanceFactory5);
        new KoinDefinition(configure, factoryInstanceFactory5);
        // DigitalCertGenerateViewModel, indexed under the imported class. Its factory also needs
        // the Android Application held by Koin.
        DigitalCertViewModelFactory digitalCertViewModelFactory = DigitalCertViewModelFactory.INSTANCE;
        Qualifier qualifier28 = qualifiers.getRootScopeQualifier();
        List emptyList28 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition28 = new BeanDefinition(qualifier28, Reflection.getOrCreateKotlinClass(DigitalCertGenerateViewModel.class), null, digitalCertViewModelFactory, Kind.Factory, emptyList28);
        FactoryInstanceFactory factoryInstanceFactory6 = new FactoryInstanceFactory(beanDefinition28);
        configure.indexPrimaryType(factoryInstanceFactory6);
        new KoinDefinition(configure, factoryInstanceFactory6);
        // ChequeLookupViewModel, over the shared lookup data source.
        ChequeLookupViewModelFactory chequeLookupViewModelFactory = ChequeLookupViewModelFactory.INSTANCE;
        Qualifier qualifier29 = qualifiers.getRootScopeQualifier();
        List emptyList29 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition29 = new BeanDefinition(qualifier29, Reflection.getOrCreateKotlinClass(ChequeLookupViewModel.class), null, chequeLookupViewModelFactory, Kind.Factory, emptyList29);
        FactoryInstanceFactory factoryInstanceFactory7 = new FactoryInstanceFactory(beanDefinition29);
        configure.indexPrimaryType(factoryInstanceFactory7);
        new KoinDefinition(configure, factoryInstanceFactory7);
        // ChequeSubmitViewModel. Example: the first request resolves the block, transfer and
        // lookup data source singletons, so three providers run and three ChequeService lookups
        // happen. A second request reuses all three and builds only a new view model.
        ChequeSubmitViewModelFactory chequeSubmitViewModelFactory = ChequeSubmitViewModelFactory.INSTANCE;
        Qualifier qualifier30 = qualifiers.getRootScopeQualifier();
        List emptyList30 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition30 = new BeanDefinition(qualifier30, Reflection.getOrCreateKotlinClass(ChequeSubmitViewModel.class), null, chequeSubmitViewModelFactory, Kind.Factory, emptyList30);
        FactoryInstanceFactory factoryInstanceFactory8 = new FactoryInstanceFactory(beanDefinition30);
        configure.indexPrimaryType(factoryInstanceFactory8);
        new KoinDefinition(configure, factoryInstanceFactory8);
        // ChakadDetailViewModel, over the ChakadDetailDataSource singleton.
        ChakadDetailViewModelFactory chakadDetailViewModelFactory = ChakadDetailViewModelFactory.INSTANCE;
        Qualifier qualifier31 = qualifiers.getRootScopeQualifier();
        List emptyList31 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition31 = new BeanDefinition(qualifier31, Reflection.getOrCreateKotlinClass(ChakadDetailViewModel.class), null, chakadDetailViewModelFactory, Kind.Factory, emptyList31);
        FactoryInstanceFactory factoryInstanceFactory9 = new FactoryInstanceFactory(beanDefinition31);
        configure.indexPrimaryType(factoryInstanceFactory9);
        new KoinDefinition(configure, factoryInstanceFactory9);
        // ChequeBlockViewModel, which shares its data source with ChequeSubmitViewModel.
        ChequeBlockViewModelFactory chequeBlockViewModelFactory = ChequeBlockViewModelFactory.INSTANCE;
        Qualifier qualifier32 = qualifiers.getRootScopeQualifier();
        List emptyList32 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition32 = new BeanDefinition(qualifier32, Reflection.getOrCreateKotlinClass(ChequeBlockViewModel.class), null, chequeBlockViewModelFactory, Kind.Factory, emptyList32);
        FactoryInstanceFactory factoryInstanceFactory10 = new FactoryInstanceFactory(beanDefinition32);
        configure.indexPrimaryType(factoryInstanceFactory10);
        new KoinDefinition(configure, factoryInstanceFactory10);
        // ChequeUnlockViewModel, which draws three singletons: the return cheque and customer data
        // sources plus ChequeFlavorRepository.
        ChequeUnlockViewModelFactory chequeUnlockViewModelFactory = ChequeUnlockViewModelFactory.INSTANCE;
        Qualifier qualifier33 = qualifiers.getRootScopeQualifier();
        List emptyList33 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition33 = new BeanDefinition(qualifier33, Reflection.getOrCreateKotlinClass(ChequeUnlockViewModel.class), null, chequeUnlockViewModelFactory, Kind.Factory, emptyList33);
        FactoryInstanceFactory factoryInstanceFactory11 = new FactoryInstanceFactory(beanDefinition33);
        configure.indexPrimaryType(factoryInstanceFactory11);
        new KoinDefinition(configure, factoryInstanceFactory11);
        // ReturnChequeViewModel, over the same ReturnChequeDataSource that ChequeUnlockViewModel
        // receives.
        ReturnChequeViewModelFactory returnChequeViewModelFactory = ReturnChequeViewModelFactory.INSTANCE;
        Qualifier qualifier34 = qualifiers.getRootScopeQualifier();
        List emptyList34 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition34 = new BeanDefinition(qualifier34, Reflection.getOrCreateKotlinClass(ReturnChequeViewModel.class), null, returnChequeViewModelFactory, Kind.Factory, emptyList34);
        FactoryInstanceFactory factoryInstanceFactory12 = new FactoryInstanceFactory(beanDefinition34);
        configure.indexPrimaryType(factoryInstanceFactory12);
        new KoinDefinition(configure, factoryInstanceFactory12);
        // ChequeTrackingViewModel, from ChequeDetailDataSource and ChequeRepository.
        ChequeTrackingViewModelFactory chequeTrackingViewModelFactory = ChequeTrackingViewModelFactory.INSTANCE;
        Qualifier qualifier35 = qualifiers.getRootScopeQualifier();
        List emptyList35 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition35 = new BeanDefinition(qualifier35, Reflection.getOrCreateKotlinClass(ChequeTrackingViewModel.class), null, chequeTrackingViewModelFactory, Kind.Factory, emptyList35);
        FactoryInstanceFactory factoryInstanceFactory13 = new FactoryInstanceFactory(beanDefinition35);
        configure.indexPrimaryType(factoryInstanceFactory13);
        new KoinDefinition(configure, factoryInstanceFactory13);
        // AccountBalancesViewModel, from BalanceUseCase and an AccountRepository supplied
        // elsewhere.
        AccountBalancesViewModelFactory accountBalancesViewModelFactory = AccountBalancesViewModelFactory.INSTANCE;
        Qualifier qualifier36 = qualifiers.getRootScopeQualifier();
        List emptyList36 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition36 = new BeanDefinition(qualifier36, Reflection.getOrCreateKotlinClass(AccountBalancesViewModel.class), null, accountBalancesViewModelFactory, Kind.Factory, emptyList36);
        FactoryInstanceFactory factoryInstanceFactory14 = new FactoryInstanceFactory(beanDefinition36);
        configure.indexPrimaryType(factoryInstanceFactory14);
        new KoinDefinition(configure, factoryInstanceFactory14);
        // ChequeSearchViewModel. All four of its dependencies are singletons declared above, so it
        // needs nothing beyond what those providers themselves need.
        ChequeSearchViewModelFactory chequeSearchViewModelFactory = ChequeSearchViewModelFactory.INSTANCE;
        Qualifier qualifier37 = qualifiers.getRootScopeQualifier();
        List emptyList37 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition37 = new BeanDefinition(qualifier37, Reflection.getOrCreateKotlinClass(ChequeSearchViewModel.class), null, chequeSearchViewModelFactory, Kind.Factory, emptyList37);
        FactoryInstanceFactory factoryInstanceFactory15 = new FactoryInstanceFactory(beanDefinition37);
        configure.indexPrimaryType(factoryInstanceFactory15);
        new KoinDefinition(configure, factoryInstanceFactory15);
        // CartableViewModel, indexed under the imported cartable package class, over a
        // CartableDataSource declared elsewhere.
        CartableViewModelFactory cartableViewModelFactory = CartableViewModelFactory.INSTANCE;
        Qualifier qualifier38 = qualifiers.getRootScopeQualifier();
        List emptyList38 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition38 = new BeanDefinition(qualifier38, Reflection.getOrCreateKotlinClass(CartableViewModel.class), null, cartableViewModelFactory, Kind.Factory, emptyList38);
        FactoryInstanceFactory factoryInstanceFactory16 = new FactoryInstanceFactory(beanDefinition38);
        configure.indexPrimaryType(factoryInstanceFactory16);
        new KoinDefinition(configure, factoryInstanceFactory16);
        // ChakadCartableViewModel, over a CartableDataFetcher declared elsewhere.
        ChakadCartableViewModelFactory chakadCartableViewModelFactory = ChakadCartableViewModelFactory.INSTANCE;
        Qualifier qualifier39 = qualifiers.getRootScopeQualifier();
        List emptyList39 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition39 = new BeanDefinition(qualifier39, Reflection.getOrCreateKotlinClass(ChakadCartableViewModel.class), null, chakadCartableViewModelFactory, Kind.Factory, emptyList39);
        FactoryInstanceFactory factoryInstanceFactory17 = new FactoryInstanceFactory(beanDefinition39);
        configure.indexPrimaryType(factoryInstanceFactory17);
        new KoinDefinition(configure, factoryInstanceFactory17);
        // ChakadSignViewModel, from the sign and chakad transfer data sources, both singletons
        // above.
        ChakadSignViewModelFactory chakadSignViewModelFactory = ChakadSignViewModelFactory.INSTANCE;
        Qualifier qualifier40 = qualifiers.getRootScopeQualifier();
        List emptyList40 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition40 = new BeanDefinition(qualifier40, Reflection.getOrCreateKotlinClass(ChakadSignViewModel.class), null, chakadSignViewModelFactory, Kind.Factory, emptyList40);
        FactoryInstanceFactory factoryInstanceFactory18 = new FactoryInstanceFactory(beanDefinition40);
        configure.indexPrimaryType(factoryInstanceFactory18);
        new KoinDefinition(configure, factoryInstanceFactory18);
        // ChequeCardViewModel, over the card data source.
        ChequeCardViewModelFactory chequeCardViewModelFactory = ChequeCardViewModelFactory.INSTANCE;
        Qualifier qualifier41 = qualifiers.getRootScopeQualifier();
        List emptyList41 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition41 = new BeanDefinition(qualifier41, Reflection.getOrCreateKotlinClass(ChequeCardViewModel.class), null, chequeCardViewModelFactory, Kind.Factory, emptyList41);
        FactoryInstanceFactory factoryInstanceFactory19 = new FactoryInstanceFactory(beanDefinition41);
        configure.indexPrimaryType(factoryInstanceFactory19);
        new KoinDefinition(configure, factoryInstanceFactory19);
        // ChequeTransferViewModel2 has a separate class key from ChequeTransferViewModel, so both
        // register without conflict; it takes TransferChequeUseCase and OtpUseCase.
        ChequeTransferViewModel2Factory chequeTransferViewModel2Factory = ChequeTransferViewModel2Factory.INSTANCE;
        Qualifier qualifier42 = qualifiers.getRootScopeQualifier();
        List emptyList42 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition42 = new BeanDefinition(qualifier42, Reflection.getOrCreateKotlinClass(ChequeTransferViewModel2.class), null, chequeTransferViewModel2Factory, Kind.Factory, emptyList42);
        FactoryInstanceFactory factoryInstanceFactory20 = new FactoryInstanceFactory(beanDefinition42);
        configure.indexPrimaryType(factoryInstanceFactory20);
        new KoinDefinition(configure, factoryInstanceFactory20);
        // ChakadRevokeChequeViewModel, from the two revoke use cases above and a
        // SignatureServiceUseCase from another module.
        ChakadRevokeChequeViewModelFactory chakadRevokeChequeViewModelFactory = ChakadRevokeChequeViewModelFactory.INSTANCE;
        Qualifier qualifier43 = qualifiers.getRootScopeQualifier();
        List emptyList43 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition43 = new BeanDefinition(qualifier43, Reflection.getOrCreateKotlinClass(ChakadRevokeChequeViewModel.class), null, chakadRevokeChequeViewModelFactory, Kind.Factory, emptyList43);
        FactoryInstanceFactory factoryInstanceFactory21 = new FactoryInstanceFactory(beanDefinition43);
        configure.indexPrimaryType(factoryInstanceFactory21);
        new KoinDefinition(configure, factoryInstanceFactory21);
        // DigitalSignatureViewModel, over the shared DigitalSignatureRepository.
        DigitalSignatureViewModelFactory digitalSignatureViewModelFactory = DigitalSignatureViewModelFactory.INSTANCE;
        Qualifier qualifier44 = qualifiers.getRootScopeQualifier();
        List emptyList44 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition44 = new BeanDefinition(qualifier44, Reflection.getOrCreateKotlinClass(DigitalSignatureViewModel.class), null, digitalSignatureViewModelFactory, Kind.Factory, emptyList44);
        FactoryInstanceFactory factoryInstanceFactory22 = new FactoryInstanceFactory(beanDefinition44);
        configure.indexPrimaryType(factoryInstanceFactory22);
        new KoinDefinition(configure, factoryInstanceFactory22);
        // ChequeHistoryViewModel, the last entry, over the shared ChequeRepository.
        ChequeHistoryViewModelFactory chequeHistoryViewModelFactory = ChequeHistoryViewModelFactory.INSTANCE;
        Qualifier qualifier45 = qualifiers.getRootScopeQualifier();
        List emptyList45 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition45 = new BeanDefinition(qualifier45, Reflection.getOrCreateKotlinClass(ChequeHistoryViewModel.class), null, chequeHistoryViewModelFactory, Kind.Factory, emptyList45);
        FactoryInstanceFactory factoryInstanceFactory23 = new FactoryInstanceFactory(beanDefinition45);
        configure.indexPrimaryType(factoryInstanceFactory23);
        // No class appears twice among the 45 entries, so no index key collides within this
        // module.
        new KoinDefinition(configure, factoryInstanceFactory23);
    }
}
