/*
 * Builds the app's screen view models through public static methods, one per view model type, each
 * taking that view model's collaborators as parameters and handing them straight to its
 * constructor. No method keeps state, caches a result or calls another method, so every call
 * yields a new instance and the methods can be called in any order. Many parameter types recur
 * across methods, such as MerchantServices, LocalisationService, AnalyticsService and DateUtils;
 * whether different view models end up sharing one object depends entirely on what the caller
 * passes. Every method takes a CoroutineDispatcher named Dispatcher as its last parameter and
 * passes it last, so this class never picks a dispatcher itself.
 */
package com.solsavan.lopaymerchant.presentation.ui.faq.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.featureIntro.viewModel.FeatureIntroViewModel;
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.FeesBreakdownViewModel;
import com.solsavan.lopaymerchant.presentation.ui.fees.summary.viewModel.FeeSummaryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.viewModel.IncomeRangeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.viewModel.PreviousProviderViewModel;
import com.solsavan.lopaymerchant.presentation.ui.history.viewModel.HistoryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel;
import com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel.HomeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.intro.viewModel.IntroScreenViewModel;
import com.solsavan.lopaymerchant.presentation.ui.links.create.viewModel.CreateLinkViewModel;
import com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel.LinkDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel.LinksListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel.MyAccountViewModel;
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.viewModel.OfferDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PurchaseGiftCardViewModel;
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
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel.CreateProductViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel.ProductsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModel;
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver;
import com.solsavan.lopaymerchant.services.AuthenticationService;
import com.solsavan.lopaymerchant.services.BroadcastSender;
import com.solsavan.lopaymerchant.services.BusinessInfoForm;
import com.solsavan.lopaymerchant.services.CardsService;
import com.solsavan.lopaymerchant.services.DeepLinkService;
import com.solsavan.lopaymerchant.services.DeviceDataStore;
import com.solsavan.lopaymerchant.services.FirebaseInitializer;
import com.solsavan.lopaymerchant.services.GridStore;
import com.solsavan.lopaymerchant.services.HomeAnnouncementService;
import com.solsavan.lopaymerchant.services.IntercomSupportService;
import com.solsavan.lopaymerchant.services.MemberPermissionsService;
import com.solsavan.lopaymerchant.services.MerchantServices;
import com.solsavan.lopaymerchant.services.OnboardingService;
import com.solsavan.lopaymerchant.services.PaymentService;
import com.solsavan.lopaymerchant.services.PayoutService;
import com.solsavan.lopaymerchant.services.PostagePaymentService;
import com.solsavan.lopaymerchant.services.ProductSelectionState;
import com.solsavan.lopaymerchant.services.ProfileService;
import com.solsavan.lopaymerchant.services.RewardsService;
import com.solsavan.lopaymerchant.services.SalesCartService;
import com.solsavan.lopaymerchant.services.SessionService;
import com.solsavan.lopaymerchant.services.SocketService;
import com.solsavan.lopaymerchant.services.TapToPayAvailability;
import com.solsavan.lopaymerchant.services.TwoFAService;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2;
import com.domain.data.local.LocalisationService;
import com.domain.data.remote.OfferRDS;
import com.domain.domain.useCase.AcceptLinksTnCUseCase;
import com.domain.domain.useCase.AcceptSubscriptionTermsUseCase;
import com.domain.domain.useCase.ArchiveVoucherUseCase;
import com.domain.domain.useCase.ClaimRewardUseCase;
import com.domain.domain.useCase.CreatePaymentLinkUseCase;
import com.domain.domain.useCase.DeactivatePaymentLinkUseCase;
import com.domain.domain.useCase.DeleteCategoryUseCase;
import com.domain.domain.useCase.DeleteOptionSetUseCase;
import com.domain.domain.useCase.DeletePaymentLinkUseCase;
import com.domain.domain.useCase.DeleteProductUseCase;
import com.domain.domain.useCase.DismissPopupUseCase;
import com.domain.domain.useCase.FetchHistoryUseCase;
import com.domain.domain.useCase.FetchPayoutBreakdownUseCase;
import com.domain.domain.useCase.FetchProductTagsUseCase;
import com.domain.domain.useCase.FilteredTransactionsUseCase;
import com.domain.domain.useCase.GetAccountsUseCase;
import com.domain.domain.useCase.GetCategoriesUseCase;
import com.domain.domain.useCase.GetCurrentCountryUseCase;
import com.domain.domain.useCase.GetFeesBreakdownUseCase;
import com.domain.domain.useCase.GetHomeScreenUseCase;
import com.domain.domain.useCase.GetImageLibraryUseCase;
import com.domain.domain.useCase.GetImageToProcessUseCase;
import com.domain.domain.useCase.GetIncomeRangesUseCase;
import com.domain.domain.useCase.GetInviteInfoUseCase;
import com.domain.domain.useCase.GetMemberInfoUseCase;
import com.domain.domain.useCase.GetMerchantBalanceUseCase;
import com.domain.domain.useCase.GetMerchantConfigUseCase;
import com.domain.domain.useCase.GetMerchantUseCase;
import com.domain.domain.useCase.GetOfferUseCase;
import com.domain.domain.useCase.GetOptionSetsUseCase;
import com.domain.domain.useCase.GetSelnoDexFeesUseCase;
import com.domain.domain.useCase.GetPaymentJourneysUseCase;
import com.domain.domain.useCase.GetPaymentLinkUseCase;
import com.domain.domain.useCase.GetPaymentMethodsUseCase;
import com.domain.domain.useCase.GetPreviousProvidersUseCase;
import com.domain.domain.useCase.GetProductCategoriesUseCase;
import com.domain.domain.useCase.GetProductsUseCase;
import com.domain.domain.useCase.GetPurchaseGiftCardBreakdownUseCase;
import com.domain.domain.useCase.GetSaleInfoUseCase;
import com.domain.domain.useCase.GetSubscriptionTermsUseCase;
import com.domain.domain.useCase.GetTerminalOrdersUseCase;
import com.domain.domain.useCase.GetUserUseCase;
import com.domain.domain.useCase.GetVoucherUseCase;
import com.domain.domain.useCase.GetVouchersUseCase;
import com.domain.domain.useCase.LoginUserUseCase;
import com.domain.domain.useCase.PayoutThresholdUseCase;
import com.domain.domain.useCase.PurchaseGiftCardUseCase;
import com.domain.domain.useCase.RedeemCodeUseCase;
import com.domain.domain.useCase.RegisterFCMTokenUseCase;
import com.domain.domain.useCase.RegisterForWaitListUseCase;
import com.domain.domain.useCase.SetIncomeRangeUseCase;
import com.domain.domain.useCase.SetPaymentJourneyUseCase;
import com.domain.domain.useCase.SetPreviousProviderUseCase;
import com.domain.domain.useCase.TransactionDetailsUseCase;
import com.domain.domain.useCase.TransactionFeesUseCase;
import com.domain.domain.useCase.TriggerSelnoDexUseCase;
import com.domain.domain.useCase.UpdateCategoryUseCase;
import com.domain.domain.useCase.UpdateOptionSetUseCase;
import com.domain.domain.useCase.UpdateProductUseCase;
import com.domain.domain.useCase.UploadProductImageUseCase;
import com.domain.network.api.LinksApi;
import com.domain.network.api.OffersApi;
import com.domain.printing.ReceiptUtil;
import com.domain.utils.RequestBodyUtils;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import app.report.DateUtils;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated itself and its
 * methods are called directly on the class; it implements dagger.internal.Factory as a raw type.
 */
