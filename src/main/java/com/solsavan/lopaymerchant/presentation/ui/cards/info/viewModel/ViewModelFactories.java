/*
 * Static provider methods, each of which builds one screen's view model by calling its constructor
 * with exactly the arguments it receives, in the same order, and nothing else. Dependencies arrive
 * already built from the caller, in the Dagger style signalled by dagger.internal.Factory. No
 * method caches, checks or transforms anything, and every call creates a new instance. Every
 * method except the reorder-collections one takes a CoroutineDispatcher as its last parameter and
 * forwards it last. When a view model constructor changes, the matching method here must change
 * with it.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.pin.viewModel.CardPinViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.viewModel.ReplaceCardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel.CardTransactionsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.viewModel.CardVerificationViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel.CartViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel.EditCartViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel.DetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.viewModel.AdvanceListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.viewModel.AdvanceOfferViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.viewModel.AdvanceAgreementViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel.CashApplicationViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.viewModel.ApplicationProgressViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.viewModel.PayExtraAdvanceViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.viewModel.CashPaymentViewModel;
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel.ChargeOptionsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.viewModel.AddProductToGridViewModel;
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionNameViewModel;
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.ReorderCollectionsBottomSheetViewModel;
import com.solsavan.lopaymerchant.presentation.ui.config.branding.viewModel.BrandingViewModel;
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel.MerchantListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.viewModel.PaymentSetupViewModel;
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.viewModel.CountrySelectionViewModel;
import com.solsavan.lopaymerchant.presentation.ui.dataCollection.viewModel.DataCollectionViewModel;
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel.DeliveryPaymentViewModel;
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.viewModel.BusinessTerminalViewModel;
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.viewModel.ReaderGuideViewModel;
import com.solsavan.lopaymerchant.services.BroadcastSender;
import com.solsavan.lopaymerchant.services.BluetoothPermissionChecker;
import com.solsavan.lopaymerchant.services.CashAdvanceService;
import com.solsavan.lopaymerchant.services.CardsService;
import com.solsavan.lopaymerchant.services.DeviceDataStore;
import com.solsavan.lopaymerchant.services.GridStore;
import com.solsavan.lopaymerchant.services.HomeAnnouncementService;
import com.solsavan.lopaymerchant.services.IntercomSupportService;
import com.solsavan.lopaymerchant.services.LocationService;
import com.solsavan.lopaymerchant.services.MemberPermissionsService;
import com.solsavan.lopaymerchant.services.MerchantServices;
import com.solsavan.lopaymerchant.services.OnboardingService;
import com.solsavan.lopaymerchant.services.PhoneNumberHelper;
import com.solsavan.lopaymerchant.services.PostagePaymentService;
import com.solsavan.lopaymerchant.services.ProfileService;
import com.solsavan.lopaymerchant.services.RewardsService;
import com.solsavan.lopaymerchant.services.SalesCartService;
import com.solsavan.lopaymerchant.services.SmartSelectionService;
import com.solsavan.lopaymerchant.services.SocketService;
import com.solsavan.lopaymerchant.services.StripeKeyService;
import com.solsavan.lopaymerchant.services.TapAndPayManager;
import com.solsavan.lopaymerchant.services.TapToPayAvailability;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2;
import com.domain.data.local.LocalisationService;
import com.domain.data.remote.PaymentsRDS;
import com.domain.data.remote.TerminalsRDS;
import com.domain.data.repository.CashAdvanceV2Repository;
import com.domain.domain.useCase.AcceptAdvanceOfferUseCase;
import com.domain.domain.useCase.ApplyCashAdvanceV2UseCase;
import com.domain.domain.useCase.CloseSaleUseCase;
import com.domain.domain.useCase.ConnectBusinessTerminalUseCase;
import com.domain.domain.useCase.DeleteMerchantUseCase;
import com.domain.domain.useCase.DeleteSaleUseCase;
import com.domain.domain.useCase.DownloadAuthorizationsUseCase;
import com.domain.domain.useCase.FetchCardWithPaymentUseCase;
import com.domain.domain.useCase.GetAdvanceAgreementUseCase;
import com.domain.domain.useCase.GetAuthorizationsUseCase;
import com.domain.domain.useCase.GetBusinessInformationUseCase;
import com.domain.domain.useCase.GetCardEphemeralKeyUseCase;
import com.domain.domain.useCase.GetCashAdvanceUseCase;
import com.domain.domain.useCase.GetCashAdvancesListUseCase;
import com.domain.domain.useCase.GetCountryListUseCase;
import com.domain.domain.useCase.GetExtraPaymentDetailsUseCase;
import com.domain.domain.useCase.GetMerchantBalanceUseCase;
import com.domain.domain.useCase.GetMerchantConfigUseCase;
import com.domain.domain.useCase.GetMerchantUseCase;
import com.domain.domain.useCase.GetPrePopulatedDetailsUseCase;
import com.domain.domain.useCase.GetSaleInfoUseCase;
import com.domain.domain.useCase.GetTerminalOrdersUseCase;
import com.domain.domain.useCase.InstantSignAdvanceAgreementUseCase;
import com.domain.domain.useCase.ListBusinessTerminalUseCase;
import com.domain.domain.useCase.OrderSybevexCardUseCase;
import com.domain.domain.useCase.PostCashTransactionUseCase;
import com.domain.domain.useCase.PrepareDevicePaymentUseCase;
import com.domain.domain.useCase.PrepareStickerPaymentUseCase;
import com.domain.domain.useCase.ReplaceCardUseCase;
import com.domain.domain.useCase.SetPaymentJourneyUseCase;
import com.domain.domain.useCase.TriggerVerificationCodeUseCase;
import com.domain.domain.useCase.UpdateCollectionUseCase;
import com.domain.domain.useCase.UpdateGridUseCase;
import com.domain.domain.useCase.UpdateMerchantAmexUseCase;
import com.domain.domain.useCase.UpdateSaleUseCase;
import com.domain.domain.useCase.UpdateTapToPayTippingUseCase;
import com.domain.domain.useCase.UploadLogoUseCase;
import com.domain.network.api.TransactionsApi;
import com.domain.printing.ReceiptUtil;
import com.domain.utils.RequestBodyUtils;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import app.report.DateUtils;
import app.report.DigitInput;

/**
 * The class has no fields, so the static methods share no state and need no instance. Being
 * abstract, it declares no implementation of the get() method that Factory requires.
 */
