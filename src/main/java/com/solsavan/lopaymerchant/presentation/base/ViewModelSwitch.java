package com.solsavan.lopaymerchant.presentation.base;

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
import com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoFactories;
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
import com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FaqFactories;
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
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.CreateTagFactories;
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
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListFactories;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.viewModel.DiscountSummaryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.viewModel.MissedTransactionsViewModel;
import com.solsavan.lopaymerchant.services.AccountService;
import com.solsavan.lopaymerchant.services.AppService;
import com.solsavan.lopaymerchant.services.AuthenticationService;
import com.solsavan.lopaymerchant.services.BalanceService;
import com.solsavan.lopaymerchant.services.BankAccountService;
import com.solsavan.lopaymerchant.services.BusinessService;
import com.solsavan.lopaymerchant.services.BusinessSetupService;
import com.solsavan.lopaymerchant.services.CardService;
import com.solsavan.lopaymerchant.services.CartService;
import com.solsavan.lopaymerchant.services.CashAdvanceService;
import com.solsavan.lopaymerchant.services.ChargeMethodService;
import com.solsavan.lopaymerchant.services.ChargeService;
import com.solsavan.lopaymerchant.services.ConfigService;
import com.solsavan.lopaymerchant.services.DeliveryService;
import com.solsavan.lopaymerchant.services.DeviceService;
import com.solsavan.lopaymerchant.services.GridService;
import com.solsavan.lopaymerchant.services.IntroService;
import com.solsavan.lopaymerchant.services.LoginService;
import com.solsavan.lopaymerchant.services.MainActivityService;
import com.solsavan.lopaymerchant.services.MerchantService;
import com.solsavan.lopaymerchant.services.OnboardingService;
import com.solsavan.lopaymerchant.services.PaymentOptionService;
import com.solsavan.lopaymerchant.services.PinService;
import com.solsavan.lopaymerchant.services.ProductService;
import com.solsavan.lopaymerchant.services.ReaderService;
import com.solsavan.lopaymerchant.services.RewardService;
import com.solsavan.lopaymerchant.services.SecurityService;
import com.solsavan.lopaymerchant.services.TransactionService;
import com.solsavan.lopaymerchant.services.UserService;
import com.solsavan.lopaymerchant.services.WalletService;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.solsavan.lopaymerchant.services.terminals.TerminalService;
import com.domain.data.local.LocalisationService;
import com.domain.data.remote.PaymentsRDS;
import com.domain.data.remote.TerminalsRDS;
import com.domain.data.repository.AccountSetupRepository;
import com.domain.data.repository.BankAccountRepository;
import com.domain.data.repository.CardsRepository;
import com.domain.data.repository.CashAdvanceV2Repository;
import com.domain.data.repository.ConfigRepository;
import com.domain.data.repository.FeesBreakdownRepository;
import com.domain.data.repository.GridRepository;
import com.domain.data.repository.HardwareRepository;
import com.domain.data.repository.MerchantRepository;
import com.domain.data.repository.OffersRepository;
import com.domain.data.repository.POSRepository;
import com.domain.data.repository.PaymentLinksRepository;
import com.domain.data.repository.PayoutsRepository;
import com.domain.data.repository.RewardsRepository;
import com.domain.data.repository.SaleRepository;
import com.domain.data.repository.StickersRepository;
import com.domain.data.repository.TeamsRepository;
import com.domain.data.repository.TerminalsRepository;
import com.domain.data.repository.TransactionsRepository;
import com.domain.data.repository.UserRepository;
import com.domain.di.ApiModule_ProvideOffersApiFactory;
import com.domain.di.ApiModule_ProvideRequestsApiFactory;
import com.domain.di.ApiModule_ProvideTransactionsApiFactory;
import com.domain.di.UseCaseModule_ProvideAddExternalAccountUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideCloseSaleUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideDefaultExternalAccountUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideDeleteFolderUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideDeleteMemberUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideDeleteProductUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideGetCategoriesUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideGetTerminalOrdersUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideLoginUserUseCaseFactory;
import com.domain.di.UseCaseModule_ProvidePrepareDevicePaymentUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideRequestMagicLinkUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideTransactionDetailsUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideUpdateCollectionUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideUpdateGridUseCaseFactory;
import com.domain.domain.useCase.AcceptLinksTnCUseCase;
import com.domain.domain.useCase.ArchiveVoucherUseCase;
import com.domain.domain.useCase.AttachWalletTokenIdUseCase;
import com.domain.domain.useCase.DismissPopupUseCase;
import com.domain.domain.useCase.FetchSybevexCardUseCase;
import com.domain.domain.useCase.FetchProductTagsUseCase;
import com.domain.domain.useCase.GetAuthorizationsUseCase;
import com.domain.domain.useCase.GetBusinessInformationUseCase;
import com.domain.domain.useCase.GetCardEphemeralKeyUseCase;
import com.domain.domain.useCase.GetFeesBreakdownUseCase;
import com.domain.domain.useCase.GetOptionSetsUseCase;
import com.domain.domain.useCase.GetPaymentJourneysUseCase;
import com.domain.domain.useCase.GetPaymentMethodsUseCase;
import com.domain.domain.useCase.GetVouchersUseCase;
import com.domain.domain.useCase.OpenBankingProvidersUseCase;
import com.domain.domain.useCase.PrepareStickerPaymentUseCase;
import com.domain.domain.useCase.RedeemCodeUseCase;
import com.domain.domain.useCase.RegisterForWaitListUseCase;
import com.domain.domain.useCase.ReplaceCardUseCase;
import com.domain.domain.useCase.ResendMobile2FAUseCase;
import com.domain.domain.useCase.SetPaymentJourneyUseCase;
import com.domain.domain.useCase.TriggerVerificationCodeUseCase;
import com.domain.domain.useCase.UpdatePayoutScheduleUseCase;
import com.domain.domain.useCase.VerifyMobile2FAUseCase;
import com.domain.network.interceptors.AuthorisationInterceptor;
import com.domain.printing.ReceiptUtil;
import com.domain.utils.CountryUtils;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import factories.ViewModelFactories;

import settings.SettingsStore;
import com.solsavan.core.network.monitor.NetworkMonitor;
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
import com.solsavan.lopaymerchant.services.BroadcastSender;
import com.solsavan.lopaymerchant.services.CardsService;
import com.solsavan.lopaymerchant.services.DeviceDataStore;
import com.solsavan.lopaymerchant.services.GiftCardService;
import com.solsavan.lopaymerchant.services.GridStore;
import com.solsavan.lopaymerchant.services.HomeAnnouncementService;
import com.solsavan.lopaymerchant.services.MemberPermissionsService;
import com.solsavan.lopaymerchant.services.MerchantServices;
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
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2;
import com.solsavan.lopaymerchant.tracking.EventTracker;
import com.domain.data.remote.OfferRDS;
import com.domain.data.repository.ReportsRepository;
import com.domain.di.ApiModule_ProvideReferralsApiFactory;
import com.domain.di.ApiModule_ProvideSaleApiFactory;
import com.domain.di.ApiModule_ProvideSubscriptionsApiFactory;
import com.domain.di.UseCaseModule_ProvideGenerateVariantsUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideGetSalesReportUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideGetTransactionReportUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideUpdateUserUseCaseFactory;
import com.domain.di.UseCaseModule_ProvideVoucherDetailsUseCaseFactory;
import com.domain.domain.useCase.AcceptTapToPayTnCUseCase;
import com.domain.domain.useCase.CancelSubscriptionUseCase;
import com.domain.domain.useCase.CloseSaleUseCase;
import com.domain.domain.useCase.ConfirmStatementDescriptorUseCase;
import com.domain.domain.useCase.CustomerForReceiptUseCase;
import com.domain.domain.useCase.DefaultHardwareOrderUseCase;
import com.domain.domain.useCase.DeleteCollectionUseCase;
import com.domain.domain.useCase.DeleteFolderUseCase;
import com.domain.domain.useCase.DownloadReportUseCase;
import com.domain.domain.useCase.EnableMobile2FAUseCase;
import com.domain.domain.useCase.GenerateMemberPinUseCase;
import com.domain.domain.useCase.GenerateVariantsUseCase;
import com.domain.domain.useCase.GetAccountSetupUseCase;
import com.domain.domain.useCase.GetAllCardsUseCase;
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
import com.domain.domain.useCase.RequestDeletionUseCase;
import com.domain.domain.useCase.RetryPaymentUseCase;
import com.domain.domain.useCase.SendReceiptUseCase;
import com.domain.domain.useCase.SetOwnerPasscodeUseCase;
import com.domain.domain.useCase.SetVATRegisteredUseCase;
import com.domain.domain.useCase.TeamSummaryReportUseCase;
import com.domain.domain.useCase.TransactionDetailsUseCase;
import com.domain.domain.useCase.UnsetVATRegisteredUseCase;
import com.domain.domain.useCase.UpdateCollectionUseCase;
import com.domain.domain.useCase.UpdateDefaultTaxUseCase;
import com.domain.domain.useCase.UpdateDescriptorUseCase;
import com.domain.domain.useCase.UpdateGridUseCase;
import com.domain.domain.useCase.UpdateSaleUseCase;
import com.domain.domain.useCase.UpdateTippingUseCase;
import com.domain.domain.useCase.UpdateTransactionDescriptionUseCase;
import com.domain.domain.useCase.UpdateUserEmailUseCase;
import com.domain.domain.useCase.UpdateUserUseCase;
import com.domain.domain.useCase.VerifyUserEmail2FAUseCase;
import com.domain.domain.useCase.VerifyUserEmailOtpUseCase;
import com.domain.domain.useCase.VoucherDetailUseCase;
import com.domain.network.api.SubscriptionsApi;
import com.domain.utils.RequestBodyUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Provider that builds one kind of view model, chosen by id. All three fields are final, so an
 * instance stays tied to one singleton component, one view-model component and one id for its
 * whole life. Each call to the builder makes a new view model, so two calls with the same id give
 * two separate objects.
 */
public final class ViewModelSwitch implements Provider {
  /**
   * Source of app-wide services, repositories and the API client. Some are read through static
   * accessors such as AppComponent.userServiceProvider(singleton), others through plain
   * fields such as bankAccountServiceProvider.
   */
  public final AppComponent singletonImpl;

  /**
   * Supplies the use cases passed to most constructors and the inject methods that finish each
   * view model. Its singletonComponent field also supplies the repositories on which the per-call
   * use cases are built.
   */
  public final ViewModelComponentImpl activityImpl;

  /**
   * Selects the switch case. createFirstHundredViewModels handles only 0 to 99; any other value
   * ends in an AssertionError there.
   */
  public final int id;

  /**
   * No argument is checked here. A null component only fails later, when a case dereferences it.
   * An unhandled id is also accepted here and only rejected when a view model is requested.
   */
  public ViewModelSwitch(AppComponent singletonImpl, ViewModelComponentImpl activityImpl, int id) {
    this.singletonImpl = singletonImpl;
    this.activityImpl = activityImpl;
    this.id = id;
  }