public abstract class FAQViewModelFactory implements Factory {
  /**
   * Assembles the product-editing view model from fourteen parameters: product selection and grid
   * state, permissions, analytics, merchant and localisation services, request-body helpers, and
   * the use cases for updating, deleting and tagging products, loading categories and option sets,
   * and uploading images. ProductSelectionState and GridStore are also parameters of
   * provideProductsViewModel, so passing the same objects to both hands the two view models one
   * shared selection and grid instance.
   */
  public static CreateProductViewModel provideCreateProductViewModel(
      ProductSelectionState selectionState, GridStore gridStore,
      MemberPermissionsService memberPermissionsService, AnalyticsService analyticsService,
      MerchantServices merchantServices, RequestBodyUtils requestBodyUtils,
      LocalisationService localisationService, UpdateProductUseCase updateProductUseCase,
      DeleteProductUseCase deleteProductUseCase, GetCategoriesUseCase getCategoriesUseCase,
      GetOptionSetsUseCase getOptionSetsUseCase, FetchProductTagsUseCase fetchProductTagsUseCase,
      UploadProductImageUseCase uploadProductImageUseCase, CoroutineDispatcher Dispatcher) {
    // Arguments go to the constructor in exactly the order the parameters are declared; nothing is
    // checked, defaulted or converted here, so a null argument reaches the constructor as is.
    return new CreateProductViewModel(selectionState, gridStore, memberPermissionsService, analyticsService, merchantServices, requestBodyUtils, localisationService, updateProductUseCase, deleteProductUseCase, getCategoriesUseCase, getOptionSetsUseCase, fetchProductTagsUseCase, uploadProductImageUseCase, Dispatcher);
  }

