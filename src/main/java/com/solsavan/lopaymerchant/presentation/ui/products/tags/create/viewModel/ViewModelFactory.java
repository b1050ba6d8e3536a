/*
 * Builds view models for many screens, one static method each, by taking every dependency as a
 * parameter and passing it straight to that view model's constructor. Nothing is stored and no
 * method calls another, so the methods can be used in any order, and each call returns a new
 * instance. Every method takes a MerchantServices and ends with a CoroutineDispatcher, which it
 * forwards as the last constructor argument. The caller, not this class, owns the dependencies and
 * decides whether they are shared between view models.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.promotion.viewModel.PromotionViewModel;
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel;
import com.solsavan.lopaymerchant.presentation.ui.referrals.viewModel.ReferralsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel.FeeReportViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel.ReportInfoViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel.ReportsListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ProductReportViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel.ProductBreakdownViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel.RefundReportViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportViewModel;
import com.solsavan.lopaymerchant.presentation.ui.sales.info.viewModel.SaleInfoViewModel;
import com.solsavan.lopaymerchant.presentation.ui.sales.list.viewModel.SaleListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel.RewardsActivityViewModel;
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.viewModel.ClaimRewardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel.SavingsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel.ScheduledPayoutViewModel;
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.viewModel.AppSecurityViewModel;
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.viewModel.EnterTwoFAViewModel;
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.viewModel.RecoveryCodesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.viewModel.ResetTwoFAViewModel;
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel.FolderItemsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel.CreateSubViewModel;
import com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel.PlanDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel.AddTaxViewModel;
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.viewModel.AcceptInviteViewModel;
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel.InviteMemberViewModel;
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel.ManageMemberViewModel;
import com.solsavan.lopaymerchant.services.ProfileService;
import com.solsavan.lopaymerchant.services.ReferralsStore;
import com.solsavan.lopaymerchant.services.RewardsService;
import com.solsavan.lopaymerchant.services.SalesCartService;
import com.solsavan.lopaymerchant.services.SessionService;
import com.solsavan.lopaymerchant.services.GridStore;
import com.solsavan.lopaymerchant.services.HomeAnnouncementService;
import com.solsavan.lopaymerchant.services.MerchantServices;
import com.solsavan.lopaymerchant.services.SocketService;
import com.solsavan.lopaymerchant.services.IntercomSupportService;
import com.solsavan.lopaymerchant.services.TapToPayAvailability;
import com.solsavan.lopaymerchant.services.MemberPermissionsService;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.solsavan.lopaymerchant.services.TwoFAService;
import com.solsavan.lopaymerchant.services.ProductSelectionState;
import com.solsavan.lopaymerchant.services.BroadcastSender;
import com.solsavan.lopaymerchant.services.DeviceDataStore;
import com.solsavan.lopaymerchant.services.CardsService;
import com.solsavan.lopaymerchant.services.PhoneNumberHelper;
import com.solsavan.lopaymerchant.services.AuthenticationService;
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver;
import com.domain.data.local.LocalisationService;
import com.domain.domain.useCase.AcceptInviteUseCase;
import com.domain.domain.useCase.ClaimAllRewardsUseCase;
import com.domain.domain.useCase.ClaimRewardUseCase;
import com.domain.domain.useCase.ConfigureLockScreenUseCase;
import com.domain.domain.useCase.CreateSubscriptionPlanUseCase;
import com.domain.domain.useCase.DeactivateSubPlanUseCase;
import com.domain.domain.useCase.DefaultExternalAccountUseCase;
import com.domain.domain.useCase.DeleteFolderUseCase;
import com.domain.domain.useCase.DeleteMemberUseCase;
import com.domain.domain.useCase.DeleteProductTagUseCase;
import com.domain.domain.useCase.DownloadReportUseCase;
import com.domain.domain.useCase.DownloadRewardActivitiesUseCase;
import com.domain.domain.useCase.FetchSubscriptionPlanUseCase;
import com.domain.domain.useCase.GenerateOwnerPinUseCase;
import com.domain.domain.useCase.GetAccountsUseCase;
import com.domain.domain.useCase.GetChallengesUseCase;
import com.domain.domain.useCase.GetFeeReportUseCase;
import com.domain.domain.useCase.GetItemReportUseCase;
import com.domain.domain.useCase.GetMerchantConfigUseCase;
import com.domain.domain.useCase.GetMerchantUseCase;
import com.domain.domain.useCase.GetProductUseCase;
import com.domain.domain.useCase.GetReferralsUseCase;
import com.domain.domain.useCase.GetRefundReportUseCase;
import com.domain.domain.useCase.GetReportSummaryUseCase;
import com.domain.domain.useCase.GetSaleInfoUseCase;
import com.domain.domain.useCase.GetSalesReportUseCase;
import com.domain.domain.useCase.GetTopOffersUseCase;
import com.domain.domain.useCase.GetTransactionReportUseCase;
import com.domain.domain.useCase.GetUserUseCase;
import com.domain.domain.useCase.RedeemCodeUseCase;
import com.domain.domain.useCase.RegisterInviteUseCase;
import com.domain.domain.useCase.ResendMobile2FAUseCase;
import com.domain.domain.useCase.ResetMobile2FAUseCase;
import com.domain.domain.useCase.SalesCategoryReportUseCase;
import com.domain.domain.useCase.SendInviteUseCase;
import com.domain.domain.useCase.StockReportBreakdownUseCase;
import com.domain.domain.useCase.StockReportsUseCase;
import com.domain.domain.useCase.UnsetVATRegisteredUseCase;
import com.domain.domain.useCase.UpdateFolderUseCase;
import com.domain.domain.useCase.UpdateGridUseCase;
import com.domain.domain.useCase.UpdateMemberUseCase;
import com.domain.domain.useCase.UpdatePayoutScheduleUseCase;
import com.domain.domain.useCase.UpdateProductTagUseCase;
import com.domain.domain.useCase.UpdateReceiptConfigUseCase;
import com.domain.domain.useCase.UpdateSaleUseCase;
import com.domain.domain.useCase.UpdateTaxOptionsUseCase;
import com.domain.domain.useCase.VerifyLoginMobile2FAUseCase;
import com.domain.domain.useCase.VerifyMobile2FAUseCase;
import com.domain.network.api.RewardsApi;
import com.domain.network.api.SaleApi;
import com.domain.printing.ReceiptUtil;
import com.domain.utils.RequestBodyUtils;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import app.report.DateUtils;

/**
 * The class is abstract, so it cannot be instantiated itself, and all of its members are static.
 * Any abstract method of the Factory interface is left unimplemented here, so only a concrete
 * subclass could ever be created. Factory is used as a raw type with no type argument, which keeps
 * the class from being tied to one view model type.
 */
