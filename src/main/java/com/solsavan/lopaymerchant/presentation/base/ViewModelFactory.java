package com.solsavan.lopaymerchant.presentation.base;

import com.solsavan.core.network.monitor.NetworkMonitor;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.factory.ViewModelFactories;
import app.report.DigitInput;
import com.solsavan.lopaymerchant.helpers.TransactionFilter;
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel.RegistrationViewModel;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.viewModel.UnavailableViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardsViewModelFactory;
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
import com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory;
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.viewModel.PreviousProviderViewModel;
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PurchaseGiftCardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.viewModel.VouchersViewModel;
import com.solsavan.lopaymerchant.presentation.ui.offers.welcome.viewModel.WelcomeToOffersViewModel;
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.viewModel.PriceEntryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel.ProductsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.TagCreateAndEditViewModelFactory;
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
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver;
import com.solsavan.lopaymerchant.services.AuthenticationService;
import com.solsavan.lopaymerchant.services.BroadcastSender;
import com.solsavan.lopaymerchant.services.CardsService;
import com.solsavan.lopaymerchant.services.ConfigService;
import com.solsavan.lopaymerchant.services.DeviceDataStore;
import com.solsavan.lopaymerchant.services.GiftCardService;
import com.solsavan.lopaymerchant.services.GridStore;
import com.solsavan.lopaymerchant.services.HomeAnnouncementService;
import com.solsavan.lopaymerchant.services.MemberPermissionsService;
import com.solsavan.lopaymerchant.services.MerchantServices;
import com.solsavan.lopaymerchant.services.OnboardingService;
import com.solsavan.lopaymerchant.services.PhoneNumberHelper;
import com.solsavan.lopaymerchant.services.PreferencesService;
import com.solsavan.lopaymerchant.services.ProductSelectionState;
import com.solsavan.lopaymerchant.services.ProfileService;
import com.solsavan.lopaymerchant.services.ReferralsStore;
import com.solsavan.lopaymerchant.services.RewardsService;
import com.solsavan.lopaymerchant.services.SalesCartService;
import com.solsavan.lopaymerchant.services.SessionService;
import com.solsavan.lopaymerchant.services.SmartSelectionStore;
import com.solsavan.lopaymerchant.services.SocketService;
import com.solsavan.lopaymerchant.services.StripeService;
import com.solsavan.lopaymerchant.services.SupportService;
import com.solsavan.lopaymerchant.services.TapAndPayManager;
import com.solsavan.lopaymerchant.services.TapToPayAvailability;
import com.solsavan.lopaymerchant.services.TippingConfigHolder;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2;
import com.solsavan.lopaymerchant.tracking.EventTracker;
import com.domain.data.local.LocalisationService;
import com.domain.data.remote.OfferRDS;
import com.domain.data.repository.AccountSetupRepository;
import com.domain.data.repository.BankAccountRepository;
import com.domain.data.repository.CardsRepository;
import com.domain.data.repository.ConfigRepository;
import com.domain.data.repository.GridRepository;
import com.domain.data.repository.HardwareRepository;
import com.domain.data.repository.MerchantRepository;
import com.domain.data.repository.OffersRepository;
import com.domain.data.repository.POSRepository;
import com.domain.data.repository.PayoutsRepository;
import com.domain.data.repository.ReportsRepository;
import com.domain.data.repository.RewardsRepository;
import com.domain.data.repository.SaleRepository;
import com.domain.data.repository.TransactionsRepository;
import com.domain.data.repository.UserRepository;
import com.domain.di.ApiModule_ProvideReferralsApiFactory;
import com.domain.di.ApiModule_ProvideSaleApiFactory;
import com.domain.di.ApiModule_ProvideSubscriptionsApiFactory;
import com.domain.di.UseCaseModule_ProvideCloseSaleUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideDefaultExternalAccountUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideDeleteFolderUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideDeleteProductUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideGenerateVariantsUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideGetCategoriesUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideGetSalesReportUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideGetTransactionReportUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideTransactionDetailsUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideUpdateCollectionUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideUpdateGridUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideUpdateUserUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideVoucherDetailsUseCaseFactory;
import com.domain.domain.useCase.AcceptTapToPayTnCUseCase;
import com.domain.domain.useCase.ArchiveVoucherUseCase;
import com.domain.domain.useCase.AttachWalletTokenIdUseCase;
import com.domain.domain.useCase.CancelSubscriptionUseCase;
import com.domain.domain.useCase.CloseSaleUseCase;
import com.domain.domain.useCase.ConfirmStatementDescriptorUseCase;
import com.domain.domain.useCase.CustomerForReceiptUseCase;
import com.domain.domain.useCase.DefaultHardwareOrderUseCase;
import com.domain.domain.useCase.DeleteCollectionUseCase;
import com.domain.domain.useCase.DeleteFolderUseCase;
import com.domain.domain.useCase.DismissPopupUseCase;
import com.domain.domain.useCase.DownloadReportUseCase;
import com.domain.domain.useCase.EnableMobile2FAUseCase;
import com.domain.domain.useCase.FetchSybevexCardUseCase;
import com.domain.domain.useCase.FetchProductTagsUseCase;
import com.domain.domain.useCase.GenerateMemberPinUseCase;
import com.domain.domain.useCase.GenerateVariantsUseCase;
import com.domain.domain.useCase.GetAccountSetupUseCase;
import com.domain.domain.useCase.GetAllCardsUseCase;
import com.domain.domain.useCase.GetAuthorizationsUseCase;
import com.domain.domain.useCase.GetCashAdvanceUseCase;
import com.domain.domain.useCase.GetExpenseStatsUseCase;
import com.domain.domain.useCase.GetGridUseCase;
import com.domain.domain.useCase.GetMarkdownDataUseCase;
import com.domain.domain.useCase.GetMerchantBalanceUseCase;
import com.domain.domain.useCase.GetMerchantConfigUseCase;
import com.domain.domain.useCase.GetMerchantUseCase;
import com.domain.domain.useCase.GetProductsUseCase;
import com.domain.domain.useCase.GetReferralsUseCase;
import com.domain.domain.useCase.GetSaleInfoUseCase;
import com.domain.domain.useCase.GetTaxReportUseCase;
import com.domain.domain.useCase.GetTransactionReportUseCase;
import com.domain.domain.useCase.GetUserUseCase;
import com.domain.domain.useCase.GetVouchersUseCase;
import com.domain.domain.useCase.OpenBankingProvidersUseCase;
import com.domain.domain.useCase.RedeemCodeUseCase;
import com.domain.domain.useCase.RegisterForWaitListUseCase;
import com.domain.domain.useCase.ReplaceCardUseCase;
import com.domain.domain.useCase.RequestDeletionUseCase;
import com.domain.domain.useCase.ResendMobile2FAUseCase;
import com.domain.domain.useCase.RetryPaymentUseCase;
import com.domain.domain.useCase.SendReceiptUseCase;
import com.domain.domain.useCase.SetOwnerPasscodeUseCase;
import com.domain.domain.useCase.SetPaymentJourneyUseCase;
import com.domain.domain.useCase.SetVATRegisteredUseCase;
import com.domain.domain.useCase.TeamSummaryReportUseCase;
import com.domain.domain.useCase.TransactionDetailsUseCase;
import com.domain.domain.useCase.UnsetVATRegisteredUseCase;
import com.domain.domain.useCase.UpdateCollectionUseCase;
import com.domain.domain.useCase.UpdateDefaultTaxUseCase;
import com.domain.domain.useCase.UpdateDescriptorUseCase;
import com.domain.domain.useCase.UpdateGridUseCase;
import com.domain.domain.useCase.UpdatePayoutScheduleUseCase;
import com.domain.domain.useCase.UpdateSaleUseCase;
import com.domain.domain.useCase.UpdateTippingUseCase;
import com.domain.domain.useCase.UpdateTransactionDescriptionUseCase;
import com.domain.domain.useCase.UpdateUserEmailUseCase;
import com.domain.domain.useCase.UpdateUserUseCase;
import com.domain.domain.useCase.VerifyMobile2FAUseCase;
import com.domain.domain.useCase.VerifyUserEmail2FAUseCase;
import com.domain.domain.useCase.VerifyUserEmailOtpUseCase;
import com.domain.domain.useCase.VoucherDetailUseCase;
import com.domain.network.api.SubscriptionsApi;
import com.domain.network.interceptors.AuthorisationInterceptor;
import com.domain.printing.ReceiptUtil;
import com.domain.utils.CountryUtils;
import com.domain.utils.RequestBodyUtils;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds one view model per get() call, chosen by the fixed index. Provider is used raw here, so
 * get() returns Object and callers must cast the result. Cases 149 to 162 always build a new
 * object with a constructor, so they never return null. Any index outside the handled ranges
 * throws AssertionError rather than returning a default.
 */