  /**
   * Needs only four parameters: MerchantServices, the image-library and image-to-process use
   * cases, and the dispatcher; unlike the other product methods it takes no ProductSelectionState.
   */
  public static ImageLibraryViewModel provideImageLibraryViewModel(MerchantServices merchantServices,
      GetImageLibraryUseCase getImageLibraryUseCase,
      GetImageToProcessUseCase getImageToProcessUseCase, CoroutineDispatcher Dispatcher) {
    return new ImageLibraryViewModel(merchantServices, getImageLibraryUseCase, getImageToProcessUseCase, Dispatcher);
  }

  /**
   * Builds the product list view model from twelve parameters; it shares ProductSelectionState,
   * GridStore, GetCategoriesUseCase, DeleteProductUseCase and FetchProductTagsUseCase in type with
   * provideCreateProductViewModel, but takes GetProductsUseCase and no update, option-set or
   * upload use case. Its parameter order differs from the create-product method, with
   * memberPermissionsService first, so arguments cannot be copied positionally between the two
   * calls.
   */
  public static ProductsViewModel provideProductsViewModel(
      MemberPermissionsService memberPermissionsService, ProductSelectionState selectionState,
      GridStore gridStore, RequestBodyUtils requestBodyUtils, MerchantServices merchantServices,
      AnalyticsService analyticsService, GetProductsUseCase getProductsUseCase,
      LocalisationService localisationService, GetCategoriesUseCase getCategoriesUseCase,
      DeleteProductUseCase deleteProductUseCase, FetchProductTagsUseCase fetchProductTagsUseCase,
      CoroutineDispatcher Dispatcher) {
    // The constructor receives memberPermissionsService first and selectionState second, matching
    // this method's own declared order rather than the create-product one.
    return new ProductsViewModel(memberPermissionsService, selectionState, gridStore, requestBodyUtils, merchantServices, analyticsService, getProductsUseCase, localisationService, getCategoriesUseCase, deleteProductUseCase, fetchProductTagsUseCase, Dispatcher);
  }

  /**
   * Builds the option-set view model from nine parameters; it shares ProductSelectionState and
   * GetOptionSetsUseCase in type with provideCreateProductViewModel and adds the update and delete
   * option-set use cases.
   */
  public static OptionsViewModel provideOptionsViewModel(ProductSelectionState selectionState,
      AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils,
      MerchantServices merchantServices, LocalisationService localisationService,
      GetOptionSetsUseCase getOptionSetsUseCase, UpdateOptionSetUseCase updateOptionSetUseCase,
      DeleteOptionSetUseCase deleteOptionSetUseCase, CoroutineDispatcher Dispatcher) {
    // Update comes before delete here, the same relative order as the parameters.
    return new OptionsViewModel(selectionState, analyticsService, requestBodyUtils, merchantServices, localisationService, getOptionSetsUseCase, updateOptionSetUseCase, deleteOptionSetUseCase, Dispatcher);
  }

  /**
   * Smallest method here: the FAQ view model needs only a LocalisationService and the dispatcher,
   * with no merchant, analytics or permission service.
   */
  public static FAQViewModel provideFAQViewModel(LocalisationService localisationService,
      CoroutineDispatcher Dispatcher) {
    // FAQViewModel is resolved from this class's own package, which is why it has no import line.
    return new FAQViewModel(localisationService, Dispatcher);
  }

  /**
   * Builds the feature-introduction view model from six parameters; DismissPopupUseCase is its
   * only use case, and no other method takes that type.
   */
  public static FeatureIntroViewModel provideFeatureIntroViewModel(
      MemberPermissionsService memberPermissionsService, MerchantServices merchantServices,
      AnalyticsService analyticsService, DismissPopupUseCase dismissPopupUseCase,
      LocalisationService localisationService, CoroutineDispatcher Dispatcher) {
    return new FeatureIntroViewModel(memberPermissionsService, merchantServices, analyticsService, dismissPopupUseCase, localisationService, Dispatcher);
  }

  /**
   * Builds the fees-breakdown view model from six parameters including DateUtils;
   * GetFeesBreakdownUseCase is also a parameter of provideMainActivityViewModel, so both view
   * models can be given one instance.
   */
  public static FeesBreakdownViewModel provideFeesBreakdownViewModel(
      MemberPermissionsService memberPermissionsService, DateUtils dateUtils,
      MerchantServices merchantServices, LocalisationService localisationService,
      GetFeesBreakdownUseCase getFeesBreakdownUseCase, CoroutineDispatcher Dispatcher) {
    return new FeesBreakdownViewModel(memberPermissionsService, dateUtils, merchantServices, localisationService, getFeesBreakdownUseCase, Dispatcher);
  }