public abstract class ViewModelFactory implements Factory {
  /**
   * Each method in the class follows the same shape: its parameter list copies the target
   * constructor, and its body is a single `new` call. When a view model's constructor gains, loses
   * or reorders a dependency, the matching method here must change the same way.
   */
  public static AddTaxViewModel createAddTaxViewModel(MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, AnalyticsService analyticsService,
      LocalisationService localisationService, UpdateTaxOptionsUseCase updateTaxOptionsUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase, CoroutineDispatcher dispatcher) {
    // The seven arguments are passed in the order they are declared. All seven have different
    // types, so if a constructor change swaps two positions, the compiler rejects the call instead
    // of silently wiring the wrong object.
    return new AddTaxViewModel(merchantServices, requestBodyUtils, analyticsService, localisationService, updateTaxOptionsUseCase, getMerchantConfigUseCase, dispatcher);
  }

  /**
   * This is one of the four widest methods in the class, with fourteen parameters. It is also one
   * of only three that take no LocalisationService, so adding localisation to this view model
   * means adding a parameter here as well.
   */
  public static AcceptInviteViewModel createAcceptInviteViewModel(DeviceDataStore deviceDataStore,
      MemberPermissionsService memberPermissionsService, PhoneNumberHelper phoneNumberHelper,
      IntercomSupportService intercomSupportService, GetUserUseCase getUserUseCase,
      SessionService sessionService, TapToPayAvailability tapToPayAvailability,
      MerchantServices merchantServices, AnalyticsService analyticsService,
      RequestBodyUtils requestBodyUtils, AcceptInviteUseCase acceptInviteUseCase,
      RegisterInviteUseCase registerInviteUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase, CoroutineDispatcher dispatcher) {
    // The arguments keep the declared order, from deviceDataStore through
    // getMerchantConfigUseCase, with dispatcher last. No two of the fourteen share a type, so a
    // misplaced argument fails to compile.
    return new AcceptInviteViewModel(deviceDataStore, memberPermissionsService, phoneNumberHelper, intercomSupportService, getUserUseCase, sessionService, tapToPayAvailability, merchantServices, analyticsService, requestBodyUtils, acceptInviteUseCase, registerInviteUseCase, getMerchantConfigUseCase, dispatcher);
  }

