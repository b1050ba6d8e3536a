/*
 * Turns a fixed integer id into one fully wired screen view model, acting as the Dagger Provider
 * for that id. get() splits ids by hundreds. Ids 0 to 99 go to createFirstHundredViewModels(), ids
 * 100 to 162 are built in get()'s own switch, and every other id ends in an AssertionError. Each
 * case gathers dependencies from four places: AppComponent provider fields and static helpers,
 * ViewModelComponentImpl static helpers, static MemberListViewModelProviders methods, and use
 * cases constructed on the spot. It hands them to a factory method or constructor, then finishes
 * the object with an inject call or, for ids 149 to 162, a networkMonitor assignment. No state
 * survives between calls beyond the three final fields, so repeated get() calls on one instance
 * repeat the whole build.
 */
package com.solsavan.lopaymerchant.presentation.base;

import app.viewmodel.factory.ViewModelFactories;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel.AccountSetupViewModel;
import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.viewModel.AddressScreenViewModel;
import com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel.AllActivityViewModel;
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.LoginViewModel;
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel.MagicLinkViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel.AddAccountViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.AccountsListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel.OpenBankingViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.viewModel.BankVerificationViewModel;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.viewModel.BlockScreenViewModel;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.viewModel.LockScreenViewModel;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.viewModel.PasscodeEntryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.viewModel.BusinessCategoryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel.BusinessInfoViewModel;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.viewModel.BusinessSubCategoryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.viewModel.BusinessTypeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.viewModel.ActivateCardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.AuthorizationDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel.AuthorizationReceiptViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel.CardOptionsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.categories.viewModel.CardCategoriesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.changePin.viewModel.ChangePinViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel.ExpenseCardSettingsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.viewModel.ExpenseReportingViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.pin.viewModel.CardPinViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel.CardTransactionsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.viewModel.CardVerificationViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel.CartViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cart.description.viewModel.CartDescViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel.EditCartViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel.DetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.viewModel.AdvanceListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.viewModel.AdvanceOfferViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.viewModel.AdvanceAgreementViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel.CashApplicationViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.viewModel.ApplicationProgressViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.viewModel.BorrowMoreViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.viewModel.PayExtraAdvanceViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.viewModel.CashPaymentViewModel;
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel.ChargeOptionsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.viewModel.AddProductToGridViewModel;
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionNameViewModel;
import com.solsavan.lopaymerchant.presentation.ui.config.branding.viewModel.BrandingViewModel;
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel.MerchantListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.viewModel.PaymentSetupViewModel;
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.viewModel.CountrySelectionViewModel;
import com.solsavan.lopaymerchant.presentation.ui.customerData.viewModel.CustomerDataViewModel;
import com.solsavan.lopaymerchant.presentation.ui.dataCollection.viewModel.DataCollectionViewModel;
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel.DeliveryPaymentViewModel;
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.viewModel.BusinessTerminalViewModel;
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModel;
import com.solsavan.lopaymerchant.presentation.ui.featureIntro.viewModel.FeatureIntroViewModel;
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.FeesBreakdownViewModel;
import com.solsavan.lopaymerchant.presentation.ui.fees.summary.viewModel.FeeSummaryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.filter.viewModel.DateFilterViewModel;
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.viewModel.IncomeRangeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.history.viewModel.HistoryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel;
import com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel.HomeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.intro.viewModel.IntroScreenViewModel;
import com.solsavan.lopaymerchant.presentation.ui.links.create.viewModel.CreateLinkViewModel;
import com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel.LinkDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel.LinksListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel.MyAccountViewModel;
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.viewModel.OfferDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.offers.viewModel.OffersViewModel;
import com.solsavan.lopaymerchant.presentation.ui.onboarding.viewModel.OnboardingActivityViewModel;
import com.solsavan.lopaymerchant.presentation.ui.orderS700.viewModel.OrderS700ViewModel;
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel.SelnoDexViewModel;
import com.solsavan.lopaymerchant.presentation.ui.payment.viewModel.PaymentScreenViewModel;
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.viewModel.PaymentTermsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.viewModel.PayoutThresholdViewModel;
import com.solsavan.lopaymerchant.presentation.ui.payouts.detail.viewModel.PayoutDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel.CategoriesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.colour.viewModel.ColourSelectionViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel.CreateProductViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.CreateTagViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel.FeeReportViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.viewModel.ClaimRewardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.viewModel.AppSecurityViewModel;
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.viewModel.EnterTwoFAViewModel;
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel.FolderItemsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel.CreateSubViewModel;
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel.AddTaxViewModel;
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.viewModel.AcceptInviteViewModel;
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel.InviteMemberViewModel;
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel.ManageMemberViewModel;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.viewModel.DiscountSummaryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.viewModel.MissedTransactionsViewModel;
import com.domain.di.ApiModule_ProvideOffersApiFactory;
import com.domain.di.ApiModule_ProvideRequestsApiFactory;
import com.domain.di.ApiModule_ProvideTransactionsApiFactory;
import com.domain.domain.useCase.AcceptLinksTnCUseCase;
import com.domain.domain.useCase.DismissPopupUseCase;
import com.domain.domain.useCase.GetBusinessInformationUseCase;
import com.domain.domain.useCase.GetFeesBreakdownUseCase;
import com.domain.domain.useCase.GetPaymentJourneysUseCase;
import com.domain.domain.useCase.GetPaymentMethodsUseCase;
import com.domain.domain.useCase.OpenBankingProvidersUseCase;
import com.domain.domain.useCase.ReplaceCardUseCase;
import com.domain.domain.useCase.SetPaymentJourneyUseCase;
import com.domain.domain.useCase.TriggerVerificationCodeUseCase;
import com.domain.utils.CountryUtils;

import dagger.internal.Provider;


import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel.RegistrationViewModel;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.viewModel.UnavailableViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.viewModel.ReplaceCardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cart.variant.viewModel.VariantSelectionViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.viewModel.SolvoTroViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.viewModel.UploadStatementViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.viewModel.ViewCashAdvanceViewModel;
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.ReorderCollectionsBottomSheetViewModel;
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.config.statement.viewModel.StatementDescViewModel;
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.viewModel.TapToPayTermsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel.TippingSetupViewModel;
import com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.viewModel.ReaderGuideViewModel;
import com.solsavan.lopaymerchant.presentation.ui.devices.terminals.viewModel.TerminalsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.viewModel.PreviousProviderViewModel;
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PurchaseGiftCardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.viewModel.VouchersViewModel;
import com.solsavan.lopaymerchant.presentation.ui.offers.welcome.viewModel.WelcomeToOffersViewModel;
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.viewModel.PriceEntryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel.ProductsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.viewModel.TagsListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel.VariantsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.UpdateProfileViewModel;
import com.solsavan.lopaymerchant.presentation.ui.promotion.viewModel.PromotionViewModel;
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel;
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel.ShareReceiptViewModel;
import com.solsavan.lopaymerchant.presentation.ui.referrals.viewModel.ReferralsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel.ReportInfoViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel.ReportsListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ProductReportViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel.ProductBreakdownViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel.RefundReportViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel.TaxReportViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel.TeamSummaryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.tender.viewModel.TenderReportViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.type.viewModel.ReportTypeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.sales.info.viewModel.SaleInfoViewModel;
import com.solsavan.lopaymerchant.presentation.ui.sales.list.viewModel.SaleListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel.RewardsActivityViewModel;
import com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel.SavingsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel.ScheduledPayoutViewModel;
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.viewModel.RecoveryCodesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.viewModel.ResetTwoFAViewModel;
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel.SetupPasscodeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel.SetupTwoFAViewModel;
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.viewModel.VerifyMobileViewModel;
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.viewModel.SaleConfirmationViewModel;
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel;
import com.solsavan.lopaymerchant.presentation.ui.singleInput.viewModel.SingleInputViewModel;
import com.solsavan.lopaymerchant.presentation.ui.smartSelection.viewModel.SmartSelectionViewModel;
import com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel.StripeVerificationViewModel;
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.viewModel.SubscriptionListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel.PlanDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel.SubDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel.TaxListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.viewModel.ViewPinViewModel;
import com.solsavan.lopaymerchant.presentation.ui.terms.viewModel.TermsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.transactions.detail.viewModel.TransactionDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.transactions.refund.viewModel.RefundViewModel;
import com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel.UpsellViewModel;
import com.solsavan.lopaymerchant.presentation.ui.webView.viewModel.WebViewViewModel;
import com.domain.di.ApiModule_ProvideReferralsApiFactory;
import com.domain.di.ApiModule_ProvideSaleApiFactory;
import com.domain.di.ApiModule_ProvideSubscriptionsApiFactory;
import com.domain.domain.useCase.GetReferralsUseCase;

/**
 * Holds the two components and an id and leaves all work to get(). Nothing is built or checked
 * when an instance is created, so a bad id or a null component only shows up when get() runs.
 */
public final class ViewModelSwitch implements Provider {
  /**
   * Source of app-wide services, repositories and the API client. Some are read through static
   * accessors such as AppComponent.userServiceProvider(singleton), others through plain
   * fields such as bankAccountServiceProvider.
   */
  public final AppComponent singletonImpl;

  /**
   * Second source of dependencies, passed as the first argument to every ViewModelComponentImpl
   * static helper and inject method below. Cases 129 and 158 also call its instance method
   * profileRepository(). Although named like an activity, the code only uses it as this component.
   */
  public final ViewModelComponentImpl activityImpl;

  /**
   * Selects the single view model this instance builds. It is final and is read fresh at the top
   * of both build methods. Values 0 to 162 have cases, and anything else throws AssertionError
   * from whichever switch sees it.
   */
  public final int id;

  /**
   * Stores the arguments without null or range checks. A null component is accepted here, and a
   * case that reads a field through it then fails with NullPointerException inside get().
   */
  public ViewModelSwitch(AppComponent singletonImpl, ViewModelComponentImpl activityImpl, int id) {
    this.singletonImpl = singletonImpl;
    this.activityImpl = activityImpl;
    this.id = id;
  }