  /**
   * Builds the fee-summary view model from five parameters; it takes TransactionFeesUseCase
   * instead of the breakdown use case and, unlike provideFeesBreakdownViewModel, no
   * MemberPermissionsService.
   */
  public static FeeSummaryViewModel provideFeeSummaryViewModel(DateUtils dateUtils,
      MerchantServices merchantServices, LocalisationService localisationService,
      TransactionFeesUseCase transactionFeesUseCase, CoroutineDispatcher Dispatcher) {
    return new FeeSummaryViewModel(dateUtils, merchantServices, localisationService, transactionFeesUseCase, Dispatcher);
  }

  /**
   * Builds the income-range view model from seven parameters, with SetIncomeRangeUseCase declared
   * before GetIncomeRangesUseCase and forwarded setter first to match the constructor.
   */
  public static IncomeRangeViewModel provideIncomeRangeViewModel(AnalyticsService analyticsService,
      MerchantServices merchantServices, RequestBodyUtils requestBodyUtils,
      LocalisationService localisationService, SetIncomeRangeUseCase setIncomeRangeUseCase,
      GetIncomeRangesUseCase getIncomeRangesUseCase, CoroutineDispatcher Dispatcher) {
    return new IncomeRangeViewModel(analyticsService, merchantServices, requestBodyUtils, localisationService, setIncomeRangeUseCase, getIncomeRangesUseCase, Dispatcher);
  }

  /**
   * Mirrors provideIncomeRangeViewModel parameter for parameter, with the set and get
   * previous-provider use cases in the same setter-then-getter positions.
   */
  public static PreviousProviderViewModel providePreviousProviderViewModel(
      AnalyticsService analyticsService, MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, LocalisationService localisationService,
      SetPreviousProviderUseCase setPreviousProviderUseCase,
      GetPreviousProvidersUseCase getPreviousProvidersUseCase, CoroutineDispatcher Dispatcher) {
    return new PreviousProviderViewModel(analyticsService, merchantServices, requestBodyUtils, localisationService, setPreviousProviderUseCase, getPreviousProvidersUseCase, Dispatcher);
  }

  /**
   * Builds the history view model from thirteen parameters; the SocketService parameter is named
   * rxSocket here and in every other method that takes it, and GetMerchantBalanceUseCase is shared
   * in type with the main activity, home and SelnoDex methods.
   */
  public static HistoryViewModel provideHistoryViewModel(DeviceDataStore deviceDataStore,
      MemberPermissionsService memberPermissionsService, SocketService rxSocket, DateUtils dateUtils,
      PayoutService payoutService, SalesCartService salesCartService,
      MerchantServices merchantServices, AnalyticsService analyticsService,
      BroadcastSender broadcastSender, LocalisationService localisationService,
      FetchHistoryUseCase fetchHistoryUseCase, GetMerchantBalanceUseCase getMerchantBalanceUseCase,
      CoroutineDispatcher Dispatcher) {
    // PayoutService and SalesCartService sit between dateUtils and merchantServices, in the same
    // positions as in the parameter list.
    return new HistoryViewModel(deviceDataStore, memberPermissionsService, rxSocket, dateUtils, payoutService, salesCartService, merchantServices, analyticsService, broadcastSender, localisationService, fetchHistoryUseCase, getMerchantBalanceUseCase, Dispatcher);
  }

  /**
   * Largest method here, with thirty parameters; it gathers services many other methods take
   * separately, including terminal, tap-to-pay, onboarding, authentication, rewards, profile and
   * sales-cart services, plus use cases for the user, merchant, member info, merchant config and
   * balance, fees breakdown, terminal orders, payment journeys, filtered transactions, code
   * redemption and FCM token registration.
   */
  public static MainActivityViewModel provideMainActivityViewModel(
      DeviceDataStore deviceDataStore, MemberPermissionsService memberPermissionsService,
      SocketService rxSocket, DateUtils dateUtils, GetUserUseCase getUserUseCase,
      RewardsService rewardsService, ProfileService profileService,
      TerminalServiceV2 terminalService, TapToPayAvailability tapToPayAvailability,
      FirebaseInitializer firebaseInitializer, RequestBodyUtils requestBodyUtils,
      MerchantServices merchantServices, AnalyticsService analyticsService,
      SalesCartService salesCartService, BroadcastSender broadcastSender,
      RedeemCodeUseCase redeemCodeUseCase, OnboardingService onboardingService,
      GetMerchantUseCase getMerchantUseCase,
      ApplicationLifecycleObserver applicationLifecycleObserver,
      LocalisationService localisationService, GetMemberInfoUseCase getMemberInfoUseCase,
      AuthenticationService authenticationService, RegisterFCMTokenUseCase registerFCMTokenUseCase,
      GetFeesBreakdownUseCase getFeesBreakdownUseCase,
      GetTerminalOrdersUseCase getTerminalOrdersUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      GetMerchantBalanceUseCase getMerchantBalanceUseCase,
      GetPaymentJourneysUseCase getPaymentJourneysUseCase,
      FilteredTransactionsUseCase filteredTransactionsUseCase, CoroutineDispatcher Dispatcher) {
    // The thirty arguments run from deviceDataStore to filteredTransactionsUseCase and then
    // Dispatcher in the method's own order; adding a dependency means inserting it at the same
    // position in the parameter list, this call and the constructor.
    return new MainActivityViewModel(deviceDataStore, memberPermissionsService, rxSocket, dateUtils, getUserUseCase, rewardsService, profileService, terminalService, tapToPayAvailability, firebaseInitializer, requestBodyUtils, merchantServices, analyticsService, salesCartService, broadcastSender, redeemCodeUseCase, onboardingService, getMerchantUseCase, applicationLifecycleObserver, localisationService, getMemberInfoUseCase, authenticationService, registerFCMTokenUseCase, getFeesBreakdownUseCase, getTerminalOrdersUseCase, getMerchantConfigUseCase, getMerchantBalanceUseCase, getPaymentJourneysUseCase, filteredTransactionsUseCase, Dispatcher);
  }