public abstract class ViewModelFactories implements Factory {
   /**
    * Takes fifteen arguments and forwards them in declaration order: two remote data sources, then
    * services, a cash advance repository, four use cases and the dispatcher. Nothing is
    * null-checked here, so whatever the caller supplies reaches the constructor unchanged.
    */
   public static DeliveryPaymentViewModel provideDeliveryPaymentViewModel(PaymentsRDS paymentsRds, TerminalsRDS terminalsRds, MemberPermissionsService memberPermissionsService, AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils, MerchantServices merchantServices, LocalisationService localisationService, PostagePaymentService postagePaymentService, CashAdvanceV2Repository cashAdvanceV2Repository, HomeAnnouncementService homeAnnouncementService, SetPaymentJourneyUseCase setPaymentJourneyUseCase, GetMerchantConfigUseCase getMerchantConfigUseCase, GetMerchantBalanceUseCase getMerchantBalanceUseCase, GetExtraPaymentDetailsUseCase getExtraPaymentDetailsUseCase, CoroutineDispatcher dispatcher) {
      return new DeliveryPaymentViewModel(paymentsRds, terminalsRds, memberPermissionsService, analyticsService, requestBodyUtils, merchantServices, localisationService, postagePaymentService, cashAdvanceV2Repository, homeAnnouncementService, setPaymentJourneyUseCase, getMerchantConfigUseCase, getMerchantBalanceUseCase, getExtraPaymentDetailsUseCase, dispatcher);
   }

   /**
    * Takes six arguments. Its one use case, for connecting a business terminal, comes after the
    * localisation service and just before the dispatcher.
    */
   public static BusinessTerminalViewModel provideBusinessTerminalViewModel(MerchantServices merchantServices, AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils, LocalisationService localisationService, ConnectBusinessTerminalUseCase connectBusinessTerminalUseCase, CoroutineDispatcher dispatcher) {
      return new BusinessTerminalViewModel(merchantServices, analyticsService, requestBodyUtils, localisationService, connectBusinessTerminalUseCase, dispatcher);
   }

