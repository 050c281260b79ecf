package unnamed;

import ir.dradevo.kilid.cheque.chakad.cartable.cartable.CartableViewModel;
import ir.dradevo.kilid.cheque.chakad.digitalcert.generate.DigitalCertGenerateViewModel;
import java.util.List;

/**
 * Body of the module block: registers twenty-two singletons and twenty-three view model factories
 * on the module it is given.
 */
public final class ModuleConfig extends Lambda implements Function1<Module, Unit> {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    public ModuleConfig() {
        super(1);
    }

    /**
     * Fills the given module and returns Unit, as a one-argument function must.
     */
    @Override
    public Unit invoke(Module module) {
        declareDefinitions(module);
        return Unit.INSTANCE;
    }

    /**
     * Every definition here uses the root qualifier and no secondary types, so each bound class
     * may appear only once across all loaded modules. A second definition of the same class would
     * clash with or replace this one.
     */
    public final void declareDefinitions(final Module configure) {
        Intrinsics.checkNotNullParameter(configure, "$this$module");
        final QualifierFactory.Companion qualifiers = QualifierFactory.INSTANCE;
        // Singletons, indexed for eager creation when the module is created at start
        final Kind kind = Kind.Singleton;
        ChequeFlavorRepositoryProvider chequeFlavorRepositoryProvider = ChequeFlavorRepositoryProvider.INSTANCE;
        Qualifier qualifier = qualifiers.getRoot();
        List emptyList = CollectionUtils.emptyList();
        // The null third argument means the definition lives in no narrower scope, so the single
        // instance is shared by every consumer in the container.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, KClassResolver.of(ChequeFlavorRepository.class), null, chequeFlavorRepositoryProvider, kind, emptyList);
        // One instance is created on the first request and then reused, so any state it holds
        // stays alive for the whole container.
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
        // Indexing by the primary type is what lets get calls find this factory by class; without
        // it every lookup of this class would fail.
        configure.indexPrimaryType(singleInstanceFactory);
        // Secondary indexing happens only for modules created at start. The module here is built
        // with that flag off, so in practice this branch is skipped.
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory);
        }
        // The registrar is built only for its side effect on the module; its reference is
        // discarded.
        new InstanceRegistrar(configure, singleInstanceFactory);
        // Like most data sources below, this one depends on the service interface, so that service
        // must be registered in another loaded module.
        ChequeDepositDataSourceProvider chequeDepositDataSourceProvider = ChequeDepositDataSourceProvider.INSTANCE;
        Qualifier qualifier2 = qualifiers.getRoot();
        List emptyList2 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, KClassResolver.of(ChequeDepositDataSource.class), null, chequeDepositDataSourceProvider, kind, emptyList2);
        SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        configure.indexPrimaryType(singleInstanceFactory2);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory2);
        }
        new InstanceRegistrar(configure, singleInstanceFactory2);
        // Needs the preference data source, which this module does not register.
        PreferenceUseCaseProvider preferenceUseCaseProvider = PreferenceUseCaseProvider.INSTANCE;
        Qualifier qualifier3 = qualifiers.getRoot();
        List emptyList3 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, KClassResolver.of(PreferenceUseCase.class), null, preferenceUseCaseProvider, kind, emptyList3);
        SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(beanDefinition3);
        configure.indexPrimaryType(singleInstanceFactory3);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory3);
        }
        new InstanceRegistrar(configure, singleInstanceFactory3);
        // Depends on the search service rather than the general cheque service.
        ChequeSearchRepositoryProvider chequeSearchRepositoryProvider = ChequeSearchRepositoryProvider.INSTANCE;
        Qualifier qualifier4 = qualifiers.getRoot();
        List emptyList4 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, KClassResolver.of(ChequeSearchRepository.class), null, chequeSearchRepositoryProvider, kind, emptyList4);
        SingleInstanceFactory singleInstanceFactory4 = new SingleInstanceFactory(beanDefinition4);
        configure.indexPrimaryType(singleInstanceFactory4);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory4);
        }
        new InstanceRegistrar(configure, singleInstanceFactory4);
        // Needs the digital signature data source, which is not declared in this module.
        DigitalSignatureRepositoryProvider digitalSignatureRepositoryProvider = DigitalSignatureRepositoryProvider.INSTANCE;
        Qualifier qualifier5 = qualifiers.getRoot();
        List emptyList5 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, KClassResolver.of(DigitalSignatureRepository.class), null, digitalSignatureRepositoryProvider, kind, emptyList5);
        SingleInstanceFactory singleInstanceFactory5 = new SingleInstanceFactory(beanDefinition5);
        configure.indexPrimaryType(singleInstanceFactory5);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory5);
        }
        new InstanceRegistrar(configure, singleInstanceFactory5);
        ChequeLookupDataSourceProvider chequeLookupDataSourceProvider = ChequeLookupDataSourceProvider.INSTANCE;
        Qualifier qualifier6 = qualifiers.getRoot();
        List emptyList6 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, KClassResolver.of(ChequeLookupDataSource.class), null, chequeLookupDataSourceProvider, kind, emptyList6);
        SingleInstanceFactory singleInstanceFactory6 = new SingleInstanceFactory(beanDefinition6);
        configure.indexPrimaryType(singleInstanceFactory6);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory6);
        }
        new InstanceRegistrar(configure, singleInstanceFactory6);
        ChequeTransferDataSourceProvider chequeTransferDataSourceProvider = ChequeTransferDataSourceProvider.INSTANCE;
        Qualifier qualifier7 = qualifiers.getRoot();
        List emptyList7 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7, KClassResolver.of(ChequeTransferDataSource.class), null, chequeTransferDataSourceProvider, kind, emptyList7);
        SingleInstanceFactory singleInstanceFactory7 = new SingleInstanceFactory(beanDefinition7);
        configure.indexPrimaryType(singleInstanceFactory7);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory7);
        }
        new InstanceRegistrar(configure, singleInstanceFactory7);
        ChequeBlockDataSourceProvider chequeBlockDataSourceProvider = ChequeBlockDataSourceProvider.INSTANCE;
        Qualifier qualifier8 = qualifiers.getRoot();
        List emptyList8 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8, KClassResolver.of(ChequeBlockDataSource.class), null, chequeBlockDataSourceProvider, kind, emptyList8);
        SingleInstanceFactory singleInstanceFactory8 = new SingleInstanceFactory(beanDefinition8);
        configure.indexPrimaryType(singleInstanceFactory8);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory8);
        }
        new InstanceRegistrar(configure, singleInstanceFactory8);
        ChequeDetailDataSourceProvider chequeDetailDataSourceProvider = ChequeDetailDataSourceProvider.INSTANCE;
        Qualifier qualifier9 = qualifiers.getRoot();
        List emptyList9 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9, KClassResolver.of(ChequeDetailDataSource.class), null, chequeDetailDataSourceProvider, kind, emptyList9);
        SingleInstanceFactory singleInstanceFactory9 = new SingleInstanceFactory(beanDefinition9);
        configure.indexPrimaryType(singleInstanceFactory9);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory9);
        }
        new InstanceRegistrar(configure, singleInstanceFactory9);
        ChequeRepositoryProvider chequeRepositoryProvider = ChequeRepositoryProvider.INSTANCE;
        Qualifier qualifier10 = qualifiers.getRoot();
        List emptyList10 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10, KClassResolver.of(ChequeRepository.class), null, chequeRepositoryProvider, kind, emptyList10);
        SingleInstanceFactory singleInstanceFactory10 = new SingleInstanceFactory(beanDefinition10);
        configure.indexPrimaryType(singleInstanceFactory10);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory10);
        }
        new InstanceRegistrar(configure, singleInstanceFactory10);
        ChequeTrackingDataSourceProvider chequeTrackingDataSourceProvider = ChequeTrackingDataSourceProvider.INSTANCE;
        Qualifier qualifier11 = qualifiers.getRoot();
        List emptyList11 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11, KClassResolver.of(ChequeTrackingDataSource.class), null, chequeTrackingDataSourceProvider, kind, emptyList11);
        SingleInstanceFactory singleInstanceFactory11 = new SingleInstanceFactory(beanDefinition11);
        configure.indexPrimaryType(singleInstanceFactory11);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory11);
        }
        new InstanceRegistrar(configure, singleInstanceFactory11);
        ChequeInquiryDataSourceProvider chequeInquiryDataSourceProvider = ChequeInquiryDataSourceProvider.INSTANCE;
        Qualifier qualifier12 = qualifiers.getRoot();
        List emptyList12 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12, KClassResolver.of(ChequeInquiryDataSource.class), null, chequeInquiryDataSourceProvider, kind, emptyList12);
        SingleInstanceFactory singleInstanceFactory12 = new SingleInstanceFactory(beanDefinition12);
        configure.indexPrimaryType(singleInstanceFactory12);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory12);
        }
        new InstanceRegistrar(configure, singleInstanceFactory12);
        ReturnChequeDataSourceProvider returnChequeDataSourceProvider = ReturnChequeDataSourceProvider.INSTANCE;
        Qualifier qualifier13 = qualifiers.getRoot();
        List emptyList13 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13, KClassResolver.of(ReturnChequeDataSource.class), null, returnChequeDataSourceProvider, kind, emptyList13);
        SingleInstanceFactory singleInstanceFactory13 = new SingleInstanceFactory(beanDefinition13);
        configure.indexPrimaryType(singleInstanceFactory13);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory13);
        }
        new InstanceRegistrar(configure, singleInstanceFactory13);
        ChakadDetailDataSourceProvider chakadDetailDataSourceProvider = ChakadDetailDataSourceProvider.INSTANCE;
        Qualifier qualifier14 = qualifiers.getRoot();
        List emptyList14 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14, KClassResolver.of(ChakadDetailDataSource.class), null, chakadDetailDataSourceProvider, kind, emptyList14);
        SingleInstanceFactory singleInstanceFactory14 = new SingleInstanceFactory(beanDefinition14);
        configure.indexPrimaryType(singleInstanceFactory14);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory14);
        }
        new InstanceRegistrar(configure, singleInstanceFactory14);
        ChequeCustomerDataSourceProvider chequeCustomerDataSourceProvider = ChequeCustomerDataSourceProvider.INSTANCE;
        Qualifier qualifier15 = qualifiers.getRoot();
        List emptyList15 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifier15, KClassResolver.of(ChequeCustomerDataSource.class), null, chequeCustomerDataSourceProvider, kind, emptyList15);
        SingleInstanceFactory singleInstanceFactory15 = new SingleInstanceFactory(beanDefinition15);
        configure.indexPrimaryType(singleInstanceFactory15);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory15);
        }
        new InstanceRegistrar(configure, singleInstanceFactory15);
        ChakadRevokeDataSourceProvider chakadRevokeDataSourceProvider = ChakadRevokeDataSourceProvider.INSTANCE;
        Qualifier qualifier16 = qualifiers.getRoot();
        List emptyList16 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifier16, KClassResolver.of(ChakadRevokeDataSource.class), null, chakadRevokeDataSourceProvider, kind, emptyList16);
        SingleInstanceFactory singleInstanceFactory16 = new SingleInstanceFactory(beanDefinition16);
        configure.indexPrimaryType(singleInstanceFactory16);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory16);
        }
        new InstanceRegistrar(configure, singleInstanceFactory16);
        ChakadSignDataSourceProvider chakadSignDataSourceProvider = ChakadSignDataSourceProvider.INSTANCE;
        Qualifier qualifier17 = qualifiers.getRoot();
        List emptyList17 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifier17, KClassResolver.of(ChakadSignDataSource.class), null, chakadSignDataSourceProvider, kind, emptyList17);
        SingleInstanceFactory singleInstanceFactory17 = new SingleInstanceFactory(beanDefinition17);
        configure.indexPrimaryType(singleInstanceFactory17);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory17);
        }
        new InstanceRegistrar(configure, singleInstanceFactory17);
        AccountBalanceDataSourceProvider accountBalanceDataSourceProvider = AccountBalanceDataSourceProvider.INSTANCE;
        Qualifier qualifier18 = qualifiers.getRoot();
        List emptyList18 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition18 = new BeanDefinition(qualifier18, KClassResolver.of(AccountBalanceDataSource.class), null, accountBalanceDataSourceProvider, kind, emptyList18);
        SingleInstanceFactory singleInstanceFactory18 = new SingleInstanceFactory(beanDefinition18);
        configure.indexPrimaryType(singleInstanceFactory18);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory18);
        }
        new InstanceRegistrar(configure, singleInstanceFactory18);
        ChakadTransferDataSourceProvider chakadTransferDataSourceProvider = ChakadTransferDataSourceProvider.INSTANCE;
        Qualifier qualifier19 = qualifiers.getRoot();
        List emptyList19 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition19 = new BeanDefinition(qualifier19, KClassResolver.of(ChakadTransferDataSource.class), null, chakadTransferDataSourceProvider, kind, emptyList19);
        SingleInstanceFactory singleInstanceFactory19 = new SingleInstanceFactory(beanDefinition19);
        configure.indexPrimaryType(singleInstanceFactory19);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory19);
        }
        new InstanceRegistrar(configure, singleInstanceFactory19);
        ChakadSignatureDataSourceProvider chakadSignatureDataSourceProvider = ChakadSignatureDataSourceProvider.INSTANCE;
        Qualifier qualifier20 = qualifiers.getRoot();
        List emptyList20 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition20 = new BeanDefinition(qualifier20, KClassResolver.of(ChakadSignatureDataSource.class), null, chakadSignatureDataSourceProvider, kind, emptyList20);
        SingleInstanceFactory singleInstanceFactory20 = new SingleInstanceFactory(beanDefinition20);
        configure.indexPrimaryType(singleInstanceFactory20);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory20);
        }
        new InstanceRegistrar(configure, singleInstanceFactory20);
        // Registered as a singleton, so every view model that takes this use case gets the same
        // object.
        OtpUseCaseProvider otpUseCaseProvider = OtpUseCaseProvider.INSTANCE;
        Qualifier qualifier21 = qualifiers.getRoot();
        List emptyList21 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition21 = new BeanDefinition(qualifier21, KClassResolver.of(OtpUseCase.class), null, otpUseCaseProvider, kind, emptyList21);
        SingleInstanceFactory singleInstanceFactory21 = new SingleInstanceFactory(beanDefinition21);
        configure.indexPrimaryType(singleInstanceFactory21);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory21);
        }
        new InstanceRegistrar(configure, singleInstanceFactory21);
        ChequeCardDataSourceProvider chequeCardDataSourceProvider = ChequeCardDataSourceProvider.INSTANCE;
        Qualifier qualifier22 = qualifiers.getRoot();
        List emptyList22 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition22 = new BeanDefinition(qualifier22, KClassResolver.of(ChequeCardDataSource.class), null, chequeCardDataSourceProvider, kind, emptyList22);
        SingleInstanceFactory singleInstanceFactory22 = new SingleInstanceFactory(beanDefinition22);
        configure.indexPrimaryType(singleInstanceFactory22);
        if (configure.isCreatedAtStart()) {
            configure.indexSecondaryTypes(singleInstanceFactory22);
        }
        new InstanceRegistrar(configure, singleInstanceFactory22);
        // View models, created anew on each request
        ChequeBatchViewModelFactory chequeBatchViewModelFactory = ChequeBatchViewModelFactory.INSTANCE;
        Qualifier qualifier23 = qualifiers.getRoot();
        List emptyList23 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition23 = new BeanDefinition(qualifier23, KClassResolver.of(ChequeBatchViewModel.class), null, chequeBatchViewModelFactory, Kind.Factory, emptyList23);
        // Factory definitions skip the created-at-start check, since creating them eagerly would
        // be meaningless.
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition23);
        configure.indexPrimaryType(factoryInstanceFactory);
        new InstanceRegistrar(configure, factoryInstanceFactory);
        ChakadViewModelFactory chakadViewModelFactory = ChakadViewModelFactory.INSTANCE;
        Qualifier qualifier24 = qualifiers.getRoot();
        List emptyList24 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition24 = new BeanDefinition(qualifier24, KClassResolver.of(ChakadViewModel.class), null, chakadViewModelFactory, Kind.Factory, emptyList24);
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(beanDefinition24);
        configure.indexPrimaryType(factoryInstanceFactory2);
        new InstanceRegistrar(configure, factoryInstanceFactory2);
        ChequeTransferViewModelFactory chequeTransferViewModelFactory = ChequeTransferViewModelFactory.INSTANCE;
        Qualifier qualifier25 = qualifiers.getRoot();
        List emptyList25 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition25 = new BeanDefinition(qualifier25, KClassResolver.of(ChequeTransferViewModel.class), null, chequeTransferViewModelFactory, Kind.Factory, emptyList25);
        FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory(beanDefinition25);
        configure.indexPrimaryType(factoryInstanceFactory3);
        new InstanceRegistrar(configure, factoryInstanceFactory3);
        ChakadRevokeViewModelFactory chakadRevokeViewModelFactory = ChakadRevokeViewModelFactory.INSTANCE;
        Qualifier qualifier26 = qualifiers.getRoot();
        List emptyList26 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition26 = new BeanDefinition(qualifier26, KClassResolver.of(ChakadRevokeViewModel.class), null, chakadRevokeViewModelFactory, Kind.Factory, emptyList26);
        FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory(beanDefinition26);
        configure.indexPrimaryType(factoryInstanceFactory4);
        new InstanceRegistrar(configure, factoryInstanceFactory4);
        ChequeCreateViewModelFactory chequeCreateViewModelFactory = ChequeCreateViewModelFactory.INSTANCE;
        Qualifier qualifier27 = qualifiers.getRoot();
        List emptyList27 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition27 = new BeanDefinition(qualifier27, KClassResolver.of(ChequeCreateViewModel.class), null, chequeCreateViewModelFactory, Kind.Factory, emptyList27);
        FactoryInstanceFactory factoryInstanceFactory5 = new FactoryInstanceFactory(beanDefinition27);
        configure.indexPrimaryType(factoryInstanceFactory5);
        new InstanceRegistrar(configure, factoryInstanceFactory5);
        DigitalCertViewModelFactory digitalCertViewModelFactory = DigitalCertViewModelFactory.INSTANCE;
        Qualifier qualifier28 = qualifiers.getRoot();
        List emptyList28 = CollectionUtils.emptyList();
        // The bound class comes from the imported generate package, so lookups must use that exact
        // class.
        BeanDefinition beanDefinition28 = new BeanDefinition(qualifier28, KClassResolver.of(DigitalCertGenerateViewModel.class), null, digitalCertViewModelFactory, Kind.Factory, emptyList28);
        FactoryInstanceFactory factoryInstanceFactory6 = new FactoryInstanceFactory(beanDefinition28);
        configure.indexPrimaryType(factoryInstanceFactory6);
        new InstanceRegistrar(configure, factoryInstanceFactory6);
        ChequeLookupViewModelFactory chequeLookupViewModelFactory = ChequeLookupViewModelFactory.INSTANCE;
        Qualifier qualifier29 = qualifiers.getRoot();
        List emptyList29 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition29 = new BeanDefinition(qualifier29, KClassResolver.of(ChequeLookupViewModel.class), null, chequeLookupViewModelFactory, Kind.Factory, emptyList29);
        FactoryInstanceFactory factoryInstanceFactory7 = new FactoryInstanceFactory(beanDefinition29);
        configure.indexPrimaryType(factoryInstanceFactory7);
        new InstanceRegistrar(configure, factoryInstanceFactory7);
        ChequeSubmitViewModelFactory chequeSubmitViewModelFactory = ChequeSubmitViewModelFactory.INSTANCE;
        Qualifier qualifier30 = qualifiers.getRoot();
        List emptyList30 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition30 = new BeanDefinition(qualifier30, KClassResolver.of(ChequeSubmitViewModel.class), null, chequeSubmitViewModelFactory, Kind.Factory, emptyList30);
        FactoryInstanceFactory factoryInstanceFactory8 = new FactoryInstanceFactory(beanDefinition30);
        configure.indexPrimaryType(factoryInstanceFactory8);
        new InstanceRegistrar(configure, factoryInstanceFactory8);
        ChakadDetailViewModelFactory chakadDetailViewModelFactory = ChakadDetailViewModelFactory.INSTANCE;
        Qualifier qualifier31 = qualifiers.getRoot();
        List emptyList31 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition31 = new BeanDefinition(qualifier31, KClassResolver.of(ChakadDetailViewModel.class), null, chakadDetailViewModelFactory, Kind.Factory, emptyList31);
        FactoryInstanceFactory factoryInstanceFactory9 = new FactoryInstanceFactory(beanDefinition31);
        configure.indexPrimaryType(factoryInstanceFactory9);
        new InstanceRegistrar(configure, factoryInstanceFactory9);
        ChequeBlockViewModelFactory chequeBlockViewModelFactory = ChequeBlockViewModelFactory.INSTANCE;
        Qualifier qualifier32 = qualifiers.getRoot();
        List emptyList32 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition32 = new BeanDefinition(qualifier32, KClassResolver.of(ChequeBlockViewModel.class), null, chequeBlockViewModelFactory, Kind.Factory, emptyList32);
        FactoryInstanceFactory factoryInstanceFactory10 = new FactoryInstanceFactory(beanDefinition32);
        configure.indexPrimaryType(factoryInstanceFactory10);
        new InstanceRegistrar(configure, factoryInstanceFactory10);
        ChequeUnlockViewModelFactory chequeUnlockViewModelFactory = ChequeUnlockViewModelFactory.INSTANCE;
        Qualifier qualifier33 = qualifiers.getRoot();
        List emptyList33 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition33 = new BeanDefinition(qualifier33, KClassResolver.of(ChequeUnlockViewModel.class), null, chequeUnlockViewModelFactory, Kind.Factory, emptyList33);
        FactoryInstanceFactory factoryInstanceFactory11 = new FactoryInstanceFactory(beanDefinition33);
        configure.indexPrimaryType(factoryInstanceFactory11);
        new InstanceRegistrar(configure, factoryInstanceFactory11);
        ReturnChequeViewModelFactory returnChequeViewModelFactory = ReturnChequeViewModelFactory.INSTANCE;
        Qualifier qualifier34 = qualifiers.getRoot();
        List emptyList34 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition34 = new BeanDefinition(qualifier34, KClassResolver.of(ReturnChequeViewModel.class), null, returnChequeViewModelFactory, Kind.Factory, emptyList34);
        FactoryInstanceFactory factoryInstanceFactory12 = new FactoryInstanceFactory(beanDefinition34);
        configure.indexPrimaryType(factoryInstanceFactory12);
        new InstanceRegistrar(configure, factoryInstanceFactory12);
        ChequeTrackingViewModelFactory chequeTrackingViewModelFactory = ChequeTrackingViewModelFactory.INSTANCE;
        Qualifier qualifier35 = qualifiers.getRoot();
        List emptyList35 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition35 = new BeanDefinition(qualifier35, KClassResolver.of(ChequeTrackingViewModel.class), null, chequeTrackingViewModelFactory, Kind.Factory, emptyList35);
        FactoryInstanceFactory factoryInstanceFactory13 = new FactoryInstanceFactory(beanDefinition35);
        configure.indexPrimaryType(factoryInstanceFactory13);
        new InstanceRegistrar(configure, factoryInstanceFactory13);
        AccountBalancesViewModelFactory accountBalancesViewModelFactory = AccountBalancesViewModelFactory.INSTANCE;
        Qualifier qualifier36 = qualifiers.getRoot();
        List emptyList36 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition36 = new BeanDefinition(qualifier36, KClassResolver.of(AccountBalancesViewModel.class), null, accountBalancesViewModelFactory, Kind.Factory, emptyList36);
        FactoryInstanceFactory factoryInstanceFactory14 = new FactoryInstanceFactory(beanDefinition36);
        configure.indexPrimaryType(factoryInstanceFactory14);
        new InstanceRegistrar(configure, factoryInstanceFactory14);
        ChequeSearchViewModelFactory chequeSearchViewModelFactory = ChequeSearchViewModelFactory.INSTANCE;
        Qualifier qualifier37 = qualifiers.getRoot();
        List emptyList37 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition37 = new BeanDefinition(qualifier37, KClassResolver.of(ChequeSearchViewModel.class), null, chequeSearchViewModelFactory, Kind.Factory, emptyList37);
        FactoryInstanceFactory factoryInstanceFactory15 = new FactoryInstanceFactory(beanDefinition37);
        configure.indexPrimaryType(factoryInstanceFactory15);
        new InstanceRegistrar(configure, factoryInstanceFactory15);
        CartableViewModelFactory cartableViewModelFactory = CartableViewModelFactory.INSTANCE;
        Qualifier qualifier38 = qualifiers.getRoot();
        List emptyList38 = CollectionUtils.emptyList();
        // Bound to the imported cartable class; a same-named class in another package would not
        // match this definition.
        BeanDefinition beanDefinition38 = new BeanDefinition(qualifier38, KClassResolver.of(CartableViewModel.class), null, cartableViewModelFactory, Kind.Factory, emptyList38);
        FactoryInstanceFactory factoryInstanceFactory16 = new FactoryInstanceFactory(beanDefinition38);
        configure.indexPrimaryType(factoryInstanceFactory16);
        new InstanceRegistrar(configure, factoryInstanceFactory16);
        ChakadCartableViewModelFactory chakadCartableViewModelFactory = ChakadCartableViewModelFactory.INSTANCE;
        Qualifier qualifier39 = qualifiers.getRoot();
        List emptyList39 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition39 = new BeanDefinition(qualifier39, KClassResolver.of(ChakadCartableViewModel.class), null, chakadCartableViewModelFactory, Kind.Factory, emptyList39);
        FactoryInstanceFactory factoryInstanceFactory17 = new FactoryInstanceFactory(beanDefinition39);
        configure.indexPrimaryType(factoryInstanceFactory17);
        new InstanceRegistrar(configure, factoryInstanceFactory17);
        ChakadSignViewModelFactory chakadSignViewModelFactory = ChakadSignViewModelFactory.INSTANCE;
        Qualifier qualifier40 = qualifiers.getRoot();
        List emptyList40 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition40 = new BeanDefinition(qualifier40, KClassResolver.of(ChakadSignViewModel.class), null, chakadSignViewModelFactory, Kind.Factory, emptyList40);
        FactoryInstanceFactory factoryInstanceFactory18 = new FactoryInstanceFactory(beanDefinition40);
        configure.indexPrimaryType(factoryInstanceFactory18);
        new InstanceRegistrar(configure, factoryInstanceFactory18);
        ChequeCardViewModelFactory chequeCardViewModelFactory = ChequeCardViewModelFactory.INSTANCE;
        Qualifier qualifier41 = qualifiers.getRoot();
        List emptyList41 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition41 = new BeanDefinition(qualifier41, KClassResolver.of(ChequeCardViewModel.class), null, chequeCardViewModelFactory, Kind.Factory, emptyList41);
        FactoryInstanceFactory factoryInstanceFactory19 = new FactoryInstanceFactory(beanDefinition41);
        configure.indexPrimaryType(factoryInstanceFactory19);
        new InstanceRegistrar(configure, factoryInstanceFactory19);
        ChequeTransferViewModel2Factory chequeTransferViewModel2Factory = ChequeTransferViewModel2Factory.INSTANCE;
        Qualifier qualifier42 = qualifiers.getRoot();
        List emptyList42 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition42 = new BeanDefinition(qualifier42, KClassResolver.of(ChequeTransferViewModel2.class), null, chequeTransferViewModel2Factory, Kind.Factory, emptyList42);
        FactoryInstanceFactory factoryInstanceFactory20 = new FactoryInstanceFactory(beanDefinition42);
        configure.indexPrimaryType(factoryInstanceFactory20);
        new InstanceRegistrar(configure, factoryInstanceFactory20);
        ChakadRevokeChequeViewModelFactory chakadRevokeChequeViewModelFactory = ChakadRevokeChequeViewModelFactory.INSTANCE;
        Qualifier qualifier43 = qualifiers.getRoot();
        List emptyList43 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition43 = new BeanDefinition(qualifier43, KClassResolver.of(ChakadRevokeChequeViewModel.class), null, chakadRevokeChequeViewModelFactory, Kind.Factory, emptyList43);
        FactoryInstanceFactory factoryInstanceFactory21 = new FactoryInstanceFactory(beanDefinition43);
        configure.indexPrimaryType(factoryInstanceFactory21);
        new InstanceRegistrar(configure, factoryInstanceFactory21);
        DigitalSignatureViewModelFactory digitalSignatureViewModelFactory = DigitalSignatureViewModelFactory.INSTANCE;
        Qualifier qualifier44 = qualifiers.getRoot();
        List emptyList44 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition44 = new BeanDefinition(qualifier44, KClassResolver.of(DigitalSignatureViewModel.class), null, digitalSignatureViewModelFactory, Kind.Factory, emptyList44);
        FactoryInstanceFactory factoryInstanceFactory22 = new FactoryInstanceFactory(beanDefinition44);
        configure.indexPrimaryType(factoryInstanceFactory22);
        new InstanceRegistrar(configure, factoryInstanceFactory22);
        ChequeHistoryViewModelFactory chequeHistoryViewModelFactory = ChequeHistoryViewModelFactory.INSTANCE;
        Qualifier qualifier45 = qualifiers.getRoot();
        List emptyList45 = CollectionUtils.emptyList();
        BeanDefinition beanDefinition45 = new BeanDefinition(qualifier45, KClassResolver.of(ChequeHistoryViewModel.class), null, chequeHistoryViewModelFactory, Kind.Factory, emptyList45);
        FactoryInstanceFactory factoryInstanceFactory23 = new FactoryInstanceFactory(beanDefinition45);
        configure.indexPrimaryType(factoryInstanceFactory23);
        new InstanceRegistrar(configure, factoryInstanceFactory23);
    }
}