  /**
   * Builds the home view model from twenty-three parameters; it is the only method taking
   * CardsService, GetHomeScreenUseCase or RegisterForWaitListUseCase, and it shares
   * AcceptLinksTnCUseCase in type with providePaymentMethodsViewModel and ClaimRewardUseCase with
   * provideOffersViewModel.
   */
  public static HomeViewModel provideHomeViewModel(DeviceDataStore deviceDataStore,
      MemberPermissionsService memberPermissionsService, CardsService cardsService,
      SocketService rxSocket, PayoutService payoutService, DateUtils dateUtils,
      RewardsService rewardsService, TerminalServiceV2 terminalService,
      TapToPayAvailability tapToPayAvailability, MerchantServices merchantServices,
      AnalyticsService analyticsService, BroadcastSender broadcastSender,
      GetMerchantUseCase getMerchantUseCase, ClaimRewardUseCase claimRewardUseCase,
      LocalisationService localisationService, GetHomeScreenUseCase getHomeScreenUseCase,
      AcceptLinksTnCUseCase acceptLinksTnCUseCase,
      HomeAnnouncementService homeAnnouncementService,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      GetTerminalOrdersUseCase getTerminalOrdersUseCase,
      GetMerchantBalanceUseCase getMerchantBalanceUseCase,
      RegisterForWaitListUseCase registerForWaitListUseCase, CoroutineDispatcher Dispatcher) {
    // HomeAnnouncementService is forwarded between acceptLinksTnCUseCase and
    // getMerchantConfigUseCase, keeping the declared order.
    return new HomeViewModel(deviceDataStore, memberPermissionsService, cardsService, rxSocket, payoutService, dateUtils, rewardsService, terminalService, tapToPayAvailability, merchantServices, analyticsService, broadcastSender, getMerchantUseCase, claimRewardUseCase, localisationService, getHomeScreenUseCase, acceptLinksTnCUseCase, homeAnnouncementService, getMerchantConfigUseCase, getTerminalOrdersUseCase, getMerchantBalanceUseCase, registerForWaitListUseCase, Dispatcher);
  }

  /**
   * Builds the intro-screen view model from twenty parameters; only this method takes
   * IntercomSupportService, SessionService, DeepLinkService, LoginUserUseCase,
   * GetInviteInfoUseCase and GetCurrentCountryUseCase, while GetUserUseCase and
   * ApplicationLifecycleObserver are shared in type with provideMainActivityViewModel.
   */
  public static IntroScreenViewModel provideIntroScreenViewModel(ProfileService profileService,
      DeviceDataStore deviceDataStore, MemberPermissionsService memberPermissionsService,
      DateUtils dateUtils, GetUserUseCase getUserUseCase,
      IntercomSupportService intercomSupportService, SessionService sessionService,
      TapToPayAvailability tapToPayAvailability, DeepLinkService deepLinkService,
      MerchantServices merchantServices, RequestBodyUtils requestBodyUtils,
      AnalyticsService analyticsService, LoginUserUseCase loginUserUseCase,
      OnboardingService onboardingService,
      ApplicationLifecycleObserver applicationLifecycleObserver,
      LocalisationService localisationService, GetInviteInfoUseCase getInviteInfoUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase, CoroutineDispatcher Dispatcher) {
    // ProfileService leads the argument list here, unlike the main activity call where
    // deviceDataStore comes first.
    return new IntroScreenViewModel(profileService, deviceDataStore, memberPermissionsService, dateUtils, getUserUseCase, intercomSupportService, sessionService, tapToPayAvailability, deepLinkService, merchantServices, requestBodyUtils, analyticsService, loginUserUseCase, onboardingService, applicationLifecycleObserver, localisationService, getInviteInfoUseCase, getMerchantConfigUseCase, getCurrentCountryUseCase, Dispatcher);
  }