  /**
   * Sending an invite depends on the SendInviteUseCase together with the permissions service. The
   * dispatcher is again the final parameter.
   */
  public static InviteMemberViewModel createInviteMemberViewModel(
      MemberPermissionsService memberPermissionsService, RequestBodyUtils requestBodyUtils,
      MerchantServices merchantServices, AnalyticsService analyticsService,
      SendInviteUseCase sendInviteUseCase, LocalisationService localisationService,
      CoroutineDispatcher dispatcher) {
    // The arguments are forwarded unchanged. The constructor receives localisationService just
    // before dispatcher, in the same position as the parameter list.
    return new InviteMemberViewModel(memberPermissionsService, requestBodyUtils, merchantServices, analyticsService, sendInviteUseCase, localisationService, dispatcher);
  }

  /**
   * This method shares most of its parameter list with the invite method above. It swaps analytics
   * and the send use case for the update and delete member use cases, so the two methods cannot be
   * merged without changing a constructor.
   */
  public static ManageMemberViewModel createManageMemberViewModel(
      MemberPermissionsService memberPermissionsService, RequestBodyUtils requestBodyUtils,
      MerchantServices merchantServices, UpdateMemberUseCase updateMemberUseCase,
      DeleteMemberUseCase deleteMemberUseCase, LocalisationService localisationService,
      CoroutineDispatcher dispatcher) {
    // The update and delete use cases are passed in that order, between merchantServices and
    // localisationService. A constructor that expects them the other way round would fail to
    // compile, because their types differ.
    return new ManageMemberViewModel(memberPermissionsService, requestBodyUtils, merchantServices, updateMemberUseCase, deleteMemberUseCase, localisationService, dispatcher);
  }

  /**
   * CreateTagViewModel is the only view model here that is not imported. It resolves because it
   * lives in this class's own package, so moving either class to another package needs an import
   * added.
   */
  public static CreateTagViewModel createCreateTagViewModel(MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, LocalisationService localisationService,
      DeleteProductTagUseCase deleteProductTagUseCase,
      UpdateProductTagUseCase updateProductTagUseCase, CoroutineDispatcher dispatcher) {
    // The delete use case comes before the update use case in the constructor call, matching the
    // parameter order.
    return new CreateTagViewModel(merchantServices, requestBodyUtils, localisationService, deleteProductTagUseCase, updateProductTagUseCase, dispatcher);
  }

  /**
   * The only use case this view model receives is the owner-pin generator. Everything else it gets
   * is a service, plus the dispatcher.
   */
  public static PromotionViewModel createPromotionViewModel(ProfileService profileService,
      MerchantServices merchantServices, AnalyticsService analyticsService,
      LocalisationService localisationService, GenerateOwnerPinUseCase generateOwnerPinUseCase,
      CoroutineDispatcher dispatcher) {
    // The arguments pass straight through. profileService appears here but in no other method of
    // the class.
    return new PromotionViewModel(profileService, merchantServices, analyticsService, localisationService, generateOwnerPinUseCase, dispatcher);
  }

