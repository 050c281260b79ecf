package unnamed;

import java.util.List;

/**
 * Module body that registers twenty singleton definitions, each bound to its primary type with the
 * default qualifier.
 */
public final class ModuleDefinitions extends Lambda implements Function1 {
    public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

    public ModuleDefinitions() {
        super(1);
    }

    // Registers every definition of the module as a singleton.
    public final void registerDefinitions(KoinModule $this$module) {
        // Same sequence for every definition: build a BeanDefinition, wrap it, add it, then mark
        // it eager if needed.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ApiClientProvider apiClientProvider = ApiClientProvider.INSTANCE;
        Qualifiers.QualifierHolder qualifierHolder = Qualifiers.INSTANCE;
        // Default qualifier means lookups by type alone find this; a second unqualified definition
        // of the same type would clash.
        Qualifier chequeService2Qualifier = qualifierHolder.getDefault();
        // One Singleton kind is reused for every definition below, so each type gets one shared
        // instance.
        Kind kind = Kind.Singleton;
        // No secondary types, so each instance is found only by its declared type, not by an
        // implementation class.
        List chequeService2SecondaryTypes = CollectionUtils.emptyList();
        // The null third argument leaves the definition without a scope qualifier, so it lives in
        // the root scope.
        BeanDefinition chequeService2Definition = new BeanDefinition(chequeService2Qualifier, KClassResolver.getKClass(ChequeService2.class), null, apiClientProvider, kind, chequeService2SecondaryTypes);
        InstanceFactory chequeService2Factory = new InstanceFactory(chequeService2Definition);
        // Adding a definition of the same type and qualifier again would collide with this one.
        $this$module.addDefinition(chequeService2Factory);
        // Eager creation depends on the module flag; AppModule passes false, so these are built on
        // first lookup.
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(chequeService2Factory);
        }
        // The registration object is not kept; it is built only for its effect on the module.
        new ModuleRegistration($this$module, chequeService2Factory);
        // SignatureApi comes from "logger_retrofit", unlike the other API proxies, which use
        // "main_retrofit".
        LoggerApiProvider loggerApiProvider = LoggerApiProvider.INSTANCE;
        Qualifier signatureApiQualifier = qualifierHolder.getDefault();
        List signatureApiSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition signatureApiDefinition = new BeanDefinition(signatureApiQualifier, KClassResolver.getKClass(SignatureApi.class), null, loggerApiProvider, kind, signatureApiSecondaryTypes);
        InstanceFactory signatureApiFactory = new InstanceFactory(signatureApiDefinition);
        $this$module.addDefinition(signatureApiFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(signatureApiFactory);
        }
        new ModuleRegistration($this$module, signatureApiFactory);
        // PaymentRestClient is the shared dependency of most repositories below, all resolved by
        // this unqualified binding.
        MainApiProvider mainApiProvider = MainApiProvider.INSTANCE;
        Qualifier paymentRestClientQualifier = qualifierHolder.getDefault();
        List paymentRestClientSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition paymentRestClientDefinition = new BeanDefinition(paymentRestClientQualifier, KClassResolver.getKClass(PaymentRestClient.class), null, mainApiProvider, kind, paymentRestClientSecondaryTypes);
        InstanceFactory paymentRestClientFactory = new InstanceFactory(paymentRestClientDefinition);
        $this$module.addDefinition(paymentRestClientFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(paymentRestClientFactory);
        }
        new ModuleRegistration($this$module, paymentRestClientFactory);
        // ViewModelFactory binds AccountRemoteContract; the name does not match the type it
        // produces.
        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        Qualifier accountRemoteContractQualifier = qualifierHolder.getDefault();
        List accountRemoteContractSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition accountRemoteContractDefinition = new BeanDefinition(accountRemoteContractQualifier, KClassResolver.getKClass(AccountRemoteContract.class), null, viewModelFactory, kind, accountRemoteContractSecondaryTypes);
        InstanceFactory accountRemoteContractFactory = new InstanceFactory(accountRemoteContractDefinition);
        $this$module.addDefinition(accountRemoteContractFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(accountRemoteContractFactory);
        }
        new ModuleRegistration($this$module, accountRemoteContractFactory);
        // SettingsRepositoryFactory produces AccountInfoProvider, which also needs LocalStore from
        // outside this module.
        SettingsRepositoryFactory settingsRepositoryFactory = SettingsRepositoryFactory.INSTANCE;
        Qualifier accountInfoProviderQualifier = qualifierHolder.getDefault();
        List accountInfoProviderSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition accountInfoProviderDefinition = new BeanDefinition(accountInfoProviderQualifier, KClassResolver.getKClass(AccountInfoProvider.class), null, settingsRepositoryFactory, kind, accountInfoProviderSecondaryTypes);
        InstanceFactory accountInfoProviderFactory = new InstanceFactory(accountInfoProviderDefinition);
        $this$module.addDefinition(accountInfoProviderFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(accountInfoProviderFactory);
        }
        new ModuleRegistration($this$module, accountInfoProviderFactory);
        // LogSender depends on SignatureApi above; the order here is not required, since
        // resolution is lazy.
        LoggerWrapperFactory loggerWrapperFactory = LoggerWrapperFactory.INSTANCE;
        Qualifier logSenderQualifier = qualifierHolder.getDefault();
        List logSenderSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition logSenderDefinition = new BeanDefinition(logSenderQualifier, KClassResolver.getKClass(LogSender.class), null, loggerWrapperFactory, kind, logSenderSecondaryTypes);
        InstanceFactory logSenderFactory = new InstanceFactory(logSenderDefinition);
        $this$module.addDefinition(logSenderFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(logSenderFactory);
        }
        new ModuleRegistration($this$module, logSenderFactory);
        // BadgeRepository needs BadgeService, registered further down; order matters only for
        // duplicate keys.
        AdapterFactory adapterFactory = AdapterFactory.INSTANCE;
        Qualifier badgeRepositoryQualifier = qualifierHolder.getDefault();
        List badgeRepositorySecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition badgeRepositoryDefinition = new BeanDefinition(badgeRepositoryQualifier, KClassResolver.getKClass(BadgeRepository.class), null, adapterFactory, kind, badgeRepositorySecondaryTypes);
        InstanceFactory badgeRepositoryFactory = new InstanceFactory(badgeRepositoryDefinition);
        $this$module.addDefinition(badgeRepositoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(badgeRepositoryFactory);
        }
        new ModuleRegistration($this$module, badgeRepositoryFactory);
        // FavoriteDataSource needs both REST proxies, so it fails if either Retrofit qualifier is
        // not provided.
        DataSourceFactory dataSourceFactory = DataSourceFactory.INSTANCE;
        Qualifier favoriteDataSourceQualifier = qualifierHolder.getDefault();
        List favoriteDataSourceSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition favoriteDataSourceDefinition = new BeanDefinition(favoriteDataSourceQualifier, KClassResolver.getKClass(FavoriteDataSource.class), null, dataSourceFactory, kind, favoriteDataSourceSecondaryTypes);
        InstanceFactory favoriteDataSourceFactory = new InstanceFactory(favoriteDataSourceDefinition);
        $this$module.addDefinition(favoriteDataSourceFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(favoriteDataSourceFactory);
        }
        new ModuleRegistration($this$module, favoriteDataSourceFactory);
        // PaymentRequestRepository also needs the Android context, so it cannot be resolved in a
        // container started without one.
        ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
        Qualifier paymentRequestRepositoryQualifier = qualifierHolder.getDefault();
        List paymentRequestRepositorySecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition paymentRequestRepositoryDefinition = new BeanDefinition(paymentRequestRepositoryQualifier, KClassResolver.getKClass(PaymentRequestRepository.class), null, serviceFactory, kind, paymentRequestRepositorySecondaryTypes);
        InstanceFactory paymentRequestRepositoryFactory = new InstanceFactory(paymentRequestRepositoryDefinition);
        $this$module.addDefinition(paymentRequestRepositoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(paymentRequestRepositoryFactory);
        }
        new ModuleRegistration($this$module, paymentRequestRepositoryFactory);
        // AccountRepository has no dependencies, so it is the only repository here that resolves
        // with no Retrofit present.
        EntityFactory entityFactory = EntityFactory.INSTANCE;
        Qualifier accountRepositoryQualifier = qualifierHolder.getDefault();
        List accountRepositorySecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition accountRepositoryDefinition = new BeanDefinition(accountRepositoryQualifier, KClassResolver.getKClass(AccountRepository.class), null, entityFactory, kind, accountRepositorySecondaryTypes);
        InstanceFactory accountRepositoryFactory = new InstanceFactory(accountRepositoryDefinition);
        $this$module.addDefinition(accountRepositoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(accountRepositoryFactory);
        }
        new ModuleRegistration($this$module, accountRepositoryFactory);
        // ProfileStoreFactory produces PaymentStore; the factory name does not match the bound
        // type.
        ProfileStoreFactory profileStoreFactory = ProfileStoreFactory.INSTANCE;
        Qualifier paymentStoreQualifier = qualifierHolder.getDefault();
        List paymentStoreSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition paymentStoreDefinition = new BeanDefinition(paymentStoreQualifier, KClassResolver.getKClass(PaymentStore.class), null, profileStoreFactory, kind, paymentStoreSecondaryTypes);
        InstanceFactory paymentStoreFactory = new InstanceFactory(paymentStoreDefinition);
        $this$module.addDefinition(paymentStoreFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(paymentStoreFactory);
        }
        new ModuleRegistration($this$module, paymentStoreFactory);
        // ChequeService is bound separately from ChequeService2; injecting one never yields the
        // other.
        ClientWrapperFactory clientWrapperFactory = ClientWrapperFactory.INSTANCE;
        Qualifier chequeServiceQualifier = qualifierHolder.getDefault();
        List chequeServiceSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition chequeServiceDefinition = new BeanDefinition(chequeServiceQualifier, KClassResolver.getKClass(ChequeService.class), null, clientWrapperFactory, kind, chequeServiceSecondaryTypes);
        InstanceFactory chequeServiceFactory = new InstanceFactory(chequeServiceDefinition);
        $this$module.addDefinition(chequeServiceFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(chequeServiceFactory);
        }
        new ModuleRegistration($this$module, chequeServiceFactory);
        // ApiHolderFactory produces DepositRepository over PaymentRestClient.
        ApiHolderFactory apiHolderFactory = ApiHolderFactory.INSTANCE;
        Qualifier depositRepositoryQualifier = qualifierHolder.getDefault();
        List depositRepositorySecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition depositRepositoryDefinition = new BeanDefinition(depositRepositoryQualifier, KClassResolver.getKClass(DepositRepository.class), null, apiHolderFactory, kind, depositRepositorySecondaryTypes);
        InstanceFactory depositRepositoryFactory = new InstanceFactory(depositRepositoryDefinition);
        $this$module.addDefinition(depositRepositoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(depositRepositoryFactory);
        }
        new ModuleRegistration($this$module, depositRepositoryFactory);
        // ApiServiceFactory produces ProfileRepository over PaymentRestClient.
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
        Qualifier profileRepositoryQualifier = qualifierHolder.getDefault();
        List profileRepositorySecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition profileRepositoryDefinition = new BeanDefinition(profileRepositoryQualifier, KClassResolver.getKClass(ProfileRepository.class), null, apiServiceFactory, kind, profileRepositorySecondaryTypes);
        InstanceFactory profileRepositoryFactory = new InstanceFactory(profileRepositoryDefinition);
        $this$module.addDefinition(profileRepositoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(profileRepositoryFactory);
        }
        new ModuleRegistration($this$module, profileRepositoryFactory);
        // RemoteSourceFactory produces BadgeService, which BadgeRepository above depends on.
        RemoteSourceFactory remoteSourceFactory = RemoteSourceFactory.INSTANCE;
        Qualifier badgeServiceQualifier = qualifierHolder.getDefault();
        List badgeServiceSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition badgeServiceDefinition = new BeanDefinition(badgeServiceQualifier, KClassResolver.getKClass(BadgeService.class), null, remoteSourceFactory, kind, badgeServiceSecondaryTypes);
        InstanceFactory badgeServiceFactory = new InstanceFactory(badgeServiceDefinition);
        $this$module.addDefinition(badgeServiceFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(badgeServiceFactory);
        }
        new ModuleRegistration($this$module, badgeServiceFactory);
        // RepositoryFactory produces PaymentHistoryRepository over PaymentRestClient.
        RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
        Qualifier paymentHistoryRepositoryQualifier = qualifierHolder.getDefault();
        List paymentHistoryRepositorySecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition paymentHistoryRepositoryDefinition = new BeanDefinition(paymentHistoryRepositoryQualifier, KClassResolver.getKClass(PaymentHistoryRepository.class), null, repositoryFactory, kind, paymentHistoryRepositorySecondaryTypes);
        InstanceFactory paymentHistoryRepositoryFactory = new InstanceFactory(paymentHistoryRepositoryDefinition);
        $this$module.addDefinition(paymentHistoryRepositoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(paymentHistoryRepositoryFactory);
        }
        new ModuleRegistration($this$module, paymentHistoryRepositoryFactory);
        // ManagerFactory produces SettingsStore over PaymentRestClient.
        ManagerFactory managerFactory = ManagerFactory.INSTANCE;
        Qualifier settingsStoreQualifier = qualifierHolder.getDefault();
        List settingsStoreSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition settingsStoreDefinition = new BeanDefinition(settingsStoreQualifier, KClassResolver.getKClass(SettingsStore.class), null, managerFactory, kind, settingsStoreSecondaryTypes);
        InstanceFactory settingsStoreFactory = new InstanceFactory(settingsStoreDefinition);
        $this$module.addDefinition(settingsStoreFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(settingsStoreFactory);
        }
        new ModuleRegistration($this$module, settingsStoreFactory);
        // ChequeRepository needs both REST proxies, in the order PaymentRestClient then
        // ChequeService2.
        CompositeRepositoryFactory compositeRepositoryFactory = CompositeRepositoryFactory.INSTANCE;
        Qualifier chequeRepositoryQualifier = qualifierHolder.getDefault();
        List chequeRepositorySecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition chequeRepositoryDefinition = new BeanDefinition(chequeRepositoryQualifier, KClassResolver.getKClass(ChequeRepository.class), null, compositeRepositoryFactory, kind, chequeRepositorySecondaryTypes);
        InstanceFactory chequeRepositoryFactory = new InstanceFactory(chequeRepositoryDefinition);
        $this$module.addDefinition(chequeRepositoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(chequeRepositoryFactory);
        }
        new ModuleRegistration($this$module, chequeRepositoryFactory);
        // ServiceClientFactory produces SignatureRepository over ChequeService2.
        ServiceClientFactory serviceClientFactory = ServiceClientFactory.INSTANCE;
        Qualifier signatureRepositoryQualifier = qualifierHolder.getDefault();
        List signatureRepositorySecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition signatureRepositoryDefinition = new BeanDefinition(signatureRepositoryQualifier, KClassResolver.getKClass(SignatureRepository.class), null, serviceClientFactory, kind, signatureRepositorySecondaryTypes);
        InstanceFactory signatureRepositoryFactory = new InstanceFactory(signatureRepositoryDefinition);
        $this$module.addDefinition(signatureRepositoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(signatureRepositoryFactory);
        }
        new ModuleRegistration($this$module, signatureRepositoryFactory);
        // AccountRepositoryFactory produces UserInfoRepository, not AccountRepository; that one is
        // registered by EntityFactory.
        AccountRepositoryFactory accountRepositoryFactory = AccountRepositoryFactory.INSTANCE;
        Qualifier userInfoRepositoryQualifier = qualifierHolder.getDefault();
        List userInfoRepositorySecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition userInfoRepositoryDefinition = new BeanDefinition(userInfoRepositoryQualifier, KClassResolver.getKClass(UserInfoRepository.class), null, accountRepositoryFactory, kind, userInfoRepositorySecondaryTypes);
        InstanceFactory userInfoRepositoryFactory = new InstanceFactory(userInfoRepositoryDefinition);
        $this$module.addDefinition(userInfoRepositoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(userInfoRepositoryFactory);
        }
        new ModuleRegistration($this$module, userInfoRepositoryFactory);
        // LocalStoreFactory produces DigitalSignatureDataSource, not LocalStore; LocalStore must
        // come from elsewhere.
        LocalStoreFactory localStoreFactory = LocalStoreFactory.INSTANCE;
        Qualifier digitalSignatureDataSourceQualifier = qualifierHolder.getDefault();
        List digitalSignatureDataSourceSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition digitalSignatureDataSourceDefinition = new BeanDefinition(digitalSignatureDataSourceQualifier, KClassResolver.getKClass(DigitalSignatureDataSource.class), null, localStoreFactory, kind, digitalSignatureDataSourceSecondaryTypes);
        InstanceFactory digitalSignatureDataSourceFactory = new InstanceFactory(digitalSignatureDataSourceDefinition);
        $this$module.addDefinition(digitalSignatureDataSourceFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(digitalSignatureDataSourceFactory);
        }
        new ModuleRegistration($this$module, digitalSignatureDataSourceFactory);
        // Constants is registered so it can be injected; its factory returns the shared
        // Constants.INSTANCE.
        ConstantFactory constantFactory = ConstantFactory.INSTANCE;
        Qualifier constantsQualifier = qualifierHolder.getDefault();
        List constantsSecondaryTypes = CollectionUtils.emptyList();
        BeanDefinition constantsDefinition = new BeanDefinition(constantsQualifier, KClassResolver.getKClass(Constants.class), null, constantFactory, kind, constantsSecondaryTypes);
        InstanceFactory constantsFactory = new InstanceFactory(constantsDefinition);
        $this$module.addDefinition(constantsFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.addCreatedAtStart(constantsFactory);
        }
        new ModuleRegistration($this$module, constantsFactory);
    }

    @Override
    public Object invoke(Object o1) {
        // Function1 bridge used by module creation; the result is always Unit, since registration
        // works only by side effect.
        registerDefinitions((KoinModule) o1);
        return Unit.INSTANCE;
    }
}