public final class ViewModelFactory implements Provider {

    /**
     * Holds the application-level providers. Cases read long-lived services from it either through
     * its static access methods or straight from its provider fields. It is final, so it never
     * changes for this factory.
     */
    public final AppComponent appComponent;

    /**
     * The view-model-level component. Its static provide methods build the per-screen use cases,
     * and its inject methods finish cases 100 to 148. Repositories are also read through its own
     * appComponent field.
     */
    public final ViewModelComponentImpl module;

    /**
     * Selects which view model get() builds. The field is final, so repeated get() calls on one
     * instance always take the same branch and build the same kind of view model.
     */
    public final int index;

    // Indexes 100 to 162 are built here; lower indexes are built by create().
    @Override
    public final Object get() {
        int index = this.index;
        // Integer division groups indexes by hundreds: 127 / 100 = 1, 42 / 100 = 0 and 250 / 100 =
        // 2. Java truncates toward zero, so -99 to -1 also give group 0 and go to create(). -100
        // gives group -1 and throws.
        int group = index / 100;
        // Group 0 skips everything below and drops to the create() call at the end of the method.
        if (group != 0) {
            if (group != 1) {
                // Any group other than 0 or 1 lands here. AssertionError(int) turns the index into
                // its decimal message, so an index of 250 is reported as "250".
                throw new AssertionError(index);
            }
            ViewModelComponentImpl component = this.module;
            // Every provider value below is cast from Object. If a provider holds a different
            // type, that fails with ClassCastException when the case runs, not at compile time.
            AppComponent app = appComponent;
            // Declared as the shared base type so that all cases return through the single return
            // after the switch. Cases 100 to 148 also keep a concrete-typed local, because each
            // one passes it to its own inject method.
            BaseViewModel model;
            // The cases run without gaps from 100 to 162. A new view model numbered 163 to 199
            // needs its own case, or it falls to default and throws. An index of 200 or more also
            // needs another group branch above.
            switch (index) {
                case 100:
                    {
                        // Java evaluates arguments left to right, so the provider get() calls
                        // happen in the factory's parameter order. Swapping two arguments compiles
                        // only when both parameters share a type, so keep each argument aligned
                        // with the factory signature.
                        PlanDetailViewModel model1 = TagCreateAndEditViewModelFactory.createPlanDetailViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                                (SocketService) AppComponent.accessSocketServiceProvider(app).get(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                ViewModelComponentImpl.provideDeactivateSubPlanUseCase(component),
                                ViewModelComponentImpl.provideFetchSubscriptionPlanUseCase(component),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        // The same object is held twice: model for the common return, and model1
                        // for the concrete type that the inject call takes.
                        model = model1;
                        // Injection runs only after the factory call has returned the object, so
                        // the constructor cannot rely on anything this call sets. Cases 101 to 148
                        // keep the same order: build, assign, then inject.
                        ViewModelComponentImpl.injectPlanDetailViewModel(component, model1);
                        break;
                    }
                case 101:
                    {
                        PreviousProviderViewModel model1 = FAQViewModelFactory.createPreviousProviderViewModel((AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app)
                                .get(), (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                MemberListViewModelProviders.provideRequestBodyUtils(),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                ViewModelComponentImpl.provideSetPreviousProviderUseCase(component),
                                ViewModelComponentImpl.provideGetPreviousProvidersUseCase(component),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectPreviousProviderViewModel(component, model1);
                        break;
                    }
                case 102:
                    {
                        // Only three services are passed and no dispatcher. DigitInput is read
                        // through the same access method as in cases 113 and 122.
                        PriceEntryViewModel model1 = ViewModelFactories.createPriceEntryViewModel((DigitInput) AppComponent.accessDigitInputProvider(app).get(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get());
                        model = model1;
                        ViewModelComponentImpl.injectPriceEntryViewModel(component, model1);
                        break;
                    }
                case 103:
                    {
                        // DownloadReportUseCase comes from the same component method as in the
                        // other report cases: 112, 117, 125, 143, 144 and 145.
                        ProductBreakdownViewModel model1 = TagCreateAndEditViewModelFactory.createProductBreakdownViewModel((ProductSelectionState) AppComponent.accessProductSelectionStateProvider(app)
                                .get(), MemberListViewModelProviders.provideTransactionFilter(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                ViewModelComponentImpl.provideGetProductUseCase(component),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                ViewModelComponentImpl.provideDownloadReportUseCase(component),
                                ViewModelComponentImpl.provideStockReportBreakdownUseCase(component),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectProductBreakdownViewModel(component, model1);
                        break;
                    }
                case 104:
                    {
                        ProductReportViewModel model1 = TagCreateAndEditViewModelFactory.createProductReportViewModel((MerchantServices) AppComponent.accessMerchantServicesProvider(app)
                                .get(), ViewModelComponentImpl.provideStockReportsUseCase(component),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectProductReportViewModel(component, model1);
                        break;
                    }
                case 105:
                    {
                        // The services are fetched into locals in the same order as the parameters
                        // of createProductsViewModel. This keeps the provider get() calls in the
                        // order they would have if written inline.
                        MemberPermissionsService permissions = (MemberPermissionsService) AppComponent.accessMemberPermissionsServiceProvider(app).get();
                        ProductSelectionState selectionState = (ProductSelectionState) AppComponent.accessProductSelectionStateProvider(app).get();
                        GridStore gridStore = (GridStore) app.gridStoreProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        MerchantServices merchantServices = (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get();
                        AnalyticsService analytics = (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app)
                                .get();
                        // Built with new, so each ProductsViewModel gets its own
                        // GetProductsUseCase. Case 132 builds a separate one the same way.
                        GetProductsUseCase gpuc = new GetProductsUseCase((POSRepository) component.appComponent.posRepositoryProvider.get());
                        LocalisationService service = (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get();
                        // POSRepository is fetched four times in this case, once for each product
                        // use case. Three of those reads go through this alias of the view-model
                        // component's appComponent.
                        AppComponent parentApp = component.appComponent;
                        ProductsViewModel model1 = FAQViewModelFactory.createProductsViewModel(permissions,
                                selectionState, gridStore, utils, merchantServices, analytics, gpuc, service,
                                UseCaseModule_ProvideGetCategoriesUseCaseFactory.provideGetCategoriesUseCase((POSRepository) parentApp.posRepositoryProvider.get()),
                                UseCaseModule_ProvideDeleteProductUseCaseFactory.provideDeleteProductUseCase((POSRepository) parentApp.posRepositoryProvider.get()),
                                new FetchProductTagsUseCase((POSRepository) parentApp.posRepositoryProvider.get()),
                                MemberListViewModelProviders.provideIoDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectProductsViewModel(component, model1);
                        break;
                    }
                case 106:
                    {
                        PromotionViewModel model1 = TagCreateAndEditViewModelFactory.createPromotionViewModel((ProfileService) AppComponent.accessProfileServiceProvider(app)
                                .get(), (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                ViewModelComponentImpl.provideFetchPromotionsUseCase(component),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectPromotionViewModel(component, model1);
                        break;
                    }
                case 107:
                    {
                        // OfferRDS and GiftCardService are read straight from the app component's
                        // provider fields. The other services in this case go through access
                        // methods.
                        PurchaseGiftCardViewModel model1 = FAQViewModelFactory.createPurchaseGiftCardViewModel((OfferRDS) app.offerRdsProvider.get(),
                                (BroadcastSender) AppComponent.accessBroadcastSenderProvider(app).get(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                MemberListViewModelProviders.provideRequestBodyUtils(),
                                (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                ViewModelComponentImpl.provideGetVoucherPreviewUseCase(component),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                (GiftCardService) app.giftCardServiceProvider.get(),
                                ViewModelComponentImpl.providePurchaseGiftCardUseCase(component),
                                ViewModelComponentImpl.provideGetPurchaseOptionsUseCase(component),
                                MemberListViewModelProviders.provideIoDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectPurchaseGiftCardViewModel(component, model1);
                        break;
                    }
                case 108:
                    {
                        ReaderGuideViewModel model1 = CardsViewModelFactory.createReaderGuideViewModel((MerchantServices) AppComponent.accessMerchantServicesProvider(app)
                                .get(), (TerminalServiceV2) AppComponent.accessTerminalServiceV2Provider(app).get(),
                                (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectReaderGuideViewModel(component, model1);
                        break;
                    }
                case 109:
                    {
                        // UnsetVATRegisteredUseCase is built with new. This view model and
                        // TaxListViewModel in case 142 therefore each hold their own instance.
                        ReceiptViewModel model1 = TagCreateAndEditViewModelFactory.createReceiptViewModel((DeviceDataStore) AppComponent.accessDeviceDataStoreProvider(app)
                                .get(), (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                MemberListViewModelProviders.provideRequestBodyUtils(),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                ViewModelComponentImpl.provideGetMerchantConfigUseCase(component),
                                new UnsetVATRegisteredUseCase((ConfigRepository) component.appComponent.configRepositoryProvider.get()),
                                ViewModelComponentImpl.provideUpdateReceiptSettingsUseCase(component),
                                MemberListViewModelProviders.provideIoDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectReceiptViewModel(component, model1);
                        break;
                    }
                case 110:
                    {
                        // GetMerchantUseCase comes from an app component method, not from a
                        // provider. Cases 127 and 129 obtain it the same way.
                        RecoveryCodesViewModel model1 = TagCreateAndEditViewModelFactory.createRecoveryCodesViewModel((MerchantServices) AppComponent.accessMerchantServicesProvider(app)
                                .get(), (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                AppComponent.createGetMerchantUseCase(app),
                                (HomeAnnouncementService) AppComponent.accessHomeAnnouncementServiceProvider(app).get(),
                                MemberListViewModelProviders.provideIoDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectRecoveryCodesViewModel(component, model1);
                        break;
                    }
                case 111:
                    {
                        // RedeemCodeUseCase reads the rewards repository through
                        // component.appComponent. GetReferralsUseCase reads it through this
                        // factory's appComponent. Both are new objects for every view model built.
                        ReferralsViewModel model1 = TagCreateAndEditViewModelFactory.createReferralsViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                                (RewardsService) AppComponent.accessRewardsServiceProvider(app).get(),
                                (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                (ReferralsStore) app.referralsStoreProvider.get(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (BroadcastSender) AppComponent.accessBroadcastSenderProvider(app).get(),
                                new RedeemCodeUseCase((RewardsRepository) component.appComponent.rewardsRepositoryProvider.get()),
                                new GetReferralsUseCase((RewardsRepository) app.rewardsRepositoryProvider.get()),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectReferralsViewModel(component, model1);
                        break;
                    }
                case 112:
                    {
                        RefundReportViewModel model1 = TagCreateAndEditViewModelFactory.createRefundReportViewModel((MerchantServices) AppComponent.accessMerchantServicesProvider(app)
                                .get(), MemberListViewModelProviders.provideTransactionFilter(),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                ViewModelComponentImpl.provideDownloadReportUseCase(component),
                                ViewModelComponentImpl.provideGetRefundReportUseCase(component),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectRefundReportViewModel(component, model1);
                        break;
                    }
                case 113:
                    {
                        // This is the only case that passes the main dispatcher. Dagger's
                        // checkNotNullFromProvides throws NullPointerException if
                        // Dispatchers.getMain() yields null, so construction stops before the view
                        // model exists.
                        RefundViewModel model1 = MemberListViewModelProviders.createRefundViewModel((DigitInput) AppComponent.accessDigitInputProvider(app)
                                .get(), (MemberPermissionsService) AppComponent.accessMemberPermissionsServiceProvider(app).get(),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                MemberListViewModelProviders.provideRequestBodyUtils(),
                                (ApplicationLifecycleObserver) AppComponent.accessApplicationLifecycleObserverProvider(app).get(),
                                (AuthenticationService) AppComponent.accessAuthenticationServiceProvider(app).get(),
                                ViewModelComponentImpl.provideRefundTransactionUseCase(component),
                                Preconditions.checkNotNullFromProvides(Dispatchers.getMain()));
                        model = model1;
                        ViewModelComponentImpl.injectRefundViewModel(component, model1);
                        break;
                    }
                case 114:
                    {
                        // A new CountryUtils is created on every call. A new expression is never
                        // null, so the wrapping check cannot throw here.
                        RegistrationViewModel model1 = ViewModelFactories.createRegistrationViewModel(Preconditions.checkNotNullFromProvides(new CountryUtils()),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (DeviceDataStore) AppComponent.accessDeviceDataStoreProvider(app).get(),
                                (PhoneNumberHelper) AppComponent.accessPhoneNumberHelperProvider(app).get(),
                                MemberListViewModelProviders.provideTransactionFilter(),
                                (SessionService) AppComponent.accessSessionServiceProvider(app).get(),
                                ViewModelComponentImpl.provideGetUserUseCase(component),
                                (TapToPayAvailability) AppComponent.accessTapToPayAvailabilityProvider(app).get(),
                                (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                MemberListViewModelProviders.provideRequestBodyUtils(),
                                (BroadcastSender) AppComponent.accessBroadcastSenderProvider(app).get(),
                                (EventTracker) app.eventTrackerProvider.get(),
                                ViewModelComponentImpl.provideCreateUserUseCase(component),
                                ViewModelComponentImpl.provideVerifyEmailUseCase(component),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                ViewModelComponentImpl.provideGetMerchantConfigUseCase(component),
                                (AuthorisationInterceptor) app.authorisationInterceptorProvider.get(),
                                MemberListViewModelProviders.provideIoDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectRegistrationViewModel(component, model1);
                        break;
                    }
                case 115:
                    {
                        // The factory call takes no dependencies. The object is still passed
                        // through its inject method like the other cases below 149.
                        ReorderCollectionsBottomSheetViewModel model1 = CardsViewModelFactory.createReorderCollectionsBottomSheetViewModel();
                        model = model1;
                        ViewModelComponentImpl.injectReorderCollectionsBottomSheetViewModel(component, model1);
                        break;
                    }
                case 116:
                    {
                        // ReplaceCardUseCase is created fresh for this view model from the cards
                        // repository.
                        ReplaceCardViewModel model1 = CardsViewModelFactory.createReplaceCardViewModel((TapAndPayManager) AppComponent.accessTapAndPayManagerProvider(app)
                                .get(), (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                MemberListViewModelProviders.provideRequestBodyUtils(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                new ReplaceCardUseCase((CardsRepository) component.appComponent.cardsRepositoryProvider.get()),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectReplaceCardViewModel(component, model1);
                        break;
                    }
                case 117:
                    {
                        // The locals follow the parameter order of createReportInfoViewModel, so
                        // the get() calls run in the same order as they would inline.
                        TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
                        MerchantServices merchantServices = (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get();
                        LocalisationService service = (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get();
                        DownloadReportUseCase druc = ViewModelComponentImpl.provideDownloadReportUseCase(component);
                        AppComponent parentApp = component.appComponent;
                        // The sales report and transaction report use cases are built from two
                        // different repositories, sales and reports. Case 119 builds the same pair
                        // from the same providers.
                        ReportInfoViewModel model1 = TagCreateAndEditViewModelFactory.createReportInfoViewModel(transactionFilter,
                                merchantServices, service, druc,
                                UseCaseModule_ProvideGetSalesReportUseCaseFactory.provideGetSalesReportUseCase((SaleRepository) parentApp.saleRepositoryProvider.get()),
                                ViewModelComponentImpl.provideGetReportSummaryUseCase(component),
                                UseCaseModule_ProvideGetTransactionReportUseCaseFactory.provideGetTransactionReportUseCase((ReportsRepository) parentApp.reportsRepositoryProvider.get()),
                                MemberListViewModelProviders.provideIoDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectReportInfoViewModel(component, model1);
                        break;
                    }
                case 118:
                    {
                        // Localisation is the only dependency. Everything else this view model
                        // needs must come from its inject method.
                        ReportTypeViewModel model1 = MemberListViewModelProviders.createReportTypeViewModel((LocalisationService) AppComponent.accessLocalisationServiceProvider(app)
                                .get());
                        model = model1;
                        ViewModelComponentImpl.injectReportTypeViewModel(component, model1);
                        break;
                    }
                case 119:
                    {
                        ReportsListViewModel model1 = TagCreateAndEditViewModelFactory.createReportsListViewModel((MemberPermissionsService) AppComponent.accessMemberPermissionsServiceProvider(app)
                                .get(), MemberListViewModelProviders.provideTransactionFilter(),
                                (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                UseCaseModule_ProvideGetSalesReportUseCaseFactory.provideGetSalesReportUseCase((SaleRepository) component.appComponent.saleRepositoryProvider.get()),
                                UseCaseModule_ProvideGetTransactionReportUseCaseFactory.provideGetTransactionReportUseCase((ReportsRepository) component.appComponent.reportsRepositoryProvider.get()),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectReportsListViewModel(component, model1);
                        break;
                    }
                case 120:
                    {
                        ResetTwoFAViewModel model1 = TagCreateAndEditViewModelFactory.createResetTwoFAViewModel((SessionService) AppComponent.accessSessionServiceProvider(app)
                                .get(), (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                MemberListViewModelProviders.provideRequestBodyUtils(),
                                ViewModelComponentImpl.provideResetMobile2FAUseCase(component),
                                ViewModelComponentImpl.provideGetMerchantConfigUseCase(component),
                                MemberListViewModelProviders.provideIoDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectResetTwoFAViewModel(component, model1);
                        break;
                    }
                case 121:
                    {
                        // provideReferralsApi receives app.retrofit() each time this case runs.
                        // Case 124 does the same for the sale API, and case 139 for the
                        // subscriptions API.
                        RewardsActivityViewModel model1 = TagCreateAndEditViewModelFactory.createRewardsActivityViewModel(ApiModule_ProvideReferralsApiFactory.provideReferralsApi(app.retrofit()),
                                MemberListViewModelProviders.provideTransactionFilter(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                ViewModelComponentImpl.provideDownloadRewardActivitiesUseCase(component),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectRewardsActivityViewModel(component, model1);
                        break;
                    }
                case 122:
                    {
                        // No dispatcher and no localisation service are passed. DigitInput and
                        // TerminalServiceV2 go through the same access methods used by the other
                        // cases.
                        SaleConfirmationViewModel model1 = ViewModelFactories.createSaleConfirmationViewModel((MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (DigitInput) AppComponent.accessDigitInputProvider(app).get(),
                                (TerminalServiceV2) AppComponent.accessTerminalServiceV2Provider(app).get());
                        model = model1;
                        ViewModelComponentImpl.injectSaleConfirmationViewModel(component, model1);
                        break;
                    }
                case 123:
                    {
                        // GetSaleInfoUseCase comes from the same component method that cases 124
                        // and 132 call.
                        SaleInfoViewModel model1 = TagCreateAndEditViewModelFactory.createSaleInfoViewModel((ReceiptUtil) AppComponent.accessReceiptUtilProvider(app)
                                .get(), MemberListViewModelProviders.provideTransactionFilter(),
                                (SalesCartService) AppComponent.accessSalesCartServiceProvider(app).get(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                ViewModelComponentImpl.provideGetSaleInfoUseCase(component),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                MemberListViewModelProviders.provideIoDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectSaleInfoViewModel(component, model1);
                        break;
                    }
                case 124:
                    {
                        SaleListViewModel model1 = TagCreateAndEditViewModelFactory.createSaleListViewModel(ApiModule_ProvideSaleApiFactory.provideSaleApi(app.retrofit()),
                                (MemberPermissionsService) AppComponent.accessMemberPermissionsServiceProvider(app).get(),
                                MemberListViewModelProviders.provideTransactionFilter(),
                                (SalesCartService) AppComponent.accessSalesCartServiceProvider(app).get(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (BroadcastSender) AppComponent.accessBroadcastSenderProvider(app).get(),
                                ViewModelComponentImpl.provideGetSaleInfoUseCase(component),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectSaleListViewModel(component, model1);
                        break;
                    }
                case 125:
                    {
                        SalesReportViewModel model1 = TagCreateAndEditViewModelFactory.createSalesReportViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                ViewModelComponentImpl.provideDownloadReportUseCase(component),
                                MemberListViewModelProviders.provideDefaultDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectSalesReportViewModel(component, model1);
                        break;
                    }
                case 126:
                    {
                        // GetReferralsUseCase is created new here as in case 111, so these two
                        // view models never share one use case object.
                        SavingsViewModel model1 = TagCreateAndEditViewModelFactory.createSavingsViewModel((MemberPermissionsService) AppComponent.accessMemberPermissionsServiceProvider(app)
                                .get(), (TapAndPayManager) AppComponent.accessTapAndPayManagerProvider(app).get(),
                                (SocketService) AppComponent.accessSocketServiceProvider(app).get(),
                                (RewardsService) AppComponent.accessRewardsServiceProvider(app).get(),
                                (ReferralsStore) app.referralsStoreProvider.get(),
                                (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                                ViewModelComponentImpl.provideGetTopOffersUseCase(component),
                                new GetReferralsUseCase((RewardsRepository) app.rewardsRepositoryProvider.get()),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                ViewModelComponentImpl.provideGetChallengesUseCase(component),
                                MemberListViewModelProviders.provideIoDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectSavingsViewModel(component, model1);
                        break;
                    }
                case 127:
                    {
                        // This is declared without a value and assigned inside an argument
                        // expression below. The compiler's definite-assignment check ties the
                        // order of the last two arguments together.
                        AppComponent parentApp;
                        // Arguments are evaluated left to right. The UpdatePayoutScheduleUseCase
                        // argument assigns parentApp before the DefaultExternalAccount argument
                        // reads it. Swapping those two arguments would read parentApp before
                        // assignment and fail to compile.
                        ScheduledPayoutViewModel model1 = TagCreateAndEditViewModelFactory.createScheduledPayoutViewModel((DeviceDataStore) app.deviceDataStoreProvider.get(),
                                MemberListViewModelProviders.provideTransactionFilter(),
                                (MerchantServices) app.merchantServicesProvider.get(),
                                MemberListViewModelProviders.provideRequestBodyUtils(),
                                (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                                ViewModelComponentImpl.provideGetExternalAccountsUseCase(component),
                                AppComponent.createGetMerchantUseCase(app),
                                (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get(),
                                (AuthenticationService) AppComponent.accessAuthenticationServiceProvider(app).get(),
                                (HomeAnnouncementService) AppComponent.accessHomeAnnouncementServiceProvider(app).get(),
                                ViewModelComponentImpl.provideGetMerchantConfigUseCase(component),
                                new UpdatePayoutScheduleUseCase((PayoutsRepository) (parentApp = component.appComponent).payoutsRepositoryProvider.get()),
                                UseCaseModule_ProvideDefaultExternalAccountUseCaseFactory.provideDefaultExternalAccountUseCase((BankAccountRepository) parentApp.bankAccountRepositoryProvider.get()),
                                MemberListViewModelProviders.provideIoDispatcher());
                        model = model1;
                        ViewModelComponentImpl.injectScheduledPayoutViewModel(component, model1);
                        break;
                    }
                case 128:
                    {
                        // From this case on, the view model is built with its constructor
                        // directly. The locals are declared in constructor parameter order, so the
                        // get() calls happen in the same order as they would inline.
                        DeviceDataStore deviceDataStore = (DeviceDataStore) app.deviceDataStoreProvider.get();
                        TapAndPayManager tapAndPayManager = (TapAndPayManager) app.tapAndPayManagerProvider.get();
                        MemberPermissionsService permissions = (MemberPermissionsService) app.memberPermissionsServiceProvider.get();
                        SocketService socketService = (SocketService) app.socketServiceProvider.get();
                        SessionService sessionService = (SessionService) app.sessionServiceProvider.get();
                        SupportService supportService = (SupportService) app.supportServiceProvider.get();
                        GetUserUseCase guuc = ViewModelComponentImpl.provideGetUserUseCase(component);
                        TerminalServiceV2 terminalService = (TerminalServiceV2) app.terminalServiceV2Provider.get();
                        PreferencesService preferences = (PreferencesService) app.preferencesServiceProvider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        AuthenticationService authentication = (AuthenticationService) app.authenticationServiceProvider.get();
                        GetMerchantConfigUseCase gmcuc = ViewModelComponentImpl.provideGetMerchantConfigUseCase(component);
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        // The constructor takes fifteen arguments. All of them are of distinct
                        // types, so a misplaced argument fails to compile instead of being
                        // silently swapped.
                        SettingsViewModel model1 = new SettingsViewModel(deviceDataStore, tapAndPayManager, permissions,
                                socketService, sessionService, supportService, guuc, terminalService, preferences,
                                analytics, merchantServices, service, authentication, gmcuc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectSettingsViewModel(component, model1);
                        break;
                    }
                case 129:
                    {
                        DeviceDataStore deviceDataStore = (DeviceDataStore) app.deviceDataStoreProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        GetMerchantUseCase gmuc = AppComponent.createGetMerchantUseCase(app);
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        AuthenticationService authentication = (AuthenticationService) app.authenticationServiceProvider.get();
                        HomeAnnouncementService announcements = (HomeAnnouncementService) app.homeAnnouncementServiceProvider.get();
                        // SetOwnerPasscodeUseCase takes the view-model component's
                        // teamRepository() rather than an app provider. Case 158 does the same for
                        // GenerateMemberPinUseCase.
                        SetOwnerPasscodeUseCase sopuc = new SetOwnerPasscodeUseCase(component.teamRepository());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        SetupPasscodeViewModel model1 = new SetupPasscodeViewModel(deviceDataStore, utils, analytics,
                                merchantServices, gmuc, service, authentication, announcements, sopuc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectSetupPasscodeViewModel(component, model1);
                        break;
                    }
                case 130:
                    {
                        PhoneNumberHelper phoneNumberHelper = (PhoneNumberHelper) app.phoneNumberHelperProvider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        EnableMobile2FAUseCase emfauc = ViewModelComponentImpl.provideEnableMobile2FAUseCase(component);
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        SetupTwoFAViewModel model1 = new SetupTwoFAViewModel(phoneNumberHelper, analytics, merchantServices,
                                utils, service, emfauc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectSetupTwoFAViewModel(component, model1);
                        break;
                    }
                case 131:
                    {
                        PhoneNumberHelper phoneNumberHelper = (PhoneNumberHelper) app.phoneNumberHelperProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        SendReceiptUseCase sruc = ViewModelComponentImpl.provideSendReceiptUseCase(component);
                        CustomerForReceiptUseCase cfruc = ViewModelComponentImpl.provideCustomerForReceiptUseCase(component);
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        ShareReceiptViewModel model1 = new ShareReceiptViewModel(phoneNumberHelper, utils,
                                merchantServices, analytics, sruc, cfruc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectShareReceiptViewModel(component, model1);
                        break;
                    }
                case 132:
                    {
                        ProductSelectionState selectionState = (ProductSelectionState) app.productSelectionStateProvider.get();
                        GridStore gridStore = (GridStore) app.gridStoreProvider.get();
                        DeviceDataStore deviceDataStore = (DeviceDataStore) app.deviceDataStoreProvider.get();
                        ReceiptUtil util = (ReceiptUtil) app.receiptUtilProvider.get();
                        MemberPermissionsService permissions = (MemberPermissionsService) app.memberPermissionsServiceProvider.get();
                        SocketService socketService = (SocketService) app.socketServiceProvider.get();
                        GetGridUseCase gguc = ViewModelComponentImpl.provideGetGridUseCase(component);
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        SalesCartService salesCart = (SalesCartService) app.salesCartServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        AppComponent parentApp = component.appComponent;
                        // CloseSaleUseCase, UpdateGridUseCase, DeleteFolderUseCase and
                        // UpdateCollectionUseCase come from UseCaseModule static methods. Each is
                        // fed by a repository read through parentApp.
                        CloseSaleUseCase csuc = UseCaseModule_ProvideCloseSaleUseCaseFactory.provideCloseSaleUseCase((SaleRepository) parentApp.saleRepositoryProvider.get());
                        BroadcastSender broadcastSender = (BroadcastSender) app.broadcastSenderProvider.get();
                        UpdateSaleUseCase usuc = ViewModelComponentImpl.provideUpdateSaleUseCase(component);
                        // GridRepository is fetched separately for each grid use case, which makes
                        // three get() calls in this case. Whether they return one shared
                        // repository is up to that provider.
                        UpdateGridUseCase uguc = UseCaseModule_ProvideUpdateGridUseCaseFactory.provideUpdateGridUseCase((GridRepository) parentApp.gridRepositoryProvider.get());
                        GetSaleInfoUseCase gsiuc = ViewModelComponentImpl.provideGetSaleInfoUseCase(component);
                        GetProductsUseCase gpuc = new GetProductsUseCase((POSRepository) parentApp.posRepositoryProvider.get());
                        DeleteFolderUseCase dfuc = UseCaseModule_ProvideDeleteFolderUseCaseFactory.provideDeleteFolderUseCase((GridRepository) parentApp.gridRepositoryProvider.get());
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        DeleteCollectionUseCase dcuc = ViewModelComponentImpl.provideDeleteCollectionUseCase(component);
                        UpdateCollectionUseCase ucuc = UseCaseModule_ProvideUpdateCollectionUseCaseFactory.provideUpdateCollectionUseCase((GridRepository) parentApp.gridRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        // The constructor takes twenty-two arguments in declaration order. Three
                        // of them are distinct use case types that share GridRepository as their
                        // source.
                        ShopViewModel model1 = new ShopViewModel(selectionState, gridStore, deviceDataStore, util,
                                permissions, socketService, gguc, analytics, utils, salesCart, merchantServices, csuc,
                                broadcastSender, usuc, uguc, gsiuc, gpuc, dfuc, service, dcuc, ucuc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectShopViewModel(component, model1);
                        break;
                    }
                case 133:
                    {
                        PhoneNumberHelper phoneNumberHelper = (PhoneNumberHelper) app.phoneNumberHelperProvider.get();
                        TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        SolvoTroViewModel model1 = new SolvoTroViewModel(phoneNumberHelper,
                                transactionFilter, merchantServices, service);
                        model = model1;
                        ViewModelComponentImpl.injectSolvoTroViewModel(component, model1);
                        break;
                    }
                case 134:
                    {
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        SingleInputViewModel model1 = new SingleInputViewModel(service);
                        model = model1;
                        ViewModelComponentImpl.injectSingleInputViewModel(component, model1);
                        break;
                    }
                case 135:
                    {
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        SmartSelectionStore smartSelectionStore = (SmartSelectionStore) app.smartSelectionStoreProvider.get();
                        SmartSelectionViewModel model1 = new SmartSelectionViewModel(analytics, service, smartSelectionStore);
                        model = model1;
                        ViewModelComponentImpl.injectSmartSelectionViewModel(component, model1);
                        break;
                    }
                case 136:
                    {
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        UpdateDescriptorUseCase uduc = ViewModelComponentImpl.provideUpdateDescriptorUseCase(component);
                        GetMerchantConfigUseCase gmcuc = ViewModelComponentImpl.provideGetMerchantConfigUseCase(component);
                        ConfirmStatementDescriptorUseCase csduc = ViewModelComponentImpl.provideConfirmStatementDescriptorUseCase(component);
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        StatementDescViewModel model1 = new StatementDescViewModel(utils, merchantServices, analytics,
                                service, uduc, gmcuc, csduc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectStatementDescViewModel(component, model1);
                        break;
                    }
                case 137:
                    {
                        DeviceDataStore deviceDataStore = (DeviceDataStore) app.deviceDataStoreProvider.get();
                        SocketService socketService = (SocketService) app.socketServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        StripeService stripeService = (StripeService) app.stripeServiceProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        GetAccountSetupUseCase gasuc = AppComponent.createGetAccountSetupUseCase(app);
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        StripeVerificationViewModel model1 = new StripeVerificationViewModel(deviceDataStore, socketService,
                                merchantServices, analytics, stripeService, service, gasuc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectStripeVerificationViewModel(component, model1);
                        break;
                    }
                case 138:
                    {
                        TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        RetryPaymentUseCase rpuc = ViewModelComponentImpl.provideRetryPaymentUseCase(component);
                        CancelSubscriptionUseCase csuc = ViewModelComponentImpl.provideCancelSubscriptionUseCase(component);
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        SubDetailViewModel model1 = new SubDetailViewModel(transactionFilter, merchantServices, analytics,
                                service, rpuc, csuc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectSubDetailViewModel(component, model1);
                        break;
                    }
                case 139:
                    {
                        MemberPermissionsService permissions = (MemberPermissionsService) app.memberPermissionsServiceProvider.get();
                        SubscriptionsApi api = ApiModule_ProvideSubscriptionsApiFactory.provideSubscriptionsApi(app.retrofit());
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        SocketService socketService = (SocketService) app.socketServiceProvider.get();
                        TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        SubscriptionListViewModel model1 = new SubscriptionListViewModel(permissions, api, merchantServices,
                                socketService, transactionFilter, service, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectSubscriptionListViewModel(component, model1);
                        break;
                    }
                case 140:
                    {
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        FetchProductTagsUseCase fptuc = new FetchProductTagsUseCase((POSRepository) component.appComponent.posRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        TagsListViewModel model1 = new TagsListViewModel(merchantServices, service, fptuc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectTagsListViewModel(component, model1);
                        break;
                    }
                case 141:
                    {
                        TerminalServiceV2 terminalService = (TerminalServiceV2) app.terminalServiceV2Provider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        AcceptTapToPayTnCUseCase attptcuc = ViewModelComponentImpl.provideAcceptTapToPayTnCUseCase(component);
                        GetMerchantConfigUseCase gmcuc = ViewModelComponentImpl.provideGetMerchantConfigUseCase(component);
                        SetPaymentJourneyUseCase spjuc = new SetPaymentJourneyUseCase((AccountSetupRepository) component.appComponent.accountSetupRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        TapToPayTermsViewModel model1 = new TapToPayTermsViewModel(terminalService, analytics,
                                merchantServices, utils, service, attptcuc, gmcuc, spjuc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectTapToPayTermsViewModel(component, model1);
                        break;
                    }
                case 142:
                    {
                        MemberPermissionsService permissions = (MemberPermissionsService) app.memberPermissionsServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        UpdateDefaultTaxUseCase udtuc = ViewModelComponentImpl.provideUpdateDefaultTaxUseCase(component);
                        SetVATRegisteredUseCase svatruc = ViewModelComponentImpl.provideSetVATRegisteredUseCase(component);
                        GetMerchantConfigUseCase gmcuc = ViewModelComponentImpl.provideGetMerchantConfigUseCase(component);
                        UnsetVATRegisteredUseCase uvatruc = new UnsetVATRegisteredUseCase((ConfigRepository) component.appComponent.configRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        TaxListViewModel model1 = new TaxListViewModel(permissions, merchantServices, utils, analytics,
                                service, udtuc, svatruc, gmcuc, uvatruc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectTaxListViewModel(component, model1);
                        break;
                    }
                case 143:
                    {
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        GetTaxReportUseCase gtruc = ViewModelComponentImpl.provideGetTaxReportUseCase(component);
                        DownloadReportUseCase druc = ViewModelComponentImpl.provideDownloadReportUseCase(component);
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        TaxReportViewModel model1 = new TaxReportViewModel(merchantServices, transactionFilter, service,
                                gtruc, druc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectTaxReportViewModel(component, model1);
                        break;
                    }
                case 144:
                    {
                        TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        DownloadReportUseCase druc = ViewModelComponentImpl.provideDownloadReportUseCase(component);
                        TeamSummaryReportUseCase tsruc = ViewModelComponentImpl.provideTeamSummaryReportUseCase(component);
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        TeamSummaryViewModel model1 = new TeamSummaryViewModel(transactionFilter, merchantServices,
                                service, druc, tsruc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectTeamSummaryViewModel(component, model1);
                        break;
                    }
                case 145:
                    {
                        TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        DownloadReportUseCase druc = ViewModelComponentImpl.provideDownloadReportUseCase(component);
                        GetTransactionReportUseCase gtruc = UseCaseModule_ProvideGetTransactionReportUseCaseFactory.provideGetTransactionReportUseCase((ReportsRepository) component.appComponent.reportsRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        TenderReportViewModel model1 = new TenderReportViewModel(transactionFilter, merchantServices,
                                service, druc, gtruc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectTenderReportViewModel(component, model1);
                        break;
                    }
                case 146:
                    {
                        MemberPermissionsService permissions = (MemberPermissionsService) app.memberPermissionsServiceProvider.get();
                        TerminalServiceV2 terminalService = (TerminalServiceV2) app.terminalServiceV2Provider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        TerminalsViewModel model1 = new TerminalsViewModel(permissions, terminalService, analytics,
                                merchantServices, service, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectTerminalsViewModel(component, model1);
                        break;
                    }
                case 147:
                    {
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        GetMarkdownDataUseCase gmduc = ViewModelComponentImpl.provideGetMarkdownDataUseCase(component);
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        TermsViewModel model1 = new TermsViewModel(service, gmduc, dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectTermsViewModel(component, model1);
                        break;
                    }
                case 148:
                    {
                        // The tipping config holder is provided by the view-model component, not
                        // by the app component like the services that follow.
                        TippingConfigHolder tippingConfig = ViewModelComponentImpl.provideTippingConfigHolder(component);
                        TerminalServiceV2 terminalService = (TerminalServiceV2) app.terminalServiceV2Provider.get();
                        TapToPayAvailability tapToPayAvailability = (TapToPayAvailability) app.tapToPayAvailabilityProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        UpdateTippingUseCase utuc = ViewModelComponentImpl.provideUpdateTippingUseCase(component);
                        HomeAnnouncementService announcements = (HomeAnnouncementService) app.homeAnnouncementServiceProvider.get();
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        TippingSetupViewModel model1 = new TippingSetupViewModel(tippingConfig, terminalService,
                                tapToPayAvailability, utils, analytics, merchantServices, service, utuc, announcements,
                                dispatcher);
                        model = model1;
                        ViewModelComponentImpl.injectTippingSetupViewModel(component, model1);
                        break;
                    }
                case 149:
                    {
                        ReceiptUtil util = (ReceiptUtil) app.receiptUtilProvider.get();
                        MemberPermissionsService permissions = (MemberPermissionsService) app.memberPermissionsServiceProvider.get();
                        TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        VoucherDetailUseCase vduc = UseCaseModule_ProvideVoucherDetailsUseCaseFactory.provideVoucherDetailsUseCase((TransactionsRepository) component.appComponent.transactionsRepositoryProvider.get());
                        GetMerchantBalanceUseCase gmbuc = AppComponent.createGetMerchantBalanceUseCase(app);
                        TransactionDetailsUseCase tduc = UseCaseModule_ProvideTransactionDetailsUseCaseFactory.provideTransactionDetailsUseCase((TransactionsRepository) component.appComponent.transactionsRepositoryProvider.get());
                        UpdateTransactionDescriptionUseCase utduc = new UpdateTransactionDescriptionUseCase((TransactionsRepository) component.appComponent.transactionsRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        // From this case to 162, no inject method is called. The only member set
                        // after construction is networkMonitor, which is assigned directly on the
                        // base type.
                        model = new TransactionDetailViewModel(util, permissions, transactionFilter, analytics,
                                merchantServices, utils, service, vduc, gmbuc, tduc, utduc, dispatcher);
                        // This assignment runs after the constructor returns, so the constructor
                        // cannot use networkMonitor. Each case from 149 to 162 repeats the same
                        // assignment, and a new case in that range needs it too.
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 150:
                    {
                        SessionService sessionService = (SessionService) app.sessionServiceProvider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        model = new UnavailableViewModel(sessionService, analytics, service, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 151:
                    {
                        MemberPermissionsService permissions = (MemberPermissionsService) app.memberPermissionsServiceProvider.get();
                        OnboardingService onboardingService = (OnboardingService) app.onboardingServiceProvider.get();
                        SessionService sessionService = (SessionService) app.sessionServiceProvider.get();
                        GetUserUseCase guuc = ViewModelComponentImpl.provideGetUserUseCase(component);
                        SupportService supportService = (SupportService) app.supportServiceProvider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        // userRepositoryProvider.get() is called five times in this case, once for
                        // each user use case. Whether those calls share one repository is decided
                        // by that provider.
                        UpdateUserUseCase uuuc = UseCaseModule_ProvideUpdateUserUseCaseFactory.provideUpdateUserUseCase((UserRepository) component.appComponent.userRepositoryProvider.get());
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        AuthenticationService authentication = (AuthenticationService) app.authenticationServiceProvider.get();
                        UpdateUserEmailUseCase uueuc = new UpdateUserEmailUseCase((UserRepository) component.appComponent.userRepositoryProvider.get());
                        VerifyUserEmailOtpUseCase vueouc = new VerifyUserEmailOtpUseCase((UserRepository) component.appComponent.userRepositoryProvider.get());
                        VerifyUserEmail2FAUseCase vuefauc = new VerifyUserEmail2FAUseCase((UserRepository) component.appComponent.userRepositoryProvider.get());
                        RequestDeletionUseCase rduc = new RequestDeletionUseCase((UserRepository) component.appComponent.userRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        model = new UpdateProfileViewModel(permissions, onboardingService, sessionService, guuc,
                                supportService, analytics, merchantServices, utils, uuuc, service, authentication,
                                uueuc, vueouc, vuefauc, rduc, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 152:
                    {
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        // OpenBankingProvidersUseCase is created new for each view model, from the
                        // bank account repository.
                        OpenBankingProvidersUseCase obpuc = new OpenBankingProvidersUseCase((BankAccountRepository) component.appComponent.bankAccountRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        model = new UploadStatementViewModel(merchantServices, service, obpuc, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 153:
                    {
                        TapAndPayManager tapAndPayManager = (TapAndPayManager) app.tapAndPayManagerProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        ConfigService configService = (ConfigService) app.configServiceProvider.get();
                        GetMerchantConfigUseCase gmcuc = ViewModelComponentImpl.provideGetMerchantConfigUseCase(component);
                        // RegisterForWaitListUseCase and DefaultHardwareOrderUseCase are built new
                        // from the config and hardware repositories.
                        RegisterForWaitListUseCase rfwluc = new RegisterForWaitListUseCase((ConfigRepository) component.appComponent.configRepositoryProvider.get());
                        DefaultHardwareOrderUseCase dhouc = new DefaultHardwareOrderUseCase((HardwareRepository) component.appComponent.hardwareRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        model = new UpsellViewModel(tapAndPayManager, merchantServices, analytics, service, configService,
                                gmcuc, rfwluc, dhouc, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 154:
                    {
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        SalesCartService salesCart = (SalesCartService) app.salesCartServiceProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        model = new VariantSelectionViewModel(merchantServices, salesCart, service, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 155:
                    {
                        ProductSelectionState selectionState = (ProductSelectionState) app.productSelectionStateProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        // GenerateVariantsUseCase comes from a UseCaseModule static method fed by
                        // the POS repository.
                        GenerateVariantsUseCase gvuc = UseCaseModule_ProvideGenerateVariantsUseCaseFactory.provideGenerateVariantsUseCase((POSRepository) component.appComponent.posRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        model = new VariantsViewModel(selectionState, utils, merchantServices, service, gvuc, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 156:
                    {
                        SessionService sessionService = (SessionService) app.sessionServiceProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        // Both 2FA use cases are built new from the user repository, and that
                        // provider is read once for each.
                        ResendMobile2FAUseCase rmfauc = new ResendMobile2FAUseCase((UserRepository) component.appComponent.userRepositoryProvider.get());
                        VerifyMobile2FAUseCase vmfauc = new VerifyMobile2FAUseCase((UserRepository) component.appComponent.userRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        model = new VerifyMobileViewModel(sessionService, utils, analytics, rmfauc, vmfauc, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 157:
                    {
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        GetCashAdvanceUseCase gcauc = AppComponent.createGetCashAdvanceUseCase(app);
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        model = new ViewCashAdvanceViewModel(analytics, transactionFilter, merchantServices, service,
                                gcauc, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 158:
                    {
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        // GenerateMemberPinUseCase uses the view-model component's
                        // teamRepository(), as case 129 does.
                        GenerateMemberPinUseCase gmpuc = new GenerateMemberPinUseCase(component.teamRepository());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
                        model = new ViewPinViewModel(merchantServices, service, gmpuc, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 159:
                    {
                        TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
                        // The offers repository is read twice in this case: once here and once for
                        // ArchiveVoucherUseCase below.
                        GetVouchersUseCase gvuc = new GetVouchersUseCase((OffersRepository) component.appComponent.offersRepositoryProvider.get());
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        ArchiveVoucherUseCase avuc = new ArchiveVoucherUseCase((OffersRepository) component.appComponent.offersRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        model = new VouchersViewModel(transactionFilter, gvuc, merchantServices, utils, analytics, service,
                                avuc, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 160:
                    {
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        // MerchantServices is the only constructor dependency. networkMonitor is
                        // still set after construction, as in the neighbouring cases.
                        model = new WebViewViewModel(merchantServices);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 161:
                    {
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        // DismissPopupUseCase is created new for each view model, from the
                        // merchant repository.
                        DismissPopupUseCase dpuc = new DismissPopupUseCase((MerchantRepository) component.appComponent.merchantRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        model = new WelcomeToOffersViewModel(merchantServices, analytics, dpuc, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                case 162:
                    {
                        TapAndPayManager tapAndPayManager = (TapAndPayManager) app.tapAndPayManagerProvider.get();
                        MemberPermissionsService permissions = (MemberPermissionsService) app.memberPermissionsServiceProvider.get();
                        TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
                        CardsService cardsService = (CardsService) app.cardsServiceProvider.get();
                        AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
                        MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
                        RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
                        // GetAllCardsUseCase reads cardsRepositoryProvider through this factory's
                        // appComponent. The other four card use cases read it through
                        // component.appComponent.
                        GetAllCardsUseCase gacuc = new GetAllCardsUseCase((CardsRepository) app.cardsRepositoryProvider.get());
                        LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
                        ConfigService configService = (ConfigService) app.configServiceProvider.get();
                        FetchSybevexCardUseCase flcuc = new FetchSybevexCardUseCase((CardsRepository) component.appComponent.cardsRepositoryProvider.get());
                        AuthenticationService authentication = (AuthenticationService) app.authenticationServiceProvider.get();
                        GetExpenseStatsUseCase gesuc = new GetExpenseStatsUseCase((CardsRepository) component.appComponent.cardsRepositoryProvider.get());
                        HomeAnnouncementService announcements = (HomeAnnouncementService) app.homeAnnouncementServiceProvider.get();
                        // This is assigned inside the GetAuthorizationsUseCase statement. Moving
                        // AttachWalletTokenIdUseCase above that statement would read parentApp
                        // before assignment and fail to compile.
                        AppComponent parentApp;
                        GetAuthorizationsUseCase gauc = new GetAuthorizationsUseCase((CardsRepository) (parentApp = component.appComponent).cardsRepositoryProvider
                                .get());
                        AttachWalletTokenIdUseCase awtiuc = new AttachWalletTokenIdUseCase((CardsRepository) parentApp.cardsRepositoryProvider.get());
                        CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
                        // The constructor takes seventeen arguments, in the same order as the
                        // locals above.
                        model = new YourCardViewModel(tapAndPayManager, permissions, transactionFilter, cardsService,
                                analytics, merchantServices, utils, gacuc, service, configService, flcuc, authentication,
                                gesuc, announcements, gauc, awtiuc, dispatcher);
                        model.networkMonitor = (NetworkMonitor) component.appComponent.networkMonitorProvider.get();
                        break;
                    }
                default:
                    // This is reached for indexes 163 to 199, which pass the group check but have
                    // no case of their own.
                    throw new AssertionError(index);
            }
            // Every case either assigns model or throws, so model is always set when this line
            // runs.
            return model;
        }
        // This is reached only for group 0, which covers indexes 0 to 99 and also -99 to -1.
        return create();
    }
}