  /**
   * The parameter is named unsetVatRegisteredUseCase while its type spells VAT in capitals. The
   * call uses the parameter name as declared, so renaming one does not require renaming the other.
   */
  public static ReceiptViewModel createReceiptViewModel(DeviceDataStore deviceDataStore,
      MerchantServices merchantServices, AnalyticsService analyticsService,
      RequestBodyUtils requestBodyUtils, LocalisationService localisationService,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      UnsetVATRegisteredUseCase unsetVatRegisteredUseCase,
      UpdateReceiptConfigUseCase updateReceiptConfigUseCase, CoroutineDispatcher dispatcher) {
    // The constructor receives two use cases that change receipt-related settings and one that
    // reads merchant config, in the order get, unset, update, before the dispatcher.
    return new ReceiptViewModel(deviceDataStore, merchantServices, analyticsService, requestBodyUtils, localisationService, getMerchantConfigUseCase, unsetVatRegisteredUseCase, updateReceiptConfigUseCase, dispatcher);
  }

  /**
   * This method takes both a ReferralsStore and a GetReferralsUseCase. The savings method below
   * takes the same pair, so the caller can choose to give both view models one shared store
   * instance.
   */
  public static ReferralsViewModel createReferralsViewModel(DateUtils dateUtils,
      RewardsService rewardsService, AnalyticsService analyticsService,
      ReferralsStore referralsStore, MerchantServices merchantServices,
      BroadcastSender broadcastSender, RedeemCodeUseCase redeemCodeUseCase,
      GetReferralsUseCase getReferralsUseCase, LocalisationService localisationService,
      CoroutineDispatcher dispatcher) {
    // The ten arguments are forwarded in declared order. dateUtils leads the list here, as it does
    // in most of the report methods that follow.
    return new ReferralsViewModel(dateUtils, rewardsService, analyticsService, referralsStore, merchantServices, broadcastSender, redeemCodeUseCase, getReferralsUseCase, localisationService, dispatcher);
  }

  /**
   * Seven report-style methods take a DownloadReportUseCase, but their parameter positions differ.
   * In this one the download use case comes before the report use case; in the fee and item
   * methods it comes after.
   */
  public static CategorySalesViewModel createCategorySalesViewModel(DateUtils dateUtils,
      MerchantServices merchantServices, LocalisationService localisationService,
      DownloadReportUseCase downloadReportUseCase,
      SalesCategoryReportUseCase salesCategoryReportUseCase, CoroutineDispatcher dispatcher) {
    // The arguments go through unchanged. The category report use case is the second to last
    // argument, ahead of the dispatcher.
    return new CategorySalesViewModel(dateUtils, merchantServices, localisationService, downloadReportUseCase, salesCategoryReportUseCase, dispatcher);
  }

  /**
   * Here the report use case precedes the download use case. Callers matching arguments by
   * position must follow this order rather than the one used for category sales.
   */
  public static FeeReportViewModel createFeeReportViewModel(DateUtils dateUtils,
      MerchantServices merchantServices, LocalisationService localisationService,
      GetFeeReportUseCase getFeeReportUseCase, DownloadReportUseCase downloadReportUseCase,
      CoroutineDispatcher dispatcher) {
    // The six arguments are forwarded with no transformation or null check, so whatever the caller
    // supplies reaches the constructor as is.
    return new FeeReportViewModel(dateUtils, merchantServices, localisationService, getFeeReportUseCase, downloadReportUseCase, dispatcher);
  }

  /**
   * This view model receives three read use cases (sales report, summary and transaction report)
   * plus the download use case. That gives it the widest set of report inputs among the report
   * methods.
   */
  public static ReportInfoViewModel createReportInfoViewModel(DateUtils dateUtils,
      MerchantServices merchantServices, LocalisationService localisationService,
      DownloadReportUseCase downloadReportUseCase, GetSalesReportUseCase getSalesReportUseCase,
      GetReportSummaryUseCase getReportSummaryUseCase,
      GetTransactionReportUseCase getTransactionReportUseCase, CoroutineDispatcher dispatcher) {
    // The three read use cases are forwarded in the order sales, summary, transaction. Each has
    // its own type, so a reorder is caught at compile time.
    return new ReportInfoViewModel(dateUtils, merchantServices, localisationService, downloadReportUseCase, getSalesReportUseCase, getReportSummaryUseCase, getTransactionReportUseCase, dispatcher);
  }