   /**
    * Takes twelve arguments. TerminalServiceV2 arrives as terminalService and goes fifth. The two
    * use cases, terminal orders and then business-terminal listing, sit just before the dispatcher
    * in that order.
    */
   public static DevicesViewModel provideDevicesViewModel(DeviceDataStore deviceDataStore, MemberPermissionsService memberPermissionsService, DateUtils dateUtils, IntercomSupportService intercomSupportService, TerminalServiceV2 terminalService, TapToPayAvailability tapToPayAvailability, MerchantServices merchantServices, AnalyticsService analyticsService, LocalisationService localisationService, GetTerminalOrdersUseCase getTerminalOrdersUseCase, ListBusinessTerminalUseCase listBusinessTerminalUseCase, CoroutineDispatcher dispatcher) {
      return new DevicesViewModel(deviceDataStore, memberPermissionsService, dateUtils, intercomSupportService, terminalService, tapToPayAvailability, merchantServices, analyticsService, localisationService, getTerminalOrdersUseCase, listBusinessTerminalUseCase, dispatcher);
   }

   /**
    * Takes five arguments, all forwarded as they are. Unlike the devices provider it takes no use
    * case, only services and the dispatcher.
    */
   public static ReaderGuideViewModel provideReaderGuideViewModel(MerchantServices merchantServices, TerminalServiceV2 terminalService, AnalyticsService analyticsService, LocalisationService localisationService, CoroutineDispatcher dispatcher) {
      return new ReaderGuideViewModel(merchantServices, terminalService, analyticsService, localisationService, dispatcher);
   }

   /**
    * Takes eight arguments. It builds the view model whose onEvent receives the close and retry
    * events sent by CardInfoUnitAction in this package. GetCardEphemeralKeyUseCase is its only use
    * case and comes second to last.
    */
   public static CardInfoViewModel provideCardInfoViewModel(CardsService cardsService, MerchantServices merchantServices, AnalyticsService analyticsService, OnboardingService onboardingService, LocalisationService localisationService, TapAndPayManager tapAndPayManager, GetCardEphemeralKeyUseCase getCardEphemeralKeyUseCase, CoroutineDispatcher dispatcher) {
      return new CardInfoViewModel(cardsService, merchantServices, analyticsService, onboardingService, localisationService, tapAndPayManager, getCardEphemeralKeyUseCase, dispatcher);
   }

   /**
    * Also fifteen arguments. StripeKeyService sits between onboardingService and
    * getMerchantUseCase, and ordering the card goes through OrderSybevexCardUseCase rather than
    * CardsService.
    */
   public static OrderCardViewModel provideOrderCardViewModel(DeviceDataStore deviceDataStore, CardsService cardsService, PhoneNumberHelper phoneNumberHelper, AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils, MerchantServices merchantServices, OnboardingService onboardingService, StripeKeyService stripeKeyService, GetMerchantUseCase getMerchantUseCase, TapAndPayManager tapAndPayManager, OrderSybevexCardUseCase orderSybevexCardUseCase, HomeAnnouncementService homeAnnouncementService, GetMerchantConfigUseCase getMerchantConfigUseCase, FetchCardWithPaymentUseCase fetchCardWithPaymentUseCase, CoroutineDispatcher dispatcher) {
      // The arguments go through in the order they are declared. With fifteen of them, any edit to
      // the signature must be repeated in this call.
      return new OrderCardViewModel(deviceDataStore, cardsService, phoneNumberHelper, analyticsService, requestBodyUtils, merchantServices, onboardingService, stripeKeyService, getMerchantUseCase, tapAndPayManager, orderSybevexCardUseCase, homeAnnouncementService, getMerchantConfigUseCase, fetchCardWithPaymentUseCase, dispatcher);
   }

   /**
    * Takes three arguments: the PIN screen receives only analytics, localisation and the
    * dispatcher, with no card or merchant service.
    */
   public static CardPinViewModel provideCardPinViewModel(AnalyticsService analyticsService, LocalisationService localisationService, CoroutineDispatcher dispatcher) {
      return new CardPinViewModel(analyticsService, localisationService, dispatcher);
   }

