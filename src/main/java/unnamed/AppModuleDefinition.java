package unnamed;

import ir.dradevo.kilid.presentation.ui.fragment.AccountSelectionViewModel;
import ir.dradevo.kilid.presentation.ui.fragment.closingaccount.CloseAccountViewModel;
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry.SayyadInquiryViewModel;

/**
 * Registers every binding of the app module; each definition class below supplies the constructor
 * lambda for one type.
 */
public final class AppModuleDefinition extends c93 implements i92 {
   public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

   public AppModuleDefinition() {
      super(1);
   }

   /**
    * Three singletons come first, then per-request factories; the order matters only in that a
    * type registered twice here would go through f twice with the same key.
    */
   public final void define(jt3 $this$module) {
      lt2.f($this$module, "$this$module");
      CartableRepositoryImplDefinition cartableRepositoryImplDefinition = CartableRepositoryImplDefinition.INSTANCE;
      x63 kind = x63.Singleton;
      // A Singleton bean for CartableRepositoryImpl with no qualifier and no secondary types, so
      // it resolves only by its exact class.
      sw cartableRepositoryImplBean = new sw(vl5.e.a(), u65.b(CartableRepositoryImpl.class), null, cartableRepositoryImplDefinition, kind, ol0.k());
      yw5 cartableRepositoryImplFactory = new yw5(cartableRepositoryImplBean);
      // Adds the singleton factory to the module; without this the type cannot be resolved at all.
      $this$module.f(cartableRepositoryImplFactory);
      // Only when the module's e() flag is set is the singleton also passed to g, the step that
      // builds it eagerly rather than on first use.
      if ($this$module.e()) {
         $this$module.g(cartableRepositoryImplFactory);
      }

      // The l73 result is discarded; it exists only so further options could be chained onto this
      // definition.
      new l73($this$module, cartableRepositoryImplFactory);
      GetTokenUseCaseDefinition getTokenUseCaseDefinition = GetTokenUseCaseDefinition.INSTANCE;
      kind = x63.Singleton;
      // GetTokenUseCase is a singleton, so every consumer, TokenRefreshViewModel included, shares
      // one instance.
      sw getTokenUseCaseBean = new sw(vl5.e.a(), u65.b(GetTokenUseCase.class), null, getTokenUseCaseDefinition, kind, ol0.k());
      yw5 getTokenUseCaseFactory = new yw5(getTokenUseCaseBean);
      $this$module.f(getTokenUseCaseFactory);
      if ($this$module.e()) {
         $this$module.g(getTokenUseCaseFactory);
      }

      new l73($this$module, getTokenUseCaseFactory);
      AccountDataSourceDefinition accountDataSourceDefinition = AccountDataSourceDefinition.INSTANCE;
      kind = x63.Singleton;
      // AccountDataSource is a singleton shared by the selection, loader and close-account view
      // models.
      sw accountDataSourceBean = new sw(vl5.e.a(), u65.b(AccountDataSource.class), null, accountDataSourceDefinition, kind, ol0.k());
      yw5 accountDataSourceFactory = new yw5(accountDataSourceBean);
      $this$module.f(accountDataSourceFactory);
      if ($this$module.e()) {
         $this$module.g(accountDataSourceFactory);
      }

      new l73($this$module, accountDataSourceFactory);
      // From here on every binding is a Factory: a new instance per request, never eagerly
      // created, so no g call follows.
      kind = x63.Factory;
      AccountSelectionDefinition accountSelectionDefinition = AccountSelectionDefinition.INSTANCE;
      sw bean = new sw(vl5.e.a(), u65.b(AccountSelectionViewModel.class), null, accountSelectionDefinition, kind, ol0.k());
      // Factory beans use tt1 instead of yw5, which is what gives them no cached instance.
      tt1 accountSelectionFactory = new tt1(bean);
      $this$module.f(accountSelectionFactory);
      new l73($this$module, accountSelectionFactory);
      AccountSearchDefinition accountSearchDefinition = AccountSearchDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(AccountSearchViewModel.class), null, accountSearchDefinition, kind, ol0.k());
      tt1 accountSearchFactory = new tt1(bean);
      $this$module.f(accountSearchFactory);
      new l73($this$module, accountSearchFactory);
      RequestSummaryDefinition requestSummaryDefinition = RequestSummaryDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(RequestSummaryViewModel.class), null, requestSummaryDefinition, kind, ol0.k());
      tt1 requestSummaryFactory = new tt1(bean);
      $this$module.f(requestSummaryFactory);
      new l73($this$module, requestSummaryFactory);
      StringIdDefinition stringIdDefinition = StringIdDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(StringIdMapper.class), null, stringIdDefinition, kind, ol0.k());
      tt1 stringIdFactory = new tt1(bean);
      $this$module.f(stringIdFactory);
      new l73($this$module, stringIdFactory);
      StringArgDefinition stringArgDefinition = StringArgDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(StringArgMapper.class), null, stringArgDefinition, kind, ol0.k());
      tt1 stringArgFactory = new tt1(bean);
      $this$module.f(stringArgFactory);
      new l73($this$module, stringArgFactory);
      FavoriteDepositListDefinition favoriteDepositListDefinition = FavoriteDepositListDefinition.INSTANCE;
      kind = x63.Factory;
      // FavoriteDepositViewModel2 and FavoriteDepositViewModel are distinct keys; the definition
      // class names do not match the types they build.
      bean = new sw(vl5.e.a(), u65.b(FavoriteDepositViewModel2.class), null, favoriteDepositListDefinition, kind, ol0.k());
      tt1 favoriteDepositListFactory = new tt1(bean);
      $this$module.f(favoriteDepositListFactory);
      new l73($this$module, favoriteDepositListFactory);
      CoreStateDefinition coreStateDefinition = CoreStateDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(FavoriteDepositViewModel.class), null, coreStateDefinition, kind, ol0.k());
      tt1 coreStateFactory = new tt1(bean);
      $this$module.f(coreStateFactory);
      new l73($this$module, coreStateFactory);
      LifecycleBoundDefinition lifecycleBoundDefinition = LifecycleBoundDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(LifecycleBoundViewModel.class), null, lifecycleBoundDefinition, kind, ol0.k());
      tt1 lifecycleBoundFactory = new tt1(bean);
      $this$module.f(lifecycleBoundFactory);
      new l73($this$module, lifecycleBoundFactory);
      AccountParamsDefinition accountParamsDefinition = AccountParamsDefinition.INSTANCE;
      kind = x63.Factory;
      // CartableViewModel needs an Account and a PageType passed as parameters at resolve time;
      // resolving it without them throws.
      bean = new sw(vl5.e.a(), u65.b(CartableViewModel.class), null, accountParamsDefinition, kind, ol0.k());
      tt1 accountParamsFactory = new tt1(bean);
      $this$module.f(accountParamsFactory);
      new l73($this$module, accountParamsFactory);
      DefaultDefinition defaultDefinition = DefaultDefinition.INSTANCE;
      kind = x63.Factory;
      // DefaultStore takes no dependencies, but a factory still yields a fresh one per request.
      bean = new sw(vl5.e.a(), u65.b(DefaultStore.class), null, defaultDefinition, kind, ol0.k());
      tt1 defaultFactory = new tt1(bean);
      $this$module.f(defaultFactory);
      new l73($this$module, defaultFactory);
      CartableDetailDefinition cartableDetailDefinition = CartableDetailDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(CartableDetailRepository.class), null, cartableDetailDefinition, kind, ol0.k());
      tt1 cartableDetailFactory = new tt1(bean);
      $this$module.f(cartableDetailFactory);
      new l73($this$module, cartableDetailFactory);
      ChequeListDefinition chequeListDefinition = ChequeListDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(ChequeListRepository.class), null, chequeListDefinition, kind, ol0.k());
      tt1 chequeListFactory = new tt1(bean);
      $this$module.f(chequeListFactory);
      new l73($this$module, chequeListFactory);
      PichakInquiryDefinition pichakInquiryDefinition = PichakInquiryDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(SayyadInquiryViewModel.class), null, pichakInquiryDefinition, kind, ol0.k());
      tt1 pichakInquiryFactory = new tt1(bean);
      $this$module.f(pichakInquiryFactory);
      new l73($this$module, pichakInquiryFactory);
      AccountListLoaderDefinition accountListLoaderDefinition = AccountListLoaderDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(AccountListLoader.class), null, accountListLoaderDefinition, kind, ol0.k());
      tt1 accountListLoaderFactory = new tt1(bean);
      $this$module.f(accountListLoaderFactory);
      new l73($this$module, accountListLoaderFactory);
      ClosingAccountDefinition closingAccountDefinition = ClosingAccountDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(CloseAccountViewModel.class), null, closingAccountDefinition, kind, ol0.k());
      tt1 closingAccountFactory = new tt1(bean);
      $this$module.f(closingAccountFactory);
      new l73($this$module, closingAccountFactory);
      ChequeStatusDefinition chequeStatusDefinition = ChequeStatusDefinition.INSTANCE;
      // Registered as a Factory, so each ChequeStatusRepository is a separate instance even though
      // the name suggests shared state.
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(ChequeStatusRepository.class), null, chequeStatusDefinition, kind, ol0.k());
      tt1 chequeStatusFactory = new tt1(bean);
      $this$module.f(chequeStatusFactory);
      new l73($this$module, chequeStatusFactory);
      TokenRefreshDefinition tokenRefreshDefinition = TokenRefreshDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(TokenRefreshViewModel.class), null, tokenRefreshDefinition, kind, ol0.k());
      tt1 tokenRefreshFactory = new tt1(bean);
      $this$module.f(tokenRefreshFactory);
      new l73($this$module, tokenRefreshFactory);
      ChequeStateStoreDefinition chequeStateStoreDefinition = ChequeStateStoreDefinition.INSTANCE;
      kind = x63.Factory;
      // ChequeStateStore is a factory, so state held in one instance is not seen by another
      // requester.
      bean = new sw(vl5.e.a(), u65.b(ChequeStateStore.class), null, chequeStateStoreDefinition, kind, ol0.k());
      tt1 chequeStateStoreFactory = new tt1(bean);
      $this$module.f(chequeStateStoreFactory);
      new l73($this$module, chequeStateStoreFactory);
      ResultMapperDefinition resultMapperDefinition = ResultMapperDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(ResultMapper.class), null, resultMapperDefinition, kind, ol0.k());
      tt1 resultMapperFactory = new tt1(bean);
      $this$module.f(resultMapperFactory);
      new l73($this$module, resultMapperFactory);
      DialogCoordinatorDefinition dialogCoordinatorDefinition = DialogCoordinatorDefinition.INSTANCE;
      kind = x63.Factory;
      bean = new sw(vl5.e.a(), u65.b(DialogCoordinator.class), null, dialogCoordinatorDefinition, kind, ol0.k());
      tt1 dialogCoordinatorFactory = new tt1(bean);
      $this$module.f(dialogCoordinatorFactory);
      new l73($this$module, dialogCoordinatorFactory);
      CartableUseCaseDefinition cartableUseCaseDefinition = CartableUseCaseDefinition.INSTANCE;
      kind = x63.Factory;
      // CartableUseCase depends on the singleton CartableRepositoryImpl, so all its instances
      // share one repository.
      bean = new sw(vl5.e.a(), u65.b(CartableUseCase.class), null, cartableUseCaseDefinition, kind, ol0.k());
      tt1 cartableUseCaseFactory = new tt1(bean);
      $this$module.f(cartableUseCaseFactory);
      new l73($this$module, cartableUseCaseFactory);
   }

   @Override
   public Object invoke(Object module) {
      // Called by the module builder with the module under construction; the Unit result is
      // ignored.
      this.define((jt3)module);
      return dq6.a;
   }
}