  /**
   * Its shape matches the fee report method: dateUtils, merchantServices and localisationService
   * first, then the item report use case, then the download use case.
   */
  public static ItemSalesViewModel createItemSalesViewModel(DateUtils dateUtils,
      MerchantServices merchantServices, LocalisationService localisationService,
      GetItemReportUseCase getItemReportUseCase, DownloadReportUseCase downloadReportUseCase,
      CoroutineDispatcher dispatcher) {
    // The constructor call copies the parameter order exactly, with dispatcher last.
    return new ItemSalesViewModel(dateUtils, merchantServices, localisationService, getItemReportUseCase, downloadReportUseCase, dispatcher);
  }

  /**
   * Unlike the single-report methods, this one takes the permissions and analytics services and
   * has no download use case. It shares the sales and transaction report use cases with the report
   * info method.
   */
  public static ReportsListViewModel createReportsListViewModel(
      MemberPermissionsService memberPermissionsService, DateUtils dateUtils,
      AnalyticsService analyticsService, MerchantServices merchantServices,
      LocalisationService localisationService, GetSalesReportUseCase getSalesReportUseCase,
      GetTransactionReportUseCase getTransactionReportUseCase, CoroutineDispatcher dispatcher) {
    // memberPermissionsService is the first argument here, while dateUtils is second. This differs
    // from the other report methods, where dateUtils leads.
    return new ReportsListViewModel(memberPermissionsService, dateUtils, analyticsService, merchantServices, localisationService, getSalesReportUseCase, getTransactionReportUseCase, dispatcher);
  }

  /**
   * This is one of the smallest methods, with four parameters. The stock report use case sits
   * between merchantServices and localisationService rather than near the end.
   */
  public static ProductReportViewModel createProductReportViewModel(
      MerchantServices merchantServices, StockReportsUseCase stockReportsUseCase,
      LocalisationService localisationService, CoroutineDispatcher dispatcher) {
    // The four arguments are forwarded in declared order.
    return new ProductReportViewModel(merchantServices, stockReportsUseCase, localisationService, dispatcher);
  }

  /**
   * ProductSelectionState comes first, so the caller decides which selection-state instance this
   * view model shares with the rest of the screens that use it.
   */
  public static ProductBreakdownViewModel createProductBreakdownViewModel(
      ProductSelectionState productSelectionState, DateUtils dateUtils,
      MerchantServices merchantServices, GetProductUseCase getProductUseCase,
      LocalisationService localisationService, DownloadReportUseCase downloadReportUseCase,
      StockReportBreakdownUseCase stockReportBreakdownUseCase, CoroutineDispatcher dispatcher) {
    // The product lookup, download and stock breakdown use cases are passed in that order. The
    // dispatcher closes the list.
    return new ProductBreakdownViewModel(productSelectionState, dateUtils, merchantServices, getProductUseCase, localisationService, downloadReportUseCase, stockReportBreakdownUseCase, dispatcher);
  }

  /**
   * merchantServices comes before dateUtils here, the reverse of most other report methods. Code
   * that builds these calls by copying a neighbour's argument order must adjust for this.
   */
  public static RefundReportViewModel createRefundReportViewModel(
      MerchantServices merchantServices, DateUtils dateUtils, LocalisationService localisationService,
      DownloadReportUseCase downloadReportUseCase, GetRefundReportUseCase getRefundReportUseCase,
      CoroutineDispatcher dispatcher) {
    // The download use case is forwarded before the refund report use case, matching this method's
    // parameter order.
    return new RefundReportViewModel(merchantServices, dateUtils, localisationService, downloadReportUseCase, getRefundReportUseCase, dispatcher);
  }