   /**
    * Takes seven arguments. ReplaceCardUseCase comes before LocalisationService in both the
    * signature and the constructor call.
    */
   public static ReplaceCardViewModel provideReplaceCardViewModel(CardsService cardsService, AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils, MerchantServices merchantServices, ReplaceCardUseCase replaceCardUseCase, LocalisationService localisationService, CoroutineDispatcher dispatcher) {
      return new ReplaceCardViewModel(cardsService, analyticsService, requestBodyUtils, merchantServices, replaceCardUseCase, localisationService, dispatcher);
   }

   /**
    * Takes eight arguments, including DateUtils and two authorization use cases. Fetching comes
    * before downloading in both lists.
    */
   public static CardTransactionsViewModel provideCardTransactionsViewModel(MemberPermissionsService memberPermissionsService, DateUtils dateUtils, MerchantServices merchantServices, AnalyticsService analyticsService, LocalisationService localisationService, GetAuthorizationsUseCase getAuthorizationsUseCase, DownloadAuthorizationsUseCase downloadAuthorizationsUseCase, CoroutineDispatcher dispatcher) {
      return new CardTransactionsViewModel(memberPermissionsService, dateUtils, merchantServices, analyticsService, localisationService, getAuthorizationsUseCase, downloadAuthorizationsUseCase, dispatcher);
   }

   /**
    * Takes six arguments. MerchantServices comes before RequestBodyUtils here, while the
    * replace-card and order-card providers list them the other way round. Take any order from the
    * target constructor, not from a neighbouring provider.
    */
   public static CardVerificationViewModel provideCardVerificationViewModel(CardsService cardsService, AnalyticsService analyticsService, MerchantServices merchantServices, RequestBodyUtils requestBodyUtils, TriggerVerificationCodeUseCase triggerVerificationCodeUseCase, CoroutineDispatcher dispatcher) {
      return new CardVerificationViewModel(cardsService, analyticsService, merchantServices, requestBodyUtils, triggerVerificationCodeUseCase, dispatcher);
   }

   /**
    * Takes fifteen arguments and has the most use cases of the two cart providers: closing,
    * updating, deleting and reading a sale. BroadcastSender sits between the close and update use
    * cases, and LocalisationService comes after all four.
    */
   public static CartViewModel provideCartViewModel(DeviceDataStore deviceDataStore, ReceiptUtil receiptUtil, SocketService socketService, DateUtils dateUtils, AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils, SalesCartService salesCartService, MerchantServices merchantServices, CloseSaleUseCase closeSaleUseCase, BroadcastSender broadcastSender, UpdateSaleUseCase updateSaleUseCase, DeleteSaleUseCase deleteSaleUseCase, GetSaleInfoUseCase getSaleInfoUseCase, LocalisationService localisationService, CoroutineDispatcher dispatcher) {
      return new CartViewModel(deviceDataStore, receiptUtil, socketService, dateUtils, analyticsService, requestBodyUtils, salesCartService, merchantServices, closeSaleUseCase, broadcastSender, updateSaleUseCase, deleteSaleUseCase, getSaleInfoUseCase, localisationService, dispatcher);
   }

   /**
    * Takes nine arguments. Like provideCartViewModel it takes DeviceDataStore, SalesCartService
    * and UpdateSaleUseCase, but it adds MemberPermissionsService and has no socket, receipt or
    * broadcast dependency.
    */
   public static EditCartViewModel provideEditCartViewModel(DeviceDataStore deviceDataStore, MemberPermissionsService memberPermissionsService, AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils, SalesCartService salesCartService, MerchantServices merchantServices, UpdateSaleUseCase updateSaleUseCase, LocalisationService localisationService, CoroutineDispatcher dispatcher) {
      return new EditCartViewModel(deviceDataStore, memberPermissionsService, analyticsService, requestBodyUtils, salesCartService, merchantServices, updateSaleUseCase, localisationService, dispatcher);
   }

