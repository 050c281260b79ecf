/*
 * Fills a Koin module with 22 root-scope singletons, one per factory lambda in this package, each
 * keyed by the type its lambda returns. Every block repeats four steps: build a BeanDefinition
 * from the root scope qualifier, the primary type, a null name, the lambda and Kind.Singleton;
 * wrap it in a SingleInstanceFactory; index it by primary type; and queue it for eager creation
 * only when the module's createdAtStart flag is set. AppModule passes false for that flag, so each
 * instance is created on its first get and then cached. No lambda runs during registration, so the
 * blocks need not follow dependency order.
 */
package unnamed;

import java.util.List;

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

/**
 * Arity-one Kotlin lambda that the Koin module builder calls with the new Module as its argument.
 */
public final class ModuleDefinitions extends Lambda implements Function1 {
    public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

    public ModuleDefinitions() {
        super(1);
    }

    // Registers every definition of the module as a singleton.
    public final void registerDefinitions(Module $this$module) {
        // Koin passes in the module under construction. A null here throws before anything is
        // registered.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Worked trace of the lazy graph: the first get of ChequeRepository runs
        // CompositeRepositoryFactory, which gets AccountRemoteContract through ViewModelFactory,
        // which gets ChequeService2 through this provider. All three are then cached, so a later
        // get of SignatureRepository reuses that same ChequeService2.
        ApiClientProvider apiClientProvider = ApiClientProvider.INSTANCE;
        ScopeRegistry.Companion qualifierHolder = ScopeRegistry.Companion;
        // Every block uses the root scope qualifier, so these instances belong to the root scope
        // and live as long as the Koin instance rather than any opened child scope.
        Qualifier chequeService2Qualifier = qualifierHolder.getRootScopeQualifier();
        // Kind.Singleton is reused for all 22 definitions. It labels each definition, while the
        // caching itself comes from wrapping each one in a SingleInstanceFactory.
        Kind kind = Kind.Singleton;
        // No secondary types are bound, so each instance is found only under its primary type. For
        // example, a get of UserInfoRepositoryImpl would not match the UserInfoRepository block.
        List chequeService2SecondaryTypes = CollectionsKt.emptyList();
        // The null third argument means no name qualifier, which is why the factories' calls of
        // the form get(type, null, null) find these definitions.
        BeanDefinition chequeService2Definition = new BeanDefinition(chequeService2Qualifier, Reflection.getOrCreateKotlinClass(ChequeService2.class), null, apiClientProvider, kind, chequeService2SecondaryTypes);
        // SingleInstanceFactory creates the ChequeService2 proxy on the first get and returns that
        // same object afterwards.
        SingleInstanceFactory chequeService2Factory = new SingleInstanceFactory(chequeService2Definition);
        // Indexing records the factory under its type, its null name and the root scope. The
        // unqualified gets in the other factories look up this mapping.
        $this$module.indexPrimaryType(chequeService2Factory);
        // The module AppModule builds here has createdAtStart set to false, so this branch is
        // skipped and creation waits for the first get.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(chequeService2Factory);
        }
        new KoinDefinition($this$module, chequeService2Factory);
        // SignatureApi is the only definition built from the logger_retrofit Retrofit, and the
        // LogSender block further down is its only consumer in this package.
        LoggerApiProvider loggerApiProvider = LoggerApiProvider.INSTANCE;
        Qualifier signatureApiQualifier = qualifierHolder.getRootScopeQualifier();
        List signatureApiSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition signatureApiDefinition = new BeanDefinition(signatureApiQualifier, Reflection.getOrCreateKotlinClass(SignatureApi.class), null, loggerApiProvider, kind, signatureApiSecondaryTypes);
        SingleInstanceFactory signatureApiFactory = new SingleInstanceFactory(signatureApiDefinition);
        $this$module.indexPrimaryType(signatureApiFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(signatureApiFactory);
        }
        new KoinDefinition($this$module, signatureApiFactory);
        // PaymentRestClient comes from the same main_retrofit Retrofit as ChequeService2 but is a
        // separate proxy. Eight of the factories registered below get it.
        MainApiProvider mainApiProvider = MainApiProvider.INSTANCE;
        Qualifier paymentRestClientQualifier = qualifierHolder.getRootScopeQualifier();
        List paymentRestClientSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition paymentRestClientDefinition = new BeanDefinition(paymentRestClientQualifier, Reflection.getOrCreateKotlinClass(PaymentRestClient.class), null, mainApiProvider, kind, paymentRestClientSecondaryTypes);
        SingleInstanceFactory paymentRestClientFactory = new SingleInstanceFactory(paymentRestClientDefinition);
        $this$module.indexPrimaryType(paymentRestClientFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(paymentRestClientFactory);
        }
        new KoinDefinition($this$module, paymentRestClientFactory);
        // AccountRemoteContract is bound to an AccountRemoteSource over ChequeService2. The
        // ChequeRepository block later resolves it by this interface type.
        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        Qualifier accountRemoteContractQualifier = qualifierHolder.getRootScopeQualifier();
        List accountRemoteContractSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition accountRemoteContractDefinition = new BeanDefinition(accountRemoteContractQualifier, Reflection.getOrCreateKotlinClass(AccountRemoteContract.class), null, viewModelFactory, kind, accountRemoteContractSecondaryTypes);
        SingleInstanceFactory accountRemoteContractFactory = new SingleInstanceFactory(accountRemoteContractDefinition);
        $this$module.indexPrimaryType(accountRemoteContractFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(accountRemoteContractFactory);
        }
        new KoinDefinition($this$module, accountRemoteContractFactory);
        // AccountInfoProvider needs ChequeService2 and a LocalStore. This method does not register
        // LocalStore, so the first get succeeds only if the same Koin instance holds a LocalStore
        // definition.
        SettingsRepositoryFactory settingsRepositoryFactory = SettingsRepositoryFactory.INSTANCE;
        Qualifier accountInfoProviderQualifier = qualifierHolder.getRootScopeQualifier();
        List accountInfoProviderSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition accountInfoProviderDefinition = new BeanDefinition(accountInfoProviderQualifier, Reflection.getOrCreateKotlinClass(AccountInfoProvider.class), null, settingsRepositoryFactory, kind, accountInfoProviderSecondaryTypes);
        SingleInstanceFactory accountInfoProviderFactory = new SingleInstanceFactory(accountInfoProviderDefinition);
        $this$module.indexPrimaryType(accountInfoProviderFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(accountInfoProviderFactory);
        }
        new KoinDefinition($this$module, accountInfoProviderFactory);
        // LogSender wraps SignatureApi in a LogReporter, so its first get also creates the
        // logger_retrofit proxy.
        LoggerWrapperFactory loggerWrapperFactory = LoggerWrapperFactory.INSTANCE;
        Qualifier logSenderQualifier = qualifierHolder.getRootScopeQualifier();
        List logSenderSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition logSenderDefinition = new BeanDefinition(logSenderQualifier, Reflection.getOrCreateKotlinClass(LogSender.class), null, loggerWrapperFactory, kind, logSenderSecondaryTypes);
        SingleInstanceFactory logSenderFactory = new SingleInstanceFactory(logSenderDefinition);
        $this$module.indexPrimaryType(logSenderFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(logSenderFactory);
        }
        new KoinDefinition($this$module, logSenderFactory);
        // BadgeRepository depends on BadgeService, which is registered later in this method. This
        // works because nothing is resolved until a get.
        AdapterFactory adapterFactory = AdapterFactory.INSTANCE;
        Qualifier badgeRepositoryQualifier = qualifierHolder.getRootScopeQualifier();
        List badgeRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition badgeRepositoryDefinition = new BeanDefinition(badgeRepositoryQualifier, Reflection.getOrCreateKotlinClass(BadgeRepository.class), null, adapterFactory, kind, badgeRepositorySecondaryTypes);
        SingleInstanceFactory badgeRepositoryFactory = new SingleInstanceFactory(badgeRepositoryDefinition);
        $this$module.indexPrimaryType(badgeRepositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(badgeRepositoryFactory);
        }
        new KoinDefinition($this$module, badgeRepositoryFactory);
        // FavoriteDataSource takes both main_retrofit clients, so its first get creates whichever
        // of the two proxies does not exist yet.
        DataSourceFactory dataSourceFactory = DataSourceFactory.INSTANCE;
        Qualifier favoriteDataSourceQualifier = qualifierHolder.getRootScopeQualifier();
        List favoriteDataSourceSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition favoriteDataSourceDefinition = new BeanDefinition(favoriteDataSourceQualifier, Reflection.getOrCreateKotlinClass(FavoriteDataSource.class), null, dataSourceFactory, kind, favoriteDataSourceSecondaryTypes);
        SingleInstanceFactory favoriteDataSourceFactory = new SingleInstanceFactory(favoriteDataSourceDefinition);
        $this$module.indexPrimaryType(favoriteDataSourceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(favoriteDataSourceFactory);
        }
        new KoinDefinition($this$module, favoriteDataSourceFactory);
        // PaymentRequestRepository also needs the Android Context, which it reads through
        // androidContext on the scope, so Koin must have been started with a context before this
        // get.
        ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
        Qualifier paymentRequestRepositoryQualifier = qualifierHolder.getRootScopeQualifier();
        List paymentRequestRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition paymentRequestRepositoryDefinition = new BeanDefinition(paymentRequestRepositoryQualifier, Reflection.getOrCreateKotlinClass(PaymentRequestRepository.class), null, serviceFactory, kind, paymentRequestRepositorySecondaryTypes);
        SingleInstanceFactory paymentRequestRepositoryFactory = new SingleInstanceFactory(paymentRequestRepositoryDefinition);
        $this$module.indexPrimaryType(paymentRequestRepositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(paymentRequestRepositoryFactory);
        }
        new KoinDefinition($this$module, paymentRequestRepositoryFactory);
        // AccountRepository is bound to an AccountOrderStore built with no dependencies, so it
        // resolves even when no Retrofit is available.
        EntityFactory entityFactory = EntityFactory.INSTANCE;
        Qualifier accountRepositoryQualifier = qualifierHolder.getRootScopeQualifier();
        List accountRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition accountRepositoryDefinition = new BeanDefinition(accountRepositoryQualifier, Reflection.getOrCreateKotlinClass(AccountRepository.class), null, entityFactory, kind, accountRepositorySecondaryTypes);
        SingleInstanceFactory accountRepositoryFactory = new SingleInstanceFactory(accountRepositoryDefinition);
        $this$module.indexPrimaryType(accountRepositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(accountRepositoryFactory);
        }
        new KoinDefinition($this$module, accountRepositoryFactory);
        // PaymentStore, DepositRepository, ProfileRepository, BadgeService,
        // PaymentHistoryRepository and SettingsStore each wrap only PaymentRestClient, so all of
        // them share its one cached proxy.
        ProfileStoreFactory profileStoreFactory = ProfileStoreFactory.INSTANCE;
        Qualifier paymentStoreQualifier = qualifierHolder.getRootScopeQualifier();
        List paymentStoreSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition paymentStoreDefinition = new BeanDefinition(paymentStoreQualifier, Reflection.getOrCreateKotlinClass(PaymentStore.class), null, profileStoreFactory, kind, paymentStoreSecondaryTypes);
        SingleInstanceFactory paymentStoreFactory = new SingleInstanceFactory(paymentStoreDefinition);
        $this$module.indexPrimaryType(paymentStoreFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(paymentStoreFactory);
        }
        new KoinDefinition($this$module, paymentStoreFactory);
        // ChequeService is a separate key from ChequeService2. This block binds a
        // ChequeServiceImpl that wraps the ChequeService2 proxy, so the two keys return different
        // objects.
        ClientWrapperFactory clientWrapperFactory = ClientWrapperFactory.INSTANCE;
        Qualifier chequeServiceQualifier = qualifierHolder.getRootScopeQualifier();
        List chequeServiceSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition chequeServiceDefinition = new BeanDefinition(chequeServiceQualifier, Reflection.getOrCreateKotlinClass(ChequeService.class), null, clientWrapperFactory, kind, chequeServiceSecondaryTypes);
        SingleInstanceFactory chequeServiceFactory = new SingleInstanceFactory(chequeServiceDefinition);
        $this$module.indexPrimaryType(chequeServiceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(chequeServiceFactory);
        }
        new KoinDefinition($this$module, chequeServiceFactory);
        // DepositRepository resolves to a DepositRepositoryImpl whose only dependency is the
        // PaymentRestClient proxy.
        ApiHolderFactory apiHolderFactory = ApiHolderFactory.INSTANCE;
        Qualifier depositRepositoryQualifier = qualifierHolder.getRootScopeQualifier();
        List depositRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition depositRepositoryDefinition = new BeanDefinition(depositRepositoryQualifier, Reflection.getOrCreateKotlinClass(DepositRepository.class), null, apiHolderFactory, kind, depositRepositorySecondaryTypes);
        SingleInstanceFactory depositRepositoryFactory = new SingleInstanceFactory(depositRepositoryDefinition);
        $this$module.indexPrimaryType(depositRepositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(depositRepositoryFactory);
        }
        new KoinDefinition($this$module, depositRepositoryFactory);
        // ProfileRepository resolves to a ProfileRepositoryImpl, again over PaymentRestClient
        // alone.
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
        Qualifier profileRepositoryQualifier = qualifierHolder.getRootScopeQualifier();
        List profileRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition profileRepositoryDefinition = new BeanDefinition(profileRepositoryQualifier, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, apiServiceFactory, kind, profileRepositorySecondaryTypes);
        SingleInstanceFactory profileRepositoryFactory = new SingleInstanceFactory(profileRepositoryDefinition);
        $this$module.indexPrimaryType(profileRepositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(profileRepositoryFactory);
        }
        new KoinDefinition($this$module, profileRepositoryFactory);
        // BadgeService is indexed here, after the BadgeRepository block that needs it. Moving the
        // blocks around does not change how they resolve.
        RemoteSourceFactory remoteSourceFactory = RemoteSourceFactory.INSTANCE;
        Qualifier badgeServiceQualifier = qualifierHolder.getRootScopeQualifier();
        List badgeServiceSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition badgeServiceDefinition = new BeanDefinition(badgeServiceQualifier, Reflection.getOrCreateKotlinClass(BadgeService.class), null, remoteSourceFactory, kind, badgeServiceSecondaryTypes);
        SingleInstanceFactory badgeServiceFactory = new SingleInstanceFactory(badgeServiceDefinition);
        $this$module.indexPrimaryType(badgeServiceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(badgeServiceFactory);
        }
        new KoinDefinition($this$module, badgeServiceFactory);
        // PaymentHistoryRepository resolves to a PaymentHistoryRepositoryImpl over
        // PaymentRestClient.
        RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
        Qualifier paymentHistoryRepositoryQualifier = qualifierHolder.getRootScopeQualifier();
        List paymentHistoryRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition paymentHistoryRepositoryDefinition = new BeanDefinition(paymentHistoryRepositoryQualifier, Reflection.getOrCreateKotlinClass(PaymentHistoryRepository.class), null, repositoryFactory, kind, paymentHistoryRepositorySecondaryTypes);
        SingleInstanceFactory paymentHistoryRepositoryFactory = new SingleInstanceFactory(paymentHistoryRepositoryDefinition);
        $this$module.indexPrimaryType(paymentHistoryRepositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(paymentHistoryRepositoryFactory);
        }
        new KoinDefinition($this$module, paymentHistoryRepositoryFactory);
        // SettingsStore resolves to a SettingsStoreImpl over PaymentRestClient.
        ManagerFactory managerFactory = ManagerFactory.INSTANCE;
        Qualifier settingsStoreQualifier = qualifierHolder.getRootScopeQualifier();
        List settingsStoreSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition settingsStoreDefinition = new BeanDefinition(settingsStoreQualifier, Reflection.getOrCreateKotlinClass(SettingsStore.class), null, managerFactory, kind, settingsStoreSecondaryTypes);
        SingleInstanceFactory settingsStoreFactory = new SingleInstanceFactory(settingsStoreDefinition);
        $this$module.indexPrimaryType(settingsStoreFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(settingsStoreFactory);
        }
        new KoinDefinition($this$module, settingsStoreFactory);
        // ChequeRepository uses the concrete class itself as the key, not an interface, so a get
        // must ask for ChequeRepository exactly.
        CompositeRepositoryFactory compositeRepositoryFactory = CompositeRepositoryFactory.INSTANCE;
        Qualifier chequeRepositoryQualifier = qualifierHolder.getRootScopeQualifier();
        List chequeRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition chequeRepositoryDefinition = new BeanDefinition(chequeRepositoryQualifier, Reflection.getOrCreateKotlinClass(ChequeRepository.class), null, compositeRepositoryFactory, kind, chequeRepositorySecondaryTypes);
        SingleInstanceFactory chequeRepositoryFactory = new SingleInstanceFactory(chequeRepositoryDefinition);
        $this$module.indexPrimaryType(chequeRepositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(chequeRepositoryFactory);
        }
        new KoinDefinition($this$module, chequeRepositoryFactory);
        // SignatureRepository and the DigitalSignatureDataSource block both wrap ChequeService2
        // and so share its cached proxy.
        ServiceClientFactory serviceClientFactory = ServiceClientFactory.INSTANCE;
        Qualifier signatureRepositoryQualifier = qualifierHolder.getRootScopeQualifier();
        List signatureRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition signatureRepositoryDefinition = new BeanDefinition(signatureRepositoryQualifier, Reflection.getOrCreateKotlinClass(SignatureRepository.class), null, serviceClientFactory, kind, signatureRepositorySecondaryTypes);
        SingleInstanceFactory signatureRepositoryFactory = new SingleInstanceFactory(signatureRepositoryDefinition);
        $this$module.indexPrimaryType(signatureRepositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(signatureRepositoryFactory);
        }
        new KoinDefinition($this$module, signatureRepositoryFactory);
        // The provider object is AccountRepositoryFactory but the key is UserInfoRepository, so
        // the type written here, not the provider's class name, decides what the definition
        // serves. Its lambda also needs a UserInfo, which this method does not register.
        AccountRepositoryFactory userInfoRepositoryProvider = AccountRepositoryFactory.INSTANCE;
        Qualifier userInfoRepositoryQualifier = qualifierHolder.getRootScopeQualifier();
        List userInfoRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition userInfoRepositoryDefinition = new BeanDefinition(userInfoRepositoryQualifier, Reflection.getOrCreateKotlinClass(UserInfoRepository.class), null, userInfoRepositoryProvider, kind, userInfoRepositorySecondaryTypes);
        SingleInstanceFactory userInfoRepositoryFactory = new SingleInstanceFactory(userInfoRepositoryDefinition);
        $this$module.indexPrimaryType(userInfoRepositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(userInfoRepositoryFactory);
        }
        new KoinDefinition($this$module, userInfoRepositoryFactory);
        // DigitalSignatureDataSource resolves to a DigitalSignatureDataSourceImpl over
        // ChequeService2.
        LocalStoreFactory localStoreFactory = LocalStoreFactory.INSTANCE;
        Qualifier digitalSignatureDataSourceQualifier = qualifierHolder.getRootScopeQualifier();
        List digitalSignatureDataSourceSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition digitalSignatureDataSourceDefinition = new BeanDefinition(digitalSignatureDataSourceQualifier, Reflection.getOrCreateKotlinClass(DigitalSignatureDataSource.class), null, localStoreFactory, kind, digitalSignatureDataSourceSecondaryTypes);
        SingleInstanceFactory digitalSignatureDataSourceFactory = new SingleInstanceFactory(digitalSignatureDataSourceDefinition);
        $this$module.indexPrimaryType(digitalSignatureDataSourceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(digitalSignatureDataSourceFactory);
        }
        new KoinDefinition($this$module, digitalSignatureDataSourceFactory);
        // Constants is keyed to the existing object returned by ConstantFactory, so the cache
        // holds that same object rather than a new one.
        ConstantFactory constantFactory = ConstantFactory.INSTANCE;
        Qualifier constantsQualifier = qualifierHolder.getRootScopeQualifier();
        List constantsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition constantsDefinition = new BeanDefinition(constantsQualifier, Reflection.getOrCreateKotlinClass(Constants.class), null, constantFactory, kind, constantsSecondaryTypes);
        SingleInstanceFactory constantsFactory = new SingleInstanceFactory(constantsDefinition);
        $this$module.indexPrimaryType(constantsFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(constantsFactory);
        }
        new KoinDefinition($this$module, constantsFactory);
    }

    @Override
    public Object invoke(Object o1) {
        // Untyped entry point that the module builder calls. It registers every block, then
        // returns Unit because the builder expects a Unit-returning lambda.
        registerDefinitions((Module) o1);
        return Unit.INSTANCE;
    }
}