  /**
   * This is the only report method whose sole use case is the download use case. It has no
   * separate read use case for fetching the report.
   */
  public static SalesReportViewModel createSalesReportViewModel(DateUtils dateUtils,
      MerchantServices merchantServices, LocalisationService localisationService,
      DownloadReportUseCase downloadReportUseCase, CoroutineDispatcher dispatcher) {
    // The five arguments are forwarded unchanged, dispatcher last.
    return new SalesReportViewModel(dateUtils, merchantServices, localisationService, downloadReportUseCase, dispatcher);
  }

  /**
   * ReceiptUtil, from the printing package, is taken only here. It is the first argument, ahead of
   * dateUtils and the sales cart service.
   */
  public static SaleInfoViewModel createSaleInfoViewModel(ReceiptUtil receiptUtil,
      DateUtils dateUtils, SalesCartService salesCartService, MerchantServices merchantServices,
      GetSaleInfoUseCase getSaleInfoUseCase, LocalisationService localisationService,
      CoroutineDispatcher dispatcher) {
    // The sale info use case is forwarded after merchantServices and before localisationService,
    // in the same position as the parameter.
    return new SaleInfoViewModel(receiptUtil, dateUtils, salesCartService, merchantServices, getSaleInfoUseCase, localisationService, dispatcher);
  }

  /**
   * Besides GetSaleInfoUseCase, this method takes a SaleApi directly. A caller must supply both
   * the network API object and the use case.
   */
  public static SaleListViewModel createSaleListViewModel(SaleApi saleApi,
      MemberPermissionsService memberPermissionsService, DateUtils dateUtils,
      SalesCartService salesCartService, MerchantServices merchantServices,
      BroadcastSender broadcastSender, GetSaleInfoUseCase getSaleInfoUseCase,
      LocalisationService localisationService, CoroutineDispatcher dispatcher) {
    // saleApi is the first constructor argument, and the other eight follow in declared order.
    return new SaleListViewModel(saleApi, memberPermissionsService, dateUtils, salesCartService, merchantServices, broadcastSender, getSaleInfoUseCase, localisationService, dispatcher);
  }

  /**
   * As with the sale list, a network API object (RewardsApi) is passed directly, alongside a use
   * case for downloading reward activities.
   */
  public static RewardsActivityViewModel createRewardsActivityViewModel(RewardsApi rewardsApi,
      DateUtils dateUtils, MerchantServices merchantServices,
      LocalisationService localisationService,
      DownloadRewardActivitiesUseCase downloadRewardActivitiesUseCase,
      CoroutineDispatcher dispatcher) {
    // The six arguments are forwarded as declared. rewardsApi comes first and dispatcher last.
    return new RewardsActivityViewModel(rewardsApi, dateUtils, merchantServices, localisationService, downloadRewardActivitiesUseCase, dispatcher);
  }

  /**
   * The claim-one and claim-all use cases are separated by getMerchantUseCase and
   * localisationService. Their positions must be kept when the constructor changes.
   */
  public static ClaimRewardViewModel createClaimRewardViewModel(RewardsService rewardsService,
      BroadcastSender broadcastSender, MerchantServices merchantServices,
      AnalyticsService analyticsService, ClaimRewardUseCase claimRewardUseCase,
      GetMerchantUseCase getMerchantUseCase, LocalisationService localisationService,
      ClaimAllRewardsUseCase claimAllRewardsUseCase, CoroutineDispatcher dispatcher) {
    // claimAllRewardsUseCase is the second to last argument. That follows the parameter list
    // rather than sitting next to claimRewardUseCase.
    return new ClaimRewardViewModel(rewardsService, broadcastSender, merchantServices, analyticsService, claimRewardUseCase, getMerchantUseCase, localisationService, claimAllRewardsUseCase, dispatcher);
  }