   /**
    * Takes six arguments. It receives the TransactionsApi network interface directly rather than a
    * use case, unlike provideAdvanceListViewModel below.
    */
   public static DetailViewModel provideDetailViewModel(TransactionsApi transactionsApi, MerchantServices merchantServices, SocketService socketService, DateUtils dateUtils, LocalisationService localisationService, CoroutineDispatcher dispatcher) {
      return new DetailViewModel(transactionsApi, merchantServices, socketService, dateUtils, localisationService, dispatcher);
   }

   /**
    * Takes six arguments, with GetCashAdvancesListUseCase last before the dispatcher. DateUtils
    * comes first here, as it does in the offer, agreement and application-progress providers.
    */
   public static AdvanceListViewModel provideAdvanceListViewModel(DateUtils dateUtils, SocketService socketService, MerchantServices merchantServices, LocalisationService localisationService, GetCashAdvancesListUseCase getCashAdvancesListUseCase, CoroutineDispatcher dispatcher) {
      return new AdvanceListViewModel(dateUtils, socketService, merchantServices, localisationService, getCashAdvancesListUseCase, dispatcher);
   }

   /**
    * Takes seven arguments. Reading the advance comes before accepting the offer in its pair of
    * use cases.
    */
   public static AdvanceOfferViewModel provideAdvanceOfferViewModel(DateUtils dateUtils, MerchantServices merchantServices, AnalyticsService analyticsService, LocalisationService localisationService, GetCashAdvanceUseCase getCashAdvanceUseCase, AcceptAdvanceOfferUseCase acceptAdvanceOfferUseCase, CoroutineDispatcher dispatcher) {
      return new AdvanceOfferViewModel(dateUtils, merchantServices, analyticsService, localisationService, getCashAdvanceUseCase, acceptAdvanceOfferUseCase, dispatcher);
   }

   /**
    * Takes eight arguments. Like the offer and progress providers it takes GetCashAdvanceUseCase,
    * then adds the agreement-fetch and instant-sign use cases in that order.
    */
   public static AdvanceAgreementViewModel provideAdvanceAgreementViewModel(DateUtils dateUtils, MerchantServices merchantServices, AnalyticsService analyticsService, LocalisationService localisationService, GetCashAdvanceUseCase getCashAdvanceUseCase, GetAdvanceAgreementUseCase getAdvanceAgreementUseCase, InstantSignAdvanceAgreementUseCase instantSignAdvanceAgreementUseCase, CoroutineDispatcher dispatcher) {
      return new AdvanceAgreementViewModel(dateUtils, merchantServices, analyticsService, localisationService, getCashAdvanceUseCase, getAdvanceAgreementUseCase, instantSignAdvanceAgreementUseCase, dispatcher);
   }

   /**
    * Takes twelve arguments. Among the cash advance providers it alone takes CashAdvanceService,
    * PhoneNumberHelper and HomeAnnouncementService. These are followed by three use cases:
    * applying, business information and prepopulated details.
    */
   public static CashApplicationViewModel provideCashApplicationViewModel(PhoneNumberHelper phoneNumberHelper, DateUtils dateUtils, AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils, MerchantServices merchantServices, CashAdvanceService cashAdvanceService, LocalisationService localisationService, HomeAnnouncementService homeAnnouncementService, ApplyCashAdvanceV2UseCase applyCashAdvanceV2UseCase, GetBusinessInformationUseCase getBusinessInformationUseCase, GetPrePopulatedDetailsUseCase getPrePopulatedDetailsUseCase, CoroutineDispatcher dispatcher) {
      return new CashApplicationViewModel(phoneNumberHelper, dateUtils, analyticsService, requestBodyUtils, merchantServices, cashAdvanceService, localisationService, homeAnnouncementService, applyCashAdvanceV2UseCase, getBusinessInformationUseCase, getPrePopulatedDetailsUseCase, dispatcher);
   }

   /**
    * Takes seven arguments. It takes SocketService, as the list and detail providers do, and
    * GetCashAdvanceUseCase is its only use case.
    */
   public static ApplicationProgressViewModel provideApplicationProgressViewModel(DateUtils dateUtils, SocketService socketService, AnalyticsService analyticsService, MerchantServices merchantServices, LocalisationService localisationService, GetCashAdvanceUseCase getCashAdvanceUseCase, CoroutineDispatcher dispatcher) {
      return new ApplicationProgressViewModel(dateUtils, socketService, analyticsService, merchantServices, localisationService, getCashAdvanceUseCase, dispatcher);
   }