  /**
   * Builds the link-creation view model from eight parameters; it takes SalesCartService, a type
   * the history, main activity and payment screen methods also receive, alongside
   * CreatePaymentLinkUseCase.
   */
  public static CreateLinkViewModel provideCreateLinkViewModel(
      MemberPermissionsService memberPermissionsService, SalesCartService salesCartService,
      RequestBodyUtils requestBodyUtils, MerchantServices merchantServices,
      AnalyticsService analyticsService, LocalisationService localisationService,
      CreatePaymentLinkUseCase createPaymentLinkUseCase, CoroutineDispatcher Dispatcher) {
    return new CreateLinkViewModel(memberPermissionsService, salesCartService, requestBodyUtils, merchantServices, analyticsService, localisationService, createPaymentLinkUseCase, Dispatcher);
  }

  /**
   * Builds the link-detail view model from six parameters, with GetPaymentLinkUseCase and
   * DeactivatePaymentLinkUseCase as its only use cases.
   */
  public static LinkDetailViewModel provideLinkDetailViewModel(DateUtils dateUtils,
      MerchantServices merchantServices, LocalisationService localisationService,
      GetPaymentLinkUseCase getPaymentLinkUseCase,
      DeactivatePaymentLinkUseCase deactivatePaymentLinkUseCase, CoroutineDispatcher Dispatcher) {
    return new LinkDetailViewModel(dateUtils, merchantServices, localisationService, getPaymentLinkUseCase, deactivatePaymentLinkUseCase, Dispatcher);
  }

  /**
   * Builds the link-list view model from nine parameters; it receives a LinksApi named api
   * directly, placed first, beside DeletePaymentLinkUseCase, and it also takes the SocketService.
   */
  public static LinksListViewModel provideLinksListViewModel(LinksApi api,
      MemberPermissionsService memberPermissionsService, DateUtils dateUtils,
      SocketService rxSocket, AnalyticsService analyticsService,
      MerchantServices merchantServices, LocalisationService localisationService,
      DeletePaymentLinkUseCase deletePaymentLinkUseCase, CoroutineDispatcher Dispatcher) {
    return new LinksListViewModel(api, memberPermissionsService, dateUtils, rxSocket, analyticsService, merchantServices, localisationService, deletePaymentLinkUseCase, Dispatcher);
  }

  /**
   * Builds the account view model from ten parameters and no use case; its collaborators include
   * PayoutService, the SocketService and HomeAnnouncementService, the last shared in type with the
   * home and payment-methods methods.
   */
  public static MyAccountViewModel provideMyAccountViewModel(DeviceDataStore deviceDataStore,
      MemberPermissionsService memberPermissionsService, DateUtils dateUtils,
      PayoutService payoutService, SocketService rxSocket, MerchantServices merchantServices,
      AnalyticsService analyticsService, LocalisationService localisationService,
      HomeAnnouncementService homeAnnouncementService, CoroutineDispatcher Dispatcher) {
    return new MyAccountViewModel(deviceDataStore, memberPermissionsService, dateUtils, payoutService, rxSocket, merchantServices, analyticsService, localisationService, homeAnnouncementService, Dispatcher);
  }

  /**
   * Builds the offer-detail view model from six parameters, with GetOfferUseCase placed second,
   * ahead of MerchantServices, and the constructor call keeps that order.
   */
  public static OfferDetailViewModel provideOfferDetailViewModel(DateUtils dateUtils,
      GetOfferUseCase getOfferUseCase, MerchantServices merchantServices,
      AnalyticsService analyticsService, LocalisationService localisationService,
      CoroutineDispatcher Dispatcher) {
    return new OfferDetailViewModel(dateUtils, getOfferUseCase, merchantServices, analyticsService, localisationService, Dispatcher);
  }

  /**
   * Builds the gift-card purchase view model from eleven parameters; it takes an OfferRDS named
   * rds first and is the only method receiving PostagePaymentService, GetVoucherUseCase,
   * PurchaseGiftCardUseCase or GetPurchaseGiftCardBreakdownUseCase.
   */
  public static PurchaseGiftCardViewModel providePurchaseGiftCardViewModel(OfferRDS rds,
      BroadcastSender broadcastSender, MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, AnalyticsService analyticsService,
      GetVoucherUseCase getVoucherUseCase, LocalisationService localisationService,
      PostagePaymentService postagePaymentService,
      PurchaseGiftCardUseCase purchaseGiftCardUseCase,
      GetPurchaseGiftCardBreakdownUseCase getPurchaseGiftCardBreakdownUseCase,
      CoroutineDispatcher Dispatcher) {
    // The two gift-card use cases are forwarded last before Dispatcher, purchase ahead of
    // breakdown.
    return new PurchaseGiftCardViewModel(rds, broadcastSender, merchantServices, requestBodyUtils, analyticsService, getVoucherUseCase, localisationService, postagePaymentService, purchaseGiftCardUseCase, getPurchaseGiftCardBreakdownUseCase, Dispatcher);
  }