  /**
   * This method takes both CardsService and SocketService together with three read use cases: top
   * offers, referrals and challenges. The ReferralsStore parameter has the same type as in the
   * referrals method.
   */
  public static SavingsViewModel createSavingsViewModel(MemberPermissionsService memberPermissionsService,
      CardsService cardsService, SocketService socketService, RewardsService rewardsService,
      ReferralsStore referralsStore, AnalyticsService analyticsService,
      MerchantServices merchantServices, GetTopOffersUseCase getTopOffersUseCase,
      GetReferralsUseCase getReferralsUseCase, LocalisationService localisationService,
      GetChallengesUseCase getChallengesUseCase, CoroutineDispatcher dispatcher) {
    // The twelve arguments are passed through in order. getChallengesUseCase is placed after
    // localisationService, just before the dispatcher.
    return new SavingsViewModel(memberPermissionsService, cardsService, socketService, rewardsService, referralsStore, analyticsService, merchantServices, getTopOffersUseCase, getReferralsUseCase, localisationService, getChallengesUseCase, dispatcher);
  }

  /**
   * This is one of the four fourteen-parameter methods. It mixes three read use cases (accounts,
   * merchant, merchant config) with two update use cases for the payout schedule and the default
   * external account.
   */
  public static ScheduledPayoutViewModel createScheduledPayoutViewModel(
      DeviceDataStore deviceDataStore, DateUtils dateUtils, MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, AnalyticsService analyticsService,
      GetAccountsUseCase getAccountsUseCase, GetMerchantUseCase getMerchantUseCase,
      LocalisationService localisationService, AuthenticationService authenticationService,
      HomeAnnouncementService homeAnnouncementService,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      UpdatePayoutScheduleUseCase updatePayoutScheduleUseCase,
      DefaultExternalAccountUseCase defaultExternalAccountUseCase,
      CoroutineDispatcher dispatcher) {
    // The arguments reach the constructor in exactly the declared order. No two parameters share a
    // type, so a reordered constructor shows up as a compile error here.
    return new ScheduledPayoutViewModel(deviceDataStore, dateUtils, merchantServices, requestBodyUtils, analyticsService, getAccountsUseCase, getMerchantUseCase, localisationService, authenticationService, homeAnnouncementService, getMerchantConfigUseCase, updatePayoutScheduleUseCase, defaultExternalAccountUseCase, dispatcher);
  }

  /**
   * AuthenticationService and HomeAnnouncementService appear here in the same adjacent order as in
   * the payout and two-factor methods. The lock-screen use case comes just before the dispatcher.
   */
  public static AppSecurityViewModel createAppSecurityViewModel(MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, GetMerchantUseCase getMerchantUseCase,
      LocalisationService localisationService, AuthenticationService authenticationService,
      HomeAnnouncementService homeAnnouncementService,
      ConfigureLockScreenUseCase configureLockScreenUseCase, CoroutineDispatcher dispatcher) {
    // The eight arguments are forwarded unchanged.
    return new AppSecurityViewModel(merchantServices, requestBodyUtils, getMerchantUseCase, localisationService, authenticationService, homeAnnouncementService, configureLockScreenUseCase, dispatcher);
  }

  /**
   * The TwoFAService parameter is named twoFAStateService and is forwarded under that name. The
   * method also takes ApplicationLifecycleObserver, and the verify, resend and login-verify use
   * cases.
   */
  public static EnterTwoFAViewModel createEnterTwoFAViewModel(
      TwoFAService twoFAStateService, GetUserUseCase getUserUseCase,
      SessionService sessionService, AnalyticsService analyticsService,
      MerchantServices merchantServices, RequestBodyUtils requestBodyUtils,
      ApplicationLifecycleObserver applicationLifecycleObserver,
      LocalisationService localisationService, AuthenticationService authenticationService,
      VerifyMobile2FAUseCase verifyMobile2FAUseCase,
      ResendMobile2FAUseCase resendMobile2FAUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      VerifyLoginMobile2FAUseCase verifyLoginMobile2FAUseCase, CoroutineDispatcher dispatcher) {
    // The verify and resend use cases are split from the login-verify use case by
    // getMerchantConfigUseCase, exactly as in the parameter list.
    return new EnterTwoFAViewModel(twoFAStateService, getUserUseCase, sessionService, analyticsService, merchantServices, requestBodyUtils, applicationLifecycleObserver, localisationService, authenticationService, verifyMobile2FAUseCase, resendMobile2FAUseCase, getMerchantConfigUseCase, verifyLoginMobile2FAUseCase, dispatcher);
  }