   /**
    * Takes four arguments, the fewest of the cash advance providers. It has no use case, only
    * merchant, analytics and localisation services plus the dispatcher.
    */
   public static PayExtraAdvanceViewModel providePayExtraAdvanceViewModel(MerchantServices merchantServices, AnalyticsService analyticsService, LocalisationService localisationService, CoroutineDispatcher dispatcher) {
      return new PayExtraAdvanceViewModel(merchantServices, analyticsService, localisationService, dispatcher);
   }

   /**
    * Takes twelve arguments, with DigitInput first. GetSaleInfoUseCase comes before
    * LocalisationService, while PostCashTransactionUseCase and PrepareDevicePaymentUseCase follow
    * it.
    */
   public static CashPaymentViewModel provideCashPaymentViewModel(DigitInput digitInput, DeviceDataStore deviceDataStore, ReceiptUtil receiptUtil, AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils, MerchantServices merchantServices, SalesCartService salesCartService, GetSaleInfoUseCase getSaleInfoUseCase, LocalisationService localisationService, PostCashTransactionUseCase postCashTransactionUseCase, PrepareDevicePaymentUseCase prepareDevicePaymentUseCase, CoroutineDispatcher dispatcher) {
      return new CashPaymentViewModel(digitInput, deviceDataStore, receiptUtil, analyticsService, requestBodyUtils, merchantServices, salesCartService, getSaleInfoUseCase, localisationService, postCashTransactionUseCase, prepareDevicePaymentUseCase, dispatcher);
   }

   /**
    * Takes eleven arguments. The SmartSelectionService parameter is named smartSelectionStore and
    * is passed under that name in eighth place, ahead of the device and sticker
    * payment-preparation use cases.
    */
   public static ChargeViewModel provideChargeViewModel(DigitInput digitInput, MemberPermissionsService memberPermissionsService, TerminalServiceV2 terminalService, AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils, MerchantServices merchantServices, LocalisationService localisationService, SmartSelectionService smartSelectionStore, PrepareDevicePaymentUseCase prepareDevicePaymentUseCase, PrepareStickerPaymentUseCase prepareStickerPaymentUseCase, CoroutineDispatcher dispatcher) {
      return new ChargeViewModel(digitInput, memberPermissionsService, terminalService, analyticsService, requestBodyUtils, merchantServices, localisationService, smartSelectionStore, prepareDevicePaymentUseCase, prepareStickerPaymentUseCase, dispatcher);
   }

   /**
    * Takes sixteen arguments, tied with provideMerchantListViewModel for the longest list here.
    * Like provideChargeViewModel it passes smartSelectionStore and both preparation use cases, but
    * here UpdateTapToPayTippingUseCase sits between the device and sticker ones.
    */
   public static ChargeOptionsViewModel provideChargeOptionsViewModel(TapToPayAvailability tapToPayAvailability, MemberPermissionsService memberPermissionsService, ProfileService profileService, TerminalServiceV2 terminalService, LocationService locationService, BluetoothPermissionChecker bluetoothPermissionChecker, MerchantServices merchantServices, RequestBodyUtils requestBodyUtils, AnalyticsService analyticsService, SalesCartService salesCartService, LocalisationService localisationService, SmartSelectionService smartSelectionStore, PrepareDevicePaymentUseCase prepareDevicePaymentUseCase, UpdateTapToPayTippingUseCase updateTapToPayTippingUseCase, PrepareStickerPaymentUseCase prepareStickerPaymentUseCase, CoroutineDispatcher dispatcher) {
      return new ChargeOptionsViewModel(tapToPayAvailability, memberPermissionsService, profileService, terminalService, locationService, bluetoothPermissionChecker, merchantServices, requestBodyUtils, analyticsService, salesCartService, localisationService, smartSelectionStore, prepareDevicePaymentUseCase, updateTapToPayTippingUseCase, prepareStickerPaymentUseCase, dispatcher);
   }