  // Builds the view model for ids 0 to 99 and runs its member injection.
  public final BaseViewModel createFirstHundredViewModels() {
    // The fields are final, so these locals always hold the same references as the fields for the
    // whole call; the cases below read only the locals.
    ViewModelComponentImpl activity = activityImpl;
    AppComponent singleton = singletonImpl;
    int id = this.id;
    // Each case is a braced block, so every case can declare its own model1. Each block ends in
    // return, so no case reaches the next one.
    switch (id) {
      // The factory is createAcceptInviteViewModel on the ViewModelFactory class from the
      // products.tags.create package. The user, accept-invite, register-invite and merchant-config
      // use cases come from ViewModelComponentImpl helpers given the component. The rest are
      // AppComponent providers, whose get() calls run left to right in argument order.
      case 0: {
        AcceptInviteViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createAcceptInviteViewModel(singleton.deviceDataStore.get(),
            singleton.teamsService.get(),
            singleton.phoneNumberHelper.get(),
            singleton.intercomSupportService.get(),
            ViewModelComponentImpl.getUserUseCase(activity),
            singleton.sessionService.get(),
            singleton.tapToPayAvailability.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            ViewModelComponentImpl.acceptInviteUseCase(activity),
            ViewModelComponentImpl.registerInviteUseCase(activity),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        // Member injection runs only after the factory has returned. Code inside the view model's
        // constructor therefore cannot see anything this call sets. Every case in this method
        // follows the same build, inject, return order.
        ViewModelComponentImpl.injectAcceptInviteViewModel(activity, model1);
        // Without this return, control would fall through into case 1 and build and return an
        // AccountSetupViewModel instead.
        return model1;
      }
      // getMerchantUseCase and getAccountSetupUseCase are static AppComponent helpers handed the
      // singleton. getUserUseCase and claimRewardUseCase are ViewModelComponentImpl helpers handed
      // the component. Swapping which object goes to which helper would not compile, because each
      // helper declares its own component type.
      case 1: {
        AccountSetupViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideAccountSetupViewModel(singleton.deviceDataStore.get(),
            singleton.socketService.get(),
            singleton.rewardsService.get(),
            ViewModelComponentImpl.getUserUseCase(activity),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            singleton.broadcastSender.get(),
            AppComponent.getMerchantUseCase(singleton),
            ViewModelComponentImpl.claimRewardUseCase(activity),
            singleton.localisationService.get(),
            AppComponent.getAccountSetupUseCase(singleton),
            singleton.homeAnnouncementService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAccountSetupViewModel(activity, model1);
        return model1;
      }
      // Two use cases are made here with new rather than fetched from a helper:
      // UpdatePayoutScheduleUseCase over payoutsRepository and DefaultExternalAccountUseCase over
      // bankAccountRepository. Each get() for id 2 therefore wraps those repositories in fresh
      // use-case objects. Case 127 builds the same pair in the same order.
      case 2: {
        AccountTypeViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideAccountTypeViewModel(singleton.digitInput.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.analyticsService.get(),
            singleton.onboardingService.get(),
            AppComponent.getMerchantUseCase(singleton),
            ViewModelComponentImpl.getAccountsUseCase(activity),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getAccountTypesUseCase(activity),
            singleton.homeAnnouncementService.get(),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            new com.domain.domain.useCase.UpdatePayoutScheduleUseCase(singleton.payoutsRepository.get()),
            new com.domain.domain.useCase.DefaultExternalAccountUseCase(singleton.bankAccountRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAccountTypeViewModel(activity, model1);
        return model1;
      }
      // DefaultExternalAccountUseCase is again constructed over bankAccountRepository, as in cases
      // 2 and 127, next to deleteExternalAccountUseCase from the component. The request-body
      // utility and IO dispatcher come from static MemberListViewModelProviders methods rather
      // than from either component.
      case 3: {
        AccountsListViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideAccountsListViewModel(MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            ViewModelComponentImpl.getAccountsUseCase(activity),
            singleton.localisationService.get(),
            singleton.authenticationService.get(),
            ViewModelComponentImpl.deleteExternalAccountUseCase(activity),
            new com.domain.domain.useCase.DefaultExternalAccountUseCase(singleton.bankAccountRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAccountsListViewModel(activity, model1);
        return model1;
      }
      // activateCardUseCase is the only use case taken from the component here. cardsService and
      // profileService are plain AppComponent providers read through get().
      case 4: {
        ActivateCardViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideActivateCardViewModel(singleton.cardsService.get(),
            singleton.profileService.get(),
            ViewModelComponentImpl.getUserUseCase(activity),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            ViewModelComponentImpl.activateCardUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectActivateCardViewModel(activity, model1);
        return model1;
      }
      // CountryUtils is created with new, so each get() for id 5 gets its own instance, separate
      // from the ones cases 76, 87 and 114 create. AddExternalAccountUseCase wraps
      // bankAccountRepository; case 87 builds the same use case over the same provider.
      case 5: {
        AddAccountViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideAddAccountViewModel(singleton.deviceDataStore.get(),
            new CountryUtils(),
            singleton.twoFAStateService.get(),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            singleton.onboardingService.get(),
            AppComponent.getMerchantUseCase(singleton),
            singleton.localisationService.get(),
            AppComponent.getAccountSetupUseCase(singleton),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            new com.domain.domain.useCase.AddExternalAccountUseCase(singleton.bankAccountRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAddAccountViewModel(activity, model1);
        return model1;
      }
      // Built through provideAddProductToGridViewModel on the ViewModelFactories class of the
      // cards.info package, not the app.viewmodel.factory one. UpdateGridUseCase wraps
      // gridRepository and is passed next to gridStore; cases 65 and 132 construct the same use
      // case over the same provider.
      case 6: {
        AddProductToGridViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideAddProductToGridViewModel(singleton.gridStore.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            new com.domain.domain.useCase.UpdateGridUseCase(singleton.gridRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAddProductToGridViewModel(activity, model1);
        return model1;
      }
      // updateTaxOptionsUseCase and getMerchantConfigUseCase both come from the component, and
      // nothing is built with new in this case.
      case 7: {
        AddTaxViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createAddTaxViewModel(singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.updateTaxOptionsUseCase(activity),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAddTaxViewModel(activity, model1);
        return model1;
      }
      // newAddressScreenViewModel is a static method on MemberListViewModelProviders. It takes
      // only the merchant and localisation providers and, unlike most cases, no IO dispatcher.
      case 8: {
        AddressScreenViewModel model1 = MemberListViewModelProviders.newAddressScreenViewModel(singleton.merchantServices.get(),
            singleton.localisationService.get());
        ViewModelComponentImpl.injectAddressScreenViewModel(activity, model1);
        return model1;
      }
      // Three cash-advance use cases meet here. getCashAdvanceUseCase comes from the static
      // AppComponent helper, while the agreement and instant-sign use cases come from the
      // component.
      case 9: {
        AdvanceAgreementViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideAdvanceAgreementViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            AppComponent.getCashAdvanceUseCase(singleton),
            ViewModelComponentImpl.getAdvanceAgreementUseCase(activity),
            ViewModelComponentImpl.instantSignAdvanceAgreementUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAdvanceAgreementViewModel(activity, model1);
        return model1;
      }
      // socketService is passed alongside getCashAdvancesListUseCase from the component. The
      // transaction filter and dispatcher come from MemberListViewModelProviders.
      case 10: {
        AdvanceListViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideAdvanceListViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.socketService.get(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getCashAdvancesListUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAdvanceListViewModel(activity, model1);
        return model1;
      }
      // getCashAdvanceUseCase comes from AppComponent and acceptAdvanceOfferUseCase from the
      // component; their order in the list follows the factory's parameter order.
      case 11: {
        AdvanceOfferViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideAdvanceOfferViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            AppComponent.getCashAdvanceUseCase(singleton),
            ViewModelComponentImpl.acceptAdvanceOfferUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAdvanceOfferViewModel(activity, model1);
        return model1;
      }
      // Both activity use cases, fetch and download, come from ViewModelComponentImpl helpers.
      // teamsService and the transaction filter are the only other inputs besides merchant,
      // localisation and dispatcher.
      case 12: {
        AllActivityViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideAllActivityViewModel(singleton.teamsService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getActivitiesUseCase(activity),
            ViewModelComponentImpl.downloadActivitiesUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAllActivityViewModel(activity, model1);
        return model1;
      }
      // configureLockScreenUseCase is the one component helper used here. authenticationService
      // and the singleton-level getMerchantUseCase sit beside it.
      case 13: {
        AppSecurityViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createAppSecurityViewModel(singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            AppComponent.getMerchantUseCase(singleton),
            singleton.localisationService.get(),
            singleton.authenticationService.get(),
            singleton.homeAnnouncementService.get(),
            ViewModelComponentImpl.configureLockScreenUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAppSecurityViewModel(activity, model1);
        return model1;
      }
      // No use case here comes from the component; getCashAdvanceUseCase is the AppComponent
      // helper, and socketService is read as a provider. The inject call below still receives the
      // component.
      case 14: {
        ApplicationProgressViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideApplicationProgressViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.socketService.get(),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            AppComponent.getCashAdvanceUseCase(singleton),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectApplicationProgressViewModel(activity, model1);
        return model1;
      }
      // Three authorization use cases (detail, note update and category update) all come from the
      // component, in the order the factory declares them.
      case 15: {
        AuthorizationDetailViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideAuthorizationDetailViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getAuthorizationDetailUseCase(activity),
            ViewModelComponentImpl.updateAuthorizationNoteUseCase(activity),
            ViewModelComponentImpl.updateAuthorizationCategoryUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAuthorizationDetailViewModel(activity, model1);
        return model1;
      }
      // The upload and delete receipt use cases both come from the component. The remaining
      // arguments are shared services plus the static request-body utility and dispatcher.
      case 16: {
        AuthorizationReceiptViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideAuthorizationReceiptViewModel(singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.uploadAuthReceiptUseCase(activity),
            ViewModelComponentImpl.deleteAuthReceiptUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectAuthorizationReceiptViewModel(activity, model1);
        return model1;
      }
      // verifyBankAccountUseCase comes from the component, and deviceDataStore is the first
      // argument the factory expects.
      case 17: {
        BankVerificationViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideBankVerificationViewModel(singleton.deviceDataStore.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.verifyBankAccountUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectBankVerificationViewModel(activity, model1);
        return model1;
      }
      // getAccountStatusUseCase and getMerchantConfigUseCase both come from the component, after
      // the four AppComponent providers.
      case 18: {
        BlockScreenViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideBlockScreenViewModel(singleton.deviceDataStore.get(),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getAccountStatusUseCase(activity),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectBlockScreenViewModel(activity, model1);
        return model1;
      }
      // Only the analytics and localisation providers are read, and this factory call takes no IO
      // dispatcher.
      case 19: {
        BorrowMoreViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideBorrowMoreViewModel(singleton.analyticsService.get(),
            singleton.localisationService.get());
        ViewModelComponentImpl.injectBorrowMoreViewModel(activity, model1);
        return model1;
      }
      // uploadLogoUseCase comes before localisationService here, unlike most neighbouring cases.
      // Arguments are matched by position, so the order must follow the factory's declaration.
      case 20: {
        BrandingViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideBrandingViewModel(singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            ViewModelComponentImpl.uploadLogoUseCase(activity),
            singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectBrandingViewModel(activity, model1);
        return model1;
      }
      // businessInfoForm is read from the same AppComponent provider as in cases 22, 23, 25 and
      // 86. Whether that provider returns one shared form is decided by AppComponent, not here.
      case 21: {
        BusinessCategoryViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideBusinessCategoryViewModel(singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            singleton.businessInfoForm.get(),
            ViewModelComponentImpl.getBusinessCategoriesUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectBusinessCategoryViewModel(activity, model1);
        return model1;
      }
      // GetBusinessInformationUseCase is made with new over accountSetupRepository, as in case 34.
      // createMerchantUseCase and setBusinessInformationUseCase come from the component.
      case 22: {
        BusinessInfoViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideBusinessInfoViewModel(singleton.phoneNumberHelper.get(),
            singleton.terminalService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.analyticsService.get(),
            singleton.onboardingService.get(),
            singleton.localisationService.get(),
            singleton.businessInfoForm.get(),
            singleton.authenticationService.get(),
            ViewModelComponentImpl.createMerchantUseCase(activity),
            ViewModelComponentImpl.setBusinessInformationUseCase(activity),
            new com.domain.domain.useCase.GetBusinessInformationUseCase(singleton.accountSetupRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectBusinessInfoViewModel(activity, model1);
        return model1;
      }
      // The factory's only argument is the businessInfoForm provider's value, and no dispatcher is
      // passed.
      case 23: {
        BusinessSubCategoryViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideBusinessSubCategoryViewModel(singleton.businessInfoForm.get());
        ViewModelComponentImpl.injectBusinessSubCategoryViewModel(activity, model1);
        return model1;
      }
      // connectBusinessTerminalUseCase is the one component helper used here.
      case 24: {
        BusinessTerminalViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideBusinessTerminalViewModel(singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.connectBusinessTerminalUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectBusinessTerminalViewModel(activity, model1);
        return model1;
      }
      // getBusinessTypesUseCase comes from the component, alongside the businessInfoForm provider
      // shared with the other business-setup cases.
      case 25: {
        BusinessTypeViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideBusinessTypeViewModel(singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            singleton.businessInfoForm.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getBusinessTypesUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectBusinessTypeViewModel(activity, model1);
        return model1;
      }
      // One of the smaller cases: the merchant provider, getAllCardCategoriesUseCase from the
      // component, and the dispatcher.
      case 26: {
        CardCategoriesViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideCardCategoriesViewModel(singleton.merchantServices.get(),
            ViewModelComponentImpl.getAllCardCategoriesUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCardCategoriesViewModel(activity, model1);
        return model1;
      }
      // GetCardEphemeralKeyUseCase is constructed over cardsRepository, as in case 28.
      // tapAndPayManager is read from its AppComponent provider.
      case 27: {
        CardInfoViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideCardInfoViewModel(singleton.cardsService.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.onboardingService.get(),
            singleton.localisationService.get(),
            singleton.tapAndPayManager.get(),
            new com.domain.domain.useCase.GetCardEphemeralKeyUseCase(singleton.cardsRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCardInfoViewModel(activity, model1);
        return model1;
      }
      // Four use cases are constructed over cardsRepository, so that provider's get() runs four
      // times for one view model. updateCardFreezeUseCase alone comes from the component.
      case 28: {
        CardOptionsViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideCardOptionsViewModel(singleton.cardsService.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            new com.domain.domain.useCase.ReplaceCardUseCase(singleton.cardsRepository.get()),
            singleton.localisationService.get(),
            singleton.tapAndPayManager.get(),
            new com.domain.domain.useCase.FetchSybevexCardUseCase(singleton.cardsRepository.get()),
            ViewModelComponentImpl.updateCardFreezeUseCase(activity),
            new com.domain.domain.useCase.AttachWalletTokenIdUseCase(singleton.cardsRepository.get()),
            new com.domain.domain.useCase.GetCardEphemeralKeyUseCase(singleton.cardsRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCardOptionsViewModel(activity, model1);
        return model1;
      }
      // Takes just analytics, localisation and the dispatcher, with no use case at all.
      case 29: {
        CardPinViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideCardPinViewModel(singleton.analyticsService.get(),
            singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCardPinViewModel(activity, model1);
        return model1;
      }
      // GetAuthorizationsUseCase is constructed over cardsRepository, as in case 162.
      // downloadAuthorizationsUseCase comes from the component.
      case 30: {
        CardTransactionsViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideCardTransactionsViewModel(singleton.teamsService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            new com.domain.domain.useCase.GetAuthorizationsUseCase(singleton.cardsRepository.get()),
            ViewModelComponentImpl.downloadAuthorizationsUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCardTransactionsViewModel(activity, model1);
        return model1;
      }
      // TriggerVerificationCodeUseCase is constructed over cardsRepository, the same as in case
      // 38.
      case 31: {
        CardVerificationViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideCardVerificationViewModel(singleton.cardsService.get(),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            new com.domain.domain.useCase.TriggerVerificationCodeUseCase(singleton.cardsRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCardVerificationViewModel(activity, model1);
        return model1;
      }
      // The factory takes no arguments, so the inject call below is the only step that hands this
      // view model either component.
      case 32: {
        CartDescViewModel model1 = MemberListViewModelProviders.newCartDescViewModel();
        ViewModelComponentImpl.injectCartDescViewModel(activity, model1);
        return model1;
      }
      // CloseSaleUseCase is made with new over saleRepository, as in case 132. The update, delete
      // and sale-info use cases come from the component.
      case 33: {
        CartViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideCartViewModel(singleton.deviceDataStore.get(),
            singleton.receiptUtil.get(),
            singleton.socketService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.salesCartService.get(),
            singleton.merchantServices.get(),
            new com.domain.domain.useCase.CloseSaleUseCase(singleton.saleRepository.get()),
            singleton.broadcastSender.get(),
            ViewModelComponentImpl.updateSaleUseCase(activity),
            ViewModelComponentImpl.deleteSaleUseCase(activity),
            ViewModelComponentImpl.getSaleInfoUseCase(activity),
            singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCartViewModel(activity, model1);
        return model1;
      }
      // applyCashAdvanceV2UseCase and getPrePopulatedDetailsUseCase come from the component.
      // GetBusinessInformationUseCase is built over accountSetupRepository between them, as in
      // case 22.
      case 34: {
        CashApplicationViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideCashApplicationViewModel(singleton.phoneNumberHelper.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.cashAdvanceService.get(),
            singleton.localisationService.get(),
            singleton.homeAnnouncementService.get(),
            ViewModelComponentImpl.applyCashAdvanceV2UseCase(activity),
            new com.domain.domain.useCase.GetBusinessInformationUseCase(singleton.accountSetupRepository.get()),
            ViewModelComponentImpl.getPrePopulatedDetailsUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCashApplicationViewModel(activity, model1);
        return model1;
      }
      // PrepareDevicePaymentUseCase is constructed over stickersRepository, as in cases 39 and 40.
      // postCashTransactionUseCase and getSaleInfoUseCase come from the component.
      case 35: {
        CashPaymentViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideCashPaymentViewModel(singleton.digitInput.get(),
            singleton.deviceDataStore.get(),
            singleton.receiptUtil.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.salesCartService.get(),
            ViewModelComponentImpl.getSaleInfoUseCase(activity),
            singleton.localisationService.get(),
            ViewModelComponentImpl.postCashTransactionUseCase(activity),
            new com.domain.domain.useCase.PrepareDevicePaymentUseCase(singleton.stickersRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCashPaymentViewModel(activity, model1);
        return model1;
      }
      // Built by provideCategoriesViewModel on FAQViewModelFactory. The delete, update and get
      // category use cases all come from the component.
      case 36: {
        CategoriesViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideCategoriesViewModel(MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.deleteCategoryUseCase(activity),
            ViewModelComponentImpl.updateCategoryUseCase(activity),
            ViewModelComponentImpl.getProductCategoriesUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCategoriesViewModel(activity, model1);
        return model1;
      }
      // downloadReportUseCase comes before salesCategoryReportUseCase here. Case 62 passes its
      // report use case before download, so each case follows its own factory's order.
      case 37: {
        CategorySalesViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createCategorySalesViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.downloadReportUseCase(activity),
            ViewModelComponentImpl.salesCategoryReportUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCategorySalesViewModel(activity, model1);
        return model1;
      }
      // TriggerVerificationCodeUseCase is again constructed over cardsRepository, as in case 31,
      // after the shared card and profile services.
      case 38: {
        ChangePinViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideChangePinViewModel(singleton.cardsService.get(),
            singleton.profileService.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            new com.domain.domain.useCase.TriggerVerificationCodeUseCase(singleton.cardsRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectChangePinViewModel(activity, model1);
        return model1;
      }
      // Two payment-preparation use cases are built over the same stickersRepository provider,
      // with updateTapToPayTippingUseCase from the component between them. smartSelectionStore is
      // read here as in cases 40 and 135.
      case 39: {
        ChargeOptionsViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideChargeOptionsViewModel(singleton.tapToPayAvailability.get(),
            singleton.teamsService.get(),
            singleton.profileService.get(),
            singleton.terminalService.get(),
            singleton.locationService.get(),
            singleton.bluetoothPermissionChecker.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.analyticsService.get(),
            singleton.salesCartService.get(),
            singleton.localisationService.get(),
            singleton.smartSelectionStore.get(),
            new com.domain.domain.useCase.PrepareDevicePaymentUseCase(singleton.stickersRepository.get()),
            ViewModelComponentImpl.updateTapToPayTippingUseCase(activity),
            new com.domain.domain.useCase.PrepareStickerPaymentUseCase(singleton.stickersRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectChargeOptionsViewModel(activity, model1);
        return model1;
      }
      // Uses the same two stickersRepository use cases as case 39 but takes no tipping use case.
      // digitInput is its first argument.
      case 40: {
        ChargeViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideChargeViewModel(singleton.digitInput.get(),
            singleton.teamsService.get(),
            singleton.terminalService.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            singleton.smartSelectionStore.get(),
            new com.domain.domain.useCase.PrepareDevicePaymentUseCase(singleton.stickersRepository.get()),
            new com.domain.domain.useCase.PrepareStickerPaymentUseCase(singleton.stickersRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectChargeViewModel(activity, model1);
        return model1;
      }
      // claimRewardUseCase and claimAllRewardsUseCase both come from the component, with
      // getMerchantUseCase from AppComponent between them.
      case 41: {
        ClaimRewardViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createClaimRewardViewModel(singleton.rewardsService.get(),
            singleton.broadcastSender.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            ViewModelComponentImpl.claimRewardUseCase(activity),
            AppComponent.getMerchantUseCase(singleton),
            singleton.localisationService.get(),
            ViewModelComponentImpl.claimAllRewardsUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectClaimRewardViewModel(activity, model1);
        return model1;
      }
      // UpdateCollectionUseCase is constructed over gridRepository; case 132 builds the same one.
      case 42: {
        CollectionNameViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideCollectionNameViewModel(MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            new com.domain.domain.useCase.UpdateCollectionUseCase(singleton.gridRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCollectionNameViewModel(activity, model1);
        return model1;
      }
      // The factory takes no arguments; whatever the view model needs beyond defaults can only
      // arrive through the inject call.
      case 43: {
        ColourSelectionViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideColourSelectionViewModel();
        ViewModelComponentImpl.injectColourSelectionViewModel(activity, model1);
        return model1;
      }
      case 44: {
        // The factory gets only getCountryListUseCase from the component and the dispatcher.
        CountrySelectionViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideCountrySelectionViewModel(ViewModelComponentImpl.getCountryListUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCountrySelectionViewModel(activity, model1);
        return model1;
      }
      // createPaymentLinkUseCase comes from the component. teamsService and salesCartService lead
      // the argument list.
      case 45: {
        CreateLinkViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideCreateLinkViewModel(singleton.teamsService.get(),
            singleton.salesCartService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.createPaymentLinkUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCreateLinkViewModel(activity, model1);
        return model1;
      }
      // Four use cases are constructed over posRepository: delete product, get categories, get
      // option sets and fetch product tags. updateProductUseCase and uploadProductImageUseCase
      // come from the component.
      case 46: {
        CreateProductViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideCreateProductViewModel(singleton.productSelectionState.get(),
            singleton.gridStore.get(),
            singleton.teamsService.get(),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.updateProductUseCase(activity),
            new com.domain.domain.useCase.DeleteProductUseCase(singleton.posRepository.get()),
            new com.domain.domain.useCase.GetCategoriesUseCase(singleton.posRepository.get()),
            new com.domain.domain.useCase.GetOptionSetsUseCase(singleton.posRepository.get()),
            new com.domain.domain.useCase.FetchProductTagsUseCase(singleton.posRepository.get()),
            ViewModelComponentImpl.uploadProductImageUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCreateProductViewModel(activity, model1);
        return model1;
      }
      // createSubscriptionPlanUseCase is the only component helper used here.
      case 47: {
        CreateSubViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createCreateSubViewModel(singleton.teamsService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.createSubscriptionPlanUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCreateSubViewModel(activity, model1);
        return model1;
      }
      // The delete and update product-tag use cases both come from the component.
      case 48: {
        CreateTagViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createCreateTagViewModel(singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.deleteProductTagUseCase(activity),
            ViewModelComponentImpl.updateProductTagUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectCreateTagViewModel(activity, model1);
        return model1;
      }
      // The factory's single argument is the localisation service, and no dispatcher is passed.
      case 49: {
        CustomerDataViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideCustomerDataViewModel(singleton.localisationService.get());
        ViewModelComponentImpl.injectCustomerDataViewModel(activity, model1);
        return model1;
      }
      // Takes only localisation and the dispatcher.
      case 50: {
        DataCollectionViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideDataCollectionViewModel(singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectDataCollectionViewModel(activity, model1);
        return model1;
      }
      case 51: {
        // The transaction filter is produced by a nested static call and passed straight into
        // newDateFilterViewModel, which gets no dispatcher.
        DateFilterViewModel model1 = MemberListViewModelProviders.newDateFilterViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.localisationService.get());
        ViewModelComponentImpl.injectDateFilterViewModel(activity, model1);
        return model1;
      }
      // paymentsRDS, terminalsRDS and cashAdvanceV2Repository go in directly as arguments rather
      // than being wrapped in use cases. SetPaymentJourneyUseCase is the one use case built here
      // with new.
      case 52: {
        DeliveryPaymentViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideDeliveryPaymentViewModel(singleton.paymentsRDS.get(),
            singleton.terminalsRDS.get(),
            singleton.teamsService.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            singleton.postagePaymentService.get(),
            singleton.cashAdvanceV2Repository.get(),
            singleton.homeAnnouncementService.get(),
            new com.domain.domain.useCase.SetPaymentJourneyUseCase(singleton.accountSetupRepository.get()),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            AppComponent.getMerchantBalanceUseCase(singleton),
            ViewModelComponentImpl.getExtraPaymentDetailsUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectDeliveryPaymentViewModel(activity, model1);
        return model1;
      }
      case 53: {
        // The transactions API object comes from passing singleton.retrofit() to the ApiModule
        // factory method, once per get() for id 53. Case 82 makes the same call.
        DetailViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideDetailViewModel(ApiModule_ProvideTransactionsApiFactory.provideTransactionsApi(singleton.retrofit()),
            singleton.merchantServices.get(),
            singleton.socketService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectDetailViewModel(activity, model1);
        return model1;
      }
      // GetTerminalOrdersUseCase is constructed over terminalsRepository, as in cases 67 and 78.
      // listBusinessTerminalUseCase comes from the component.
      case 54: {
        DevicesViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideDevicesViewModel(singleton.deviceDataStore.get(),
            singleton.teamsService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.intercomSupportService.get(),
            singleton.terminalService.get(),
            singleton.tapToPayAvailability.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            new com.domain.domain.useCase.GetTerminalOrdersUseCase(singleton.terminalsRepository.get()),
            ViewModelComponentImpl.listBusinessTerminalUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectDevicesViewModel(activity, model1);
        return model1;
      }
      case 55: {
        // newDiscountSummaryViewModel is a static MemberListViewModelProviders method and takes
        // the transaction filter, localisation and the dispatcher.
        DiscountSummaryViewModel model1 = MemberListViewModelProviders.newDiscountSummaryViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectDiscountSummaryViewModel(activity, model1);
        return model1;
      }
      // updateSaleUseCase from the component is the only use case passed; the rest are shared
      // services.
      case 56: {
        EditCartViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideEditCartViewModel(singleton.deviceDataStore.get(),
            singleton.teamsService.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.salesCartService.get(),
            singleton.merchantServices.get(),
            ViewModelComponentImpl.updateSaleUseCase(activity),
            singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectEditCartViewModel(activity, model1);
        return model1;
      }
      // VerifyMobile2FAUseCase and ResendMobile2FAUseCase are both constructed over
      // userRepository. Case 156 builds the same pair in the opposite order, since each follows
      // its own parameter list.
      case 57: {
        EnterTwoFAViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createEnterTwoFAViewModel(singleton.twoFAStateService.get(),
            ViewModelComponentImpl.getUserUseCase(activity),
            singleton.sessionService.get(),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.applicationLifecycleObserver.get(),
            singleton.localisationService.get(),
            singleton.authenticationService.get(),
            new com.domain.domain.useCase.VerifyMobile2FAUseCase(singleton.userRepository.get()),
            new com.domain.domain.useCase.ResendMobile2FAUseCase(singleton.userRepository.get()),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            ViewModelComponentImpl.verifyLoginMobile2FAUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectEnterTwoFAViewModel(activity, model1);
        return model1;
      }
      // updateCardConfigUseCase and getMerchantConfigUseCase both come from the component.
      case 58: {
        ExpenseCardSettingsViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideExpenseCardSettingsViewModel(singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            ViewModelComponentImpl.updateCardConfigUseCase(activity),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectExpenseCardSettingsViewModel(activity, model1);
        return model1;
      }
      case 59: {
        // A no-argument factory call; only the inject step below supplies anything.
        ExpenseReportingViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideExpenseReportingViewModel();
        ViewModelComponentImpl.injectExpenseReportingViewModel(activity, model1);
        return model1;
      }
      // Built through FAQViewModelFactory with localisation and the dispatcher only.
      case 60: {
        FAQViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideFAQViewModel(singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectFAQViewModel(activity, model1);
        return model1;
      }
      // DismissPopupUseCase is made with new over merchantRepository, as in case 161.
      case 61: {
        FeatureIntroViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideFeatureIntroViewModel(singleton.teamsService.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            new com.domain.domain.useCase.DismissPopupUseCase(singleton.merchantRepository.get()),
            singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectFeatureIntroViewModel(activity, model1);
        return model1;
      }
      // getFeeReportUseCase comes before downloadReportUseCase here, the reverse of case 37. Keep
      // each list matched to its own factory.
      case 62: {
        FeeReportViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createFeeReportViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getFeeReportUseCase(activity),
            ViewModelComponentImpl.downloadReportUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectFeeReportViewModel(activity, model1);
        return model1;
      }
      // transactionFeesUseCase is the single component helper used, after the filter, merchant and
      // localisation inputs.
      case 63: {
        FeeSummaryViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideFeeSummaryViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.transactionFeesUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectFeeSummaryViewModel(activity, model1);
        return model1;
      }
      // GetFeesBreakdownUseCase is constructed over feesBreakdownRepository, as in case 78.
      case 64: {
        FeesBreakdownViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideFeesBreakdownViewModel(singleton.teamsService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            new com.domain.domain.useCase.GetFeesBreakdownUseCase(singleton.feesBreakdownRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectFeesBreakdownViewModel(activity, model1);
        return model1;
      }
      // UpdateGridUseCase and DeleteFolderUseCase are both built over gridRepository.
      // updateSaleUseCase and updateFolderUseCase come from the component.
      case 65: {
        FolderItemsViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createFolderItemsViewModel(singleton.gridStore.get(),
            singleton.deviceDataStore.get(),
            singleton.teamsService.get(),
            singleton.socketService.get(),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            singleton.salesCartService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            new com.domain.domain.useCase.UpdateGridUseCase(singleton.gridRepository.get()),
            ViewModelComponentImpl.updateSaleUseCase(activity),
            singleton.localisationService.get(),
            ViewModelComponentImpl.updateFolderUseCase(activity),
            new com.domain.domain.useCase.DeleteFolderUseCase(singleton.gridRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectFolderItemsViewModel(activity, model1);
        return model1;
      }
      // fetchHistoryUseCase comes from the component, and getMerchantBalanceUseCase is the static
      // AppComponent helper given the singleton.
      case 66: {
        HistoryViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideHistoryViewModel(singleton.deviceDataStore.get(),
            singleton.teamsService.get(),
            singleton.socketService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.payoutService.get(),
            singleton.salesCartService.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.broadcastSender.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.fetchHistoryUseCase(activity),
            AppComponent.getMerchantBalanceUseCase(singleton),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectHistoryViewModel(activity, model1);
        return model1;
      }
      // Draws on every dependency source: AppComponent providers, the static merchant and balance
      // helpers, component helpers for reward claiming, the home screen and merchant config, and
      // three use cases built over paymentLinksRepository, terminalsRepository and
      // configRepository.
      case 67: {
        HomeViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideHomeViewModel(singleton.deviceDataStore.get(),
            singleton.teamsService.get(),
            singleton.cardsService.get(),
            singleton.socketService.get(),
            singleton.payoutService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.rewardsService.get(),
            singleton.terminalService.get(),
            singleton.tapToPayAvailability.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.broadcastSender.get(),
            AppComponent.getMerchantUseCase(singleton),
            ViewModelComponentImpl.claimRewardUseCase(activity),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getHomeScreenUseCase(activity),
            new com.domain.domain.useCase.AcceptLinksTnCUseCase(singleton.paymentLinksRepository.get()),
            singleton.homeAnnouncementService.get(),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            new com.domain.domain.useCase.GetTerminalOrdersUseCase(singleton.terminalsRepository.get()),
            AppComponent.getMerchantBalanceUseCase(singleton),
            new com.domain.domain.useCase.RegisterForWaitListUseCase(singleton.configRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectHomeViewModel(activity, model1);
        return model1;
      }
      // getImageLibraryUseCase and getImageToProcessUseCase both come from the component.
      case 68: {
        ImageLibraryViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideImageLibraryViewModel(singleton.merchantServices.get(),
            ViewModelComponentImpl.getImageLibraryUseCase(activity),
            ViewModelComponentImpl.getImageToProcessUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectImageLibraryViewModel(activity, model1);
        return model1;
      }
      // The set and get income-range use cases both come from the component, set first.
      case 69: {
        IncomeRangeViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideIncomeRangeViewModel(singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.setIncomeRangeUseCase(activity),
            ViewModelComponentImpl.getIncomeRangesUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectIncomeRangeViewModel(activity, model1);
        return model1;
      }
      // LoginUserUseCase is constructed over userRepository, as in cases 76 and 77. The
      // invite-info, merchant-config and current-country use cases come from the component.
      case 70: {
        IntroScreenViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideIntroScreenViewModel(singleton.profileService.get(),
            singleton.deviceDataStore.get(),
            singleton.teamsService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            ViewModelComponentImpl.getUserUseCase(activity),
            singleton.intercomSupportService.get(),
            singleton.sessionService.get(),
            singleton.tapToPayAvailability.get(),
            singleton.deepLinkService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.analyticsService.get(),
            new com.domain.domain.useCase.LoginUserUseCase(singleton.userRepository.get()),
            singleton.onboardingService.get(),
            singleton.applicationLifecycleObserver.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getInviteInfoUseCase(activity),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            ViewModelComponentImpl.getCurrentCountryUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectIntroScreenViewModel(activity, model1);
        return model1;
      }
      // sendInviteUseCase comes from the component, placed before localisationService in the
      // factory's order.
      case 71: {
        InviteMemberViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createInviteMemberViewModel(singleton.teamsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            ViewModelComponentImpl.sendInviteUseCase(activity),
            singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectInviteMemberViewModel(activity, model1);
        return model1;
      }
      // getItemReportUseCase and downloadReportUseCase come from the component, report use case
      // first.
      case 72: {
        ItemSalesViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createItemSalesViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getItemReportUseCase(activity),
            ViewModelComponentImpl.downloadReportUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectItemSalesViewModel(activity, model1);
        return model1;
      }
      // The get and deactivate payment-link use cases both come from the component.
      case 73: {
        LinkDetailViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideLinkDetailViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getPaymentLinkUseCase(activity),
            ViewModelComponentImpl.deactivatePaymentLinkUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectLinkDetailViewModel(activity, model1);
        return model1;
      }
      case 74: {
        // The requests API comes from passing singleton.retrofit() to the ApiModule factory method
        // on each call; deletePaymentLinkUseCase comes from the component.
        LinksListViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideLinksListViewModel(ApiModule_ProvideRequestsApiFactory.provideRequestsApi(singleton.retrofit()),
            singleton.teamsService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.socketService.get(),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.deletePaymentLinkUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectLinksListViewModel(activity, model1);
        return model1;
      }
      // Only AppComponent providers and the dispatcher are used, with no use case at all.
      case 75: {
        LockScreenViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideLockScreenViewModel(singleton.sessionService.get(),
            singleton.profileService.get(),
            singleton.analyticsService.get(),
            singleton.authenticationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectLockScreenViewModel(activity, model1);
        return model1;
      }
      // A fresh CountryUtils is created with new. LoginUserUseCase and RequestMagicLinkUseCase are
      // both built over userRepository, and authorisationInterceptor is read from its provider, as
      // in case 114.
      case 76: {
        LoginViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideLoginViewModel(new CountryUtils(),
            singleton.deviceDataStore.get(),
            singleton.sessionService.get(),
            ViewModelComponentImpl.getUserUseCase(activity),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            new com.domain.domain.useCase.LoginUserUseCase(singleton.userRepository.get()),
            singleton.broadcastSender.get(),
            singleton.applicationLifecycleObserver.get(),
            singleton.localisationService.get(),
            new com.domain.domain.useCase.RequestMagicLinkUseCase(singleton.userRepository.get()),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            singleton.authorisationInterceptor.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectLoginViewModel(activity, model1);
        return model1;
      }
      // Builds the same LoginUserUseCase and RequestMagicLinkUseCase pair over userRepository as
      // case 76, but without CountryUtils or the interceptor.
      case 77: {
        MagicLinkViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideMagicLinkViewModel(singleton.deviceDataStore.get(),
            singleton.sessionService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.analyticsService.get(),
            new com.domain.domain.useCase.LoginUserUseCase(singleton.userRepository.get()),
            singleton.merchantServices.get(),
            singleton.applicationLifecycleObserver.get(),
            new com.domain.domain.useCase.RequestMagicLinkUseCase(singleton.userRepository.get()),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectMagicLinkViewModel(activity, model1);
        return model1;
      }
      // Thirty arguments. Four use cases are built with new here, over rewardsRepository,
      // feesBreakdownRepository, terminalsRepository and accountSetupRepository. Member info,
      // token registration, merchant config and filtered transactions come from the component.
      case 78: {
        MainActivityViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideMainActivityViewModel(singleton.deviceDataStore.get(),
            singleton.teamsService.get(),
            singleton.socketService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            ViewModelComponentImpl.getUserUseCase(activity),
            singleton.rewardsService.get(),
            singleton.profileService.get(),
            singleton.terminalService.get(),
            singleton.tapToPayAvailability.get(),
            singleton.firebaseInitializer.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.salesCartService.get(),
            singleton.broadcastSender.get(),
            new com.domain.domain.useCase.RedeemCodeUseCase(singleton.rewardsRepository.get()),
            singleton.onboardingService.get(),
            AppComponent.getMerchantUseCase(singleton),
            singleton.applicationLifecycleObserver.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getMemberInfoUseCase(activity),
            singleton.authenticationService.get(),
            ViewModelComponentImpl.registerFCMTokenUseCase(activity),
            new com.domain.domain.useCase.GetFeesBreakdownUseCase(singleton.feesBreakdownRepository.get()),
            new com.domain.domain.useCase.GetTerminalOrdersUseCase(singleton.terminalsRepository.get()),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            AppComponent.getMerchantBalanceUseCase(singleton),
            new com.domain.domain.useCase.GetPaymentJourneysUseCase(singleton.accountSetupRepository.get()),
            ViewModelComponentImpl.filteredTransactionsUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectMainActivityViewModel(activity, model1);
        return model1;
      }
      // DeleteMemberUseCase is constructed over teamsRepository, as in case 80;
      // updateMemberUseCase comes from the component.
      case 79: {
        ManageMemberViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createManageMemberViewModel(singleton.teamsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            ViewModelComponentImpl.updateMemberUseCase(activity),
            new com.domain.domain.useCase.DeleteMemberUseCase(singleton.teamsRepository.get()),
            singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectManageMemberViewModel(activity, model1);
        return model1;
      }
      case 80: {
        // newMemberListViewModel is a static MemberListViewModelProviders method. It receives the
        // same DeleteMemberUseCase construction as case 79, plus getTeamMembersUseCase from the
        // component.
        MemberListViewModel model1 = MemberListViewModelProviders.newMemberListViewModel(singleton.teamsService.get(),
            singleton.socketService.get(),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            new com.domain.domain.useCase.DeleteMemberUseCase(singleton.teamsRepository.get()),
            singleton.localisationService.get(),
            ViewModelComponentImpl.getTeamMembersUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectMemberListViewModel(activity, model1);
        return model1;
      }
      // deleteMerchantUseCase and getMerchantConfigUseCase come from the component; the rest are
      // shared AppComponent providers.
      case 81: {
        MerchantListViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideMerchantListViewModel(singleton.deviceDataStore.get(),
            singleton.cardsService.get(),
            singleton.teamsService.get(),
            singleton.socketService.get(),
            singleton.rewardsService.get(),
            singleton.terminalService.get(),
            singleton.salesCartService.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.broadcastSender.get(),
            singleton.onboardingService.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.deleteMerchantUseCase(activity),
            singleton.homeAnnouncementService.get(),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectMerchantListViewModel(activity, model1);
        return model1;
      }
      case 82: {
        // Like case 53, it gets the transactions API from retrofit() through the ApiModule
        // factory. This factory takes no dispatcher.
        MissedTransactionsViewModel model1 = MemberListViewModelProviders.newMissedTransactionsViewModel(ApiModule_ProvideTransactionsApiFactory.provideTransactionsApi(singleton.retrofit()),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.localisationService.get());
        ViewModelComponentImpl.injectMissedTransactionsViewModel(activity, model1);
        return model1;
      }
      // All inputs except the filter and dispatcher are AppComponent providers; no use case is
      // passed.
      case 83: {
        MyAccountViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideMyAccountViewModel(singleton.deviceDataStore.get(),
            singleton.teamsService.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.payoutService.get(),
            singleton.socketService.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            singleton.homeAnnouncementService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectMyAccountViewModel(activity, model1);
        return model1;
      }
      // getOfferUseCase from the component is the second argument, right after the transaction
      // filter.
      case 84: {
        OfferDetailViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideOfferDetailViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            ViewModelComponentImpl.getOfferUseCase(activity),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectOfferDetailViewModel(activity, model1);
        return model1;
      }
      // The offers API comes from retrofit() through the ApiModule factory. GetVouchersUseCase and
      // ArchiveVoucherUseCase are both constructed over offersRepository, as in case 159.
      case 85: {
        OffersViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideOffersViewModel(ApiModule_ProvideOffersApiFactory.provideOffersApi(singleton.retrofit()),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.rewardsService.get(),
            new com.domain.domain.useCase.GetVouchersUseCase(singleton.offersRepository.get()),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            AppComponent.getMerchantUseCase(singleton),
            ViewModelComponentImpl.claimRewardUseCase(activity),
            singleton.localisationService.get(),
            new com.domain.domain.useCase.ArchiveVoucherUseCase(singleton.offersRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectOffersViewModel(activity, model1);
        return model1;
      }
      // Reads the businessInfoForm provider, like the business-setup cases 21, 22, 23 and 25.
      case 86: {
        OnboardingActivityViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideOnboardingActivityViewModel(singleton.merchantServices.get(),
            singleton.onboardingService.get(),
            singleton.businessInfoForm.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectOnboardingActivityViewModel(activity, model1);
        return model1;
      }
      // A fresh CountryUtils is made with new. AddExternalAccountUseCase and
      // OpenBankingProvidersUseCase are both constructed over bankAccountRepository.
      case 87: {
        OpenBankingViewModel model1 = app.viewmodel.factory.ViewModelFactories.provideOpenBankingViewModel(singleton.deviceDataStore.get(),
            singleton.twoFAStateService.get(),
            new CountryUtils(),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            singleton.broadcastSender.get(),
            singleton.onboardingService.get(),
            AppComponent.getMerchantUseCase(singleton),
            singleton.localisationService.get(),
            singleton.homeAnnouncementService.get(),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            new com.domain.domain.useCase.AddExternalAccountUseCase(singleton.bankAccountRepository.get()),
            new com.domain.domain.useCase.OpenBankingProvidersUseCase(singleton.bankAccountRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectOpenBankingViewModel(activity, model1);
        return model1;
      }
      // GetOptionSetsUseCase is built over posRepository, as in case 46. The update and delete
      // option-set use cases come from the component.
      case 88: {
        OptionsViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideOptionsViewModel(singleton.productSelectionState.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            new com.domain.domain.useCase.GetOptionSetsUseCase(singleton.posRepository.get()),
            ViewModelComponentImpl.updateOptionSetUseCase(activity),
            ViewModelComponentImpl.deleteOptionSetUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectOptionsViewModel(activity, model1);
        return model1;
      }
      // A service, not a use case, comes from a ViewModelComponentImpl helper here. The
      // card-ordering and card-with-payment use cases also come from the component.
      case 89: {
        OrderCardViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideOrderCardViewModel(singleton.deviceDataStore.get(),
            singleton.cardsService.get(),
            singleton.phoneNumberHelper.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            singleton.onboardingService.get(),
            ViewModelComponentImpl.stripeService(activity),
            AppComponent.getMerchantUseCase(singleton),
            singleton.tapAndPayManager.get(),
            ViewModelComponentImpl.orderSybevexCardUseCase(activity),
            singleton.homeAnnouncementService.get(),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            ViewModelComponentImpl.fetchCardWithPaymentUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectOrderCardViewModel(activity, model1);
        return model1;
      }
      // GetPaymentMethodsUseCase is constructed over hardwareRepository, as in case 94.
      case 90: {
        OrderS700ViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideOrderS700ViewModel(singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            new com.domain.domain.useCase.GetPaymentMethodsUseCase(singleton.hardwareRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectOrderS700ViewModel(activity, model1);
        return model1;
      }
      // The trigger and fees use cases and getAccountsUseCase come from the component;
      // getMerchantBalanceUseCase comes from AppComponent.
      case 91: {
        SelnoDexViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideSelnoDexViewModel(singleton.twoFAStateService.get(),
            singleton.teamsService.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.merchantServices.get(),
            ViewModelComponentImpl.getAccountsUseCase(activity),
            singleton.localisationService.get(),
            singleton.authenticationService.get(),
            ViewModelComponentImpl.triggerSelnoDexUseCase(activity),
            ViewModelComponentImpl.getSelnoDexFeesUseCase(activity),
            AppComponent.getMerchantBalanceUseCase(singleton),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectSelnoDexViewModel(activity, model1);
        return model1;
      }
      // loginWithPinUseCase, validatePasscodeUseCase and getMerchantConfigUseCase come from the
      // component, mixed in with shared services.
      case 92: {
        PasscodeEntryViewModel model1 = app.viewmodel.factory.ViewModelFactories.providePasscodeEntryViewModel(singleton.deviceDataStore.get(),
            singleton.teamsService.get(),
            singleton.sessionService.get(),
            singleton.profileService.get(),
            singleton.intercomSupportService.get(),
            ViewModelComponentImpl.getUserUseCase(activity),
            singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            ViewModelComponentImpl.loginWithPinUseCase(activity),
            singleton.localisationService.get(),
            singleton.authenticationService.get(),
            ViewModelComponentImpl.validatePasscodeUseCase(activity),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectPasscodeEntryViewModel(activity, model1);
        return model1;
      }
      // Only merchant, analytics, localisation and the dispatcher are passed.
      case 93: {
        PayExtraAdvanceViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.providePayExtraAdvanceViewModel(singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectPayExtraAdvanceViewModel(activity, model1);
        return model1;
      }
      // Four use cases are constructed with new: AcceptLinksTnC over paymentLinksRepository,
      // GetPaymentMethods over hardwareRepository, and the set and get payment-journey pair over
      // accountSetupRepository.
      case 94: {
        PaymentMethodsViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.providePaymentMethodsViewModel(singleton.deviceDataStore.get(),
            MemberListViewModelProviders.provideTransactionFilter(),
            singleton.tapToPayAvailability.get(),
            singleton.terminalService.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.onboardingService.get(),
            singleton.localisationService.get(),
            new com.domain.domain.useCase.AcceptLinksTnCUseCase(singleton.paymentLinksRepository.get()),
            singleton.homeAnnouncementService.get(),
            ViewModelComponentImpl.getMerchantConfigUseCase(activity),
            new com.domain.domain.useCase.GetPaymentMethodsUseCase(singleton.hardwareRepository.get()),
            new com.domain.domain.useCase.SetPaymentJourneyUseCase(singleton.accountSetupRepository.get()),
            new com.domain.domain.useCase.GetPaymentJourneysUseCase(singleton.accountSetupRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectPaymentMethodsViewModel(activity, model1);
        return model1;
      }
      // paymentService is fetched from the component rather than AppComponent.
      // TransactionDetailsUseCase is built over transactionsRepository, as in case 149.
      case 95: {
        PaymentScreenViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.providePaymentScreenViewModel(singleton.deviceDataStore.get(),
            singleton.receiptUtil.get(),
            singleton.teamsService.get(),
            singleton.socketService.get(),
            singleton.profileService.get(),
            ViewModelComponentImpl.paymentService(activity),
            singleton.terminalService.get(),
            singleton.analyticsService.get(),
            singleton.salesCartService.get(),
            singleton.merchantServices.get(),
            ViewModelComponentImpl.getSaleInfoUseCase(activity),
            singleton.localisationService.get(),
            new com.domain.domain.useCase.TransactionDetailsUseCase(singleton.transactionsRepository.get()),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectPaymentScreenViewModel(activity, model1);
        return model1;
      }
      // updateMerchantAmexUseCase is the one component helper used here.
      case 96: {
        PaymentSetupViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.providePaymentSetupViewModel(singleton.terminalService.get(),
            singleton.merchantServices.get(),
            singleton.analyticsService.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.updateMerchantAmexUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectPaymentSetupViewModel(activity, model1);
        return model1;
      }
      // The get and accept subscription-terms use cases both come from the component.
      case 97: {
        PaymentTermsViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.providePaymentTermsViewModel(singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.analyticsService.get(),
            ViewModelComponentImpl.getSubscriptionTermsUseCase(activity),
            ViewModelComponentImpl.acceptSubscriptionTermsUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectPaymentTermsViewModel(activity, model1);
        return model1;
      }
      // fetchPayoutBreakdownUseCase comes from the component, after the filter, merchant and
      // localisation inputs.
      case 98: {
        PayoutDetailViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.providePayoutDetailViewModel(MemberListViewModelProviders.provideTransactionFilter(),
            singleton.merchantServices.get(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.fetchPayoutBreakdownUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectPayoutDetailViewModel(activity, model1);
        return model1;
      }
      // The highest id this method handles; id 100 is never routed here by get().
      case 99: {
        PayoutThresholdViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.providePayoutThresholdViewModel(singleton.analyticsService.get(),
            singleton.merchantServices.get(),
            MemberListViewModelProviders.provideRequestBodyUtils(),
            singleton.localisationService.get(),
            ViewModelComponentImpl.payoutThresholdUseCase(activity),
            MemberListViewModelProviders.provideIoDispatcher());
        ViewModelComponentImpl.injectPayoutThresholdViewModel(activity, model1);
        return model1;
      }
      // Reached for ids -99 to -1 routed here by get(), and for 100 or more if this public method
      // is called directly. The error carries the id itself.
      default: throw new AssertionError(id);
    }
  }

  /**
  * Builds one view model per get() call, chosen by the fixed id. Provider is used raw here, so
  * get() returns Object and callers must cast the result. Cases 149 to 162 always build a new
  * object with a constructor, so they never return null. Any id outside the handled ranges
  * throws AssertionError rather than returning a default.
  */
  // Indexes 100 to 162 are built here; lower ids are built by createFirstHundredViewModels().
  @Override
  public final Object get() {
    // Read once into a local, so both the group test and the switch below use the same value.
    int index = this.id;
    // Integer division groups indexes by hundreds: 127 / 100 = 1, 42 / 100 = 0 and 250 / 100 =
    // 2. Java truncates toward zero, so -99 to -1 also give group 0 and go to createFirstHundredViewModels(). -100
    // gives group -1 and throws.
    int group = index / 100;
    // Group 0 skips everything below and drops to the createFirstHundredViewModels() call at the end of the method.
    if (group != 0) {
      // Only group 1 gets past here. For 200, 200 / 100 = 2, and the AssertionError carries the
      // full id 200, not the group.
      if (group != 1) {
        throw new AssertionError(index);
      }
      // Same final-field-to-local copying as in createFirstHundredViewModels(), under different
      // names.
      ViewModelComponentImpl component = this.activityImpl;
      AppComponent app = singletonImpl;
      // Every case either assigns and breaks or throws, so Java's definite-assignment check
      // accepts the return after the switch. A new case that forgets to assign model will not
      // compile.
      BaseViewModel model;
      // Switches on the full index, not the group, so the case labels are the real ids 100 to 162.
      switch (index) {
        case 100:
          {
            // These cases assign model and break instead of returning at once. The single return
            // after the switch hands back whichever case ran. The deactivate and fetch plan use
            // cases come from the component.
            PlanDetailViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createPlanDetailViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                app.socketService.get(),
                app.merchantServices.get(),
                app.localisationService.get(),
                ViewModelComponentImpl.deactivateSubPlanUseCase(component),
                ViewModelComponentImpl.fetchSubscriptionPlanUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            // Same build-then-inject order as the first method: the constructor runs before any
            // injected member is set.
            ViewModelComponentImpl.injectPlanDetailViewModel(component, model1);
            model = model1;
            // Without break, control would fall into case 101, build a PreviousProviderViewModel
            // and overwrite model.
            break;
          }
        case 101:
          {
            // The set and get previous-provider use cases both come from the component.
            PreviousProviderViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.providePreviousProviderViewModel(app.analyticsService.get(),
                app.merchantServices.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.localisationService.get(),
                ViewModelComponentImpl.setPreviousProviderUseCase(component),
                ViewModelComponentImpl.getPreviousProvidersUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectPreviousProviderViewModel(component, model1);
            model = model1;
            break;
          }
        case 102:
          {
            // ViewModelFactories here is the imported app.viewmodel.factory class. It takes three
            // AppComponent providers and no dispatcher.
            PriceEntryViewModel model1 = ViewModelFactories.providePriceEntryViewModel(app.digitInput.get(),
                app.merchantServices.get(),
                app.localisationService.get());
            ViewModelComponentImpl.injectPriceEntryViewModel(component, model1);
            model = model1;
            break;
          }
        case 103:
          {
            // getProductUseCase, downloadReportUseCase and stockReportBreakdownUseCase come from
            // the component, interleaved with shared services in the factory's order.
            ProductBreakdownViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createProductBreakdownViewModel(app.productSelectionState.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.merchantServices.get(),
                ViewModelComponentImpl.getProductUseCase(component),
                app.localisationService.get(),
                ViewModelComponentImpl.downloadReportUseCase(component),
                ViewModelComponentImpl.stockReportBreakdownUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectProductBreakdownViewModel(component, model1);
            model = model1;
            break;
          }
        case 104:
          {
            // stockReportsUseCase from the component sits between the merchant and localisation
            // providers.
            ProductReportViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createProductReportViewModel(app.merchantServices.get(),
                ViewModelComponentImpl.stockReportsUseCase(component),
                app.localisationService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectProductReportViewModel(component, model1);
            model = model1;
            break;
          }
        case 105:
          {
            // Four use cases are constructed over posRepository: get products, get categories,
            // delete product and fetch tags. This is the same posRepository set case 46 draws on,
            // plus GetProductsUseCase.
            ProductsViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.provideProductsViewModel(app.teamsService.get(),
                app.productSelectionState.get(),
                app.gridStore.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.merchantServices.get(),
                app.analyticsService.get(),
                new com.domain.domain.useCase.GetProductsUseCase(app.posRepository.get()),
                app.localisationService.get(),
                new com.domain.domain.useCase.GetCategoriesUseCase(app.posRepository.get()),
                new com.domain.domain.useCase.DeleteProductUseCase(app.posRepository.get()),
                new com.domain.domain.useCase.FetchProductTagsUseCase(app.posRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectProductsViewModel(component, model1);
            model = model1;
            break;
          }
        case 106:
          {
            // generateOwnerPinUseCase is the single component helper used here.
            PromotionViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createPromotionViewModel(app.profileService.get(),
                app.merchantServices.get(),
                app.analyticsService.get(),
                app.localisationService.get(),
                ViewModelComponentImpl.generateOwnerPinUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectPromotionViewModel(component, model1);
            model = model1;
            break;
          }
        case 107:
          {
            // offerRDS is passed directly from its provider. The voucher, purchase and breakdown
            // use cases come from the component.
            PurchaseGiftCardViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory.providePurchaseGiftCardViewModel(app.offerRDS.get(),
                app.broadcastSender.get(),
                app.merchantServices.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.analyticsService.get(),
                ViewModelComponentImpl.getVoucherUseCase(component),
                app.localisationService.get(),
                app.postagePaymentService.get(),
                ViewModelComponentImpl.purchaseGiftCardUseCase(component),
                ViewModelComponentImpl.getPurchaseGiftCardBreakdownUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectPurchaseGiftCardViewModel(component, model1);
            model = model1;
            break;
          }
        case 108:
          {
            // Only shared services and the dispatcher, with no use case.
            ReaderGuideViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideReaderGuideViewModel(app.merchantServices.get(),
                app.terminalService.get(),
                app.analyticsService.get(),
                app.localisationService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectReaderGuideViewModel(component, model1);
            model = model1;
            break;
          }
        case 109:
          {
            // UnsetVATRegisteredUseCase is constructed over configRepository, as in case 142.
            // updateReceiptConfigUseCase and getMerchantConfigUseCase come from the component.
            ReceiptViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createReceiptViewModel(app.deviceDataStore.get(),
                app.merchantServices.get(),
                app.analyticsService.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.localisationService.get(),
                ViewModelComponentImpl.getMerchantConfigUseCase(component),
                new com.domain.domain.useCase.UnsetVATRegisteredUseCase(app.configRepository.get()),
                ViewModelComponentImpl.updateReceiptConfigUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectReceiptViewModel(component, model1);
            model = model1;
            break;
          }
        case 110:
          {
            // getMerchantUseCase is the static AppComponent helper; no component helper is used
            // before injection.
            RecoveryCodesViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createRecoveryCodesViewModel(app.merchantServices.get(),
                app.analyticsService.get(),
                AppComponent.getMerchantUseCase(app),
                app.homeAnnouncementService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectRecoveryCodesViewModel(component, model1);
            model = model1;
            break;
          }
        case 111:
          {
            // RedeemCodeUseCase and GetReferralsUseCase are both built over rewardsRepository, and
            // referralsService is read alongside rewardsService.
            ReferralsViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createReferralsViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                app.rewardsService.get(),
                app.analyticsService.get(),
                app.referralsService.get(),
                app.merchantServices.get(),
                app.broadcastSender.get(),
                new com.domain.domain.useCase.RedeemCodeUseCase(app.rewardsRepository.get()),
                new com.domain.domain.useCase.GetReferralsUseCase(app.rewardsRepository.get()),
                app.localisationService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectReferralsViewModel(component, model1);
            model = model1;
            break;
          }
        case 112:
          {
            // downloadReportUseCase comes before getRefundReportUseCase, both from the component.
            RefundReportViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createRefundReportViewModel(app.merchantServices.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.localisationService.get(),
                ViewModelComponentImpl.downloadReportUseCase(component),
                ViewModelComponentImpl.getRefundReportUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectRefundReportViewModel(component, model1);
            model = model1;
            break;
          }
        case 113:
          {
            // newRefundViewModel is a static MemberListViewModelProviders method;
            // refundTransactionUseCase comes from the component.
            RefundViewModel model1 = MemberListViewModelProviders.newRefundViewModel(app.digitInput.get(),
                app.teamsService.get(),
                app.localisationService.get(),
                app.merchantServices.get(),
                app.analyticsService.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.applicationLifecycleObserver.get(),
                app.authenticationService.get(),
                ViewModelComponentImpl.refundTransactionUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectRefundViewModel(component, model1);
            model = model1;
            break;
          }
        case 114:
          {
            // A fresh CountryUtils is made with new. createUserUseCase and verifyEmailUseCase come
            // from the component, and authorisationInterceptor is read as in case 76.
            RegistrationViewModel model1 = ViewModelFactories.provideRegistrationViewModel(new CountryUtils(),
                app.merchantServices.get(),
                app.deviceDataStore.get(),
                app.phoneNumberHelper.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.sessionService.get(),
                ViewModelComponentImpl.getUserUseCase(component),
                app.tapToPayAvailability.get(),
                app.analyticsService.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.broadcastSender.get(),
                app.mixpanelEventTracker.get(),
                ViewModelComponentImpl.createUserUseCase(component),
                ViewModelComponentImpl.verifyEmailUseCase(component),
                app.localisationService.get(),
                ViewModelComponentImpl.getMerchantConfigUseCase(component),
                app.authorisationInterceptor.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectRegistrationViewModel(component, model1);
            model = model1;
            break;
          }
        case 115:
          {
            // A no-argument factory call on the cards.info ViewModelFactories class; only
            // injection supplies anything.
            ReorderCollectionsBottomSheetViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideReorderCollectionsBottomSheetViewModel();
            ViewModelComponentImpl.injectReorderCollectionsBottomSheetViewModel(component, model1);
            model = model1;
            break;
          }
        case 116:
          {
            // ReplaceCardUseCase is constructed over cardsRepository, as in case 28.
            ReplaceCardViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.ViewModelFactories.provideReplaceCardViewModel(app.cardsService.get(),
                app.analyticsService.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.merchantServices.get(),
                new com.domain.domain.useCase.ReplaceCardUseCase(app.cardsRepository.get()),
                app.localisationService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectReplaceCardViewModel(component, model1);
            model = model1;
            break;
          }
        case 117:
          {
            // GetSalesReportUseCase over saleRepository and GetTransactionReportUseCase over
            // reportsRepository are built with new, with getReportSummaryUseCase from the
            // component between them.
            ReportInfoViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createReportInfoViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                app.merchantServices.get(),
                app.localisationService.get(),
                ViewModelComponentImpl.downloadReportUseCase(component),
                new com.domain.domain.useCase.GetSalesReportUseCase(app.saleRepository.get()),
                ViewModelComponentImpl.getReportSummaryUseCase(component),
                new com.domain.domain.useCase.GetTransactionReportUseCase(app.reportsRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectReportInfoViewModel(component, model1);
            model = model1;
            break;
          }
        case 118:
          {
            // newReportTypeViewModel gets only the localisation service.
            ReportTypeViewModel model1 = MemberListViewModelProviders.newReportTypeViewModel(app.localisationService.get());
            ViewModelComponentImpl.injectReportTypeViewModel(component, model1);
            model = model1;
            break;
          }
        case 119:
          {
            // Builds the same two report use cases as case 117, but without the summary or
            // download use cases.
            ReportsListViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createReportsListViewModel(app.teamsService.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                app.localisationService.get(),
                new com.domain.domain.useCase.GetSalesReportUseCase(app.saleRepository.get()),
                new com.domain.domain.useCase.GetTransactionReportUseCase(app.reportsRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectReportsListViewModel(component, model1);
            model = model1;
            break;
          }
        case 120:
          {
            // resetMobile2FAUseCase and getMerchantConfigUseCase come from the component.
            ResetTwoFAViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createResetTwoFAViewModel(app.sessionService.get(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                ViewModelComponentImpl.resetMobile2FAUseCase(component),
                ViewModelComponentImpl.getMerchantConfigUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectResetTwoFAViewModel(component, model1);
            model = model1;
            break;
          }
        case 121:
          {
            // The referrals API comes from passing app.retrofit() to the ApiModule factory method;
            // downloadRewardActivitiesUseCase comes from the component.
            RewardsActivityViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createRewardsActivityViewModel(ApiModule_ProvideReferralsApiFactory.provideReferralsApi(app.retrofit()),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.merchantServices.get(),
                app.localisationService.get(),
                ViewModelComponentImpl.downloadRewardActivitiesUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectRewardsActivityViewModel(component, model1);
            model = model1;
            break;
          }
        case 122:
          {
            // Three AppComponent providers and no dispatcher, via the imported
            // app.viewmodel.factory ViewModelFactories.
            SaleConfirmationViewModel model1 = ViewModelFactories.provideSaleConfirmationViewModel(app.merchantServices.get(),
                app.digitInput.get(),
                app.terminalService.get());
            ViewModelComponentImpl.injectSaleConfirmationViewModel(component, model1);
            model = model1;
            break;
          }
        case 123:
          {
            // getSaleInfoUseCase from the component is the only use case; receiptUtil leads the
            // argument list.
            SaleInfoViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createSaleInfoViewModel(app.receiptUtil.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.salesCartService.get(),
                app.merchantServices.get(),
                ViewModelComponentImpl.getSaleInfoUseCase(component),
                app.localisationService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectSaleInfoViewModel(component, model1);
            model = model1;
            break;
          }
        case 124:
          {
            // The sale API comes from app.retrofit() through the ApiModule factory, with
            // getSaleInfoUseCase from the component.
            SaleListViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createSaleListViewModel(ApiModule_ProvideSaleApiFactory.provideSaleApi(app.retrofit()),
                app.teamsService.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.salesCartService.get(),
                app.merchantServices.get(),
                app.broadcastSender.get(),
                ViewModelComponentImpl.getSaleInfoUseCase(component),
                app.localisationService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectSaleListViewModel(component, model1);
            model = model1;
            break;
          }
        case 125:
          {
            // downloadReportUseCase is the only use case passed.
            SalesReportViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createSalesReportViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                app.merchantServices.get(),
                app.localisationService.get(),
                ViewModelComponentImpl.downloadReportUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectSalesReportViewModel(component, model1);
            model = model1;
            break;
          }
        case 126:
          {
            // getTopOffersUseCase and getChallengesUseCase come from the component.
            // GetReferralsUseCase is built over rewardsRepository, as in case 111.
            SavingsViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createSavingsViewModel(app.teamsService.get(),
                app.cardsService.get(),
                app.socketService.get(),
                app.rewardsService.get(),
                app.referralsService.get(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                ViewModelComponentImpl.getTopOffersUseCase(component),
                new com.domain.domain.useCase.GetReferralsUseCase(app.rewardsRepository.get()),
                app.localisationService.get(),
                ViewModelComponentImpl.getChallengesUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectSavingsViewModel(component, model1);
            model = model1;
            break;
          }
        case 127:
          {
            // Builds the same UpdatePayoutScheduleUseCase and DefaultExternalAccountUseCase pair
            // as case 2, plus authenticationService and getAccountsUseCase.
            ScheduledPayoutViewModel model1 = com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.ViewModelFactory.createScheduledPayoutViewModel(app.deviceDataStore.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.merchantServices.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.analyticsService.get(),
                ViewModelComponentImpl.getAccountsUseCase(component),
                AppComponent.getMerchantUseCase(app),
                app.localisationService.get(),
                app.authenticationService.get(),
                app.homeAnnouncementService.get(),
                ViewModelComponentImpl.getMerchantConfigUseCase(component),
                new com.domain.domain.useCase.UpdatePayoutScheduleUseCase(app.payoutsRepository.get()),
                new com.domain.domain.useCase.DefaultExternalAccountUseCase(app.bankAccountRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectScheduledPayoutViewModel(component, model1);
            model = model1;
            break;
          }
        case 128:
          {
            // From here to case 162, view models are built by calling their constructors directly,
            // so each argument list must match that constructor's parameter order exactly.
            // userService is read as a plain provider field.
            SettingsViewModel model1 = new SettingsViewModel(app.userService.get(),
                app.cardsService.get(),
                app.teamsService.get(),
                app.socketService.get(),
                app.sessionService.get(),
                app.intercomSupportService.get(),
                ViewModelComponentImpl.getUserUseCase(component),
                app.terminalService.get(),
                app.firebaseInitializer.get(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                app.localisationService.get(),
                app.authenticationService.get(),
                ViewModelComponentImpl.getMerchantConfigUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectSettingsViewModel(component, model1);
            model = model1;
            break;
          }
        case 129:
          {
            // SetOwnerPasscodeUseCase is built over component.profileRepository(), an instance
            // method on the component rather than an AppComponent provider. Case 158 uses the same
            // method.
            SetupPasscodeViewModel model1 = new SetupPasscodeViewModel(app.userService.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                AppComponent.getMerchantUseCase(app),
                app.localisationService.get(),
                app.authenticationService.get(),
                app.homeAnnouncementService.get(),
                new com.domain.domain.useCase.SetOwnerPasscodeUseCase(component.profileRepository()),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectSetupPasscodeViewModel(component, model1);
            model = model1;
            break;
          }
        case 130:
          {
            // enableMobile2FAUseCase comes from the component, after the phone-number helper and
            // shared services.
            SetupTwoFAViewModel model1 = new SetupTwoFAViewModel(app.phoneNumberHelper.get(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.localisationService.get(),
                ViewModelComponentImpl.enableMobile2FAUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectSetupTwoFAViewModel(component, model1);
            model = model1;
            break;
          }
        case 131:
          {
            // sendReceiptUseCase and customerForReceiptUseCase both come from the component.
            ShareReceiptViewModel model1 = new ShareReceiptViewModel(app.phoneNumberHelper.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.merchantServices.get(),
                app.analyticsService.get(),
                ViewModelComponentImpl.sendReceiptUseCase(component),
                ViewModelComponentImpl.customerForReceiptUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectShareReceiptViewModel(component, model1);
            model = model1;
            break;
          }
        case 132:
          {
            // Twenty-two arguments. Five use cases are constructed with new, three of them over
            // gridRepository (update grid, delete folder, update collection), plus CloseSale over
            // saleRepository and GetProducts over posRepository.
            ShopViewModel model1 = new ShopViewModel(app.productSelectionState.get(),
                app.gridStore.get(),
                app.deviceDataStore.get(),
                app.receiptUtil.get(),
                app.teamsService.get(),
                app.socketService.get(),
                ViewModelComponentImpl.getGridUseCase(component),
                app.analyticsService.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.salesCartService.get(),
                app.merchantServices.get(),
                new com.domain.domain.useCase.CloseSaleUseCase(app.saleRepository.get()),
                app.broadcastSender.get(),
                ViewModelComponentImpl.updateSaleUseCase(component),
                new com.domain.domain.useCase.UpdateGridUseCase(app.gridRepository.get()),
                ViewModelComponentImpl.getSaleInfoUseCase(component),
                new com.domain.domain.useCase.GetProductsUseCase(app.posRepository.get()),
                new com.domain.domain.useCase.DeleteFolderUseCase(app.gridRepository.get()),
                app.localisationService.get(),
                ViewModelComponentImpl.deleteCollectionUseCase(component),
                new com.domain.domain.useCase.UpdateCollectionUseCase(app.gridRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectShopViewModel(component, model1);
            model = model1;
            break;
          }
        case 133:
          {
            // Four arguments and no dispatcher: phone helper, filter, merchant and localisation.
            SolvoTroViewModel model1 = new SolvoTroViewModel(app.phoneNumberHelper.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.merchantServices.get(),
                app.localisationService.get());
            ViewModelComponentImpl.injectSolvoTroViewModel(component, model1);
            model = model1;
            break;
          }
        case 134:
          {
            // Its single constructor argument is the localisation service.
            SingleInputViewModel model1 = new SingleInputViewModel(app.localisationService.get());
            ViewModelComponentImpl.injectSingleInputViewModel(component, model1);
            model = model1;
            break;
          }
        case 135:
          {
            // smartSelectionStore is read from the same provider as in cases 39 and 40.
            SmartSelectionViewModel model1 = new SmartSelectionViewModel(app.analyticsService.get(),
                app.localisationService.get(),
                app.smartSelectionStore.get());
            ViewModelComponentImpl.injectSmartSelectionViewModel(component, model1);
            model = model1;
            break;
          }
        case 136:
          {
            // Three component helpers are used: update descriptor, merchant config and confirm
            // descriptor.
            StatementDescViewModel model1 = new StatementDescViewModel(MemberListViewModelProviders.provideRequestBodyUtils(),
                app.merchantServices.get(),
                app.analyticsService.get(),
                app.localisationService.get(),
                ViewModelComponentImpl.updateDescriptorUseCase(component),
                ViewModelComponentImpl.getMerchantConfigUseCase(component),
                ViewModelComponentImpl.confirmStatementDescriptorUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectStatementDescViewModel(component, model1);
            model = model1;
            break;
          }
        case 137:
          {
            // getAccountSetupUseCase is the static AppComponent helper, also used by cases 1 and
            // 5.
            StripeVerificationViewModel model1 = new StripeVerificationViewModel(app.deviceDataStore.get(),
                app.socketService.get(),
                app.merchantServices.get(),
                app.analyticsService.get(),
                app.onboardingService.get(),
                app.localisationService.get(),
                AppComponent.getAccountSetupUseCase(app),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectStripeVerificationViewModel(component, model1);
            model = model1;
            break;
          }
        case 138:
          {
            // retryPaymentUseCase and cancelSubscriptionUseCase come from the component.
            SubDetailViewModel model1 = new SubDetailViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                app.merchantServices.get(),
                app.analyticsService.get(),
                app.localisationService.get(),
                ViewModelComponentImpl.retryPaymentUseCase(component),
                ViewModelComponentImpl.cancelSubscriptionUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectSubDetailViewModel(component, model1);
            model = model1;
            break;
          }
        case 139:
          {
            // The subscriptions API, built from app.retrofit() through the ApiModule factory, is
            // the second constructor argument.
            SubscriptionListViewModel model1 = new SubscriptionListViewModel(app.teamsService.get(),
                ApiModule_ProvideSubscriptionsApiFactory.provideSubscriptionsApi(app.retrofit()),
                app.merchantServices.get(),
                app.socketService.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.localisationService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectSubscriptionListViewModel(component, model1);
            model = model1;
            break;
          }
        case 140:
          {
            // FetchProductTagsUseCase is built over posRepository, as in cases 46 and 105.
            TagsListViewModel model1 = new TagsListViewModel(app.merchantServices.get(),
                app.localisationService.get(),
                new com.domain.domain.useCase.FetchProductTagsUseCase(app.posRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectTagsListViewModel(component, model1);
            model = model1;
            break;
          }
        case 141:
          {
            // SetPaymentJourneyUseCase is constructed over accountSetupRepository, as in cases 52
            // and 94. acceptTapToPayTnCUseCase comes from the component.
            TapToPayTermsViewModel model1 = new TapToPayTermsViewModel(app.terminalService.get(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.localisationService.get(),
                ViewModelComponentImpl.acceptTapToPayTnCUseCase(component),
                ViewModelComponentImpl.getMerchantConfigUseCase(component),
                new com.domain.domain.useCase.SetPaymentJourneyUseCase(app.accountSetupRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectTapToPayTermsViewModel(component, model1);
            model = model1;
            break;
          }
        case 142:
          {
            // UnsetVATRegisteredUseCase is built over configRepository, as in case 109.
            // setVATRegisteredUseCase comes from the component, with updateDefaultTaxUseCase and
            // merchant config.
            TaxListViewModel model1 = new TaxListViewModel(app.teamsService.get(),
                app.merchantServices.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.analyticsService.get(),
                app.localisationService.get(),
                ViewModelComponentImpl.updateDefaultTaxUseCase(component),
                ViewModelComponentImpl.setVATRegisteredUseCase(component),
                ViewModelComponentImpl.getMerchantConfigUseCase(component),
                new com.domain.domain.useCase.UnsetVATRegisteredUseCase(app.configRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectTaxListViewModel(component, model1);
            model = model1;
            break;
          }
        case 143:
          {
            // getTaxReportUseCase comes before downloadReportUseCase, both from the component.
            TaxReportViewModel model1 = new TaxReportViewModel(app.merchantServices.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.localisationService.get(),
                ViewModelComponentImpl.getTaxReportUseCase(component),
                ViewModelComponentImpl.downloadReportUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectTaxReportViewModel(component, model1);
            model = model1;
            break;
          }
        case 144:
          {
            // downloadReportUseCase and teamSummaryReportUseCase come from the component.
            TeamSummaryViewModel model1 = new TeamSummaryViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                app.merchantServices.get(),
                app.localisationService.get(),
                ViewModelComponentImpl.downloadReportUseCase(component),
                ViewModelComponentImpl.teamSummaryReportUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectTeamSummaryViewModel(component, model1);
            model = model1;
            break;
          }
        case 145:
          {
            // GetTransactionReportUseCase is built over reportsRepository, as in cases 117 and
            // 119.
            TenderReportViewModel model1 = new TenderReportViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                app.merchantServices.get(),
                app.localisationService.get(),
                ViewModelComponentImpl.downloadReportUseCase(component),
                new com.domain.domain.useCase.GetTransactionReportUseCase(app.reportsRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectTenderReportViewModel(component, model1);
            model = model1;
            break;
          }
        case 146:
          {
            // Only shared services and the dispatcher; no use case is passed.
            TerminalsViewModel model1 = new TerminalsViewModel(app.teamsService.get(),
                app.terminalService.get(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                app.localisationService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectTerminalsViewModel(component, model1);
            model = model1;
            break;
          }
        case 147:
          {
            // getMarkdownDataUseCase is the one component helper used here.
            TermsViewModel model1 = new TermsViewModel(app.localisationService.get(),
                ViewModelComponentImpl.getMarkdownDataUseCase(component),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectTermsViewModel(component, model1);
            model = model1;
            break;
          }
        case 148:
          {
            // tippingDefaults comes from the component and is the first constructor argument;
            // updateTippingUseCase also comes from the component.
            TippingSetupViewModel model1 = new TippingSetupViewModel(ViewModelComponentImpl.tippingDefaults(component),
                app.terminalService.get(),
                app.tapToPayAvailability.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                app.localisationService.get(),
                ViewModelComponentImpl.updateTippingUseCase(component),
                app.homeAnnouncementService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            ViewModelComponentImpl.injectTippingSetupViewModel(component, model1);
            model = model1;
            break;
          }
        case 149:
          {
            // From this case to 162, no ViewModelComponentImpl inject method is called. The only
            // member set after construction is networkMonitor from AppComponent.
            // TransactionDetailsUseCase is built over transactionsRepository, as in case 95.
            TransactionDetailViewModel model1 = new TransactionDetailViewModel(app.receiptUtil.get(),
                app.teamsService.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.localisationService.get(),
                new com.domain.domain.useCase.VoucherDetailUseCase(app.transactionsRepository.get()),
                AppComponent.getMerchantBalanceUseCase(app),
                new com.domain.domain.useCase.TransactionDetailsUseCase(app.transactionsRepository.get()),
                new com.domain.domain.useCase.UpdateTransactionDescriptionUseCase(app.transactionsRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            // Assigned after the constructor returns, so code in the constructor runs before this
            // field is set.
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 150:
          {
            // Four constructor arguments, then the same networkMonitor assignment used in place of
            // injection.
            UnavailableViewModel model1 = new UnavailableViewModel(app.sessionService.get(),
                app.analyticsService.get(),
                app.localisationService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 151:
          {
            // Five user use cases are built with new over userRepository: update user, update
            // email, verify email OTP, verify email 2FA and request deletion.
            UpdateProfileViewModel model1 = new UpdateProfileViewModel(app.teamsService.get(),
                app.twoFAStateService.get(),
                app.sessionService.get(),
                ViewModelComponentImpl.getUserUseCase(component),
                app.intercomSupportService.get(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                new com.domain.domain.useCase.UpdateUserUseCase(app.userRepository.get()),
                app.localisationService.get(),
                app.authenticationService.get(),
                new com.domain.domain.useCase.UpdateUserEmailUseCase(app.userRepository.get()),
                new com.domain.domain.useCase.VerifyUserEmailOtpUseCase(app.userRepository.get()),
                new com.domain.domain.useCase.VerifyUserEmail2FAUseCase(app.userRepository.get()),
                new com.domain.domain.useCase.RequestDeletionUseCase(app.userRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 152:
          {
            // OpenBankingProvidersUseCase is constructed over bankAccountRepository, as in case
            // 87.
            UploadStatementViewModel model1 = new UploadStatementViewModel(app.merchantServices.get(),
                app.localisationService.get(),
                new com.domain.domain.useCase.OpenBankingProvidersUseCase(app.bankAccountRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 153:
          {
            // RegisterForWaitListUseCase over configRepository, as in case 67, and
            // DefaultHardwareOrderUseCase over hardwareRepository are both built with new.
            UpsellViewModel model1 = new UpsellViewModel(app.cardsService.get(),
                app.merchantServices.get(),
                app.analyticsService.get(),
                app.localisationService.get(),
                app.tapAndPayManager.get(),
                ViewModelComponentImpl.getMerchantConfigUseCase(component),
                new com.domain.domain.useCase.RegisterForWaitListUseCase(app.configRepository.get()),
                new com.domain.domain.useCase.DefaultHardwareOrderUseCase(app.hardwareRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 154:
          {
            // Merchant, sales cart and localisation providers plus the dispatcher; no use case.
            VariantSelectionViewModel model1 = new VariantSelectionViewModel(app.merchantServices.get(),
                app.salesCartService.get(),
                app.localisationService.get(),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 155:
          {
            // GenerateVariantsUseCase is built over posRepository, next to the
            // productSelectionState provider.
            VariantsViewModel model1 = new VariantsViewModel(app.productSelectionState.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.merchantServices.get(),
                app.localisationService.get(),
                new com.domain.domain.useCase.GenerateVariantsUseCase(app.posRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 156:
          {
            // Builds the resend and verify mobile 2FA use cases over userRepository, in the
            // reverse order of case 57.
            VerifyMobileViewModel model1 = new VerifyMobileViewModel(app.sessionService.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.analyticsService.get(),
                new com.domain.domain.useCase.ResendMobile2FAUseCase(app.userRepository.get()),
                new com.domain.domain.useCase.VerifyMobile2FAUseCase(app.userRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 157:
          {
            // getCashAdvanceUseCase is the static AppComponent helper, as in cases 9, 11 and 14.
            ViewCashAdvanceViewModel model1 = new ViewCashAdvanceViewModel(app.analyticsService.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.merchantServices.get(),
                app.localisationService.get(),
                AppComponent.getCashAdvanceUseCase(app),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 158:
          {
            // GenerateMemberPinUseCase is built over component.profileRepository(), the same
            // component method case 129 uses.
            ViewPinViewModel model1 = new ViewPinViewModel(app.merchantServices.get(),
                app.localisationService.get(),
                new com.domain.domain.useCase.GenerateMemberPinUseCase(component.profileRepository()),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 159:
          {
            // Builds the same GetVouchersUseCase and ArchiveVoucherUseCase pair over
            // offersRepository as case 85.
            VouchersViewModel model1 = new VouchersViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                new com.domain.domain.useCase.GetVouchersUseCase(app.offersRepository.get()),
                app.merchantServices.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                app.analyticsService.get(),
                app.localisationService.get(),
                new com.domain.domain.useCase.ArchiveVoucherUseCase(app.offersRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 160:
          {
            // Its only constructor argument is the merchant provider; networkMonitor is then set
            // as in its neighbours.
            WebViewViewModel model1 = new WebViewViewModel(app.merchantServices.get());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 161:
          {
            // DismissPopupUseCase is made over merchantRepository, as in case 61.
            WelcomeToOffersViewModel model1 = new WelcomeToOffersViewModel(app.merchantServices.get(),
                app.analyticsService.get(),
                new com.domain.domain.useCase.DismissPopupUseCase(app.merchantRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        case 162:
          {
            // Seventeen arguments. Five use cases are built with new over cardsRepository, so that
            // provider's get() runs five times for one view model.
            YourCardViewModel model1 = new YourCardViewModel(app.cardsService.get(),
                app.teamsService.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                app.payoutService.get(),
                app.analyticsService.get(),
                app.merchantServices.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                new com.domain.domain.useCase.GetAllCardsUseCase(app.cardsRepository.get()),
                app.localisationService.get(),
                app.tapAndPayManager.get(),
                new com.domain.domain.useCase.FetchSybevexCardUseCase(app.cardsRepository.get()),
                app.authenticationService.get(),
                new com.domain.domain.useCase.GetExpenseStatsUseCase(app.cardsRepository.get()),
                app.homeAnnouncementService.get(),
                new com.domain.domain.useCase.GetAuthorizationsUseCase(app.cardsRepository.get()),
                new com.domain.domain.useCase.AttachWalletTokenIdUseCase(app.cardsRepository.get()),
                MemberListViewModelProviders.provideIoDispatcher());
            model1.networkMonitor = app.networkMonitor.get();
            model = model1;
            break;
          }
        default:
          // Catches ids 163 to 199, which pass the group check: 163 / 100 = 1, but no case
          // matches, so AssertionError(163) is thrown.
          throw new AssertionError(index);
      }
      // Reached only from group 1 after a case has broken out with model assigned.
      return model;
    }
    // Group 0 lands here; createFirstHundredViewModels() runs its own switch on the same id.
    return createFirstHundredViewModels();
  }
}
