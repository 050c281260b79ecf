/*
 * Fills a Koin module with 36 definitions, each a singleton in the root scope with no name
 * qualifier and no extra bound types. Each registration follows the same steps: take a provider
 * lambda's INSTANCE, pair it with the type's Kotlin class in a BeanDefinition, wrap that in a
 * SingleInstanceFactory, index it on the module, optionally mark it for creation at start, then
 * attach a KoinDefinition. Nothing is built while configure runs; each provider runs when its type
 * is first requested, and the result is reused after that. Many definitions resolve others
 * registered here, such as AccountRepository and UserInfo. Others need types like ChequeService,
 * DepositRepository or AccountRemoteContract, which the scope has to supply at lookup time.
 */
package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;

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
 * Kotlin lambda of arity one, so Koin's module builder can call it as the declaration block, with
 * the new Module as its only argument.
 */
public final class ModuleConfigurer extends Lambda implements Function1 {

  /**
   * It has no fields, so one shared instance serves every module it is applied to; AppModule
   * passes this instance to ModuleDSLKt.module.
   */
  public static final ModuleConfigurer INSTANCE = new ModuleConfigurer();

  public ModuleConfigurer() {
    // The arity given to Lambda must stay 1 so that it agrees with Function1.
    super(1);
  }

  /**
   * Untyped Function1 entry point. The argument is cast to Module, so any other type fails with
   * ClassCastException before anything is registered. The result is always Unit.INSTANCE, because
   * configure only changes the module it is given.
   */
  @Override
  public Object invoke(Object module) {
    configure((Module) module);
    return Unit.INSTANCE;
  }