  /**
   * Builds the offers view model from twelve parameters, starting with an OffersApi named api; it
   * shares RewardsService, GetMerchantUseCase and ClaimRewardUseCase in type with the home method
   * and alone takes GetVouchersUseCase and ArchiveVoucherUseCase.
   */
  public static OffersViewModel provideOffersViewModel(OffersApi api, DateUtils dateUtils,
      RewardsService rewardsService, GetVouchersUseCase getVouchersUseCase,
      AnalyticsService analyticsService, MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, GetMerchantUseCase getMerchantUseCase,
      ClaimRewardUseCase claimRewardUseCase, LocalisationService localisationService,
      ArchiveVoucherUseCase archiveVoucherUseCase, CoroutineDispatcher Dispatcher) {
    return new OffersViewModel(api, dateUtils, rewardsService, getVouchersUseCase, analyticsService, merchantServices, requestBodyUtils, getMerchantUseCase, claimRewardUseCase, localisationService, archiveVoucherUseCase, Dispatcher);
  }

  /**
   * Builds the onboarding activity view model from four parameters; it is the only method taking
   * BusinessInfoForm, and it receives no LocalisationService.
   */
  public static OnboardingActivityViewModel provideOnboardingActivityViewModel(
      MerchantServices merchantServices, OnboardingService onboardingService,
      BusinessInfoForm businessInfoForm, CoroutineDispatcher Dispatcher) {
    return new OnboardingActivityViewModel(merchantServices, onboardingService, businessInfoForm, Dispatcher);
  }

  /**
   * Builds OrderS700ViewModel from four parameters; GetPaymentMethodsUseCase is shared in type
   * with providePaymentMethodsViewModel.
   */
  public static OrderS700ViewModel provideOrderS700ViewModel(AnalyticsService analyticsService,
      MerchantServices merchantServices, GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      CoroutineDispatcher Dispatcher) {
    return new OrderS700ViewModel(analyticsService, merchantServices, getPaymentMethodsUseCase, Dispatcher);
  }

  /**
   * Builds SelnoDexViewModel from twelve parameters; the TwoFAService parameter is named
   * twoFAStateService, and beside the SelnoDex trigger and fees use cases it receives
   * GetAccountsUseCase, AuthenticationService and GetMerchantBalanceUseCase.
   */
  public static SelnoDexViewModel provideSelnoDexViewModel(
      TwoFAService twoFAStateService, MemberPermissionsService memberPermissionsService,
      AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils,
      MerchantServices merchantServices, GetAccountsUseCase getAccountsUseCase,
      LocalisationService localisationService, AuthenticationService authenticationService,
      TriggerSelnoDexUseCase triggerSelnoDexUseCase,
      GetSelnoDexFeesUseCase getSelnoDexFeesUseCase,
      GetMerchantBalanceUseCase getMerchantBalanceUseCase, CoroutineDispatcher Dispatcher) {
    // twoFAStateService is forwarded first, matching its position as the method's first parameter.
    return new SelnoDexViewModel(twoFAStateService, memberPermissionsService, analyticsService, requestBodyUtils, merchantServices, getAccountsUseCase, localisationService, authenticationService, triggerSelnoDexUseCase, getSelnoDexFeesUseCase, getMerchantBalanceUseCase, Dispatcher);
  }

  /**
   * Builds the payment screen view model from fourteen parameters; it is the only method receiving
   * ReceiptUtil, PaymentService, GetSaleInfoUseCase or TransactionDetailsUseCase, and it also
   * takes the terminal, socket, sales-cart and profile services.
   */
  public static PaymentScreenViewModel providePaymentScreenViewModel(
      DeviceDataStore deviceDataStore, ReceiptUtil receiptUtil,
      MemberPermissionsService memberPermissionsService, SocketService rxSocket,
      ProfileService profileService, PaymentService paymentService,
      TerminalServiceV2 terminalService, AnalyticsService analyticsService,
      SalesCartService salesCartService, MerchantServices merchantServices,
      GetSaleInfoUseCase getSaleInfoUseCase, LocalisationService localisationService,
      TransactionDetailsUseCase transactionDetailsUseCase, CoroutineDispatcher Dispatcher) {
    // ReceiptUtil is the second argument, right after deviceDataStore, as in the parameter list.
    return new PaymentScreenViewModel(deviceDataStore, receiptUtil, memberPermissionsService, rxSocket, profileService, paymentService, terminalService, analyticsService, salesCartService, merchantServices, getSaleInfoUseCase, localisationService, transactionDetailsUseCase, Dispatcher);
  }