  // Builds the view model for ids 0 to 99 and runs its member injection.
  public final BaseViewModel createFirstHundredViewModels() {
    // The fields are copied into locals once, and every case reads its components through these
    // copies. The fields are final, so the copies always equal them.
    ViewModelComponentImpl activity = activityImpl;
    AppComponent singleton = singletonImpl;
    // The local id is both the switch key and the value carried by the AssertionError. The
    // reported id is therefore exactly the one that was switched on.
    int id = this.id;
    // The case numbers follow the case-sensitive alphabetical order of the view model class names.
    // CartDescViewModel is 32 and CartViewModel is 33 because 'D' sorts before 'V'. FAQViewModel
    // is 60 and FeatureIntroViewModel is 61 because 'A' sorts before 'e'. FeeSummaryViewModel is
    // 63 and FeesBreakdownViewModel is 64 because 'S' sorts before 's'. Every branch returns a
    // BaseViewModel, so passing the wrong number to the constructor still compiles. The mistake
    // only shows up at runtime, as the wrong screen model. The ids therefore cannot be renumbered
    // here without changing every place that builds a ViewModelSwitch.
    switch (id) {
      // Each case sits in its own block, so its local name cannot clash with another case's. Every
      // block ends in a return, so no case falls through into the next.
      case 0: {
        // Java evaluates these arguments left to right, so every provider get() and use-case
        // lookup runs before the factory does. If any of them throws, no view model exists and the
        // inject step below never runs. The providers are used raw and return Object, so each cast
        // is where a binding of the wrong type fails, as a ClassCastException. CreateTagFactories
        // builds this view model even though its name points elsewhere. The factory class varies
        // from case to case, so find each factory by its method name.
        AcceptInviteViewModel acceptInviteViewModel = CreateTagFactories.newAcceptInviteViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (BusinessService) AppComponent.businessServiceProvider(singleton).get(),
                (DeviceService) AppComponent.deviceServiceProvider(singleton).get(),
                ViewModelComponentImpl.getUserUseCase(activity), (AuthenticationService) AppComponent.authenticationServiceProvider(singleton).get(),
                (ReaderService) AppComponent.readerServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                ViewModelComponentImpl.acceptInviteUseCase(activity),
                ViewModelComponentImpl.inviteDetailsUseCase(activity),
                ViewModelComponentImpl.getMerchantConfigUseCase(activity), MemberListFactories.baseViewModelDependency());
        // Member injection has to come after construction, because it needs the instance and fills
        // in what the constructor does not take. Leaving this call out would return a view model
        // whose injected members are still unset.
        ViewModelComponentImpl.injectAcceptInviteViewModel(activity, acceptInviteViewModel);

        // The cast repeats the variable's declared type and changes nothing at runtime. The caller
        // only ever sees the result as a BaseViewModel.
        return (AcceptInviteViewModel)acceptInviteViewModel;
      }
      case 1: {
        // getMerchantUseCase and accountSetupUseCase come from the singleton component;
        // getUserUseCase and rewardsUseCase come from the view-model component. Moving a use case
        // to the other component changes which component creates it. The last argument is the
        // extended dependency bundle, not the base one used in case 0. Each case picks its bundle
        // to fit its own factory.
        AccountSetupViewModel accountSetupViewModel = ViewModelFactories.newAccountSetupViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (TransactionService) AppComponent.transactionServiceProvider(singleton).get(),
                (RewardService) AppComponent.rewardServiceProvider(singleton).get(),
                ViewModelComponentImpl.getUserUseCase(activity), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (ConfigService) AppComponent.configServiceProvider(singleton).get(),
                AppComponent.getMerchantUseCase(singleton),
                ViewModelComponentImpl.rewardsUseCase(activity),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                AppComponent.accountSetupUseCase(singleton),
                (AccountService) AppComponent.accountServiceProvider(singleton).get(), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectAccountSetupViewModel(activity, accountSetupViewModel);

        return (AccountSetupViewModel)accountSetupViewModel;
      }
      case 2: {
        // UpdatePayoutScheduleUseCase is constructed here, so each AccountTypeViewModel gets its
        // own instance around the payouts repository the provider returns. The
        // default-external-account use case comes from a direct call to its UseCaseModule static
        // method, not from a provider.
        AccountTypeViewModel accountTypeViewModel = ViewModelFactories.newAccountTypeViewModel(
                (SettingsStore) AppComponent.settingsStoreProvider(singleton).get(), MemberListFactories.dateUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (OnboardingService) AppComponent.onboardingServiceProvider(singleton).get(), AppComponent.getMerchantUseCase(singleton),
                ViewModelComponentImpl.externalAccountsUseCase(activity),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.accountTypeUseCase(activity),
                (AccountService) AppComponent.accountServiceProvider(singleton).get(), ViewModelComponentImpl.getMerchantConfigUseCase(activity),
                new UpdatePayoutScheduleUseCase((PayoutsRepository) activity.singletonComponent.payoutsRepositoryProvider.get()),
                UseCaseModule_ProvideDefaultExternalAccountUseCaseFactory.provideDefaultExternalAccountUseCase((BankAccountRepository) activity.singletonComponent.bankAccountRepositoryProvider.get()), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectAccountTypeViewModel(activity, accountTypeViewModel);

        return (AccountTypeViewModel)accountTypeViewModel;
      }
      case 3: {
        // This is the same default-external-account use case as in case 2, built afresh on the
        // bank account repository. externalAccountsUseCase and accountsListUseCase come from the
        // view-model component.
        AccountsListViewModel accountsListViewModel = ViewModelFactories.newAccountsListViewModel(MemberListFactories.requestBodyUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                ViewModelComponentImpl.externalAccountsUseCase(activity),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (SecurityService) AppComponent.securityServiceProvider(singleton).get(),
                ViewModelComponentImpl.accountsListUseCase(activity),
                UseCaseModule_ProvideDefaultExternalAccountUseCaseFactory.provideDefaultExternalAccountUseCase((BankAccountRepository) activity.singletonComponent.bankAccountRepositoryProvider.get()), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectAccountsListViewModel(activity, accountsListViewModel);

        return (AccountsListViewModel)accountsListViewModel;
      }
      case 4: {
        // CardService and PinService come from the singleton component. activateCardUseCase comes
        // from the view-model component and goes right before the base bundle.
        ActivateCardViewModel activateCardViewModel = ViewModelFactories.newActivateCardViewModel((CardService) AppComponent.cardServiceProvider(singleton).get(),
                (PinService) AppComponent.pinServiceProvider(singleton).get(),
                ViewModelComponentImpl.getUserUseCase(activity), MemberListFactories.requestBodyUtils(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), ViewModelComponentImpl.activateCardUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectActivateCardViewModel(activity, activateCardViewModel);

        return (ActivateCardViewModel)activateCardViewModel;
      }
      case 5: {
        // A new CountryUtils is made for each view model. The null check around it cannot fail,
        // because a constructor never returns null. BankAccountService comes from a field of the
        // singleton component, not through a static accessor.
        AddAccountViewModel addAccountViewModel = ViewModelFactories.newAddAccountViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                Preconditions.checkNotNullFromProvides(new CountryUtils()), (BankAccountService) singleton.bankAccountServiceProvider.get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (OnboardingService) AppComponent.onboardingServiceProvider(singleton).get(), AppComponent.getMerchantUseCase(singleton),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(), AppComponent.accountSetupUseCase(singleton), ViewModelComponentImpl.getMerchantConfigUseCase(activity),
                UseCaseModule_ProvideAddExternalAccountUseCaseFactory.provideAddExternalAccountUseCase((BankAccountRepository) activity.singletonComponent.bankAccountRepositoryProvider.get()), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectAddAccountViewModel(activity, addAccountViewModel);

        return (AddAccountViewModel)addAccountViewModel;
      }
      case 6: {
        // GridService is read from a singleton field. The update-grid use case is built per call
        // on the grid repository that activity.singletonComponent provides.
        AddProductToGridViewModel addProductToGridViewModel = CardInfoFactories.newAddProductToGridViewModel((GridService) singleton.gridServiceProvider.get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                UseCaseModule_ProvideUpdateGridUseCaseFactory.provideUpdateGridUseCase((GridRepository) activity.singletonComponent.gridRepositoryProvider.get()), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectAddProductToGridViewModel(activity, addProductToGridViewModel);

        return (AddProductToGridViewModel)addProductToGridViewModel;
      }
      case 7: {
        // addTaxUseCase and getMerchantConfigUseCase both come from the view-model component.
        // requestBodyUtils is a static call, not a provider lookup.
        AddTaxViewModel addTaxViewModel = CreateTagFactories.newAddTaxViewModel((AppService) AppComponent.appServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.addTaxUseCase(activity), ViewModelComponentImpl.getMerchantConfigUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectAddTaxViewModel(activity, addTaxViewModel);

        return (AddTaxViewModel)addTaxViewModel;
      }
      case 8: {
        // Only two services are passed, with no dependency bundle. Everything else
        // AddressScreenViewModel needs must arrive through the inject step.
        AddressScreenViewModel addressScreenViewModel = MemberListFactories.newAddressScreenViewModel((AppService) AppComponent.appServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get());
        ViewModelComponentImpl.injectAddressScreenViewModel(activity, addressScreenViewModel);

        return (AddressScreenViewModel)addressScreenViewModel;
      }
      case 9: {
        // This case passes three use cases. cashAdvanceUseCase comes from the singleton component.
        // advanceAgreementUseCase and agreementTermsUseCase come from the view-model component, in
        // that order.
        AdvanceAgreementViewModel advanceAgreementViewModel = CardInfoFactories.newAdvanceAgreementViewModel(MemberListFactories.dateUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                AppComponent.cashAdvanceUseCase(singleton), ViewModelComponentImpl.advanceAgreementUseCase(activity),
                ViewModelComponentImpl.agreementTermsUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectAdvanceAgreementViewModel(activity, advanceAgreementViewModel);

        return (AdvanceAgreementViewModel)advanceAgreementViewModel;
      }
      case 10: {
        // TransactionService is the only singleton service besides AppService and
        // LocalisationService. advancesUseCase comes from the view-model component.
        AdvanceListViewModel advanceListViewModel = CardInfoFactories.newAdvanceListViewModel(MemberListFactories.dateUtils(),
                (TransactionService) AppComponent.transactionServiceProvider(singleton).get(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.advancesUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectAdvanceListViewModel(activity, advanceListViewModel);

        return (AdvanceListViewModel)advanceListViewModel;
      }
      case 11: {
        // The argument shape matches case 9 without the agreement-terms use case. Both cases take
        // cashAdvanceUseCase from the singleton component.
        AdvanceOfferViewModel advanceOfferViewModel = CardInfoFactories.newAdvanceOfferViewModel(MemberListFactories.dateUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                AppComponent.cashAdvanceUseCase(singleton), ViewModelComponentImpl.advanceOfferUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectAdvanceOfferViewModel(activity, advanceOfferViewModel);

        return (AdvanceOfferViewModel)advanceOfferViewModel;
      }
      case 12: {
        // allActivityUseCase and activitySummaryUseCase are passed by position. Their order must
        // match the factory's parameters.
        AllActivityViewModel allActivityViewModel = ViewModelFactories.newAllActivityViewModel((MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                MemberListFactories.dateUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.allActivityUseCase(activity), ViewModelComponentImpl.activitySummaryUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectAllActivityViewModel(activity, allActivityViewModel);

        return (AllActivityViewModel)allActivityViewModel;
      }
      case 13: {
        // SecurityService and AccountService come from the singleton component, next to the
        // view-model component's appSecurityUseCase.
        AppSecurityViewModel appSecurityViewModel = CreateTagFactories.newAppSecurityViewModel((AppService) AppComponent.appServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                AppComponent.getMerchantUseCase(singleton), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (SecurityService) AppComponent.securityServiceProvider(singleton).get(),
                (AccountService) AppComponent.accountServiceProvider(singleton).get(), ViewModelComponentImpl.appSecurityUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectAppSecurityViewModel(activity, appSecurityViewModel);

        return (AppSecurityViewModel)appSecurityViewModel;
      }
      case 14: {
        // No use case from the view-model component is passed. The only use case is the singleton
        // component's cashAdvanceUseCase.
        ApplicationProgressViewModel applicationProgressViewModel = CardInfoFactories.newApplicationProgressViewModel(MemberListFactories.dateUtils(),
                (TransactionService) AppComponent.transactionServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                AppComponent.cashAdvanceUseCase(singleton), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectApplicationProgressViewModel(activity, applicationProgressViewModel);

        return (ApplicationProgressViewModel)applicationProgressViewModel;
      }
      case 15: {
        // Three authorization use cases are passed in the order detail, category, note. Swapping
        // two would only compile if their types matched, so keep the order of the factory's
        // parameters.
        AuthorizationDetailViewModel authorizationDetailViewModel = ViewModelFactories.newAuthorizationDetailViewModel(MemberListFactories.dateUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.authorizationDetailUseCase(activity), ViewModelComponentImpl.authorizationCategoryUseCase(activity), ViewModelComponentImpl.authorizationNoteUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectAuthorizationDetailViewModel(activity, authorizationDetailViewModel);

        return (AuthorizationDetailViewModel)authorizationDetailViewModel;
      }
      case 16: {
        // receiptUploadUseCase comes before authorizationReceiptUseCase in the argument list.
        AuthorizationReceiptViewModel authorizationReceiptViewModel = ViewModelFactories.newAuthorizationReceiptViewModel((AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.receiptUploadUseCase(activity), ViewModelComponentImpl.authorizationReceiptUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectAuthorizationReceiptViewModel(activity, authorizationReceiptViewModel);

        return (AuthorizationReceiptViewModel)authorizationReceiptViewModel;
      }
      case 17: {
        // bankVerificationUseCase is the only use case; everything else is a singleton service or
        // a static helper.
        BankVerificationViewModel bankVerificationViewModel = ViewModelFactories.newBankVerificationViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.bankVerificationUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectBankVerificationViewModel(activity, bankVerificationViewModel);

        return (BankVerificationViewModel)bankVerificationViewModel;
      }
      case 18: {
        // blockScreenUseCase and getMerchantConfigUseCase both come from the view-model component.
        BlockScreenViewModel blockScreenViewModel = ViewModelFactories.newBlockScreenViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.blockScreenUseCase(activity), ViewModelComponentImpl.getMerchantConfigUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectBlockScreenViewModel(activity, blockScreenViewModel);

        return (BlockScreenViewModel)blockScreenViewModel;
      }
      case 19: {
        // BorrowMoreViewModel gets only analytics and localisation, with no dependency bundle; the
        // rest comes from injection.
        BorrowMoreViewModel borrowMoreViewModel = ViewModelFactories.newBorrowMoreViewModel((AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get());
        ViewModelComponentImpl.injectBorrowMoreViewModel(activity, borrowMoreViewModel);

        return (BorrowMoreViewModel)borrowMoreViewModel;
      }
      case 20: {
        // brandingUseCase sits between requestBodyUtils and LocalisationService, not at the end
        // beside the bundle as in most cases.
        BrandingViewModel brandingViewModel = CardInfoFactories.newBrandingViewModel((AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(), ViewModelComponentImpl.brandingUseCase(activity),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectBrandingViewModel(activity, brandingViewModel);

        return (BrandingViewModel)brandingViewModel;
      }
      case 21: {
        // BusinessSetupService is read from a singleton field. businessCategoryUseCase comes from
        // the view-model component.
        BusinessCategoryViewModel businessCategoryViewModel = ViewModelFactories.newBusinessCategoryViewModel((AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (BusinessSetupService) singleton.businessSetupServiceProvider.get(),
                ViewModelComponentImpl.businessCategoryUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectBusinessCategoryViewModel(activity, businessCategoryViewModel);

        return (BusinessCategoryViewModel)businessCategoryViewModel;
      }
      case 22: {
        // GetBusinessInformationUseCase is constructed here on the account setup repository. Case
        // 34 builds its own separate instance the same way.
        BusinessInfoViewModel businessInfoViewModel = ViewModelFactories.newBusinessInfoViewModel((BusinessService) AppComponent.businessServiceProvider(singleton).get(),
                (TerminalService) AppComponent.terminalServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (OnboardingService) AppComponent.onboardingServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (BusinessSetupService) singleton.businessSetupServiceProvider.get(), (SecurityService) AppComponent.securityServiceProvider(singleton).get(),
                ViewModelComponentImpl.businessInfoUseCase(activity), ViewModelComponentImpl.businessDetailsUseCase(activity), new GetBusinessInformationUseCase((AccountSetupRepository) activity.singletonComponent.accountSetupRepositoryProvider.get()), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectBusinessInfoViewModel(activity, businessInfoViewModel);

        return (BusinessInfoViewModel)businessInfoViewModel;
      }
      case 23: {
        // BusinessSubCategoryViewModel takes a single constructor argument. Its other members
        // arrive through the inject step.
        BusinessSubCategoryViewModel businessSubCategoryViewModel = ViewModelFactories.newBusinessSubCategoryViewModel((BusinessSetupService) singleton.businessSetupServiceProvider.get());
        ViewModelComponentImpl.injectBusinessSubCategoryViewModel(activity, businessSubCategoryViewModel);

        return (BusinessSubCategoryViewModel)businessSubCategoryViewModel;
      }
      case 24: {
        // businessTerminalUseCase is the only use case; the rest are singleton services,
        // requestBodyUtils and the base bundle.
        BusinessTerminalViewModel businessTerminalViewModel = CardInfoFactories.newBusinessTerminalViewModel((AppService) AppComponent.appServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.businessTerminalUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectBusinessTerminalViewModel(activity, businessTerminalViewModel);

        return (BusinessTerminalViewModel)businessTerminalViewModel;
      }
      case 25: {
        // This case has the same service set as case 21 plus LocalisationService, with
        // businessTypeUseCase in place of the category use case.
        BusinessTypeViewModel businessTypeViewModel = ViewModelFactories.newBusinessTypeViewModel((AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (BusinessSetupService) singleton.businessSetupServiceProvider.get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.businessTypeUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectBusinessTypeViewModel(activity, businessTypeViewModel);

        return (BusinessTypeViewModel)businessTypeViewModel;
      }
      case 26: {
        // Only three arguments: AppService, cardCategoriesUseCase and the base bundle.
        CardCategoriesViewModel cardCategoriesViewModel = ViewModelFactories.newCardCategoriesViewModel((AppService) AppComponent.appServiceProvider(singleton).get(),
                ViewModelComponentImpl.cardCategoriesUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectCardCategoriesViewModel(activity, cardCategoriesViewModel);

        return (CardCategoriesViewModel)cardCategoriesViewModel;
      }
      case 27: {
        // GetCardEphemeralKeyUseCase is built on singleton.cardsRepositoryProvider, the field of
        // this switch's own singleton component. The other card use cases in the neighbouring
        // cases use activity.singletonComponent instead.
        CardInfoViewModel cardInfoViewModel = CardInfoFactories.newCardInfoViewModel((CardService) AppComponent.cardServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (OnboardingService) AppComponent.onboardingServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (WalletService) singleton.walletServiceProvider.get(),
                new GetCardEphemeralKeyUseCase((CardsRepository) singleton.cardsRepositoryProvider.get()), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectCardInfoViewModel(activity, cardInfoViewModel);

        return (CardInfoViewModel)cardInfoViewModel;
      }
      case 28: {
        // Four card use cases are built fresh here. ReplaceCardUseCase, FetchSybevexCardUseCase and
        // AttachWalletTokenIdUseCase get the cards repository through activity.singletonComponent.
        // GetCardEphemeralKeyUseCase gets it through this switch's own singleton field. Keep each
        // one on its route when editing.
        CardOptionsViewModel cardOptionsViewModel = ViewModelFactories.newCardOptionsViewModel((CardService) AppComponent.cardServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), new ReplaceCardUseCase((CardsRepository) activity.singletonComponent.cardsRepositoryProvider.get()),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (WalletService) singleton.walletServiceProvider.get(),
                new FetchSybevexCardUseCase((CardsRepository) activity.singletonComponent.cardsRepositoryProvider.get()),
                ViewModelComponentImpl.cardOptionsUseCase(activity),
                new AttachWalletTokenIdUseCase((CardsRepository) activity.singletonComponent.cardsRepositoryProvider.get()),
                new GetCardEphemeralKeyUseCase((CardsRepository) singleton.cardsRepositoryProvider.get()), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectCardOptionsViewModel(activity, cardOptionsViewModel);

        return (CardOptionsViewModel)cardOptionsViewModel;
      }
      case 29: {
        // CardPinViewModel gets no card service or use case through its constructor, only
        // analytics, localisation and the base bundle.
        CardPinViewModel cardPinViewModel = CardInfoFactories.newCardPinViewModel(
        (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
        (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
        MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectCardPinViewModel(activity, cardPinViewModel);

        return (CardPinViewModel)cardPinViewModel;
      }
      case 30: {
        // GetAuthorizationsUseCase is built fresh on the cards repository. cardTransactionsUseCase
        // comes from the view-model component.
        CardTransactionsViewModel cardTransactionsViewModel = CardInfoFactories.newCardTransactionsViewModel(
        (MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
        MemberListFactories.dateUtils(),
        (AppService) AppComponent.appServiceProvider(singleton).get(),
        (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
        (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
        new GetAuthorizationsUseCase((CardsRepository) activity.singletonComponent.cardsRepositoryProvider.get()),
        ViewModelComponentImpl.cardTransactionsUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectCardTransactionsViewModel(activity, cardTransactionsViewModel);

        return (CardTransactionsViewModel)cardTransactionsViewModel;
      }
      case 31: {
        // TriggerVerificationCodeUseCase is built here. Case 38 builds another instance of it the
        // same way.
        CardVerificationViewModel cardVerificationViewModel = CardInfoFactories.newCardVerificationViewModel(
        (CardService) AppComponent.cardServiceProvider(singleton).get(),
        (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
        (AppService) AppComponent.appServiceProvider(singleton).get(),
        MemberListFactories.requestBodyUtils(),
        new TriggerVerificationCodeUseCase((CardsRepository) activity.singletonComponent.cardsRepositoryProvider.get()),
        MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectCardVerificationViewModel(activity, cardVerificationViewModel);

        return (CardVerificationViewModel)cardVerificationViewModel;
      }
      case 32: {
        // No constructor arguments at all. CartDescViewModel relies entirely on the inject step.
        CartDescViewModel cartDescViewModel = MemberListFactories.newCartDescViewModel();
        ViewModelComponentImpl.injectCartDescViewModel(activity, cartDescViewModel);

        return (CartDescViewModel)cartDescViewModel;
      }
      case 33: {
        // Three view-model-component use cases are passed in the order cartItemsUseCase,
        // cartUseCase, paymentUseCase. The close-sale use case is built per call on the sale
        // repository.
        CartViewModel cartViewModel = CardInfoFactories.newCartViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (ReceiptUtil) AppComponent.receiptUtilProvider(singleton).get(), (TransactionService) AppComponent.transactionServiceProvider(singleton).get(),
                MemberListFactories.dateUtils(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (CartService) AppComponent.cartServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                UseCaseModule_ProvideCloseSaleUseCaseFactory.provideCloseSaleUseCase((SaleRepository) activity.singletonComponent.saleRepositoryProvider.get()),
                (ConfigService) AppComponent.configServiceProvider(singleton).get(),
                ViewModelComponentImpl.cartItemsUseCase(activity), ViewModelComponentImpl.cartUseCase(activity),
                ViewModelComponentImpl.paymentUseCase(activity),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectCartViewModel(activity, cartViewModel);

        return (CartViewModel)cartViewModel;
      }
      case 34: {
        // CashAdvanceService is read from a singleton field. applicationSubmissionUseCase comes
        // last before the extended bundle.
        CashApplicationViewModel cashApplicationViewModel = CardInfoFactories.newCashApplicationViewModel((BusinessService) AppComponent.businessServiceProvider(singleton).get(),
                MemberListFactories.dateUtils(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (CashAdvanceService) singleton.cashAdvanceServiceProvider.get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (AccountService) AppComponent.accountServiceProvider(singleton).get(),
                ViewModelComponentImpl.cashApplicationUseCase(activity),
                new GetBusinessInformationUseCase((AccountSetupRepository) activity.singletonComponent.accountSetupRepositoryProvider.get()),
                ViewModelComponentImpl.applicationSubmissionUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectCashApplicationViewModel(activity, cashApplicationViewModel);

        return (CashApplicationViewModel)cashApplicationViewModel;
      }
      case 35: {
        // SettingsStore comes first. paymentUseCase comes through the same accessor as in cases 33
        // and 95. The prepare-device-payment use case is built per call on the stickers
        // repository.
        CashPaymentViewModel cashPaymentViewModel = CardInfoFactories.newCashPaymentViewModel((SettingsStore) AppComponent.settingsStoreProvider(singleton).get(),
                (UserService) AppComponent.userServiceProvider(singleton).get(),
                (ReceiptUtil) AppComponent.receiptUtilProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (CartService) AppComponent.cartServiceProvider(singleton).get(),
                ViewModelComponentImpl.paymentUseCase(activity),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.cashPaymentUseCase(activity),
                UseCaseModule_ProvidePrepareDevicePaymentUseCaseFactory.providePrepareDevicePaymentUseCase((StickersRepository) activity.singletonComponent.stickersRepositoryProvider.get()), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectCashPaymentViewModel(activity, cashPaymentViewModel);

        return (CashPaymentViewModel)cashPaymentViewModel;
      }
      case 36: {
        // The use cases go in the order categories, update, deletion, matching the factory's
        // parameter list.
        CategoriesViewModel categoriesViewModel = FaqFactories.newCategoriesViewModel(MemberListFactories.requestBodyUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.categoriesUseCase(activity), ViewModelComponentImpl.categoryUpdateUseCase(activity),
                ViewModelComponentImpl.categoryDeletionUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectCategoriesViewModel(activity, categoriesViewModel);

        return (CategoriesViewModel)categoriesViewModel;
      }
      case 37: {
        // reportsUseCase comes before categorySalesUseCase here, while cases 62 and 72 pass it
        // after their own report use case. Each position follows that factory's parameter list.
        CategorySalesViewModel categorySalesViewModel = CreateTagFactories.newCategorySalesViewModel(MemberListFactories.dateUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.reportsUseCase(activity), ViewModelComponentImpl.categorySalesUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectCategorySalesViewModel(activity, categorySalesViewModel);

        return (CategorySalesViewModel)categorySalesViewModel;
      }
      case 38: {
        // This case uses the same verification use case as case 31, built as a separate instance.
        // Both CardService and PinService are passed.
        ChangePinViewModel changePinViewModel = ViewModelFactories.newChangePinViewModel((CardService) AppComponent.cardServiceProvider(singleton).get(),
                (PinService) AppComponent.pinServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                new TriggerVerificationCodeUseCase((CardsRepository) activity.singletonComponent.cardsRepositoryProvider.get()), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectChangePinViewModel(activity, changePinViewModel);

        return (ChangePinViewModel)changePinViewModel;
      }
      case 39: {
        // Two stickers-repository use cases are built here. The prepare-device-payment one comes
        // from its UseCaseModule static method and PrepareStickerPaymentUseCase from its
        // constructor. PaymentOptionService, ChargeMethodService and ChargeService are read from
        // singleton fields rather than static accessors.
        ChargeOptionsViewModel chargeOptionsViewModel = CardInfoFactories.newChargeOptionsViewModel((ReaderService) AppComponent.readerServiceProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (PinService) AppComponent.pinServiceProvider(singleton).get(),
                (TerminalService) AppComponent.terminalServiceProvider(singleton).get(),
                (PaymentOptionService) singleton.paymentOptionServiceProvider.get(),
                (ChargeMethodService) singleton.chargeMethodServiceProvider.get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (CartService) AppComponent.cartServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (ChargeService) singleton.chargeServiceProvider.get(),
                UseCaseModule_ProvidePrepareDevicePaymentUseCaseFactory.providePrepareDevicePaymentUseCase((StickersRepository) activity.singletonComponent.stickersRepositoryProvider.get()),
                ViewModelComponentImpl.chargeOptionsUseCase(activity), new PrepareStickerPaymentUseCase((StickersRepository) activity.singletonComponent.stickersRepositoryProvider.get()), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectChargeOptionsViewModel(activity, chargeOptionsViewModel);

        return (ChargeOptionsViewModel)chargeOptionsViewModel;
      }
      case 40: {
        // This case uses the same pair of stickers use cases as case 39, without the
        // charge-options use case. It ends with the base bundle rather than the extended one.
        ChargeViewModel chargeViewModel = CardInfoFactories.newChargeViewModel((SettingsStore) AppComponent.settingsStoreProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (TerminalService) AppComponent.terminalServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (ChargeService) singleton.chargeServiceProvider.get(),
                UseCaseModule_ProvidePrepareDevicePaymentUseCaseFactory.providePrepareDevicePaymentUseCase((StickersRepository) activity.singletonComponent.stickersRepositoryProvider.get()),
                new PrepareStickerPaymentUseCase((StickersRepository) activity.singletonComponent.stickersRepositoryProvider.get()), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectChargeViewModel(activity, chargeViewModel);

        return (ChargeViewModel)chargeViewModel;
      }
      case 41: {
        // rewardsUseCase and claimRewardUseCase come from the view-model component;
        // getMerchantUseCase comes from the singleton component.
        ClaimRewardViewModel claimRewardViewModel = CreateTagFactories.newClaimRewardViewModel((RewardService) AppComponent.rewardServiceProvider(singleton).get(),
                (ConfigService) AppComponent.configServiceProvider(singleton).get(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(), ViewModelComponentImpl.rewardsUseCase(activity), AppComponent.getMerchantUseCase(singleton),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.claimRewardUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectClaimRewardViewModel(activity, claimRewardViewModel);

        return (ClaimRewardViewModel)claimRewardViewModel;
      }
      case 42: {
        // The update-collection use case is built per call on the grid repository.
        CollectionNameViewModel collectionNameViewModel = CardInfoFactories.newCollectionNameViewModel(MemberListFactories.requestBodyUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                UseCaseModule_ProvideUpdateCollectionUseCaseFactory.provideUpdateCollectionUseCase((GridRepository) activity.singletonComponent.gridRepositoryProvider.get()), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectCollectionNameViewModel(activity, collectionNameViewModel);

        return (CollectionNameViewModel)collectionNameViewModel;
      }
      case 43: {
        // No constructor arguments. ColourSelectionViewModel depends entirely on the inject step.
        ColourSelectionViewModel colourSelectionViewModel = ViewModelFactories.newColourSelectionViewModel();
        ViewModelComponentImpl.injectColourSelectionViewModel(activity, colourSelectionViewModel);

        return (ColourSelectionViewModel)colourSelectionViewModel;
      }
      case 44: {
        // No singleton service is passed, only countrySelectionUseCase and the extended bundle.
        CountrySelectionViewModel countrySelectionViewModel = CardInfoFactories.newCountrySelectionViewModel(ViewModelComponentImpl.countrySelectionUseCase(activity),
                MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectCountrySelectionViewModel(activity, countrySelectionViewModel);

        return (CountrySelectionViewModel)countrySelectionViewModel;
      }
      case 45: {
        // MerchantService, CartService and createLinkUseCase are the feature-specific inputs; the
        // rest is shared plumbing.
        CreateLinkViewModel createLinkViewModel = FaqFactories.newCreateLinkViewModel((MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (CartService) AppComponent.cartServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.createLinkUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectCreateLinkViewModel(activity, createLinkViewModel);

        return (CreateLinkViewModel)createLinkViewModel;
      }
      case 46: {
        // Four use cases are built on the POS repository, each with its own get() on the provider.
        // updateProductUseCase and createProductUseCase come from the view-model component and sit
        // on either side of them in the argument list.
        CreateProductViewModel createProductViewModel = FaqFactories.newCreateProductViewModel((ProductService) AppComponent.productServiceProvider(singleton).get(),
                (GridService) singleton.gridServiceProvider.get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.updateProductUseCase(activity),
                UseCaseModule_ProvideDeleteProductUseCaseFactory.provideDeleteProductUseCase((POSRepository) activity.singletonComponent.posRepositoryProvider.get()),
                UseCaseModule_ProvideGetCategoriesUseCaseFactory.provideGetCategoriesUseCase((POSRepository) activity.singletonComponent.posRepositoryProvider.get()),
                new GetOptionSetsUseCase((POSRepository) activity.singletonComponent.posRepositoryProvider.get()),
                new FetchProductTagsUseCase((POSRepository) activity.singletonComponent.posRepositoryProvider.get()),
                ViewModelComponentImpl.createProductUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectCreateProductViewModel(activity, createProductViewModel);

        return (CreateProductViewModel)createProductViewModel;
      }
      case 47: {
        // createSubscriptionUseCase comes from the view-model component and is the only use case
        // here.
        CreateSubViewModel createSubViewModel = CreateTagFactories.newCreateSubViewModel((MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.createSubscriptionUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectCreateSubViewModel(activity, createSubViewModel);

        return (CreateSubViewModel)createSubViewModel;
      }
      case 48: {
        // createTagUseCase comes before tagUpdateUseCase.
        CreateTagViewModel createTagViewModel = CreateTagFactories.newCreateTagViewModel((AppService) AppComponent.appServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.createTagUseCase(activity), ViewModelComponentImpl.tagUpdateUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectCreateTagViewModel(activity, createTagViewModel);

        return (CreateTagViewModel)createTagViewModel;
      }
      case 49: {
        // The only argument is LocalisationService, with no dependency bundle.
        CustomerDataViewModel customerDataViewModel = ViewModelFactories.newCustomerDataViewModel((LocalisationService) AppComponent.localisationServiceProvider(singleton).get());
        ViewModelComponentImpl.injectCustomerDataViewModel(activity, customerDataViewModel);

        return (CustomerDataViewModel)customerDataViewModel;
      }
      case 50: {
        // LocalisationService and the base bundle are the only constructor inputs.
        DataCollectionViewModel dataCollectionViewModel = CardInfoFactories.newDataCollectionViewModel((LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectDataCollectionViewModel(activity, dataCollectionViewModel);

        return (DataCollectionViewModel)dataCollectionViewModel;
      }
      case 51: {
        // MemberListFactories both builds this view model and supplies its dateUtils argument.
        DateFilterViewModel dateFilterViewModel = MemberListFactories.newDateFilterViewModel(MemberListFactories.dateUtils(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get());
        ViewModelComponentImpl.injectDateFilterViewModel(activity, dateFilterViewModel);

        return (DateFilterViewModel)dateFilterViewModel;
      }
      case 52: {
        // PaymentsRDS, TerminalsRDS and CashAdvanceV2Repository go straight to the view model
        // rather than being wrapped in a use case. SetPaymentJourneyUseCase is built per call on
        // the account setup repository.
        DeliveryPaymentViewModel deliveryPaymentViewModel = CardInfoFactories.newDeliveryPaymentViewModel(
                (PaymentsRDS) singleton.paymentsRdsProvider.get(),
                (TerminalsRDS) singleton.terminalsRdsProvider.get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (DeliveryService) singleton.deliveryServiceProvider.get(),
                (CashAdvanceV2Repository) singleton.cashAdvanceV2RepositoryProvider.get(),
                (AccountService) AppComponent.accountServiceProvider(singleton).get(),
                new SetPaymentJourneyUseCase((AccountSetupRepository) activity.singletonComponent.accountSetupRepositoryProvider.get()),
                ViewModelComponentImpl.getMerchantConfigUseCase(activity),
                AppComponent.payoutUseCase(singleton),
                ViewModelComponentImpl.deliveryPaymentUseCase(activity),
                MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectDeliveryPaymentViewModel(activity, deliveryPaymentViewModel);

        return (DeliveryPaymentViewModel)deliveryPaymentViewModel;
      }
      case 53: {
        // The transactions API comes from the ApiModule static method applied to
        // singleton.apiClient(), not from a provider. The call repeats every time this view model
        // is built.
        DetailViewModel detailViewModel = CardInfoFactories.newDetailViewModel(ApiModule_ProvideTransactionsApiFactory.provideTransactionsApi(singleton.apiClient()),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (TransactionService) AppComponent.transactionServiceProvider(singleton).get(),
                MemberListFactories.dateUtils(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectDetailViewModel(activity, detailViewModel);

        return (DetailViewModel)detailViewModel;
      }
      case 54: {
        DevicesViewModel devicesViewModel = CardInfoFactories.newDevicesViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(), MemberListFactories.dateUtils(),
                (DeviceService) AppComponent.deviceServiceProvider(singleton).get(),
                (TerminalService) AppComponent.terminalServiceProvider(singleton).get(),
                (ReaderService) AppComponent.readerServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                UseCaseModule_ProvideGetTerminalOrdersUseCaseFactory.provideGetTerminalOrdersUseCase((TerminalsRepository) activity.singletonComponent.terminalsRepositoryProvider.get()),
                ViewModelComponentImpl.devicesUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectDevicesViewModel(activity, devicesViewModel);

        return (DevicesViewModel)devicesViewModel;
      }
      case 55: {
        // No AppService is passed, only dateUtils, localisation and the extended bundle.
        DiscountSummaryViewModel discountSummaryViewModel = MemberListFactories.newDiscountSummaryViewModel(MemberListFactories.dateUtils(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectDiscountSummaryViewModel(activity, discountSummaryViewModel);

        return (DiscountSummaryViewModel)discountSummaryViewModel;
      }
      case 56: {
        // cartItemsUseCase comes through the same accessor used in cases 33 and 65.
        EditCartViewModel editCartViewModel = CardInfoFactories.newEditCartViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (CartService) AppComponent.cartServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                ViewModelComponentImpl.cartItemsUseCase(activity), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectEditCartViewModel(activity, editCartViewModel);

        return (EditCartViewModel)editCartViewModel;
      }
      case 57: {
        // VerifyMobile2FAUseCase and ResendMobile2FAUseCase are separate new objects over the user
        // repository, each with its own get(). BankAccountService comes from a singleton field.
        EnterTwoFAViewModel enterTwoFAViewModel = CreateTagFactories.newEnterTwoFAViewModel((BankAccountService) singleton.bankAccountServiceProvider.get(),
                ViewModelComponentImpl.getUserUseCase(activity), (AuthenticationService) AppComponent.authenticationServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(), (LoginService) AppComponent.loginServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(), (SecurityService) AppComponent.securityServiceProvider(singleton).get(),
                new VerifyMobile2FAUseCase((UserRepository) activity.singletonComponent.userRepositoryProvider.get()),
                new ResendMobile2FAUseCase((UserRepository) activity.singletonComponent.userRepositoryProvider.get()),
                ViewModelComponentImpl.getMerchantConfigUseCase(activity),
                ViewModelComponentImpl.enterTwoFAUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectEnterTwoFAViewModel(activity, enterTwoFAViewModel);

        return (EnterTwoFAViewModel)enterTwoFAViewModel;
      }
      case 58: {
        // expenseCardSettingsUseCase and getMerchantConfigUseCase come from the view-model
        // component.
        ExpenseCardSettingsViewModel expenseCardSettingsViewModel = ViewModelFactories.newExpenseCardSettingsViewModel((AppService) AppComponent.appServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), ViewModelComponentImpl.expenseCardSettingsUseCase(activity), ViewModelComponentImpl.getMerchantConfigUseCase(activity),
                MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectExpenseCardSettingsViewModel(activity, expenseCardSettingsViewModel);

        return (ExpenseCardSettingsViewModel)expenseCardSettingsViewModel;
      }
      case 59: {
        // No constructor arguments. ExpenseReportingViewModel is filled only by injection.
        ExpenseReportingViewModel expenseReportingViewModel = ViewModelFactories.newExpenseReportingViewModel();
        ViewModelComponentImpl.injectExpenseReportingViewModel(activity, expenseReportingViewModel);

        return (ExpenseReportingViewModel)expenseReportingViewModel;
      }
      case 60: {
        // Only LocalisationService and the base bundle are passed.
        FAQViewModel faQViewModel = FaqFactories.newFAQViewModel((LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectFAQViewModel(activity, faQViewModel);

        return (FAQViewModel)faQViewModel;
      }
      case 61: {
        // DismissPopupUseCase is built per call on the merchant repository.
        FeatureIntroViewModel featureIntroViewModel = FaqFactories.newFeatureIntroViewModel((MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                new DismissPopupUseCase((MerchantRepository) activity.singletonComponent.merchantRepositoryProvider.get()),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectFeatureIntroViewModel(activity, featureIntroViewModel);

        return (FeatureIntroViewModel)featureIntroViewModel;
      }
      case 62: {
        // feeReportUseCase comes before reportsUseCase here, the reverse of case 37.
        FeeReportViewModel feeReportViewModel = CreateTagFactories.newFeeReportViewModel(MemberListFactories.dateUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.feeReportUseCase(activity), ViewModelComponentImpl.reportsUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectFeeReportViewModel(activity, feeReportViewModel);

        return (FeeReportViewModel)feeReportViewModel;
      }
      case 63: {
        // feeSummaryUseCase is the only use case.
        FeeSummaryViewModel feeSummaryViewModel = FaqFactories.newFeeSummaryViewModel(MemberListFactories.dateUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.feeSummaryUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectFeeSummaryViewModel(activity, feeSummaryViewModel);

        return (FeeSummaryViewModel)feeSummaryViewModel;
      }
      case 64: {
        // GetFeesBreakdownUseCase is built per call on the fees-breakdown repository. Case 78
        // builds its own instance.
        FeesBreakdownViewModel feesBreakdownViewModel = FaqFactories.newFeesBreakdownViewModel((MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                MemberListFactories.dateUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                new GetFeesBreakdownUseCase((FeesBreakdownRepository) activity.singletonComponent.feesBreakdownRepositoryProvider.get()),
                MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectFeesBreakdownViewModel(activity, feesBreakdownViewModel);

        return (FeesBreakdownViewModel)feesBreakdownViewModel;
      }
      case 65: {
        // Two grid use cases are built on the grid repository: update-grid and delete-folder.
        // folderItemsUseCase comes after LocalisationService.
        FolderItemsViewModel folderItemsViewModel = CreateTagFactories.newFolderItemsViewModel((GridService) singleton.gridServiceProvider.get(),
                (UserService) AppComponent.userServiceProvider(singleton).get(), (MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (TransactionService) AppComponent.transactionServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (CartService) AppComponent.cartServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(),
                UseCaseModule_ProvideUpdateGridUseCaseFactory.provideUpdateGridUseCase((GridRepository) activity.singletonComponent.gridRepositoryProvider.get()),
                ViewModelComponentImpl.cartItemsUseCase(activity),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(), ViewModelComponentImpl.folderItemsUseCase(activity),
                UseCaseModule_ProvideDeleteFolderUseCaseFactory.provideDeleteFolderUseCase((GridRepository) activity.singletonComponent.gridRepositoryProvider.get()),
                MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectFolderItemsViewModel(activity, folderItemsViewModel);

        return (FolderItemsViewModel)folderItemsViewModel;
      }
      case 66: {
        // BalanceService is read from a singleton field. payoutUseCase comes from the singleton
        // component, historyUseCase from the view-model component.
        HistoryViewModel historyViewModel = FaqFactories.newHistoryViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(), (TransactionService) AppComponent.transactionServiceProvider(singleton).get(),
                MemberListFactories.dateUtils(),
                (BalanceService) singleton.balanceServiceProvider.get(), (CartService) AppComponent.cartServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (ConfigService) AppComponent.configServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.historyUseCase(activity), AppComponent.payoutUseCase(singleton), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectHistoryViewModel(activity, historyViewModel);

        return (HistoryViewModel)historyViewModel;
      }
      case 67: {
        // Three use cases are built per call: AcceptLinksTnCUseCase, the terminal-orders use case
        // and RegisterForWaitListUseCase. payoutUseCase and getMerchantUseCase come from the
        // singleton component.
        HomeViewModel homeViewModel = FaqFactories.newHomeViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (CardService) AppComponent.cardServiceProvider(singleton).get(), (TransactionService) AppComponent.transactionServiceProvider(singleton).get(),
                (BalanceService) singleton.balanceServiceProvider.get(), MemberListFactories.dateUtils(),
                (RewardService) AppComponent.rewardServiceProvider(singleton).get(),
                (TerminalService) AppComponent.terminalServiceProvider(singleton).get(),
                (ReaderService) AppComponent.readerServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (ConfigService) AppComponent.configServiceProvider(singleton).get(), AppComponent.getMerchantUseCase(singleton),
                ViewModelComponentImpl.rewardsUseCase(activity), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.homeUseCase(activity),
                new AcceptLinksTnCUseCase((PaymentLinksRepository) activity.singletonComponent.paymentLinksRepositoryProvider.get()),
                (AccountService) AppComponent.accountServiceProvider(singleton).get(),
                ViewModelComponentImpl.getMerchantConfigUseCase(activity),
                UseCaseModule_ProvideGetTerminalOrdersUseCaseFactory.provideGetTerminalOrdersUseCase((TerminalsRepository) activity.singletonComponent.terminalsRepositoryProvider.get()),
                AppComponent.payoutUseCase(singleton),
                new RegisterForWaitListUseCase((ConfigRepository) activity.singletonComponent.configRepositoryProvider.get()), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectHomeViewModel(activity, homeViewModel);

        return (HomeViewModel)homeViewModel;
      }
      case 68: {
        // imageLibraryUseCase comes before imageUploadUseCase.
        ImageLibraryViewModel imageLibraryViewModel = FaqFactories.newImageLibraryViewModel((AppService) AppComponent.appServiceProvider(singleton).get(),
                ViewModelComponentImpl.imageLibraryUseCase(activity), ViewModelComponentImpl.imageUploadUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectImageLibraryViewModel(activity, imageLibraryViewModel);

        return (ImageLibraryViewModel)imageLibraryViewModel;
      }
      case 69: {
        // incomeRangeUseCase comes before incomeRangeUpdateUseCase.
        IncomeRangeViewModel incomeRangeViewModel = FaqFactories.newIncomeRangeViewModel((AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.incomeRangeUseCase(activity), ViewModelComponentImpl.incomeRangeUpdateUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectIncomeRangeViewModel(activity, incomeRangeViewModel);

        return (IncomeRangeViewModel)incomeRangeViewModel;
      }
      case 70: {
        // The login-user use case is built per call on the user repository. IntroService is read
        // from a singleton field. The three view-model-component use cases near the end go in the
        // order introUseCase, getMerchantConfigUseCase, introConfigUseCase.
        IntroScreenViewModel introScreenViewModel = FaqFactories.newIntroScreenViewModel((PinService) AppComponent.pinServiceProvider(singleton).get(),
                (UserService) AppComponent.userServiceProvider(singleton).get(), (MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                MemberListFactories.dateUtils(),
                ViewModelComponentImpl.getUserUseCase(activity), (DeviceService) AppComponent.deviceServiceProvider(singleton).get(),
                (AuthenticationService) AppComponent.authenticationServiceProvider(singleton).get(), (ReaderService) AppComponent.readerServiceProvider(singleton).get(),
                (IntroService) singleton.introServiceProvider.get(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                UseCaseModule_ProvideLoginUserUseCaseFactory.provideLoginUserUseCase((UserRepository) activity.singletonComponent.userRepositoryProvider.get()), (OnboardingService) AppComponent.onboardingServiceProvider(singleton).get(),
                (LoginService) AppComponent.loginServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.introUseCase(activity), ViewModelComponentImpl.getMerchantConfigUseCase(activity), ViewModelComponentImpl.introConfigUseCase(activity),
                MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectIntroScreenViewModel(activity, introScreenViewModel);

        return (IntroScreenViewModel)introScreenViewModel;
      }
      case 71: {
        // inviteMemberUseCase comes before LocalisationService rather than after it.
        InviteMemberViewModel inviteMemberViewModel = CreateTagFactories.newInviteMemberViewModel((MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                ViewModelComponentImpl.inviteMemberUseCase(activity), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectInviteMemberViewModel(activity, inviteMemberViewModel);

        return (InviteMemberViewModel)inviteMemberViewModel;
      }
      case 72: {
        // itemSalesUseCase comes before reportsUseCase, as in case 62.
        ItemSalesViewModel itemSalesViewModel = CreateTagFactories.newItemSalesViewModel(MemberListFactories.dateUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.itemSalesUseCase(activity), ViewModelComponentImpl.reportsUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectItemSalesViewModel(activity, itemSalesViewModel);

        return (ItemSalesViewModel)itemSalesViewModel;
      }
      case 73: {
        // linkDetailUseCase comes before linkCancellationUseCase.
        LinkDetailViewModel linkDetailViewModel = FaqFactories.newLinkDetailViewModel(MemberListFactories.dateUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.linkDetailUseCase(activity), ViewModelComponentImpl.linkCancellationUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectLinkDetailViewModel(activity, linkDetailViewModel);

        return (LinkDetailViewModel)linkDetailViewModel;
      }
      case 74: {
        // The requests API is obtained from singleton.apiClient() through the ApiModule static
        // method on every call.
        LinksListViewModel linksListViewModel = FaqFactories.newLinksListViewModel(ApiModule_ProvideRequestsApiFactory.provideRequestsApi(singleton.apiClient()),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(), MemberListFactories.dateUtils(),
                (TransactionService) AppComponent.transactionServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.linksListUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectLinksListViewModel(activity, linksListViewModel);

        return (LinksListViewModel)linksListViewModel;
      }
      case 75: {
        // No LocalisationService is passed; SecurityService and PinService sit next to
        // AuthenticationService.
        LockScreenViewModel lockScreenViewModel = ViewModelFactories.newLockScreenViewModel((AuthenticationService) AppComponent.authenticationServiceProvider(singleton).get(),
                (PinService) AppComponent.pinServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (SecurityService) AppComponent.securityServiceProvider(singleton).get(), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectLockScreenViewModel(activity, lockScreenViewModel);

        return (LockScreenViewModel)lockScreenViewModel;
      }
      case 76: {
        // LoginViewModel is the only case here that receives the AuthorisationInterceptor, read
        // from a field of the singleton component. The login-user and request-magic-link use cases
        // are built per call on the user repository, each with its own get(). A new CountryUtils
        // is passed first.
        LoginViewModel loginViewModel = ViewModelFactories.newLoginViewModel(Preconditions.checkNotNullFromProvides(new CountryUtils()),
                (UserService) AppComponent.userServiceProvider(singleton).get(), (AuthenticationService) AppComponent.authenticationServiceProvider(singleton).get(),
                ViewModelComponentImpl.getUserUseCase(activity), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                UseCaseModule_ProvideLoginUserUseCaseFactory.provideLoginUserUseCase((UserRepository) activity.singletonComponent.userRepositoryProvider.get()),
                (ConfigService) AppComponent.configServiceProvider(singleton).get(),
                (LoginService) AppComponent.loginServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                UseCaseModule_ProvideRequestMagicLinkUseCaseFactory.provideRequestMagicLinkUseCase((UserRepository) activity.singletonComponent.userRepositoryProvider.get()),
                ViewModelComponentImpl.getMerchantConfigUseCase(activity), (AuthorisationInterceptor) singleton.authorisationInterceptorProvider.get(), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectLoginViewModel(activity, loginViewModel);

        return (LoginViewModel)loginViewModel;
      }
      case 77: {
        // This case uses the same two user-repository use cases as case 76, but takes no
        // interceptor and no CountryUtils.
        MagicLinkViewModel magicLinkViewModel = ViewModelFactories.newMagicLinkViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (AuthenticationService) AppComponent.authenticationServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                UseCaseModule_ProvideLoginUserUseCaseFactory.provideLoginUserUseCase((UserRepository) activity.singletonComponent.userRepositoryProvider.get()),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                (LoginService) AppComponent.loginServiceProvider(singleton).get(),
                UseCaseModule_ProvideRequestMagicLinkUseCaseFactory.provideRequestMagicLinkUseCase((UserRepository) activity.singletonComponent.userRepositoryProvider.get()),
                ViewModelComponentImpl.getMerchantConfigUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectMagicLinkViewModel(activity, magicLinkViewModel);

        return (MagicLinkViewModel)magicLinkViewModel;
      }
      case 78: {
        // MainActivityViewModel takes the longest argument list in this switch, and arguments are
        // positional. Insert or remove parameters only in step with the factory's signature. Four
        // use cases are built per call: RedeemCodeUseCase, GetFeesBreakdownUseCase, the
        // terminal-orders use case and GetPaymentJourneysUseCase. mainActivityUseCase,
        // mainActivityConfigUseCase and mainActivityPopupUseCase come from the view-model
        // component.
        MainActivityViewModel mainActivityViewModel = FaqFactories.newMainActivityViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(), (TransactionService) AppComponent.transactionServiceProvider(singleton).get(),
                MemberListFactories.dateUtils(),
                ViewModelComponentImpl.getUserUseCase(activity), (RewardService) AppComponent.rewardServiceProvider(singleton).get(),
                (PinService) AppComponent.pinServiceProvider(singleton).get(),
                (TerminalService) AppComponent.terminalServiceProvider(singleton).get(),
                (ReaderService) AppComponent.readerServiceProvider(singleton).get(),
                (MainActivityService) singleton.mainActivityServiceProvider.get(), MemberListFactories.requestBodyUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (CartService) AppComponent.cartServiceProvider(singleton).get(),
                (ConfigService) AppComponent.configServiceProvider(singleton).get(),
                new RedeemCodeUseCase((RewardsRepository) activity.singletonComponent.rewardsRepositoryProvider.get()), (OnboardingService) AppComponent.onboardingServiceProvider(singleton).get(),
                AppComponent.getMerchantUseCase(singleton),
                (LoginService) AppComponent.loginServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.mainActivityUseCase(activity), (SecurityService) AppComponent.securityServiceProvider(singleton).get(), ViewModelComponentImpl.mainActivityConfigUseCase(activity),
                new GetFeesBreakdownUseCase((FeesBreakdownRepository) activity.singletonComponent.feesBreakdownRepositoryProvider.get()),
                UseCaseModule_ProvideGetTerminalOrdersUseCaseFactory.provideGetTerminalOrdersUseCase((TerminalsRepository) activity.singletonComponent.terminalsRepositoryProvider.get()),
                ViewModelComponentImpl.getMerchantConfigUseCase(activity), AppComponent.payoutUseCase(singleton),
                new GetPaymentJourneysUseCase((AccountSetupRepository) activity.singletonComponent.accountSetupRepositoryProvider.get()),
                ViewModelComponentImpl.mainActivityPopupUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectMainActivityViewModel(activity, mainActivityViewModel);

        return (MainActivityViewModel)mainActivityViewModel;
      }
      case 79: {
        // The delete-member use case is built per call on the teams repository. Case 80 builds its
        // own instance.
        ManageMemberViewModel manageMemberViewModel = CreateTagFactories.newManageMemberViewModel((MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                ViewModelComponentImpl.manageMemberUseCase(activity),
                UseCaseModule_ProvideDeleteMemberUseCaseFactory.provideDeleteMemberUseCase((TeamsRepository) activity.singletonComponent.teamsRepositoryProvider.get()),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectManageMemberViewModel(activity, manageMemberViewModel);

        return (ManageMemberViewModel)manageMemberViewModel;
      }
      case 80: {
        // This is the same delete-member use case as case 79. memberListUseCase comes from the
        // view-model component.
        MemberListViewModel memberListViewModel = MemberListFactories.newMemberListViewModel((MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (TransactionService) AppComponent.transactionServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                UseCaseModule_ProvideDeleteMemberUseCaseFactory.provideDeleteMemberUseCase((TeamsRepository) activity.singletonComponent.teamsRepositoryProvider.get()),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.memberListUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectMemberListViewModel(activity, memberListViewModel);

        return (MemberListViewModel)memberListViewModel;
      }
      case 81: {
        // merchantListUseCase and getMerchantConfigUseCase come from the view-model component;
        // every other argument is a singleton service.
        MerchantListViewModel merchantListViewModel = CardInfoFactories.newMerchantListViewModel(
                (UserService) AppComponent.userServiceProvider(singleton).get(),
                (CardService) AppComponent.cardServiceProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (TransactionService) AppComponent.transactionServiceProvider(singleton).get(),
                (RewardService) AppComponent.rewardServiceProvider(singleton).get(),
                (TerminalService) AppComponent.terminalServiceProvider(singleton).get(),
                (CartService) AppComponent.cartServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (ConfigService) AppComponent.configServiceProvider(singleton).get(),
                (OnboardingService) AppComponent.onboardingServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.merchantListUseCase(activity), (AccountService) AppComponent.accountServiceProvider(singleton).get(),
                ViewModelComponentImpl.getMerchantConfigUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectMerchantListViewModel(activity, merchantListViewModel);

        return (MerchantListViewModel)merchantListViewModel;
      }
      case 82: {
        // This case uses the transactions API from apiClient, as in case 53, and takes no
        // dependency bundle.
        MissedTransactionsViewModel missedTransactionsViewModel = MemberListFactories.newMissedTransactionsViewModel(ApiModule_ProvideTransactionsApiFactory.provideTransactionsApi(singleton.apiClient()),
                MemberListFactories.dateUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get());
        ViewModelComponentImpl.injectMissedTransactionsViewModel(activity, missedTransactionsViewModel);

        return (MissedTransactionsViewModel)missedTransactionsViewModel;
      }
      case 83: {
        // BalanceService is read from a singleton field. No use case is passed.
        MyAccountViewModel myAccountViewModel = FaqFactories.newMyAccountViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(), MemberListFactories.dateUtils(),
                (BalanceService) singleton.balanceServiceProvider.get(),
                (TransactionService) AppComponent.transactionServiceProvider(singleton).get(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (AccountService) AppComponent.accountServiceProvider(singleton).get(), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectMyAccountViewModel(activity, myAccountViewModel);

        return (MyAccountViewModel)myAccountViewModel;
      }
      case 84: {
        // offerDetailUseCase goes second, right after dateUtils.
        OfferDetailViewModel offerDetailViewModel = FaqFactories.newOfferDetailViewModel(MemberListFactories.dateUtils(),
                ViewModelComponentImpl.offerDetailUseCase(activity), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectOfferDetailViewModel(activity, offerDetailViewModel);

        return (OfferDetailViewModel)offerDetailViewModel;
      }
      case 85: {
        // The offers API is built from apiClient. GetVouchersUseCase and ArchiveVoucherUseCase are
        // built per call on the offers repository, each with its own get().
        OffersViewModel offersViewModel = FaqFactories.newOffersViewModel(ApiModule_ProvideOffersApiFactory.provideOffersApi(singleton.apiClient()),
                MemberListFactories.dateUtils(),
                (RewardService) AppComponent.rewardServiceProvider(singleton).get(),
                new GetVouchersUseCase((OffersRepository) activity.singletonComponent.offersRepositoryProvider.get()),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), AppComponent.getMerchantUseCase(singleton),
                ViewModelComponentImpl.rewardsUseCase(activity),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                new ArchiveVoucherUseCase((OffersRepository) activity.singletonComponent.offersRepositoryProvider.get()), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectOffersViewModel(activity, offersViewModel);

        return (OffersViewModel)offersViewModel;
      }
      case 86: {
        // BusinessSetupService is read from a singleton field, and no use case is passed.
        OnboardingActivityViewModel onboardingActivityViewModel = FaqFactories.newOnboardingActivityViewModel((AppService) AppComponent.appServiceProvider(singleton).get(),
                (OnboardingService) AppComponent.onboardingServiceProvider(singleton).get(), (BusinessSetupService) singleton.businessSetupServiceProvider.get(),
                MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectOnboardingActivityViewModel(activity, onboardingActivityViewModel);

        return (OnboardingActivityViewModel)onboardingActivityViewModel;
      }
      case 87: {
        // CountryUtils is the third argument here, the second in case 5 and the first in case 76.
        // Its position follows each factory's parameter list. OpenBankingProvidersUseCase is built
        // per call.
        OpenBankingViewModel openBankingViewModel = ViewModelFactories.newOpenBankingViewModel(
                (UserService) AppComponent.userServiceProvider(singleton).get(),
                (BankAccountService) singleton.bankAccountServiceProvider.get(),
                Preconditions.checkNotNullFromProvides(new CountryUtils()),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                (ConfigService) AppComponent.configServiceProvider(singleton).get(),
                (OnboardingService) AppComponent.onboardingServiceProvider(singleton).get(),
                AppComponent.getMerchantUseCase(singleton),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (AccountService) AppComponent.accountServiceProvider(singleton).get(),
                ViewModelComponentImpl.getMerchantConfigUseCase(activity),
                UseCaseModule_ProvideAddExternalAccountUseCaseFactory.provideAddExternalAccountUseCase((BankAccountRepository) activity.singletonComponent.bankAccountRepositoryProvider.get()),
                new OpenBankingProvidersUseCase((BankAccountRepository) activity.singletonComponent.bankAccountRepositoryProvider.get()),
                MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectOpenBankingViewModel(activity, openBankingViewModel);

        return (OpenBankingViewModel)openBankingViewModel;
      }
      case 88: {
        // GetOptionSetsUseCase is built per call, as in case 46. optionsUseCase comes before
        // optionSetUpdateUseCase.
        OptionsViewModel optionsViewModel = FaqFactories.newOptionsViewModel((ProductService) AppComponent.productServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                new GetOptionSetsUseCase((POSRepository) activity.singletonComponent.posRepositoryProvider.get()),
                ViewModelComponentImpl.optionsUseCase(activity), ViewModelComponentImpl.optionSetUpdateUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectOptionsViewModel(activity, optionsViewModel);

        return (OptionsViewModel)optionsViewModel;
      }
      case 89: {
        // Three view-model-component use cases go in the order orderCard, cardShipping,
        // cardOrderAddress. WalletService comes from a singleton field.
        OrderCardViewModel orderCardViewModel = CardInfoFactories.newOrderCardViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (CardService) AppComponent.cardServiceProvider(singleton).get(), (BusinessService) AppComponent.businessServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                (OnboardingService) AppComponent.onboardingServiceProvider(singleton).get(),
                ViewModelComponentImpl.orderCardUseCase(activity), AppComponent.getMerchantUseCase(singleton),
                (WalletService) singleton.walletServiceProvider.get(),
                ViewModelComponentImpl.cardShippingUseCase(activity), (AccountService) AppComponent.accountServiceProvider(singleton).get(), ViewModelComponentImpl.getMerchantConfigUseCase(activity),
                ViewModelComponentImpl.cardOrderAddressUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectOrderCardViewModel(activity, orderCardViewModel);

        return (OrderCardViewModel)orderCardViewModel;
      }
      case 90: {
        // GetPaymentMethodsUseCase is built per call on the hardware repository. Case 94 builds
        // another instance.
        OrderS700ViewModel orderS700ViewModel = FaqFactories.newOrderS700ViewModel((AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), new GetPaymentMethodsUseCase((HardwareRepository) activity.singletonComponent.hardwareRepositoryProvider.get()),
                MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectOrderS700ViewModel(activity, orderS700ViewModel);

        return (OrderS700ViewModel)orderS700ViewModel;
      }
      case 91: {
        // selnoDexUseCase and payoutBalanceUseCase come from the view-model component, followed
        // by payoutUseCase from the singleton component.
        SelnoDexViewModel selnoDexViewModel = FaqFactories.newSelnoDexViewModel((BankAccountService) singleton.bankAccountServiceProvider.get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AppService) AppComponent.appServiceProvider(singleton).get(),
                ViewModelComponentImpl.externalAccountsUseCase(activity),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (SecurityService) AppComponent.securityServiceProvider(singleton).get(),
                ViewModelComponentImpl.selnoDexUseCase(activity), ViewModelComponentImpl.payoutBalanceUseCase(activity),
                AppComponent.payoutUseCase(singleton), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectSelnoDexViewModel(activity, selnoDexViewModel);

        return (SelnoDexViewModel)selnoDexViewModel;
      }
      case 92: {
        // passcodeUseCase and passcodeVerificationUseCase are separated by LocalisationService and
        // SecurityService.
        PasscodeEntryViewModel passcodeEntryViewModel = ViewModelFactories.newPasscodeEntryViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(),
                (AuthenticationService) AppComponent.authenticationServiceProvider(singleton).get(),
                (PinService) AppComponent.pinServiceProvider(singleton).get(),
                (DeviceService) AppComponent.deviceServiceProvider(singleton).get(),
                ViewModelComponentImpl.getUserUseCase(activity), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                ViewModelComponentImpl.passcodeUseCase(activity),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                (SecurityService) AppComponent.securityServiceProvider(singleton).get(),
                ViewModelComponentImpl.passcodeVerificationUseCase(activity), ViewModelComponentImpl.getMerchantConfigUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectPasscodeEntryViewModel(activity, passcodeEntryViewModel);

        return (PasscodeEntryViewModel)passcodeEntryViewModel;
      }
      case 93: {
        // Only AppService, analytics, localisation and the extended bundle are passed.
        PayExtraAdvanceViewModel payExtraAdvanceViewModel = CardInfoFactories.newPayExtraAdvanceViewModel((AppService) AppComponent.appServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectPayExtraAdvanceViewModel(activity, payExtraAdvanceViewModel);

        return (PayExtraAdvanceViewModel)payExtraAdvanceViewModel;
      }
      case 94: {
        // Four use cases are built per call: AcceptLinksTnCUseCase, GetPaymentMethodsUseCase,
        // SetPaymentJourneyUseCase and GetPaymentJourneysUseCase. The last two share the account
        // setup repository type but each does its own get().
        PaymentMethodsViewModel paymentMethodsViewModel = FaqFactories.newPaymentMethodsViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                MemberListFactories.dateUtils(), (ReaderService) AppComponent.readerServiceProvider(singleton).get(),
                (TerminalService) AppComponent.terminalServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (OnboardingService) AppComponent.onboardingServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                new AcceptLinksTnCUseCase((PaymentLinksRepository) activity.singletonComponent.paymentLinksRepositoryProvider.get()),
                (AccountService) AppComponent.accountServiceProvider(singleton).get(), ViewModelComponentImpl.getMerchantConfigUseCase(activity),
                new GetPaymentMethodsUseCase((HardwareRepository) activity.singletonComponent.hardwareRepositoryProvider.get()),
                new SetPaymentJourneyUseCase((AccountSetupRepository) activity.singletonComponent.accountSetupRepositoryProvider.get()),
                new GetPaymentJourneysUseCase((AccountSetupRepository) activity.singletonComponent.accountSetupRepositoryProvider.get()), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectPaymentMethodsViewModel(activity, paymentMethodsViewModel);

        return (PaymentMethodsViewModel)paymentMethodsViewModel;
      }
      case 95: {
        // The transaction-details use case is built per call on the transactions repository.
        // paymentUseCase comes through the same accessor as in cases 33 and 35.
        PaymentScreenViewModel paymentScreenViewModel = FaqFactories.newPaymentScreenViewModel((UserService) AppComponent.userServiceProvider(singleton).get(),
                (ReceiptUtil) AppComponent.receiptUtilProvider(singleton).get(),
                (MerchantService) AppComponent.merchantServiceProvider(singleton).get(), (TransactionService) AppComponent.transactionServiceProvider(singleton).get(),
                (PinService) AppComponent.pinServiceProvider(singleton).get(),
                ViewModelComponentImpl.paymentScreenUseCase(activity),
                (TerminalService) AppComponent.terminalServiceProvider(singleton).get(),
                (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(), (CartService) AppComponent.cartServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(),
                ViewModelComponentImpl.paymentUseCase(activity),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                UseCaseModule_ProvideTransactionDetailsUseCaseFactory.provideTransactionDetailsUseCase((TransactionsRepository) activity.singletonComponent.transactionsRepositoryProvider.get()),
                MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectPaymentScreenViewModel(activity, paymentScreenViewModel);

        return (PaymentScreenViewModel)paymentScreenViewModel;
      }
      case 96: {
        // paymentSetupUseCase is the only use case. TerminalService comes first.
        PaymentSetupViewModel paymentSetupViewModel = CardInfoFactories.newPaymentSetupViewModel((TerminalService) AppComponent.terminalServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.paymentSetupUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectPaymentSetupViewModel(activity, paymentSetupViewModel);

        return (PaymentSetupViewModel)paymentSetupViewModel;
      }
      case 97: {
        // paymentTermsUseCase comes before paymentTermsAcceptanceUseCase.
        PaymentTermsViewModel paymentTermsViewModel = FaqFactories.newPaymentTermsViewModel((AppService) AppComponent.appServiceProvider(singleton).get(),
                MemberListFactories.requestBodyUtils(), (AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                ViewModelComponentImpl.paymentTermsUseCase(activity), ViewModelComponentImpl.paymentTermsAcceptanceUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectPaymentTermsViewModel(activity, paymentTermsViewModel);

        return (PaymentTermsViewModel)paymentTermsViewModel;
      }
      case 98: {
        // payoutDetailUseCase is the only use case, followed by the extended bundle.
        PayoutDetailViewModel payoutDetailViewModel = FaqFactories.newPayoutDetailViewModel(MemberListFactories.dateUtils(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.payoutDetailUseCase(activity), MemberListFactories.extendedViewModelDependency());
        ViewModelComponentImpl.injectPayoutDetailViewModel(activity, payoutDetailViewModel);

        return (PayoutDetailViewModel)payoutDetailViewModel;
      }
      case 99: {
        // payoutThresholdUseCase is the only use case, followed by the base bundle.
        PayoutThresholdViewModel payoutThresholdViewModel = FaqFactories.newPayoutThresholdViewModel((AnalyticsService) AppComponent.analyticsServiceProvider(singleton).get(),
                (AppService) AppComponent.appServiceProvider(singleton).get(), MemberListFactories.requestBodyUtils(),
                (LocalisationService) AppComponent.localisationServiceProvider(singleton).get(),
                ViewModelComponentImpl.payoutThresholdUseCase(activity), MemberListFactories.baseViewModelDependency());
        ViewModelComponentImpl.injectPayoutThresholdViewModel(activity, payoutThresholdViewModel);

        return (PayoutThresholdViewModel)payoutThresholdViewModel;
      }
      // Any id outside 0 to 99 ends here, negative values included. The AssertionError carries the
      // switched-on id, so the failing value shows in the stack trace. No view model is built or
      // injected on this path.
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
    int index = this.id;
    // Integer division groups indexes by hundreds: 127 / 100 = 1, 42 / 100 = 0 and 250 / 100 =
    // 2. Java truncates toward zero, so -99 to -1 also give group 0 and go to createFirstHundredViewModels(). -100
    // gives group -1 and throws.
    int group = index / 100;
    // Group 0 skips everything below and drops to the createFirstHundredViewModels() call at the end of the method.
    if (group != 0) {
      if (group != 1) {
        // Any group other than 0 or 1 lands here. AssertionError(int) turns the index into
        // its decimal message, so an index of 250 is reported as "250".
        throw new AssertionError(index);
      }
      ViewModelComponentImpl component = this.activityImpl;
      // Every provider value below is cast from Object. If a provider holds a different
      // type, that fails with ClassCastException when the case runs, not at compile time.
      AppComponent app = singletonImpl;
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
            PriceEntryViewModel model1 = com.solsavan.lopaymerchant.factory.ViewModelFactories.createPriceEntryViewModel((DigitInput) AppComponent.accessDigitInputProvider(app).get(),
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
            GetProductsUseCase gpuc = new GetProductsUseCase((POSRepository) component.singletonComponent.posRepositoryProvider.get());
            LocalisationService service = (LocalisationService) AppComponent.accessLocalisationServiceProvider(app).get();
            // POSRepository is fetched four times in this case, once for each product
            // use case. Three of those reads go through this alias of the view-model
            // component's singletonComponent.
            AppComponent parentApp = component.singletonComponent;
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
                new UnsetVATRegisteredUseCase((ConfigRepository) component.singletonComponent.configRepositoryProvider.get()),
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
            // component.singletonComponent. GetReferralsUseCase reads it through this
            // factory's singletonComponent. Both are new objects for every view model built.
            ReferralsViewModel model1 = TagCreateAndEditViewModelFactory.createReferralsViewModel(MemberListViewModelProviders.provideTransactionFilter(),
                (RewardsService) AppComponent.accessRewardsServiceProvider(app).get(),
                (AnalyticsService) AppComponent.accessAnalyticsServiceProvider(app).get(),
                (ReferralsStore) app.referralsStoreProvider.get(),
                (MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
                (BroadcastSender) AppComponent.accessBroadcastSenderProvider(app).get(),
                new RedeemCodeUseCase((RewardsRepository) component.singletonComponent.rewardsRepositoryProvider.get()),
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
            RefundViewModel model1 = MemberListViewModelProviders.newRefundViewModel((DigitInput) AppComponent.accessDigitInputProvider(app)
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
            RegistrationViewModel model1 = com.solsavan.lopaymerchant.factory.ViewModelFactories.createRegistrationViewModel(Preconditions.checkNotNullFromProvides(new CountryUtils()),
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
                new ReplaceCardUseCase((CardsRepository) component.singletonComponent.cardsRepositoryProvider.get()),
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
            AppComponent parentApp = component.singletonComponent;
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
            ReportTypeViewModel model1 = MemberListViewModelProviders.newReportTypeViewModel((LocalisationService) AppComponent.accessLocalisationServiceProvider(app)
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
                UseCaseModule_ProvideGetSalesReportUseCaseFactory.provideGetSalesReportUseCase((SaleRepository) component.singletonComponent.saleRepositoryProvider.get()),
                UseCaseModule_ProvideGetTransactionReportUseCaseFactory.provideGetTransactionReportUseCase((ReportsRepository) component.singletonComponent.reportsRepositoryProvider.get()),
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
            SaleConfirmationViewModel model1 = com.solsavan.lopaymerchant.factory.ViewModelFactories.createSaleConfirmationViewModel((MerchantServices) AppComponent.accessMerchantServicesProvider(app).get(),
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
                new UpdatePayoutScheduleUseCase((PayoutsRepository) (parentApp = component.singletonComponent).payoutsRepositoryProvider.get()),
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
            AppComponent parentApp = component.singletonComponent;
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
            FetchProductTagsUseCase fptuc = new FetchProductTagsUseCase((POSRepository) component.singletonComponent.posRepositoryProvider.get());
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
            SetPaymentJourneyUseCase spjuc = new SetPaymentJourneyUseCase((AccountSetupRepository) component.singletonComponent.accountSetupRepositoryProvider.get());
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
            UnsetVATRegisteredUseCase uvatruc = new UnsetVATRegisteredUseCase((ConfigRepository) component.singletonComponent.configRepositoryProvider.get());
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
            GetTransactionReportUseCase gtruc = UseCaseModule_ProvideGetTransactionReportUseCaseFactory.provideGetTransactionReportUseCase((ReportsRepository) component.singletonComponent.reportsRepositoryProvider.get());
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
            VoucherDetailUseCase vduc = UseCaseModule_ProvideVoucherDetailsUseCaseFactory.provideVoucherDetailsUseCase((TransactionsRepository) component.singletonComponent.transactionsRepositoryProvider.get());
            GetMerchantBalanceUseCase gmbuc = AppComponent.createGetMerchantBalanceUseCase(app);
            TransactionDetailsUseCase tduc = UseCaseModule_ProvideTransactionDetailsUseCaseFactory.provideTransactionDetailsUseCase((TransactionsRepository) component.singletonComponent.transactionsRepositoryProvider.get());
            UpdateTransactionDescriptionUseCase utduc = new UpdateTransactionDescriptionUseCase((TransactionsRepository) component.singletonComponent.transactionsRepositoryProvider.get());
            CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
            // From this case to 162, no inject method is called. The only member set
            // after construction is networkMonitor, which is assigned directly on the
            // base type.
            model = new TransactionDetailViewModel(util, permissions, transactionFilter, analytics,
                merchantServices, utils, service, vduc, gmbuc, tduc, utduc, dispatcher);
            // This assignment runs after the constructor returns, so the constructor
            // cannot use networkMonitor. Each case from 149 to 162 repeats the same
            // assignment, and a new case in that range needs it too.
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
            break;
          }
        case 150:
          {
            SessionService sessionService = (SessionService) app.sessionServiceProvider.get();
            AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
            LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
            CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
            model = new UnavailableViewModel(sessionService, analytics, service, dispatcher);
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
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
            UpdateUserUseCase uuuc = UseCaseModule_ProvideUpdateUserUseCaseFactory.provideUpdateUserUseCase((UserRepository) component.singletonComponent.userRepositoryProvider.get());
            LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
            AuthenticationService authentication = (AuthenticationService) app.authenticationServiceProvider.get();
            UpdateUserEmailUseCase uueuc = new UpdateUserEmailUseCase((UserRepository) component.singletonComponent.userRepositoryProvider.get());
            VerifyUserEmailOtpUseCase vueouc = new VerifyUserEmailOtpUseCase((UserRepository) component.singletonComponent.userRepositoryProvider.get());
            VerifyUserEmail2FAUseCase vuefauc = new VerifyUserEmail2FAUseCase((UserRepository) component.singletonComponent.userRepositoryProvider.get());
            RequestDeletionUseCase rduc = new RequestDeletionUseCase((UserRepository) component.singletonComponent.userRepositoryProvider.get());
            CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            model = new UpdateProfileViewModel(permissions, onboardingService, sessionService, guuc,
                supportService, analytics, merchantServices, utils, uuuc, service, authentication,
                uueuc, vueouc, vuefauc, rduc, dispatcher);
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
            break;
          }
        case 152:
          {
            MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
            LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
            // OpenBankingProvidersUseCase is created new for each view model, from the
            // bank account repository.
            OpenBankingProvidersUseCase obpuc = new OpenBankingProvidersUseCase((BankAccountRepository) component.singletonComponent.bankAccountRepositoryProvider.get());
            CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
            model = new UploadStatementViewModel(merchantServices, service, obpuc, dispatcher);
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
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
            RegisterForWaitListUseCase rfwluc = new RegisterForWaitListUseCase((ConfigRepository) component.singletonComponent.configRepositoryProvider.get());
            DefaultHardwareOrderUseCase dhouc = new DefaultHardwareOrderUseCase((HardwareRepository) component.singletonComponent.hardwareRepositoryProvider.get());
            CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
            model = new UpsellViewModel(tapAndPayManager, merchantServices, analytics, service, configService,
                gmcuc, rfwluc, dhouc, dispatcher);
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
            break;
          }
        case 154:
          {
            MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
            SalesCartService salesCart = (SalesCartService) app.salesCartServiceProvider.get();
            LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
            CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
            model = new VariantSelectionViewModel(merchantServices, salesCart, service, dispatcher);
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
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
            GenerateVariantsUseCase gvuc = UseCaseModule_ProvideGenerateVariantsUseCaseFactory.provideGenerateVariantsUseCase((POSRepository) component.singletonComponent.posRepositoryProvider.get());
            CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            model = new VariantsViewModel(selectionState, utils, merchantServices, service, gvuc, dispatcher);
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
            break;
          }
        case 156:
          {
            SessionService sessionService = (SessionService) app.sessionServiceProvider.get();
            RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
            AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
            // Both 2FA use cases are built new from the user repository, and that
            // provider is read once for each.
            ResendMobile2FAUseCase rmfauc = new ResendMobile2FAUseCase((UserRepository) component.singletonComponent.userRepositoryProvider.get());
            VerifyMobile2FAUseCase vmfauc = new VerifyMobile2FAUseCase((UserRepository) component.singletonComponent.userRepositoryProvider.get());
            CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideIoDispatcher();
            model = new VerifyMobileViewModel(sessionService, utils, analytics, rmfauc, vmfauc, dispatcher);
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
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
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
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
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
            break;
          }
        case 159:
          {
            TransactionFilter transactionFilter = MemberListViewModelProviders.provideTransactionFilter();
            // The offers repository is read twice in this case: once here and once for
            // ArchiveVoucherUseCase below.
            GetVouchersUseCase gvuc = new GetVouchersUseCase((OffersRepository) component.singletonComponent.offersRepositoryProvider.get());
            MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
            RequestBodyUtils utils = MemberListViewModelProviders.provideRequestBodyUtils();
            AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
            LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
            ArchiveVoucherUseCase avuc = new ArchiveVoucherUseCase((OffersRepository) component.singletonComponent.offersRepositoryProvider.get());
            CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            model = new VouchersViewModel(transactionFilter, gvuc, merchantServices, utils, analytics, service,
                avuc, dispatcher);
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
            break;
          }
        case 160:
          {
            MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
            // MerchantServices is the only constructor dependency. networkMonitor is
            // still set after construction, as in the neighbouring cases.
            model = new WebViewViewModel(merchantServices);
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
            break;
          }
        case 161:
          {
            MerchantServices merchantServices = (MerchantServices) app.merchantServicesProvider.get();
            AnalyticsService analytics = (AnalyticsService) app.analyticsServiceProvider.get();
            // DismissPopupUseCase is created new for each view model, from the
            // merchant repository.
            DismissPopupUseCase dpuc = new DismissPopupUseCase((MerchantRepository) component.singletonComponent.merchantRepositoryProvider.get());
            CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            model = new WelcomeToOffersViewModel(merchantServices, analytics, dpuc, dispatcher);
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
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
            // singletonComponent. The other four card use cases read it through
            // component.singletonComponent.
            GetAllCardsUseCase gacuc = new GetAllCardsUseCase((CardsRepository) app.cardsRepositoryProvider.get());
            LocalisationService service = (LocalisationService) app.localisationServiceProvider.get();
            ConfigService configService = (ConfigService) app.configServiceProvider.get();
            FetchSybevexCardUseCase flcuc = new FetchSybevexCardUseCase((CardsRepository) component.singletonComponent.cardsRepositoryProvider.get());
            AuthenticationService authentication = (AuthenticationService) app.authenticationServiceProvider.get();
            GetExpenseStatsUseCase gesuc = new GetExpenseStatsUseCase((CardsRepository) component.singletonComponent.cardsRepositoryProvider.get());
            HomeAnnouncementService announcements = (HomeAnnouncementService) app.homeAnnouncementServiceProvider.get();
            // This is assigned inside the GetAuthorizationsUseCase statement. Moving
            // AttachWalletTokenIdUseCase above that statement would read parentApp
            // before assignment and fail to compile.
            AppComponent parentApp;
            GetAuthorizationsUseCase gauc = new GetAuthorizationsUseCase((CardsRepository) (parentApp = component.singletonComponent).cardsRepositoryProvider
                .get());
            AttachWalletTokenIdUseCase awtiuc = new AttachWalletTokenIdUseCase((CardsRepository) parentApp.cardsRepositoryProvider.get());
            CoroutineDispatcher dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            // The constructor takes seventeen arguments, in the same order as the
            // locals above.
            model = new YourCardViewModel(tapAndPayManager, permissions, transactionFilter, cardsService,
                analytics, merchantServices, utils, gacuc, service, configService, flcuc, authentication,
                gesuc, announcements, gauc, awtiuc, dispatcher);
            model.networkMonitor = (NetworkMonitor) component.singletonComponent.networkMonitorProvider.get();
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
    return createFirstHundredViewModels();
  }
}