  // Registers every dependency of the module as a singleton.
  public final void configure(Module $this$module) {
    // A null module fails here, before any provider, definition or factory is created.
    Intrinsics.checkNotNullParameter($this$module, "$this$module");
    // First registration is AccountRepository, built by SingleProvider21 from
    // AccountRemoteContract. Ten use cases below resolve it, and because it is a singleton they
    // all get the same repository object.
    SingleProvider21 accountRepositoryProvider = SingleProvider21.INSTANCE;
    // The companion is fetched once and reused for the scope qualifier of every definition below.
    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
    // Whatever the variable name says, this value goes into BeanDefinition's first argument, which
    // is the scope the definition belongs to, here the root scope. The name qualifier is the
    // separate null third argument.
    Qualifier accountRepositoryQualifier = companion.getRootScopeQualifier();
    // One Kind.Singleton value is shared by all 36 definitions, so editing this line changes every
    // registration below, not just AccountRepository.
    Kind kind = Kind.Singleton;
    // An empty secondary type list means the instance can be looked up only by its own class, not
    // by an interface or supertype. Each later block builds its own empty list the same way.
    List accountRepositoryTypes = CollectionsKt.emptyList();
    // The arguments are scope, primary type, name qualifier, provider, kind and secondary types.
    // The null qualifier means the definition answers plain lookups by type, which is how every
    // provider's get call asks for its dependencies: class, null qualifier, null parameters.
    BeanDefinition accountRepositoryDefinition = new BeanDefinition(accountRepositoryQualifier, Reflection.getOrCreateKotlinClass(AccountRepository.class), null, accountRepositoryProvider, kind, accountRepositoryTypes);
    // The factory calls the provider on the first request and hands back the stored instance on
    // every later request in this Koin context.
    SingleInstanceFactory accountRepositoryFactory = new SingleInstanceFactory(accountRepositoryDefinition);
    // Adds the factory to the module. The next check may also pass it to prepareForCreationAtStart.
    $this$module.indexPrimaryType(accountRepositoryFactory);
    // This check runs again after each indexPrimaryType call, so every factory is tested the same
    // way.
    if ($this$module.get_createdAtStart()) {
      // AppModule builds its module with createdAtStart false, so this branch is skipped there and
      // each singleton is created lazily on first lookup. A module built with true would instead
      // queue the factory to be created when Koin starts.
      $this$module.prepareForCreationAtStart(accountRepositoryFactory);
    }
    // The KoinDefinition object is not kept. Only its constructor's effect on the module matters.
    new KoinDefinition($this$module, accountRepositoryFactory);
    // ChequeRepository is built by SingleProvider31 from AccountRemoteContract, the same
    // dependency as AccountRepository. ChequeInquiry is the only definition here that resolves it.
    SingleProvider31 chequeRepositoryProvider = SingleProvider31.INSTANCE;
    Qualifier chequeRepositoryQualifier = companion.getRootScopeQualifier();
    List chequeRepositoryTypes = CollectionsKt.emptyList();
    BeanDefinition chequeRepositoryDefinition = new BeanDefinition(chequeRepositoryQualifier, Reflection.getOrCreateKotlinClass(ChequeRepository.class), null, chequeRepositoryProvider, kind, chequeRepositoryTypes);
    SingleInstanceFactory chequeRepositoryFactory = new SingleInstanceFactory(chequeRepositoryDefinition);
    $this$module.indexPrimaryType(chequeRepositoryFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeRepositoryFactory);
    }
    new KoinDefinition($this$module, chequeRepositoryFactory);
    // AccountBalanceUseCase comes from SingleProvider08 and needs AccountRepository. The order of
    // registration does not matter for that: the dependency is looked up only when this singleton
    // is first created, after all definitions are in place.
    SingleProvider08 accountBalanceUseCaseProvider = SingleProvider08.INSTANCE;
    Qualifier accountBalanceUseCaseQualifier = companion.getRootScopeQualifier();
    List accountBalanceUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition accountBalanceUseCaseDefinition = new BeanDefinition(accountBalanceUseCaseQualifier, Reflection.getOrCreateKotlinClass(AccountBalanceUseCase.class), null, accountBalanceUseCaseProvider, kind, accountBalanceUseCaseTypes);
    SingleInstanceFactory accountBalanceUseCaseFactory = new SingleInstanceFactory(accountBalanceUseCaseDefinition);
    $this$module.indexPrimaryType(accountBalanceUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(accountBalanceUseCaseFactory);
    }
    new KoinDefinition($this$module, accountBalanceUseCaseFactory);
    // DepositUseCase comes from SingleProvider10 and takes AccountRepository, not
    // DepositRepository, so it shares the repository singleton with the other account use cases.
    SingleProvider10 depositUseCaseProvider = SingleProvider10.INSTANCE;
    Qualifier depositUseCaseQualifier = companion.getRootScopeQualifier();
    List depositUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition depositUseCaseDefinition = new BeanDefinition(depositUseCaseQualifier, Reflection.getOrCreateKotlinClass(DepositUseCase.class), null, depositUseCaseProvider, kind, depositUseCaseTypes);
    SingleInstanceFactory depositUseCaseFactory = new SingleInstanceFactory(depositUseCaseDefinition);
    $this$module.indexPrimaryType(depositUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(depositUseCaseFactory);
    }
    new KoinDefinition($this$module, depositUseCaseFactory);
    // StatementUseCase comes from SingleProvider12 and resolves the shared AccountRepository.
    SingleProvider12 statementUseCaseProvider = SingleProvider12.INSTANCE;
    Qualifier statementUseCaseQualifier = companion.getRootScopeQualifier();
    List statementUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition statementUseCaseDefinition = new BeanDefinition(statementUseCaseQualifier, Reflection.getOrCreateKotlinClass(StatementUseCase.class), null, statementUseCaseProvider, kind, statementUseCaseTypes);
    SingleInstanceFactory statementUseCaseFactory = new SingleInstanceFactory(statementUseCaseDefinition);
    $this$module.indexPrimaryType(statementUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(statementUseCaseFactory);
    }
    new KoinDefinition($this$module, statementUseCaseFactory);
    // StatementDetailUseCase comes from SingleProvider14 and is also built on AccountRepository.
    // It is its own singleton, separate from StatementUseCase.
    SingleProvider14 statementDetailUseCaseProvider = SingleProvider14.INSTANCE;
    Qualifier statementDetailUseCaseQualifier = companion.getRootScopeQualifier();
    List statementDetailUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition statementDetailUseCaseDefinition = new BeanDefinition(statementDetailUseCaseQualifier, Reflection.getOrCreateKotlinClass(StatementDetailUseCase.class), null, statementDetailUseCaseProvider, kind, statementDetailUseCaseTypes);
    SingleInstanceFactory statementDetailUseCaseFactory = new SingleInstanceFactory(statementDetailUseCaseDefinition);
    $this$module.indexPrimaryType(statementDetailUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(statementDetailUseCaseFactory);
    }
    new KoinDefinition($this$module, statementDetailUseCaseFactory);
    // ChequeInquiry comes from SingleProvider16 and is the one consumer of the ChequeRepository
    // registered second.
    SingleProvider16 chequeInquiryProvider = SingleProvider16.INSTANCE;
    Qualifier chequeInquiryQualifier = companion.getRootScopeQualifier();
    List chequeInquiryTypes = CollectionsKt.emptyList();
    BeanDefinition chequeInquiryDefinition = new BeanDefinition(chequeInquiryQualifier, Reflection.getOrCreateKotlinClass(ChequeInquiry.class), null, chequeInquiryProvider, kind, chequeInquiryTypes);
    SingleInstanceFactory chequeInquiryFactory = new SingleInstanceFactory(chequeInquiryDefinition);
    $this$module.indexPrimaryType(chequeInquiryFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeInquiryFactory);
    }
    new KoinDefinition($this$module, chequeInquiryFactory);
    // PaymentRequestUseCase comes from SingleProvider18 and needs PaymentRequestDataSource and
    // UserInfo. UserInfo is registered further down. That works because nothing is resolved until
    // the first request for this type.
    SingleProvider18 paymentRequestUseCaseProvider = SingleProvider18.INSTANCE;
    Qualifier paymentRequestUseCaseQualifier = companion.getRootScopeQualifier();
    List paymentRequestUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition paymentRequestUseCaseDefinition = new BeanDefinition(paymentRequestUseCaseQualifier, Reflection.getOrCreateKotlinClass(PaymentRequestUseCase.class), null, paymentRequestUseCaseProvider, kind, paymentRequestUseCaseTypes);
    SingleInstanceFactory paymentRequestUseCaseFactory = new SingleInstanceFactory(paymentRequestUseCaseDefinition);
    $this$module.indexPrimaryType(paymentRequestUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(paymentRequestUseCaseFactory);
    }
    new KoinDefinition($this$module, paymentRequestUseCaseFactory);
    // CardUseCase comes from SingleProvider20 and is built on AccountRepository.
    SingleProvider20 cardUseCaseProvider = SingleProvider20.INSTANCE;
    Qualifier cardUseCaseQualifier = companion.getRootScopeQualifier();
    List cardUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition cardUseCaseDefinition = new BeanDefinition(cardUseCaseQualifier, Reflection.getOrCreateKotlinClass(CardUseCase.class), null, cardUseCaseProvider, kind, cardUseCaseTypes);
    SingleInstanceFactory cardUseCaseFactory = new SingleInstanceFactory(cardUseCaseDefinition);
    $this$module.indexPrimaryType(cardUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(cardUseCaseFactory);
    }
    new KoinDefinition($this$module, cardUseCaseFactory);
    // GetAccountsUseCase comes from SingleProvider01 and is built on AccountRepository. Provider
    // numbers do not follow registration order, so match each block to its provider by the type
    // that provider's create returns, not by position.
    SingleProvider01 getAccountsUseCaseProvider = SingleProvider01.INSTANCE;
    Qualifier getAccountsUseCaseQualifier = companion.getRootScopeQualifier();
    List getAccountsUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition getAccountsUseCaseDefinition = new BeanDefinition(getAccountsUseCaseQualifier, Reflection.getOrCreateKotlinClass(GetAccountsUseCase.class), null, getAccountsUseCaseProvider, kind, getAccountsUseCaseTypes);
    SingleInstanceFactory getAccountsUseCaseFactory = new SingleInstanceFactory(getAccountsUseCaseDefinition);
    $this$module.indexPrimaryType(getAccountsUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(getAccountsUseCaseFactory);
    }
    new KoinDefinition($this$module, getAccountsUseCaseFactory);
    // AccountsUseCase comes from SingleProvider03. It is a different class from GetAccountsUseCase
    // and has its own singleton, although both are built on the same AccountRepository.
    SingleProvider03 accountsUseCaseProvider = SingleProvider03.INSTANCE;
    Qualifier accountsUseCaseQualifier = companion.getRootScopeQualifier();
    List accountsUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition accountsUseCaseDefinition = new BeanDefinition(accountsUseCaseQualifier, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), null, accountsUseCaseProvider, kind, accountsUseCaseTypes);
    SingleInstanceFactory accountsUseCaseFactory = new SingleInstanceFactory(accountsUseCaseDefinition);
    $this$module.indexPrimaryType(accountsUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(accountsUseCaseFactory);
    }
    new KoinDefinition($this$module, accountsUseCaseFactory);
    // GetFavoriteDepositUseCase comes from SingleProvider05. This block and the next four resolve
    // DepositRepository, which this method does not register, so the scope must be able to supply
    // it when these singletons are first created.
    SingleProvider05 getFavoriteDepositUseCaseProvider = SingleProvider05.INSTANCE;
    Qualifier getFavoriteDepositUseCaseQualifier = companion.getRootScopeQualifier();
    List getFavoriteDepositUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition getFavoriteDepositUseCaseDefinition = new BeanDefinition(getFavoriteDepositUseCaseQualifier, Reflection.getOrCreateKotlinClass(GetFavoriteDepositUseCase.class), null, getFavoriteDepositUseCaseProvider, kind, getFavoriteDepositUseCaseTypes);
    SingleInstanceFactory getFavoriteDepositUseCaseFactory = new SingleInstanceFactory(getFavoriteDepositUseCaseDefinition);
    $this$module.indexPrimaryType(getFavoriteDepositUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(getFavoriteDepositUseCaseFactory);
    }
    new KoinDefinition($this$module, getFavoriteDepositUseCaseFactory);
    // DeleteFavoriteDepositUseCase comes from SingleProvider07 and is built on DepositRepository.
    SingleProvider07 deleteFavoriteDepositUseCaseProvider = SingleProvider07.INSTANCE;
    Qualifier deleteFavoriteDepositUseCaseQualifier = companion.getRootScopeQualifier();
    List deleteFavoriteDepositUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition deleteFavoriteDepositUseCaseDefinition = new BeanDefinition(deleteFavoriteDepositUseCaseQualifier, Reflection.getOrCreateKotlinClass(DeleteFavoriteDepositUseCase.class), null, deleteFavoriteDepositUseCaseProvider, kind, deleteFavoriteDepositUseCaseTypes);
    SingleInstanceFactory deleteFavoriteDepositUseCaseFactory = new SingleInstanceFactory(deleteFavoriteDepositUseCaseDefinition);
    $this$module.indexPrimaryType(deleteFavoriteDepositUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(deleteFavoriteDepositUseCaseFactory);
    }
    new KoinDefinition($this$module, deleteFavoriteDepositUseCaseFactory);
    // EditFavoriteDepositUseCase comes from SingleProvider09 and is built on DepositRepository.
    SingleProvider09 editFavoriteDepositUseCaseProvider = SingleProvider09.INSTANCE;
    Qualifier editFavoriteDepositUseCaseQualifier = companion.getRootScopeQualifier();
    List editFavoriteDepositUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition editFavoriteDepositUseCaseDefinition = new BeanDefinition(editFavoriteDepositUseCaseQualifier, Reflection.getOrCreateKotlinClass(EditFavoriteDepositUseCase.class), null, editFavoriteDepositUseCaseProvider, kind, editFavoriteDepositUseCaseTypes);
    SingleInstanceFactory editFavoriteDepositUseCaseFactory = new SingleInstanceFactory(editFavoriteDepositUseCaseDefinition);
    $this$module.indexPrimaryType(editFavoriteDepositUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(editFavoriteDepositUseCaseFactory);
    }
    new KoinDefinition($this$module, editFavoriteDepositUseCaseFactory);
    // AddFavoriteDepositUseCase comes from SingleProvider11 and is built on DepositRepository.
    SingleProvider11 addFavoriteDepositUseCaseProvider = SingleProvider11.INSTANCE;
    Qualifier addFavoriteDepositUseCaseQualifier = companion.getRootScopeQualifier();
    List addFavoriteDepositUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition addFavoriteDepositUseCaseDefinition = new BeanDefinition(addFavoriteDepositUseCaseQualifier, Reflection.getOrCreateKotlinClass(AddFavoriteDepositUseCase.class), null, addFavoriteDepositUseCaseProvider, kind, addFavoriteDepositUseCaseTypes);
    SingleInstanceFactory addFavoriteDepositUseCaseFactory = new SingleInstanceFactory(addFavoriteDepositUseCaseDefinition);
    $this$module.indexPrimaryType(addFavoriteDepositUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(addFavoriteDepositUseCaseFactory);
    }
    new KoinDefinition($this$module, addFavoriteDepositUseCaseFactory);
    // InquireDepositUseCase comes from SingleProvider13 and is built on DepositRepository.
    SingleProvider13 inquireDepositUseCaseProvider = SingleProvider13.INSTANCE;
    Qualifier inquireDepositUseCaseQualifier = companion.getRootScopeQualifier();
    List inquireDepositUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition inquireDepositUseCaseDefinition = new BeanDefinition(inquireDepositUseCaseQualifier, Reflection.getOrCreateKotlinClass(InquireDepositUseCase.class), null, inquireDepositUseCaseProvider, kind, inquireDepositUseCaseTypes);
    SingleInstanceFactory inquireDepositUseCaseFactory = new SingleInstanceFactory(inquireDepositUseCaseDefinition);
    $this$module.indexPrimaryType(inquireDepositUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(inquireDepositUseCaseFactory);
    }
    new KoinDefinition($this$module, inquireDepositUseCaseFactory);
    // AccountLinkUseCase comes from SingleProvider15 and is built on AccountRepository.
    SingleProvider15 accountLinkUseCaseProvider = SingleProvider15.INSTANCE;
    Qualifier accountLinkUseCaseQualifier = companion.getRootScopeQualifier();
    List accountLinkUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition accountLinkUseCaseDefinition = new BeanDefinition(accountLinkUseCaseQualifier, Reflection.getOrCreateKotlinClass(AccountLinkUseCase.class), null, accountLinkUseCaseProvider, kind, accountLinkUseCaseTypes);
    SingleInstanceFactory accountLinkUseCaseFactory = new SingleInstanceFactory(accountLinkUseCaseDefinition);
    $this$module.indexPrimaryType(accountLinkUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(accountLinkUseCaseFactory);
    }
    new KoinDefinition($this$module, accountLinkUseCaseFactory);
    // ProfileUseCase comes from SingleProvider17 and is built on AccountRepository.
    SingleProvider17 profileUseCaseProvider = SingleProvider17.INSTANCE;
    Qualifier profileUseCaseQualifier = companion.getRootScopeQualifier();
    List profileUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition profileUseCaseDefinition = new BeanDefinition(profileUseCaseQualifier, Reflection.getOrCreateKotlinClass(ProfileUseCase.class), null, profileUseCaseProvider, kind, profileUseCaseTypes);
    SingleInstanceFactory profileUseCaseFactory = new SingleInstanceFactory(profileUseCaseDefinition);
    $this$module.indexPrimaryType(profileUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(profileUseCaseFactory);
    }
    new KoinDefinition($this$module, profileUseCaseFactory);
    // ContactUseCase comes from SingleProvider19 and is built on AccountRepository. It is the last
    // of the ten AccountRepository consumers in registration order.
    SingleProvider19 contactUseCaseProvider = SingleProvider19.INSTANCE;
    Qualifier contactUseCaseQualifier = companion.getRootScopeQualifier();
    List contactUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition contactUseCaseDefinition = new BeanDefinition(contactUseCaseQualifier, Reflection.getOrCreateKotlinClass(ContactUseCase.class), null, contactUseCaseProvider, kind, contactUseCaseTypes);
    SingleInstanceFactory contactUseCaseFactory = new SingleInstanceFactory(contactUseCaseDefinition);
    $this$module.indexPrimaryType(contactUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(contactUseCaseFactory);
    }
    new KoinDefinition($this$module, contactUseCaseFactory);
    // BalanceUseCase comes from SingleProvider22. It is the first of thirteen definitions built on
    // ChequeService, which each provider resolves by type with no qualifier.
    SingleProvider22 balanceUseCaseProvider = SingleProvider22.INSTANCE;
    Qualifier balanceUseCaseQualifier = companion.getRootScopeQualifier();
    List balanceUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition balanceUseCaseDefinition = new BeanDefinition(balanceUseCaseQualifier, Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, balanceUseCaseProvider, kind, balanceUseCaseTypes);
    SingleInstanceFactory balanceUseCaseFactory = new SingleInstanceFactory(balanceUseCaseDefinition);
    $this$module.indexPrimaryType(balanceUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(balanceUseCaseFactory);
    }
    new KoinDefinition($this$module, balanceUseCaseFactory);
    // ChequeHistoryUseCase comes from SingleProvider23 and is built on ChequeService.
    SingleProvider23 chequeHistoryUseCaseProvider = SingleProvider23.INSTANCE;
    Qualifier chequeHistoryUseCaseQualifier = companion.getRootScopeQualifier();
    List chequeHistoryUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition chequeHistoryUseCaseDefinition = new BeanDefinition(chequeHistoryUseCaseQualifier, Reflection.getOrCreateKotlinClass(ChequeHistoryUseCase.class), null, chequeHistoryUseCaseProvider, kind, chequeHistoryUseCaseTypes);
    SingleInstanceFactory chequeHistoryUseCaseFactory = new SingleInstanceFactory(chequeHistoryUseCaseDefinition);
    $this$module.indexPrimaryType(chequeHistoryUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeHistoryUseCaseFactory);
    }
    new KoinDefinition($this$module, chequeHistoryUseCaseFactory);
    // ChequeRegisterUseCase comes from SingleProvider24 and is built on ChequeService.
    SingleProvider24 chequeRegisterUseCaseProvider = SingleProvider24.INSTANCE;
    Qualifier chequeRegisterUseCaseQualifier = companion.getRootScopeQualifier();
    List chequeRegisterUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition chequeRegisterUseCaseDefinition = new BeanDefinition(chequeRegisterUseCaseQualifier, Reflection.getOrCreateKotlinClass(ChequeRegisterUseCase.class), null, chequeRegisterUseCaseProvider, kind, chequeRegisterUseCaseTypes);
    SingleInstanceFactory chequeRegisterUseCaseFactory = new SingleInstanceFactory(chequeRegisterUseCaseDefinition);
    $this$module.indexPrimaryType(chequeRegisterUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeRegisterUseCaseFactory);
    }
    new KoinDefinition($this$module, chequeRegisterUseCaseFactory);
    // ChequeStatusUseCase comes from SingleProvider25 and is built on ChequeService.
    SingleProvider25 chequeStatusUseCaseProvider = SingleProvider25.INSTANCE;
    Qualifier chequeStatusUseCaseQualifier = companion.getRootScopeQualifier();
    List chequeStatusUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition chequeStatusUseCaseDefinition = new BeanDefinition(chequeStatusUseCaseQualifier, Reflection.getOrCreateKotlinClass(ChequeStatusUseCase.class), null, chequeStatusUseCaseProvider, kind, chequeStatusUseCaseTypes);
    SingleInstanceFactory chequeStatusUseCaseFactory = new SingleInstanceFactory(chequeStatusUseCaseDefinition);
    $this$module.indexPrimaryType(chequeStatusUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeStatusUseCaseFactory);
    }
    new KoinDefinition($this$module, chequeStatusUseCaseFactory);
    // ChequeCancelUseCase comes from SingleProvider26 and is built on ChequeService.
    SingleProvider26 chequeCancelUseCaseProvider = SingleProvider26.INSTANCE;
    Qualifier chequeCancelUseCaseQualifier = companion.getRootScopeQualifier();
    List chequeCancelUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition chequeCancelUseCaseDefinition = new BeanDefinition(chequeCancelUseCaseQualifier, Reflection.getOrCreateKotlinClass(ChequeCancelUseCase.class), null, chequeCancelUseCaseProvider, kind, chequeCancelUseCaseTypes);
    SingleInstanceFactory chequeCancelUseCaseFactory = new SingleInstanceFactory(chequeCancelUseCaseDefinition);
    $this$module.indexPrimaryType(chequeCancelUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeCancelUseCaseFactory);
    }
    new KoinDefinition($this$module, chequeCancelUseCaseFactory);
    // ChakadUseCase comes from SingleProvider27 and is built on ChequeService.
    SingleProvider27 chakadUseCaseProvider = SingleProvider27.INSTANCE;
    Qualifier chakadUseCaseQualifier = companion.getRootScopeQualifier();
    List chakadUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition chakadUseCaseDefinition = new BeanDefinition(chakadUseCaseQualifier, Reflection.getOrCreateKotlinClass(ChakadUseCase.class), null, chakadUseCaseProvider, kind, chakadUseCaseTypes);
    SingleInstanceFactory chakadUseCaseFactory = new SingleInstanceFactory(chakadUseCaseDefinition);
    $this$module.indexPrimaryType(chakadUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chakadUseCaseFactory);
    }
    new KoinDefinition($this$module, chakadUseCaseFactory);
    // ChequeBookUseCase comes from SingleProvider28 and is built on ChequeService.
    SingleProvider28 chequeBookUseCaseProvider = SingleProvider28.INSTANCE;
    Qualifier chequeBookUseCaseQualifier = companion.getRootScopeQualifier();
    List chequeBookUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition chequeBookUseCaseDefinition = new BeanDefinition(chequeBookUseCaseQualifier, Reflection.getOrCreateKotlinClass(ChequeBookUseCase.class), null, chequeBookUseCaseProvider, kind, chequeBookUseCaseTypes);
    SingleInstanceFactory chequeBookUseCaseFactory = new SingleInstanceFactory(chequeBookUseCaseDefinition);
    $this$module.indexPrimaryType(chequeBookUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeBookUseCaseFactory);
    }
    new KoinDefinition($this$module, chequeBookUseCaseFactory);
    // UserInfo is the one definition whose provider constructs nothing. UserInfoProvider returns
    // the static UserInfo.instance, so Koin stores whatever that field holds at the first request.
    // A later change to the field is not seen through Koin, because the factory keeps the first
    // object.
    UserInfoProvider userInfoProvider = UserInfoProvider.INSTANCE;
    Qualifier userInfoQualifier = companion.getRootScopeQualifier();
    List userInfoTypes = CollectionsKt.emptyList();
    // Three definitions resolve this type: PaymentRequestUseCase, PaymentRequestInteractor and
    // DepositSettingsUseCase.
    BeanDefinition userInfoDefinition = new BeanDefinition(userInfoQualifier, Reflection.getOrCreateKotlinClass(UserInfo.class), null, userInfoProvider, kind, userInfoTypes);
    SingleInstanceFactory userInfoFactory = new SingleInstanceFactory(userInfoDefinition);
    $this$module.indexPrimaryType(userInfoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(userInfoFactory);
    }
    new KoinDefinition($this$module, userInfoFactory);
    // PaymentRequestInteractor comes from SingleProvider29 and is built from
    // PaymentRequestRepository and the UserInfo registered just above.
    SingleProvider29 paymentRequestInteractorProvider = SingleProvider29.INSTANCE;
    Qualifier paymentRequestInteractorQualifier = companion.getRootScopeQualifier();
    List paymentRequestInteractorTypes = CollectionsKt.emptyList();
    BeanDefinition paymentRequestInteractorDefinition = new BeanDefinition(paymentRequestInteractorQualifier, Reflection.getOrCreateKotlinClass(PaymentRequestInteractor.class), null, paymentRequestInteractorProvider, kind, paymentRequestInteractorTypes);
    SingleInstanceFactory paymentRequestInteractorFactory = new SingleInstanceFactory(paymentRequestInteractorDefinition);
    $this$module.indexPrimaryType(paymentRequestInteractorFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(paymentRequestInteractorFactory);
    }
    new KoinDefinition($this$module, paymentRequestInteractorFactory);
    // DepositSettingsUseCase comes from SingleProvider30 and is built from DepositRepository and
    // UserInfo.
    SingleProvider30 depositSettingsUseCaseProvider = SingleProvider30.INSTANCE;
    Qualifier depositSettingsUseCaseQualifier = companion.getRootScopeQualifier();
    List depositSettingsUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition depositSettingsUseCaseDefinition = new BeanDefinition(depositSettingsUseCaseQualifier, Reflection.getOrCreateKotlinClass(DepositSettingsUseCase.class), null, depositSettingsUseCaseProvider, kind, depositSettingsUseCaseTypes);
    SingleInstanceFactory depositSettingsUseCaseFactory = new SingleInstanceFactory(depositSettingsUseCaseDefinition);
    $this$module.indexPrimaryType(depositSettingsUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(depositSettingsUseCaseFactory);
    }
    new KoinDefinition($this$module, depositSettingsUseCaseFactory);
    // AccountSettingsUseCase comes from SingleProvider32. Unlike the other account use cases, it
    // takes AccountRemoteContract directly rather than AccountRepository.
    SingleProvider32 accountSettingsUseCaseProvider = SingleProvider32.INSTANCE;
    Qualifier accountSettingsUseCaseQualifier = companion.getRootScopeQualifier();
    List accountSettingsUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition accountSettingsUseCaseDefinition = new BeanDefinition(accountSettingsUseCaseQualifier, Reflection.getOrCreateKotlinClass(AccountSettingsUseCase.class), null, accountSettingsUseCaseProvider, kind, accountSettingsUseCaseTypes);
    SingleInstanceFactory accountSettingsUseCaseFactory = new SingleInstanceFactory(accountSettingsUseCaseDefinition);
    $this$module.indexPrimaryType(accountSettingsUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(accountSettingsUseCaseFactory);
    }
    new KoinDefinition($this$module, accountSettingsUseCaseFactory);
    // ChequeDetailUseCase comes from SingleProvider33 and is built on ChequeService.
    SingleProvider33 chequeDetailUseCaseProvider = SingleProvider33.INSTANCE;
    Qualifier chequeDetailUseCaseQualifier = companion.getRootScopeQualifier();
    List chequeDetailUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition chequeDetailUseCaseDefinition = new BeanDefinition(chequeDetailUseCaseQualifier, Reflection.getOrCreateKotlinClass(ChequeDetailUseCase.class), null, chequeDetailUseCaseProvider, kind, chequeDetailUseCaseTypes);
    SingleInstanceFactory chequeDetailUseCaseFactory = new SingleInstanceFactory(chequeDetailUseCaseDefinition);
    $this$module.indexPrimaryType(chequeDetailUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeDetailUseCaseFactory);
    }
    new KoinDefinition($this$module, chequeDetailUseCaseFactory);
    // ChequeSignUseCase comes from SingleProvider34 and is built on ChequeService.
    SingleProvider34 chequeSignUseCaseProvider = SingleProvider34.INSTANCE;
    Qualifier chequeSignUseCaseQualifier = companion.getRootScopeQualifier();
    List chequeSignUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition chequeSignUseCaseDefinition = new BeanDefinition(chequeSignUseCaseQualifier, Reflection.getOrCreateKotlinClass(ChequeSignUseCase.class), null, chequeSignUseCaseProvider, kind, chequeSignUseCaseTypes);
    SingleInstanceFactory chequeSignUseCaseFactory = new SingleInstanceFactory(chequeSignUseCaseDefinition);
    $this$module.indexPrimaryType(chequeSignUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeSignUseCaseFactory);
    }
    new KoinDefinition($this$module, chequeSignUseCaseFactory);
    // ChequeReturnUseCase comes from SingleProvider35 and is built on ChequeService.
    SingleProvider35 chequeReturnUseCaseProvider = SingleProvider35.INSTANCE;
    Qualifier chequeReturnUseCaseQualifier = companion.getRootScopeQualifier();
    List chequeReturnUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition chequeReturnUseCaseDefinition = new BeanDefinition(chequeReturnUseCaseQualifier, Reflection.getOrCreateKotlinClass(ChequeReturnUseCase.class), null, chequeReturnUseCaseProvider, kind, chequeReturnUseCaseTypes);
    SingleInstanceFactory chequeReturnUseCaseFactory = new SingleInstanceFactory(chequeReturnUseCaseDefinition);
    $this$module.indexPrimaryType(chequeReturnUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeReturnUseCaseFactory);
    }
    new KoinDefinition($this$module, chequeReturnUseCaseFactory);
    // TransferChequeUseCase comes from SingleProvider02 and is built on ChequeService.
    SingleProvider02 transferChequeUseCaseProvider = SingleProvider02.INSTANCE;
    Qualifier transferChequeUseCaseQualifier = companion.getRootScopeQualifier();
    List transferChequeUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition transferChequeUseCaseDefinition = new BeanDefinition(transferChequeUseCaseQualifier, Reflection.getOrCreateKotlinClass(TransferChequeUseCase.class), null, transferChequeUseCaseProvider, kind, transferChequeUseCaseTypes);
    SingleInstanceFactory transferChequeUseCaseFactory = new SingleInstanceFactory(transferChequeUseCaseDefinition);
    $this$module.indexPrimaryType(transferChequeUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(transferChequeUseCaseFactory);
    }
    new KoinDefinition($this$module, transferChequeUseCaseFactory);
    // ChequeUseCase comes from SingleProvider04 and is built on ChequeService.
    SingleProvider04 chequeUseCaseProvider = SingleProvider04.INSTANCE;
    Qualifier chequeUseCaseQualifier = companion.getRootScopeQualifier();
    List chequeUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition chequeUseCaseDefinition = new BeanDefinition(chequeUseCaseQualifier, Reflection.getOrCreateKotlinClass(ChequeUseCase.class), null, chequeUseCaseProvider, kind, chequeUseCaseTypes);
    SingleInstanceFactory chequeUseCaseFactory = new SingleInstanceFactory(chequeUseCaseDefinition);
    $this$module.indexPrimaryType(chequeUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeUseCaseFactory);
    }
    new KoinDefinition($this$module, chequeUseCaseFactory);
    // The last registration is ChequeListUseCase, from SingleProvider06 and built on
    // ChequeService. A new type needs a whole block: definition, factory, indexPrimaryType, the
    // createdAtStart check and the KoinDefinition. A second block for the same class, scope and
    // null qualifier maps to the same key as the first.
    SingleProvider06 chequeListUseCaseProvider = SingleProvider06.INSTANCE;
    Qualifier chequeListUseCaseQualifier = companion.getRootScopeQualifier();
    List chequeListUseCaseTypes = CollectionsKt.emptyList();
    BeanDefinition chequeListUseCaseDefinition = new BeanDefinition(chequeListUseCaseQualifier, Reflection.getOrCreateKotlinClass(ChequeListUseCase.class), null, chequeListUseCaseProvider, kind, chequeListUseCaseTypes);
    SingleInstanceFactory chequeListUseCaseFactory = new SingleInstanceFactory(chequeListUseCaseDefinition);
    $this$module.indexPrimaryType(chequeListUseCaseFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(chequeListUseCaseFactory);
    }
    new KoinDefinition($this$module, chequeListUseCaseFactory);
  }
}