  /**
   * Builds the payment-methods view model from sixteen parameters; it alone takes
   * SetPaymentJourneyUseCase, pairing it with GetPaymentJourneysUseCase, which
   * provideMainActivityViewModel also receives.
   */
  public static PaymentMethodsViewModel providePaymentMethodsViewModel(
      DeviceDataStore deviceDataStore, DateUtils dateUtils,
      TapToPayAvailability tapToPayAvailability, TerminalServiceV2 terminalService,
      MerchantServices merchantServices, AnalyticsService analyticsService,
      RequestBodyUtils requestBodyUtils, OnboardingService onboardingService,
      LocalisationService localisationService, AcceptLinksTnCUseCase acceptLinksTnCUseCase,
      HomeAnnouncementService homeAnnouncementService,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      SetPaymentJourneyUseCase setPaymentJourneyUseCase,
      GetPaymentJourneysUseCase getPaymentJourneysUseCase, CoroutineDispatcher Dispatcher) {
    // The setter use case is forwarded before the getter, and both come just ahead of Dispatcher.
    return new PaymentMethodsViewModel(deviceDataStore, dateUtils, tapToPayAvailability, terminalService, merchantServices, analyticsService, requestBodyUtils, onboardingService, localisationService, acceptLinksTnCUseCase, homeAnnouncementService, getMerchantConfigUseCase, getPaymentMethodsUseCase, setPaymentJourneyUseCase, getPaymentJourneysUseCase, Dispatcher);
  }

  /**
   * Builds the payment-terms view model from six parameters; along with the OrderS700, onboarding
   * activity and image-library methods, it is one of the four methods that take no
   * LocalisationService.
   */
  public static PaymentTermsViewModel providePaymentTermsViewModel(MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, AnalyticsService analyticsService,
      GetSubscriptionTermsUseCase getSubscriptionTermsUseCase,
      AcceptSubscriptionTermsUseCase acceptSubscriptionTermsUseCase,
      CoroutineDispatcher Dispatcher) {
    return new PaymentTermsViewModel(merchantServices, requestBodyUtils, analyticsService, getSubscriptionTermsUseCase, acceptSubscriptionTermsUseCase, Dispatcher);
  }

  /**
   * Builds the payout-threshold view model from six parameters, with PayoutThresholdUseCase as its
   * single use case.
   */
  public static PayoutThresholdViewModel providePayoutThresholdViewModel(
      AnalyticsService analyticsService, MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, LocalisationService localisationService,
      PayoutThresholdUseCase payoutThresholdUseCase, CoroutineDispatcher Dispatcher) {
    return new PayoutThresholdViewModel(analyticsService, merchantServices, requestBodyUtils, localisationService, payoutThresholdUseCase, Dispatcher);
  }

  /**
   * Builds the payout-detail view model from five parameters; it takes FetchPayoutBreakdownUseCase
   * but, unlike the history, home and account methods, no PayoutService.
   */
  public static PayoutDetailViewModel providePayoutDetailViewModel(DateUtils dateUtils,
      MerchantServices merchantServices, LocalisationService localisationService,
      FetchPayoutBreakdownUseCase fetchPayoutBreakdownUseCase, CoroutineDispatcher Dispatcher) {
    return new PayoutDetailViewModel(dateUtils, merchantServices, localisationService, fetchPayoutBreakdownUseCase, Dispatcher);
  }

  /**
   * Builds the categories view model from eight parameters; it takes GetProductCategoriesUseCase,
   * a different type from the GetCategoriesUseCase given to the product list and create-product
   * methods, plus the update and delete category use cases.
   */
  public static CategoriesViewModel provideCategoriesViewModel(RequestBodyUtils requestBodyUtils,
      MerchantServices merchantServices, AnalyticsService analyticsService,
      LocalisationService localisationService, DeleteCategoryUseCase deleteCategoryUseCase,
      UpdateCategoryUseCase updateCategoryUseCase,
      GetProductCategoriesUseCase getProductCategoriesUseCase, CoroutineDispatcher Dispatcher) {
    // The category use cases reach the constructor as delete, update, then get, in that declared
    // order.
    return new CategoriesViewModel(requestBodyUtils, merchantServices, analyticsService, localisationService, deleteCategoryUseCase, updateCategoryUseCase, getProductCategoriesUseCase, Dispatcher);
  }
}