   /**
    * Takes six arguments, with GridStore first and UpdateGridUseCase as its only use case.
    */
   public static AddProductToGridViewModel provideAddProductToGridViewModel(GridStore gridStore, AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils, MerchantServices merchantServices, UpdateGridUseCase updateGridUseCase, CoroutineDispatcher dispatcher) {
      return new AddProductToGridViewModel(gridStore, analyticsService, requestBodyUtils, merchantServices, updateGridUseCase, dispatcher);
   }

   /**
    * Takes five arguments, with UpdateCollectionUseCase as its only use case. Unlike the grid
    * provider it takes LocalisationService and no AnalyticsService.
    */
   public static CollectionNameViewModel provideCollectionNameViewModel(RequestBodyUtils requestBodyUtils, MerchantServices merchantServices, LocalisationService localisationService, UpdateCollectionUseCase updateCollectionUseCase, CoroutineDispatcher dispatcher) {
      return new CollectionNameViewModel(requestBodyUtils, merchantServices, localisationService, updateCollectionUseCase, dispatcher);
   }

   /**
    * This is the only provider with no parameters and no dispatcher. Each call still returns a new
    * instance.
    */
   public static ReorderCollectionsBottomSheetViewModel provideReorderCollectionsBottomSheetViewModel() {
      return new ReorderCollectionsBottomSheetViewModel();
   }

   /**
    * Takes six arguments. UploadLogoUseCase comes before LocalisationService here, the same order
    * as the replace-card provider.
    */
   public static BrandingViewModel provideBrandingViewModel(AnalyticsService analyticsService, MerchantServices merchantServices, RequestBodyUtils requestBodyUtils, UploadLogoUseCase uploadLogoUseCase, LocalisationService localisationService, CoroutineDispatcher dispatcher) {
      return new BrandingViewModel(analyticsService, merchantServices, requestBodyUtils, uploadLogoUseCase, localisationService, dispatcher);
   }

   /**
    * Takes sixteen arguments. It draws on card, rewards, terminal, socket, cart, onboarding and
    * announcement services, plus DeleteMerchantUseCase and GetMerchantConfigUseCase just before
    * the dispatcher.
    */
   public static MerchantListViewModel provideMerchantListViewModel(DeviceDataStore deviceDataStore, CardsService cardsService, MemberPermissionsService memberPermissionsService, SocketService socketService, RewardsService rewardsService, TerminalServiceV2 terminalService, SalesCartService salesCartService, MerchantServices merchantServices, AnalyticsService analyticsService, BroadcastSender broadcastSender, OnboardingService onboardingService, LocalisationService localisationService, DeleteMerchantUseCase deleteMerchantUseCase, HomeAnnouncementService homeAnnouncementService, GetMerchantConfigUseCase getMerchantConfigUseCase, CoroutineDispatcher dispatcher) {
      return new MerchantListViewModel(deviceDataStore, cardsService, memberPermissionsService, socketService, rewardsService, terminalService, salesCartService, merchantServices, analyticsService, broadcastSender, onboardingService, localisationService, deleteMerchantUseCase, homeAnnouncementService, getMerchantConfigUseCase, dispatcher);
   }

   /**
    * Takes six arguments, with TerminalServiceV2 first and UpdateMerchantAmexUseCase as its only
    * use case.
    */
   public static PaymentSetupViewModel providePaymentSetupViewModel(TerminalServiceV2 terminalService, MerchantServices merchantServices, AnalyticsService analyticsService, LocalisationService localisationService, UpdateMerchantAmexUseCase updateMerchantAmexUseCase, CoroutineDispatcher dispatcher) {
      return new PaymentSetupViewModel(terminalService, merchantServices, analyticsService, localisationService, updateMerchantAmexUseCase, dispatcher);
   }

   /**
    * Takes two arguments: the country-list use case and the dispatcher.
    */
   public static CountrySelectionViewModel provideCountrySelectionViewModel(GetCountryListUseCase getCountryListUseCase, CoroutineDispatcher dispatcher) {
      return new CountrySelectionViewModel(getCountryListUseCase, dispatcher);
   }

   /**
    * Takes two arguments: LocalisationService and the dispatcher, with no use case or merchant
    * service.
    */
   public static DataCollectionViewModel provideDataCollectionViewModel(LocalisationService localisationService, CoroutineDispatcher dispatcher) {
      return new DataCollectionViewModel(localisationService, dispatcher);
   }
}