  /**
   * This method takes no LocalisationService and no RequestBodyUtils, only services and
   * getMerchantUseCase besides the dispatcher.
   */
  public static RecoveryCodesViewModel createRecoveryCodesViewModel(
      MerchantServices merchantServices, AnalyticsService analyticsService,
      GetMerchantUseCase getMerchantUseCase, HomeAnnouncementService homeAnnouncementService,
      CoroutineDispatcher dispatcher) {
    // The five arguments are forwarded in declared order.
    return new RecoveryCodesViewModel(merchantServices, analyticsService, getMerchantUseCase, homeAnnouncementService, dispatcher);
  }

  /**
   * It also takes no LocalisationService. Its only write use case is the one for resetting
   * two-factor on mobile.
   */
  public static ResetTwoFAViewModel createResetTwoFAViewModel(SessionService sessionService,
      AnalyticsService analyticsService, MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, ResetMobile2FAUseCase resetMobile2FAUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase, CoroutineDispatcher dispatcher) {
    // The arguments are forwarded unchanged, with getMerchantConfigUseCase just ahead of the
    // dispatcher.
    return new ResetTwoFAViewModel(sessionService, analyticsService, merchantServices, requestBodyUtils, resetMobile2FAUseCase, getMerchantConfigUseCase, dispatcher);
  }

  /**
   * The folder view model receives GridStore and SalesCartService together with four update or
   * delete use cases covering the grid, the sale and the folder.
   */
  public static FolderItemsViewModel createFolderItemsViewModel(GridStore gridStore,
      DeviceDataStore deviceDataStore, MemberPermissionsService memberPermissionsService,
      SocketService socketService, AnalyticsService analyticsService,
      MerchantServices merchantServices, SalesCartService salesCartService,
      RequestBodyUtils requestBodyUtils, UpdateGridUseCase updateGridUseCase,
      UpdateSaleUseCase updateSaleUseCase, LocalisationService localisationService,
      UpdateFolderUseCase updateFolderUseCase, DeleteFolderUseCase deleteFolderUseCase,
      CoroutineDispatcher dispatcher) {
    // gridStore is the first argument. The use cases keep the order grid, sale, then
    // localisationService, then folder update and folder delete.
    return new FolderItemsViewModel(gridStore, deviceDataStore, memberPermissionsService, socketService, analyticsService, merchantServices, salesCartService, requestBodyUtils, updateGridUseCase, updateSaleUseCase, localisationService, updateFolderUseCase, deleteFolderUseCase, dispatcher);
  }

  /**
   * createSubscriptionPlanUseCase is the only use case passed here. It sits directly before the
   * dispatcher.
   */
  public static CreateSubViewModel createCreateSubViewModel(
      MemberPermissionsService memberPermissionsService, MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, AnalyticsService analyticsService,
      LocalisationService localisationService,
      CreateSubscriptionPlanUseCase createSubscriptionPlanUseCase, CoroutineDispatcher dispatcher) {
    // The seven arguments are forwarded as declared.
    return new CreateSubViewModel(memberPermissionsService, merchantServices, requestBodyUtils, analyticsService, localisationService, createSubscriptionPlanUseCase, dispatcher);
  }

  /**
   * SocketService is taken here as well as in the savings and folder methods. The caller decides
   * whether these view models get the same socket instance.
   */
  public static PlanDetailViewModel createPlanDetailViewModel(DateUtils dateUtils,
      SocketService socketService, MerchantServices merchantServices,
      LocalisationService localisationService, DeactivateSubPlanUseCase deactivateSubPlanUseCase,
      FetchSubscriptionPlanUseCase fetchSubscriptionPlanUseCase, CoroutineDispatcher dispatcher) {
    // The deactivate use case is forwarded before the fetch use case, matching the parameter
    // order, and the dispatcher is last.
    return new PlanDetailViewModel(dateUtils, socketService, merchantServices, localisationService, deactivateSubPlanUseCase, fetchSubscriptionPlanUseCase, dispatcher);
  }
}
