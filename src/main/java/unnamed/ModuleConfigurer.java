package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;

import java.util.List;

/**
 * Takes one argument, the module, and fills it with one singleton definition per use case and
 * repository.
 */
public final class ModuleConfigurer extends c93 implements i92 {

  public static final ModuleConfigurer INSTANCE = new ModuleConfigurer();

  /**
   * The argument count 1 matches invoke, which receives only the module.
   */
  public ModuleConfigurer() {
    super(1);
  }

  @Override
  public Object invoke(Object module) {
    configure((jt3) module);
    return dq6.a;
  }

  // Registers every dependency of the module as a singleton.
  public final void configure(jt3 $this$module) {
    // Fails at once if the module passed in is null.
    lt2.f($this$module, "$this$module");
    SingleProvider21 accountRepositoryProvider = SingleProvider21.INSTANCE;
    // One companion is reused for every qualifier below, so all definitions get qualifiers from
    // the same source.
    vl5.a companion = vl5.e;
    w56 accountRepositoryQualifier = companion.a();
    // One kind value, Singleton, is shared by every definition, so each type is built at most once
    // per container.
    x63 kind = x63.Singleton;
    // An empty list of extra types means the definition is bound only to its own class.
    List accountRepositoryTypes = ol0.k();
    // Definition for AccountRepository. Most use cases below request it when they are created.
    sw accountRepositoryDefinition = new sw(accountRepositoryQualifier, u65.b(AccountRepository.class), null, accountRepositoryProvider, kind, accountRepositoryTypes);
    yw5 accountRepositoryFactory = new yw5(accountRepositoryDefinition);
    // Adds the factory to the module. The next check may also pass it to g.
    $this$module.f(accountRepositoryFactory);
    // This check runs again after each f call, so every factory is tested the same way.
    if ($this$module.e()) {
      $this$module.g(accountRepositoryFactory);
    }
    // The l73 object is not kept. Only its constructor's effect on the module matters.
    new l73($this$module, accountRepositoryFactory);
    // ChequeRepository is built from AccountRemoteContract, like AccountRepository, and only
    // ChequeInquiry requests it here.
    SingleProvider31 chequeRepositoryProvider = SingleProvider31.INSTANCE;
    w56 chequeRepositoryQualifier = companion.a();
    List chequeRepositoryTypes = ol0.k();
    sw chequeRepositoryDefinition = new sw(chequeRepositoryQualifier, u65.b(ChequeRepository.class), null, chequeRepositoryProvider, kind, chequeRepositoryTypes);
    yw5 chequeRepositoryFactory = new yw5(chequeRepositoryDefinition);
    $this$module.f(chequeRepositoryFactory);
    if ($this$module.e()) {
      $this$module.g(chequeRepositoryFactory);
    }
    new l73($this$module, chequeRepositoryFactory);
    // The use cases from here to CardUseCase request AccountRepository, except ChequeInquiry. All
    // of them are resolved lazily when first requested.
    SingleProvider08 accountBalanceUseCaseProvider = SingleProvider08.INSTANCE;
    w56 accountBalanceUseCaseQualifier = companion.a();
    List accountBalanceUseCaseTypes = ol0.k();
    sw accountBalanceUseCaseDefinition = new sw(accountBalanceUseCaseQualifier, u65.b(AccountBalanceUseCase.class), null, accountBalanceUseCaseProvider, kind, accountBalanceUseCaseTypes);
    yw5 accountBalanceUseCaseFactory = new yw5(accountBalanceUseCaseDefinition);
    $this$module.f(accountBalanceUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(accountBalanceUseCaseFactory);
    }
    new l73($this$module, accountBalanceUseCaseFactory);
    SingleProvider10 depositUseCaseProvider = SingleProvider10.INSTANCE;
    w56 depositUseCaseQualifier = companion.a();
    List depositUseCaseTypes = ol0.k();
    sw depositUseCaseDefinition = new sw(depositUseCaseQualifier, u65.b(DepositUseCase.class), null, depositUseCaseProvider, kind, depositUseCaseTypes);
    yw5 depositUseCaseFactory = new yw5(depositUseCaseDefinition);
    $this$module.f(depositUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(depositUseCaseFactory);
    }
    new l73($this$module, depositUseCaseFactory);
    SingleProvider12 statementUseCaseProvider = SingleProvider12.INSTANCE;
    w56 statementUseCaseQualifier = companion.a();
    List statementUseCaseTypes = ol0.k();
    sw statementUseCaseDefinition = new sw(statementUseCaseQualifier, u65.b(StatementUseCase.class), null, statementUseCaseProvider, kind, statementUseCaseTypes);
    yw5 statementUseCaseFactory = new yw5(statementUseCaseDefinition);
    $this$module.f(statementUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(statementUseCaseFactory);
    }
    new l73($this$module, statementUseCaseFactory);
    SingleProvider14 statementDetailUseCaseProvider = SingleProvider14.INSTANCE;
    w56 statementDetailUseCaseQualifier = companion.a();
    List statementDetailUseCaseTypes = ol0.k();
    sw statementDetailUseCaseDefinition = new sw(statementDetailUseCaseQualifier, u65.b(StatementDetailUseCase.class), null, statementDetailUseCaseProvider, kind, statementDetailUseCaseTypes);
    yw5 statementDetailUseCaseFactory = new yw5(statementDetailUseCaseDefinition);
    $this$module.f(statementDetailUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(statementDetailUseCaseFactory);
    }
    new l73($this$module, statementDetailUseCaseFactory);
    // ChequeInquiry is the only definition here that depends on ChequeRepository.
    SingleProvider16 chequeInquiryProvider = SingleProvider16.INSTANCE;
    w56 chequeInquiryQualifier = companion.a();
    List chequeInquiryTypes = ol0.k();
    sw chequeInquiryDefinition = new sw(chequeInquiryQualifier, u65.b(ChequeInquiry.class), null, chequeInquiryProvider, kind, chequeInquiryTypes);
    yw5 chequeInquiryFactory = new yw5(chequeInquiryDefinition);
    $this$module.f(chequeInquiryFactory);
    if ($this$module.e()) {
      $this$module.g(chequeInquiryFactory);
    }
    new l73($this$module, chequeInquiryFactory);
    SingleProvider18 paymentRequestUseCaseProvider = SingleProvider18.INSTANCE;
    w56 paymentRequestUseCaseQualifier = companion.a();
    List paymentRequestUseCaseTypes = ol0.k();
    sw paymentRequestUseCaseDefinition = new sw(paymentRequestUseCaseQualifier, u65.b(PaymentRequestUseCase.class), null, paymentRequestUseCaseProvider, kind, paymentRequestUseCaseTypes);
    yw5 paymentRequestUseCaseFactory = new yw5(paymentRequestUseCaseDefinition);
    $this$module.f(paymentRequestUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(paymentRequestUseCaseFactory);
    }
    new l73($this$module, paymentRequestUseCaseFactory);
    SingleProvider20 cardUseCaseProvider = SingleProvider20.INSTANCE;
    w56 cardUseCaseQualifier = companion.a();
    List cardUseCaseTypes = ol0.k();
    sw cardUseCaseDefinition = new sw(cardUseCaseQualifier, u65.b(CardUseCase.class), null, cardUseCaseProvider, kind, cardUseCaseTypes);
    yw5 cardUseCaseFactory = new yw5(cardUseCaseDefinition);
    $this$module.f(cardUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(cardUseCaseFactory);
    }
    new l73($this$module, cardUseCaseFactory);
    // GetAccountsUseCase and AccountsUseCase both wrap AccountRepository but are separate
    // singletons.
    SingleProvider01 getAccountsUseCaseProvider = SingleProvider01.INSTANCE;
    w56 getAccountsUseCaseQualifier = companion.a();
    List getAccountsUseCaseTypes = ol0.k();
    sw getAccountsUseCaseDefinition = new sw(getAccountsUseCaseQualifier, u65.b(GetAccountsUseCase.class), null, getAccountsUseCaseProvider, kind, getAccountsUseCaseTypes);
    yw5 getAccountsUseCaseFactory = new yw5(getAccountsUseCaseDefinition);
    $this$module.f(getAccountsUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(getAccountsUseCaseFactory);
    }
    new l73($this$module, getAccountsUseCaseFactory);
    SingleProvider03 accountsUseCaseProvider = SingleProvider03.INSTANCE;
    w56 accountsUseCaseQualifier = companion.a();
    List accountsUseCaseTypes = ol0.k();
    sw accountsUseCaseDefinition = new sw(accountsUseCaseQualifier, u65.b(AccountsUseCase.class), null, accountsUseCaseProvider, kind, accountsUseCaseTypes);
    yw5 accountsUseCaseFactory = new yw5(accountsUseCaseDefinition);
    $this$module.f(accountsUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(accountsUseCaseFactory);
    }
    new l73($this$module, accountsUseCaseFactory);
    // The four favorite-deposit use cases and InquireDepositUseCase all request DepositRepository.
    SingleProvider05 getFavoriteDepositUseCaseProvider = SingleProvider05.INSTANCE;
    w56 getFavoriteDepositUseCaseQualifier = companion.a();
    List getFavoriteDepositUseCaseTypes = ol0.k();
    sw getFavoriteDepositUseCaseDefinition = new sw(getFavoriteDepositUseCaseQualifier, u65.b(GetFavoriteDepositUseCase.class), null, getFavoriteDepositUseCaseProvider, kind, getFavoriteDepositUseCaseTypes);
    yw5 getFavoriteDepositUseCaseFactory = new yw5(getFavoriteDepositUseCaseDefinition);
    $this$module.f(getFavoriteDepositUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(getFavoriteDepositUseCaseFactory);
    }
    new l73($this$module, getFavoriteDepositUseCaseFactory);
    SingleProvider07 deleteFavoriteDepositUseCaseProvider = SingleProvider07.INSTANCE;
    w56 deleteFavoriteDepositUseCaseQualifier = companion.a();
    List deleteFavoriteDepositUseCaseTypes = ol0.k();
    sw deleteFavoriteDepositUseCaseDefinition = new sw(deleteFavoriteDepositUseCaseQualifier, u65.b(DeleteFavoriteDepositUseCase.class), null, deleteFavoriteDepositUseCaseProvider, kind, deleteFavoriteDepositUseCaseTypes);
    yw5 deleteFavoriteDepositUseCaseFactory = new yw5(deleteFavoriteDepositUseCaseDefinition);
    $this$module.f(deleteFavoriteDepositUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(deleteFavoriteDepositUseCaseFactory);
    }
    new l73($this$module, deleteFavoriteDepositUseCaseFactory);
    SingleProvider09 editFavoriteDepositUseCaseProvider = SingleProvider09.INSTANCE;
    w56 editFavoriteDepositUseCaseQualifier = companion.a();
    List editFavoriteDepositUseCaseTypes = ol0.k();
    sw editFavoriteDepositUseCaseDefinition = new sw(editFavoriteDepositUseCaseQualifier, u65.b(EditFavoriteDepositUseCase.class), null, editFavoriteDepositUseCaseProvider, kind, editFavoriteDepositUseCaseTypes);
    yw5 editFavoriteDepositUseCaseFactory = new yw5(editFavoriteDepositUseCaseDefinition);
    $this$module.f(editFavoriteDepositUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(editFavoriteDepositUseCaseFactory);
    }
    new l73($this$module, editFavoriteDepositUseCaseFactory);
    SingleProvider11 addFavoriteDepositUseCaseProvider = SingleProvider11.INSTANCE;
    w56 addFavoriteDepositUseCaseQualifier = companion.a();
    List addFavoriteDepositUseCaseTypes = ol0.k();
    sw addFavoriteDepositUseCaseDefinition = new sw(addFavoriteDepositUseCaseQualifier, u65.b(AddFavoriteDepositUseCase.class), null, addFavoriteDepositUseCaseProvider, kind, addFavoriteDepositUseCaseTypes);
    yw5 addFavoriteDepositUseCaseFactory = new yw5(addFavoriteDepositUseCaseDefinition);
    $this$module.f(addFavoriteDepositUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(addFavoriteDepositUseCaseFactory);
    }
    new l73($this$module, addFavoriteDepositUseCaseFactory);
    SingleProvider13 inquireDepositUseCaseProvider = SingleProvider13.INSTANCE;
    w56 inquireDepositUseCaseQualifier = companion.a();
    List inquireDepositUseCaseTypes = ol0.k();
    sw inquireDepositUseCaseDefinition = new sw(inquireDepositUseCaseQualifier, u65.b(InquireDepositUseCase.class), null, inquireDepositUseCaseProvider, kind, inquireDepositUseCaseTypes);
    yw5 inquireDepositUseCaseFactory = new yw5(inquireDepositUseCaseDefinition);
    $this$module.f(inquireDepositUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(inquireDepositUseCaseFactory);
    }
    new l73($this$module, inquireDepositUseCaseFactory);
    SingleProvider15 accountLinkUseCaseProvider = SingleProvider15.INSTANCE;
    w56 accountLinkUseCaseQualifier = companion.a();
    List accountLinkUseCaseTypes = ol0.k();
    sw accountLinkUseCaseDefinition = new sw(accountLinkUseCaseQualifier, u65.b(AccountLinkUseCase.class), null, accountLinkUseCaseProvider, kind, accountLinkUseCaseTypes);
    yw5 accountLinkUseCaseFactory = new yw5(accountLinkUseCaseDefinition);
    $this$module.f(accountLinkUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(accountLinkUseCaseFactory);
    }
    new l73($this$module, accountLinkUseCaseFactory);
    SingleProvider17 profileUseCaseProvider = SingleProvider17.INSTANCE;
    w56 profileUseCaseQualifier = companion.a();
    List profileUseCaseTypes = ol0.k();
    sw profileUseCaseDefinition = new sw(profileUseCaseQualifier, u65.b(ProfileUseCase.class), null, profileUseCaseProvider, kind, profileUseCaseTypes);
    yw5 profileUseCaseFactory = new yw5(profileUseCaseDefinition);
    $this$module.f(profileUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(profileUseCaseFactory);
    }
    new l73($this$module, profileUseCaseFactory);
    SingleProvider19 contactUseCaseProvider = SingleProvider19.INSTANCE;
    w56 contactUseCaseQualifier = companion.a();
    List contactUseCaseTypes = ol0.k();
    sw contactUseCaseDefinition = new sw(contactUseCaseQualifier, u65.b(ContactUseCase.class), null, contactUseCaseProvider, kind, contactUseCaseTypes);
    yw5 contactUseCaseFactory = new yw5(contactUseCaseDefinition);
    $this$module.f(contactUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(contactUseCaseFactory);
    }
    new l73($this$module, contactUseCaseFactory);
    // BalanceUseCase is a separate singleton from AccountBalanceUseCase, although both take
    // AccountRepository.
    SingleProvider22 balanceUseCaseProvider = SingleProvider22.INSTANCE;
    w56 balanceUseCaseQualifier = companion.a();
    List balanceUseCaseTypes = ol0.k();
    sw balanceUseCaseDefinition = new sw(balanceUseCaseQualifier, u65.b(BalanceUseCase.class), null, balanceUseCaseProvider, kind, balanceUseCaseTypes);
    yw5 balanceUseCaseFactory = new yw5(balanceUseCaseDefinition);
    $this$module.f(balanceUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(balanceUseCaseFactory);
    }
    new l73($this$module, balanceUseCaseFactory);
    // Each cheque use case from here on requests ChequeService.
    SingleProvider23 chequeHistoryUseCaseProvider = SingleProvider23.INSTANCE;
    w56 chequeHistoryUseCaseQualifier = companion.a();
    List chequeHistoryUseCaseTypes = ol0.k();
    sw chequeHistoryUseCaseDefinition = new sw(chequeHistoryUseCaseQualifier, u65.b(ChequeHistoryUseCase.class), null, chequeHistoryUseCaseProvider, kind, chequeHistoryUseCaseTypes);
    yw5 chequeHistoryUseCaseFactory = new yw5(chequeHistoryUseCaseDefinition);
    $this$module.f(chequeHistoryUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(chequeHistoryUseCaseFactory);
    }
    new l73($this$module, chequeHistoryUseCaseFactory);
    SingleProvider24 chequeRegisterUseCaseProvider = SingleProvider24.INSTANCE;
    w56 chequeRegisterUseCaseQualifier = companion.a();
    List chequeRegisterUseCaseTypes = ol0.k();
    sw chequeRegisterUseCaseDefinition = new sw(chequeRegisterUseCaseQualifier, u65.b(ChequeRegisterUseCase.class), null, chequeRegisterUseCaseProvider, kind, chequeRegisterUseCaseTypes);
    yw5 chequeRegisterUseCaseFactory = new yw5(chequeRegisterUseCaseDefinition);
    $this$module.f(chequeRegisterUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(chequeRegisterUseCaseFactory);
    }
    new l73($this$module, chequeRegisterUseCaseFactory);
    SingleProvider25 chequeStatusUseCaseProvider = SingleProvider25.INSTANCE;
    w56 chequeStatusUseCaseQualifier = companion.a();
    List chequeStatusUseCaseTypes = ol0.k();
    sw chequeStatusUseCaseDefinition = new sw(chequeStatusUseCaseQualifier, u65.b(ChequeStatusUseCase.class), null, chequeStatusUseCaseProvider, kind, chequeStatusUseCaseTypes);
    yw5 chequeStatusUseCaseFactory = new yw5(chequeStatusUseCaseDefinition);
    $this$module.f(chequeStatusUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(chequeStatusUseCaseFactory);
    }
    new l73($this$module, chequeStatusUseCaseFactory);
    SingleProvider26 chequeCancelUseCaseProvider = SingleProvider26.INSTANCE;
    w56 chequeCancelUseCaseQualifier = companion.a();
    List chequeCancelUseCaseTypes = ol0.k();
    sw chequeCancelUseCaseDefinition = new sw(chequeCancelUseCaseQualifier, u65.b(ChequeCancelUseCase.class), null, chequeCancelUseCaseProvider, kind, chequeCancelUseCaseTypes);
    yw5 chequeCancelUseCaseFactory = new yw5(chequeCancelUseCaseDefinition);
    $this$module.f(chequeCancelUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(chequeCancelUseCaseFactory);
    }
    new l73($this$module, chequeCancelUseCaseFactory);
    SingleProvider27 chakadUseCaseProvider = SingleProvider27.INSTANCE;
    w56 chakadUseCaseQualifier = companion.a();
    List chakadUseCaseTypes = ol0.k();
    sw chakadUseCaseDefinition = new sw(chakadUseCaseQualifier, u65.b(ChakadUseCase.class), null, chakadUseCaseProvider, kind, chakadUseCaseTypes);
    yw5 chakadUseCaseFactory = new yw5(chakadUseCaseDefinition);
    $this$module.f(chakadUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(chakadUseCaseFactory);
    }
    new l73($this$module, chakadUseCaseFactory);
    SingleProvider28 chequeBookUseCaseProvider = SingleProvider28.INSTANCE;
    w56 chequeBookUseCaseQualifier = companion.a();
    List chequeBookUseCaseTypes = ol0.k();
    sw chequeBookUseCaseDefinition = new sw(chequeBookUseCaseQualifier, u65.b(ChequeBookUseCase.class), null, chequeBookUseCaseProvider, kind, chequeBookUseCaseTypes);
    yw5 chequeBookUseCaseFactory = new yw5(chequeBookUseCaseDefinition);
    $this$module.f(chequeBookUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(chequeBookUseCaseFactory);
    }
    new l73($this$module, chequeBookUseCaseFactory);
    // UserInfo must remain registered because PaymentRequestInteractor and DepositSettingsUseCase
    // request it.
    UserInfoProvider userInfoProvider = UserInfoProvider.INSTANCE;
    w56 userInfoQualifier = companion.a();
    List userInfoTypes = ol0.k();
    sw userInfoDefinition = new sw(userInfoQualifier, u65.b(UserInfo.class), null, userInfoProvider, kind, userInfoTypes);
    yw5 userInfoFactory = new yw5(userInfoDefinition);
    $this$module.f(userInfoFactory);
    if ($this$module.e()) {
      $this$module.g(userInfoFactory);
    }
    new l73($this$module, userInfoFactory);
    // The first of two definitions that need UserInfo. It also needs PaymentRequestRepository.
    SingleProvider29 paymentRequestInteractorProvider = SingleProvider29.INSTANCE;
    w56 paymentRequestInteractorQualifier = companion.a();
    List paymentRequestInteractorTypes = ol0.k();
    sw paymentRequestInteractorDefinition = new sw(paymentRequestInteractorQualifier, u65.b(PaymentRequestInteractor.class), null, paymentRequestInteractorProvider, kind, paymentRequestInteractorTypes);
    yw5 paymentRequestInteractorFactory = new yw5(paymentRequestInteractorDefinition);
    $this$module.f(paymentRequestInteractorFactory);
    if ($this$module.e()) {
      $this$module.g(paymentRequestInteractorFactory);
    }
    new l73($this$module, paymentRequestInteractorFactory);
    // Needs both DepositRepository and UserInfo.
    SingleProvider30 depositSettingsUseCaseProvider = SingleProvider30.INSTANCE;
    w56 depositSettingsUseCaseQualifier = companion.a();
    List depositSettingsUseCaseTypes = ol0.k();
    sw depositSettingsUseCaseDefinition = new sw(depositSettingsUseCaseQualifier, u65.b(DepositSettingsUseCase.class), null, depositSettingsUseCaseProvider, kind, depositSettingsUseCaseTypes);
    yw5 depositSettingsUseCaseFactory = new yw5(depositSettingsUseCaseDefinition);
    $this$module.f(depositSettingsUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(depositSettingsUseCaseFactory);
    }
    new l73($this$module, depositSettingsUseCaseFactory);
    // Takes AccountRemoteContract directly instead of going through AccountRepository.
    SingleProvider32 accountSettingsUseCaseProvider = SingleProvider32.INSTANCE;
    w56 accountSettingsUseCaseQualifier = companion.a();
    List accountSettingsUseCaseTypes = ol0.k();
    sw accountSettingsUseCaseDefinition = new sw(accountSettingsUseCaseQualifier, u65.b(AccountSettingsUseCase.class), null, accountSettingsUseCaseProvider, kind, accountSettingsUseCaseTypes);
    yw5 accountSettingsUseCaseFactory = new yw5(accountSettingsUseCaseDefinition);
    $this$module.f(accountSettingsUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(accountSettingsUseCaseFactory);
    }
    new l73($this$module, accountSettingsUseCaseFactory);
    SingleProvider33 chequeDetailUseCaseProvider = SingleProvider33.INSTANCE;
    w56 chequeDetailUseCaseQualifier = companion.a();
    List chequeDetailUseCaseTypes = ol0.k();
    sw chequeDetailUseCaseDefinition = new sw(chequeDetailUseCaseQualifier, u65.b(ChequeDetailUseCase.class), null, chequeDetailUseCaseProvider, kind, chequeDetailUseCaseTypes);
    yw5 chequeDetailUseCaseFactory = new yw5(chequeDetailUseCaseDefinition);
    $this$module.f(chequeDetailUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(chequeDetailUseCaseFactory);
    }
    new l73($this$module, chequeDetailUseCaseFactory);
    SingleProvider34 chequeSignUseCaseProvider = SingleProvider34.INSTANCE;
    w56 chequeSignUseCaseQualifier = companion.a();
    List chequeSignUseCaseTypes = ol0.k();
    sw chequeSignUseCaseDefinition = new sw(chequeSignUseCaseQualifier, u65.b(ChequeSignUseCase.class), null, chequeSignUseCaseProvider, kind, chequeSignUseCaseTypes);
    yw5 chequeSignUseCaseFactory = new yw5(chequeSignUseCaseDefinition);
    $this$module.f(chequeSignUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(chequeSignUseCaseFactory);
    }
    new l73($this$module, chequeSignUseCaseFactory);
    SingleProvider35 chequeReturnUseCaseProvider = SingleProvider35.INSTANCE;
    w56 chequeReturnUseCaseQualifier = companion.a();
    List chequeReturnUseCaseTypes = ol0.k();
    sw chequeReturnUseCaseDefinition = new sw(chequeReturnUseCaseQualifier, u65.b(ChequeReturnUseCase.class), null, chequeReturnUseCaseProvider, kind, chequeReturnUseCaseTypes);
    yw5 chequeReturnUseCaseFactory = new yw5(chequeReturnUseCaseDefinition);
    $this$module.f(chequeReturnUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(chequeReturnUseCaseFactory);
    }
    new l73($this$module, chequeReturnUseCaseFactory);
    // TransferChequeUseCase, ChequeUseCase and ChequeListUseCase also request ChequeService.
    SingleProvider02 transferChequeUseCaseProvider = SingleProvider02.INSTANCE;
    w56 transferChequeUseCaseQualifier = companion.a();
    List transferChequeUseCaseTypes = ol0.k();
    sw transferChequeUseCaseDefinition = new sw(transferChequeUseCaseQualifier, u65.b(TransferChequeUseCase.class), null, transferChequeUseCaseProvider, kind, transferChequeUseCaseTypes);
    yw5 transferChequeUseCaseFactory = new yw5(transferChequeUseCaseDefinition);
    $this$module.f(transferChequeUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(transferChequeUseCaseFactory);
    }
    new l73($this$module, transferChequeUseCaseFactory);
    SingleProvider04 chequeUseCaseProvider = SingleProvider04.INSTANCE;
    w56 chequeUseCaseQualifier = companion.a();
    List chequeUseCaseTypes = ol0.k();
    sw chequeUseCaseDefinition = new sw(chequeUseCaseQualifier, u65.b(ChequeUseCase.class), null, chequeUseCaseProvider, kind, chequeUseCaseTypes);
    yw5 chequeUseCaseFactory = new yw5(chequeUseCaseDefinition);
    $this$module.f(chequeUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(chequeUseCaseFactory);
    }
    new l73($this$module, chequeUseCaseFactory);
    SingleProvider06 chequeListUseCaseProvider = SingleProvider06.INSTANCE;
    w56 chequeListUseCaseQualifier = companion.a();
    List chequeListUseCaseTypes = ol0.k();
    sw chequeListUseCaseDefinition = new sw(chequeListUseCaseQualifier, u65.b(ChequeListUseCase.class), null, chequeListUseCaseProvider, kind, chequeListUseCaseTypes);
    yw5 chequeListUseCaseFactory = new yw5(chequeListUseCaseDefinition);
    $this$module.f(chequeListUseCaseFactory);
    if ($this$module.e()) {
      $this$module.g(chequeListUseCaseFactory);
    }
    new l73($this$module, chequeListUseCaseFactory);
  }
}
