/*
 * Supplies ViewModels to a Hilt ViewModel component. Each of 163 ViewModelSwitch fields is built
 * from the singleton component, this component and its own integer id from 0 to 162.
 * getHiltViewModelMap files those switches under ViewModel class-name strings, so a Class lookup
 * through Dagger's LazyClassKeyMap reaches the matching switch. The companion's static helpers
 * take the component as an argument and either build a fresh use case or service from
 * singletonComponent's providers, or member-inject networkMonitor into a ViewModel that already
 * exists. No helper caches what it builds, so any sharing between ViewModels comes only from how
 * the singleton providers are scoped.
 */
package com.solsavan.lopaymerchant.presentation.base

import com.solsavan.core.network.monitor.NetworkMonitor
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel.AccountSetupViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.viewModel.AddressScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel.AllActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.LoginViewModel
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel.MagicLinkViewModel
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel.RegistrationViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel.AddAccountViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.AccountsListViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel.OpenBankingViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.viewModel.BankVerificationViewModel
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.viewModel.BlockScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.viewModel.LockScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.viewModel.PasscodeEntryViewModel
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.viewModel.BusinessCategoryViewModel
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel.BusinessInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.viewModel.BusinessSubCategoryViewModel
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.viewModel.BusinessTypeViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.viewModel.ActivateCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.AuthorizationDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel.AuthorizationReceiptViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel.CardOptionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.categories.viewModel.CardCategoriesViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.changePin.viewModel.ChangePinViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel.ExpenseCardSettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.viewModel.ExpenseReportingViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.pin.viewModel.CardPinViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.viewModel.ReplaceCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel.CardTransactionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.viewModel.CardVerificationViewModel
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel.CartViewModel
import com.solsavan.lopaymerchant.presentation.ui.cart.description.viewModel.CartDescViewModel
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel.EditCartViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel.DetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.viewModel.AdvanceListViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.viewModel.AdvanceOfferViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.viewModel.AdvanceAgreementViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel.CashApplicationViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.viewModel.ApplicationProgressViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.viewModel.BorrowMoreViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.viewModel.PayExtraAdvanceViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.viewModel.SolvoTroViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.viewModel.CashPaymentViewModel
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel.ChargeOptionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.viewModel.AddProductToGridViewModel
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionNameViewModel
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.ReorderCollectionsBottomSheetViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.branding.viewModel.BrandingViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel.MerchantListViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.viewModel.PaymentSetupViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.statement.viewModel.StatementDescViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.viewModel.TapToPayTermsViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel.TippingSetupViewModel
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.viewModel.CountrySelectionViewModel
import com.solsavan.lopaymerchant.presentation.ui.customerData.viewModel.CustomerDataViewModel
import com.solsavan.lopaymerchant.presentation.ui.dataCollection.viewModel.DataCollectionViewModel
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel.DeliveryPaymentViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.viewModel.BusinessTerminalViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.viewModel.ReaderGuideViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.terminals.viewModel.TerminalsViewModel
import com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModel
import com.solsavan.lopaymerchant.presentation.ui.featureIntro.viewModel.FeatureIntroViewModel
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.FeesBreakdownViewModel
import com.solsavan.lopaymerchant.presentation.ui.fees.summary.viewModel.FeeSummaryViewModel
import com.solsavan.lopaymerchant.presentation.ui.filter.viewModel.DateFilterViewModel
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.viewModel.IncomeRangeViewModel
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.viewModel.PreviousProviderViewModel
import com.solsavan.lopaymerchant.presentation.ui.history.viewModel.HistoryViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel.HomeViewModel
import com.solsavan.lopaymerchant.presentation.ui.intro.viewModel.IntroScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.links.create.viewModel.CreateLinkViewModel
import com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel.LinkDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel.LinksListViewModel
import com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel.MyAccountViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.viewModel.OfferDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PurchaseGiftCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.viewModel.OffersViewModel
import com.solsavan.lopaymerchant.presentation.ui.onboarding.viewModel.OnboardingActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.orderS700.viewModel.OrderS700ViewModel
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel.SelnoDexViewModel
import com.solsavan.lopaymerchant.presentation.ui.payment.viewModel.PaymentScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.viewModel.PaymentTermsViewModel
import com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.viewModel.PayoutThresholdViewModel
import com.solsavan.lopaymerchant.presentation.ui.payouts.detail.viewModel.PayoutDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.viewModel.PriceEntryViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel.CategoriesViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.colour.viewModel.ColourSelectionViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel.CreateProductViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel.ProductsViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.CreateTagViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.viewModel.TagsListViewModel
import com.solsavan.lopaymerchant.presentation.ui.promotion.viewModel.PromotionViewModel
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel.ShareReceiptViewModel
import com.solsavan.lopaymerchant.presentation.ui.referrals.viewModel.ReferralsViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel.FeeReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel.ReportInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel.ReportsListViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ProductReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel.ProductBreakdownViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel.RefundReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel.TaxReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel.TeamSummaryViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.tender.viewModel.TenderReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.type.viewModel.ReportTypeViewModel
import com.solsavan.lopaymerchant.presentation.ui.sales.info.viewModel.SaleInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.sales.list.viewModel.SaleListViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel.RewardsActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.viewModel.ClaimRewardViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel.SavingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel.ScheduledPayoutViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.viewModel.AppSecurityViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.viewModel.EnterTwoFAViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.viewModel.RecoveryCodesViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.viewModel.ResetTwoFAViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel.SetupPasscodeViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel.SetupTwoFAViewModel
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.viewModel.SaleConfirmationViewModel
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel.FolderItemsViewModel
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.presentation.ui.singleInput.viewModel.SingleInputViewModel
import com.solsavan.lopaymerchant.presentation.ui.smartSelection.viewModel.SmartSelectionViewModel
import com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel.StripeVerificationViewModel
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel.CreateSubViewModel
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.viewModel.SubscriptionListViewModel
import com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel.PlanDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel.SubDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel.AddTaxViewModel
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel.TaxListViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.viewModel.AcceptInviteViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel.InviteMemberViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel.ManageMemberViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModel
import com.solsavan.lopaymerchant.presentation.ui.terms.viewModel.TermsViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.viewModel.DiscountSummaryViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.refund.viewModel.RefundViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.viewModel.MissedTransactionsViewModel
import com.solsavan.lopaymerchant.services.PaymentService
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.StripeKeyService
import com.solsavan.lopaymerchant.services.TippingConfigHolder
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.dto.config.FirebaseConfigDTO
import com.domain.data.local.LocalAssetsLDS
import com.domain.data.params.LocalAssetsParam
import com.domain.data.remote.ProfileRDS
import com.domain.data.repository.AccountSetupRepository
import com.domain.data.repository.ActivitiesRepository
import com.domain.data.repository.BankAccountRepository
import com.domain.data.repository.CardsRepository
import com.domain.data.repository.CashAdvanceRepository
import com.domain.data.repository.CashAdvanceV2Repository
import com.domain.data.repository.ConfigRepository
import com.domain.data.repository.GridRepository
import com.domain.data.repository.HardwareRepository
import com.domain.data.repository.MerchantRepository
import com.domain.data.repository.OffersRepository
import com.domain.data.repository.POSRepository
import com.domain.data.repository.PaymentLinksRepository
import com.domain.data.repository.PaymentsRepository
import com.domain.data.repository.PayoutThresholdRepository
import com.domain.data.repository.PayoutsRepository
import com.domain.data.repository.ProfileRepository
import com.domain.data.repository.PublicRepository
import com.domain.data.repository.ReportsRepository
import com.domain.data.repository.RewardsRepository
import com.domain.data.repository.SaleRepository
import com.domain.data.repository.ScreenRepository
import com.domain.data.repository.SubscriptionsRepository
import com.domain.data.repository.TeamsRepository
import com.domain.data.repository.TerminalsRepository
import com.domain.data.repository.TransactionsRepository
import com.domain.data.repository.UserRepository
import com.domain.di.ApiModule_ProvideActivitiesApiFactory
import com.domain.di.ApiModule_ProvideProfileApiFactory
import com.domain.di.NetworkModule_GsonFactory
import com.domain.di.UseCaseModule_ProvideAcceptInviteUseCaseFactory
import com.domain.di.UseCaseModule_ProvideCapturePaymentIntentUseCaseFactory
import com.domain.di.UseCaseModule_ProvideCreateCategoryUseCaseFactory
import com.domain.di.UseCaseModule_ProvideCreateMerchantUseCaseFactory
import com.domain.di.UseCaseModule_ProvideCreateOptionSetUseCaseFactory
import com.domain.di.UseCaseModule_ProvideCreateSaleUseCaseFactory
import com.domain.di.UseCaseModule_ProvideCreateUserUseCaseFactory
import com.domain.di.UseCaseModule_ProvideDeleteCategoryUseCaseFactory
import com.domain.di.UseCaseModule_ProvideDeleteExternalAccountUseCaseFactory
import com.domain.di.UseCaseModule_ProvideDeleteMerchantUseCaseFactory
import com.domain.di.UseCaseModule_ProvideDeleteOptionSetUseCaseFactory
import com.domain.di.UseCaseModule_ProvideDeleteSaleUseCaseFactory
import com.domain.di.UseCaseModule_ProvideDownloadReportUseCaseFactory
import com.domain.di.UseCaseModule_ProvideFilteredTransactionsUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetAccountStatusUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetAccountsUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetFeeReportUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetInviteInfoUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetMemberInfoUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetMerchantConfigUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetProductUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetRefundReportUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetReportSummaryUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetSaleInfoUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetTaxReportUseCaseFactory
import com.domain.di.UseCaseModule_ProvideGetTeamMembersUseCaseFactory
import com.domain.di.UseCaseModule_ProvidePayoutThresholdUseCaseFactory
import com.domain.di.UseCaseModule_ProvidePostCashTransactionUseCaseFactory
import com.domain.di.UseCaseModule_ProvideRefundTransactionUseCaseFactory
import com.domain.di.UseCaseModule_ProvideRegisterFCMTokenUseCaseFactory
import com.domain.di.UseCaseModule_ProvideRegisterInviteUseCaseFactory
import com.domain.di.UseCaseModule_ProvideSendInviteUseCaseFactory
import com.domain.di.UseCaseModule_ProvideSendReceiptUseCaseFactory
import com.domain.di.UseCaseModule_ProvideSetDefaultTaxUseCaseFactory
import com.domain.di.UseCaseModule_ProvideUpdateDescriptorConfigUseCaseFactory
import com.domain.di.UseCaseModule_ProvideUpdateFolderUseCaseFactory
import com.domain.di.UseCaseModule_ProvideUpdateMemberUseCaseFactory
import com.domain.di.UseCaseModule_ProvideUpdateProductUseCaseFactory
import com.domain.di.UseCaseModule_ProvideUpdateReceiptConfigUseCaseFactory
import com.domain.di.UseCaseModule_ProvideUpdateTippingUseCaseFactory
import com.domain.di.UseCaseModule_ProvideUploadLogoUseCaseFactory
import com.domain.di.UseCaseModule_ProvideUploadProductImageUseCaseFactory
import com.domain.di.UseCaseModule_ProvideValidatePaymentIntentUseCaseFactory
import com.domain.di.UseCaseModule_ProvideVerifyEmailUseCaseFactory
import com.domain.domain.useCase.AcceptAdvanceOfferUseCase
import com.domain.domain.useCase.AcceptInviteUseCase
import com.domain.domain.useCase.AcceptSubscriptionTermsUseCase
import com.domain.domain.useCase.AcceptTapToPayTnCUseCase
import com.domain.domain.useCase.ActivateCardUseCase
import com.domain.domain.useCase.ApplyCashAdvanceV2UseCase
import com.domain.domain.useCase.CancelSubscriptionUseCase
import com.domain.domain.useCase.ClaimAllRewardsUseCase
import com.domain.domain.useCase.ClaimRewardUseCase
import com.domain.domain.useCase.ConfigureLockScreenUseCase
import com.domain.domain.useCase.ConfirmStatementDescriptorUseCase
import com.domain.domain.useCase.ConnectBusinessTerminalUseCase
import com.domain.domain.useCase.CreateMerchantUseCase
import com.domain.domain.useCase.CreatePaymentLinkUseCase
import com.domain.domain.useCase.CreateSubscriptionPlanUseCase
import com.domain.domain.useCase.CreateUserUseCase
import com.domain.domain.useCase.CustomerForReceiptUseCase
import com.domain.domain.useCase.DeactivatePaymentLinkUseCase
import com.domain.domain.useCase.DeactivateSubPlanUseCase
import com.domain.domain.useCase.DeleteAuthReceiptUseCase
import com.domain.domain.useCase.DeleteCategoryUseCase
import com.domain.domain.useCase.DeleteCollectionUseCase
import com.domain.domain.useCase.DeleteExternalAccountUseCase
import com.domain.domain.useCase.DeleteMerchantUseCase
import com.domain.domain.useCase.DeleteOptionSetUseCase
import com.domain.domain.useCase.DeletePaymentLinkUseCase
import com.domain.domain.useCase.DeleteProductTagUseCase
import com.domain.domain.useCase.DeleteSaleUseCase
import com.domain.domain.useCase.DownloadActivitiesUseCase
import com.domain.domain.useCase.DownloadAuthorizationsUseCase
import com.domain.domain.useCase.DownloadReportUseCase
import com.domain.domain.useCase.DownloadRewardActivitiesUseCase
import com.domain.domain.useCase.EnableMobile2FAUseCase
import com.domain.domain.useCase.FetchCardWithPaymentUseCase
import com.domain.domain.useCase.FetchHistoryUseCase
import com.domain.domain.useCase.FetchPayoutBreakdownUseCase
import com.domain.domain.useCase.FetchSubscriptionPlanUseCase
import com.domain.domain.useCase.FilteredTransactionsUseCase
import com.domain.domain.useCase.GenerateOwnerPinUseCase
import com.domain.domain.useCase.GetAccountStatusUseCase
import com.domain.domain.useCase.GetAccountTypesUseCase
import com.domain.domain.useCase.GetAccountsUseCase
import com.domain.domain.useCase.GetActivitiesUseCase
import com.domain.domain.useCase.GetAdvanceAgreementUseCase
import com.domain.domain.useCase.GetAllCardCategoriesUseCase
import com.domain.domain.useCase.GetAuthorizationDetailUseCase
import com.domain.domain.useCase.GetBusinessCategoriesUseCase
import com.domain.domain.useCase.GetBusinessTypesUseCase
import com.domain.domain.useCase.GetCashAdvancesListUseCase
import com.domain.domain.useCase.GetChallengesUseCase
import com.domain.domain.useCase.GetCountryListUseCase
import com.domain.domain.useCase.GetCurrentCountryUseCase
import com.domain.domain.useCase.GetExtraPaymentDetailsUseCase
import com.domain.domain.useCase.GetFeeReportUseCase
import com.domain.domain.useCase.GetGridUseCase
import com.domain.domain.useCase.GetHomeScreenUseCase
import com.domain.domain.useCase.GetImageLibraryUseCase
import com.domain.domain.useCase.GetImageToProcessUseCase
import com.domain.domain.useCase.GetIncomeRangesUseCase
import com.domain.domain.useCase.GetInviteInfoUseCase
import com.domain.domain.useCase.GetItemReportUseCase
import com.domain.domain.useCase.GetMarkdownDataUseCase
import com.domain.domain.useCase.GetMemberInfoUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetOfferUseCase
import com.domain.domain.useCase.GetSelnoDexFeesUseCase
import com.domain.domain.useCase.GetPaymentIntentUseCase
import com.domain.domain.useCase.GetPaymentLinkUseCase
import com.domain.domain.useCase.GetPrePopulatedDetailsUseCase
import com.domain.domain.useCase.GetPreviousProvidersUseCase
import com.domain.domain.useCase.GetProductCategoriesUseCase
import com.domain.domain.useCase.GetProductUseCase
import com.domain.domain.useCase.GetPurchaseGiftCardBreakdownUseCase
import com.domain.domain.useCase.GetRefundReportUseCase
import com.domain.domain.useCase.GetReportSummaryUseCase
import com.domain.domain.useCase.GetSaleInfoUseCase
import com.domain.domain.useCase.GetStripePublicKeyUseCase
import com.domain.domain.useCase.GetSubscriptionTermsUseCase
import com.domain.domain.useCase.GetTaxReportUseCase
import com.domain.domain.useCase.GetTeamMembersUseCase
import com.domain.domain.useCase.GetTopOffersUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.domain.useCase.GetVoucherUseCase
import com.domain.domain.useCase.InstantSignAdvanceAgreementUseCase
import com.domain.domain.useCase.ListBusinessTerminalUseCase
import com.domain.domain.useCase.LoginWithPinUseCase
import com.domain.domain.useCase.OrderSybevexCardUseCase
import com.domain.domain.useCase.PayoutThresholdUseCase
import com.domain.domain.useCase.PostCashTransactionUseCase
import com.domain.domain.useCase.PurchaseGiftCardUseCase
import com.domain.domain.useCase.RefundTransactionUseCase
import com.domain.domain.useCase.RegisterFCMTokenUseCase
import com.domain.domain.useCase.RegisterInviteUseCase
import com.domain.domain.useCase.ResetMobile2FAUseCase
import com.domain.domain.useCase.RetryPaymentUseCase
import com.domain.domain.useCase.SalesCategoryReportUseCase
import com.domain.domain.useCase.SendInviteUseCase
import com.domain.domain.useCase.SendReceiptUseCase
import com.domain.domain.useCase.SetBusinessInformationUseCase
import com.domain.domain.useCase.SetIncomeRangeUseCase
import com.domain.domain.useCase.SetPreviousProviderUseCase
import com.domain.domain.useCase.SetVATRegisteredUseCase
import com.domain.domain.useCase.StockReportBreakdownUseCase
import com.domain.domain.useCase.StockReportsUseCase
import com.domain.domain.useCase.TeamSummaryReportUseCase
import com.domain.domain.useCase.TransactionFeesUseCase
import com.domain.domain.useCase.TriggerSelnoDexUseCase
import com.domain.domain.useCase.UpdateAuthorizationCategoryUseCase
import com.domain.domain.useCase.UpdateAuthorizationNoteUseCase
import com.domain.domain.useCase.UpdateCardConfigUseCase
import com.domain.domain.useCase.UpdateCardFreezeUseCase
import com.domain.domain.useCase.UpdateCategoryUseCase
import com.domain.domain.useCase.UpdateDefaultTaxUseCase
import com.domain.domain.useCase.UpdateDescriptorUseCase
import com.domain.domain.useCase.UpdateFolderUseCase
import com.domain.domain.useCase.UpdateMemberUseCase
import com.domain.domain.useCase.UpdateMerchantAmexUseCase
import com.domain.domain.useCase.UpdateOptionSetUseCase
import com.domain.domain.useCase.UpdateProductTagUseCase
import com.domain.domain.useCase.UpdateProductUseCase
import com.domain.domain.useCase.UpdateReceiptConfigUseCase
import com.domain.domain.useCase.UpdateSaleUseCase
import com.domain.domain.useCase.UpdateTapToPayTippingUseCase
import com.domain.domain.useCase.UpdateTaxOptionsUseCase
import com.domain.domain.useCase.UpdateTippingUseCase
import com.domain.domain.useCase.UploadAuthReceiptUseCase
import com.domain.domain.useCase.UploadLogoUseCase
import com.domain.domain.useCase.UploadProductImageUseCase
import com.domain.domain.useCase.ValidatePasscodeUseCase
import com.domain.domain.useCase.VerifyBankAccountUseCase
import com.domain.domain.useCase.VerifyEmailUseCase
import com.domain.domain.useCase.VerifyLoginMobile2FAUseCase
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson

import dagger.internal.LazyClassKeyMap
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers

class ViewModelComponentImpl(
    @JvmField val singletonComponent: AppComponent,
    retainedComponent: ActivityRetainedComponentImpl
) : BaseViewModelComponent() {

    /**
     * The first two arguments are the same on every field, so the integer is the only thing that
     * tells one switch from another. Two fields given the same id would be built with identical
     * arguments. Ids run from 0 here to 162 on the last field and mostly follow alphabetical order
     * of the ViewModel names.
     */
    @JvmField val acceptInviteViewModelProvider = ViewModelSwitch(singletonComponent, this, 0)
    @JvmField val accountSetupViewModelProvider = ViewModelSwitch(singletonComponent, this, 1)
    @JvmField val accountTypeViewModelProvider = ViewModelSwitch(singletonComponent, this, 2)
    @JvmField val accountsListViewModelProvider = ViewModelSwitch(singletonComponent, this, 3)
    @JvmField val activateCardViewModelProvider = ViewModelSwitch(singletonComponent, this, 4)
    @JvmField val addAccountViewModelProvider = ViewModelSwitch(singletonComponent, this, 5)
    @JvmField val addProductToGridViewModelProvider = ViewModelSwitch(singletonComponent, this, 6)
    @JvmField val addTaxViewModelProvider = ViewModelSwitch(singletonComponent, this, 7)
    @JvmField val addressScreenViewModelProvider = ViewModelSwitch(singletonComponent, this, 8)
    @JvmField val advanceAgreementViewModelProvider = ViewModelSwitch(singletonComponent, this, 9)
    @JvmField val advanceListViewModelProvider = ViewModelSwitch(singletonComponent, this, 10)
    @JvmField val advanceOfferViewModelProvider = ViewModelSwitch(singletonComponent, this, 11)
    @JvmField val allActivityViewModelProvider = ViewModelSwitch(singletonComponent, this, 12)
    @JvmField val appSecurityViewModelProvider = ViewModelSwitch(singletonComponent, this, 13)
    @JvmField val applicationProgressViewModelProvider = ViewModelSwitch(singletonComponent, this, 14)
    @JvmField val authorizationDetailViewModelProvider = ViewModelSwitch(singletonComponent, this, 15)
    @JvmField val authorizationReceiptViewModelProvider = ViewModelSwitch(singletonComponent, this, 16)
    @JvmField val bankVerificationViewModelProvider = ViewModelSwitch(singletonComponent, this, 17)
    @JvmField val blockScreenViewModelProvider = ViewModelSwitch(singletonComponent, this, 18)
    @JvmField val borrowMoreViewModelProvider = ViewModelSwitch(singletonComponent, this, 19)
    @JvmField val brandingViewModelProvider = ViewModelSwitch(singletonComponent, this, 20)
    @JvmField val businessCategoryViewModelProvider = ViewModelSwitch(singletonComponent, this, 21)
    @JvmField val businessInfoViewModelProvider = ViewModelSwitch(singletonComponent, this, 22)
    @JvmField val businessSubCategoryViewModelProvider = ViewModelSwitch(singletonComponent, this, 23)
    @JvmField val businessTerminalViewModelProvider = ViewModelSwitch(singletonComponent, this, 24)
    @JvmField val businessTypeViewModelProvider = ViewModelSwitch(singletonComponent, this, 25)
    @JvmField val cardCategoriesViewModelProvider = ViewModelSwitch(singletonComponent, this, 26)
    @JvmField val cardInfoViewModelProvider = ViewModelSwitch(singletonComponent, this, 27)
    @JvmField val cardOptionsViewModelProvider = ViewModelSwitch(singletonComponent, this, 28)
    @JvmField val cardPinViewModelProvider = ViewModelSwitch(singletonComponent, this, 29)
    @JvmField val cardTransactionsViewModelProvider = ViewModelSwitch(singletonComponent, this, 30)
    @JvmField val cardVerificationViewModelProvider = ViewModelSwitch(singletonComponent, this, 31)
    @JvmField val cartDescViewModelProvider = ViewModelSwitch(singletonComponent, this, 32)
    @JvmField val cartViewModelProvider = ViewModelSwitch(singletonComponent, this, 33)
    @JvmField val cashApplicationViewModelProvider = ViewModelSwitch(singletonComponent, this, 34)
    @JvmField val cashPaymentViewModelProvider = ViewModelSwitch(singletonComponent, this, 35)
    @JvmField val categoriesViewModelProvider = ViewModelSwitch(singletonComponent, this, 36)
    @JvmField val categorySalesViewModelProvider = ViewModelSwitch(singletonComponent, this, 37)
    @JvmField val changePinViewModelProvider = ViewModelSwitch(singletonComponent, this, 38)
    @JvmField val chargeOptionsViewModelProvider = ViewModelSwitch(singletonComponent, this, 39)
    @JvmField val chargeViewModelProvider = ViewModelSwitch(singletonComponent, this, 40)
    @JvmField val claimRewardViewModelProvider = ViewModelSwitch(singletonComponent, this, 41)
    @JvmField val collectionNameViewModelProvider = ViewModelSwitch(singletonComponent, this, 42)
    @JvmField val colourSelectionViewModelProvider = ViewModelSwitch(singletonComponent, this, 43)
    @JvmField val countrySelectionViewModelProvider = ViewModelSwitch(singletonComponent, this, 44)
    @JvmField val createLinkViewModelProvider = ViewModelSwitch(singletonComponent, this, 45)
    @JvmField val createProductViewModelProvider = ViewModelSwitch(singletonComponent, this, 46)
    @JvmField val createSubViewModelProvider = ViewModelSwitch(singletonComponent, this, 47)
    @JvmField val createTagViewModelProvider = ViewModelSwitch(singletonComponent, this, 48)
    @JvmField val customerDataViewModelProvider = ViewModelSwitch(singletonComponent, this, 49)
    @JvmField val dataCollectionViewModelProvider = ViewModelSwitch(singletonComponent, this, 50)
    @JvmField val dateFilterViewModelProvider = ViewModelSwitch(singletonComponent, this, 51)
    @JvmField val deliveryPaymentViewModelProvider = ViewModelSwitch(singletonComponent, this, 52)
    @JvmField val detailViewModelProvider = ViewModelSwitch(singletonComponent, this, 53)
    @JvmField val devicesViewModelProvider = ViewModelSwitch(singletonComponent, this, 54)
    @JvmField val discountSummaryViewModelProvider = ViewModelSwitch(singletonComponent, this, 55)
    @JvmField val editCartViewModelProvider = ViewModelSwitch(singletonComponent, this, 56)
    @JvmField val enterTwoFAViewModelProvider = ViewModelSwitch(singletonComponent, this, 57)
    @JvmField val expenseCardSettingsViewModelProvider = ViewModelSwitch(singletonComponent, this, 58)
    @JvmField val expenseReportingViewModelProvider = ViewModelSwitch(singletonComponent, this, 59)
    @JvmField val faqViewModelProvider = ViewModelSwitch(singletonComponent, this, 60)
    @JvmField val featureIntroViewModelProvider = ViewModelSwitch(singletonComponent, this, 61)
    @JvmField val feeReportViewModelProvider = ViewModelSwitch(singletonComponent, this, 62)
    @JvmField val feeSummaryViewModelProvider = ViewModelSwitch(singletonComponent, this, 63)
    @JvmField val feesBreakdownViewModelProvider = ViewModelSwitch(singletonComponent, this, 64)
    @JvmField val folderItemsViewModelProvider = ViewModelSwitch(singletonComponent, this, 65)
    @JvmField val historyViewModelProvider = ViewModelSwitch(singletonComponent, this, 66)
    @JvmField val homeViewModelProvider = ViewModelSwitch(singletonComponent, this, 67)
    @JvmField val imageLibraryViewModelProvider = ViewModelSwitch(singletonComponent, this, 68)
    @JvmField val incomeRangeViewModelProvider = ViewModelSwitch(singletonComponent, this, 69)
    @JvmField val introScreenViewModelProvider = ViewModelSwitch(singletonComponent, this, 70)
    @JvmField val inviteMemberViewModelProvider = ViewModelSwitch(singletonComponent, this, 71)
    @JvmField val itemSalesViewModelProvider = ViewModelSwitch(singletonComponent, this, 72)
    @JvmField val linkDetailViewModelProvider = ViewModelSwitch(singletonComponent, this, 73)
    @JvmField val linksListViewModelProvider = ViewModelSwitch(singletonComponent, this, 74)
    @JvmField val lockScreenViewModelProvider = ViewModelSwitch(singletonComponent, this, 75)
    @JvmField val loginViewModelProvider = ViewModelSwitch(singletonComponent, this, 76)
    @JvmField val magicLinkViewModelProvider = ViewModelSwitch(singletonComponent, this, 77)
    @JvmField val mainActivityViewModelProvider = ViewModelSwitch(singletonComponent, this, 78)
    @JvmField val manageMemberViewModelProvider = ViewModelSwitch(singletonComponent, this, 79)
    @JvmField val memberListViewModelProvider = ViewModelSwitch(singletonComponent, this, 80)
    @JvmField val merchantListViewModelProvider = ViewModelSwitch(singletonComponent, this, 81)
    @JvmField val missedTransactionsViewModelProvider = ViewModelSwitch(singletonComponent, this, 82)
    @JvmField val myAccountViewModelProvider = ViewModelSwitch(singletonComponent, this, 83)
    @JvmField val offerDetailViewModelProvider = ViewModelSwitch(singletonComponent, this, 84)
    @JvmField val offersViewModelProvider = ViewModelSwitch(singletonComponent, this, 85)
    @JvmField val onboardingActivityViewModelProvider = ViewModelSwitch(singletonComponent, this, 86)
    @JvmField val openBankingViewModelProvider = ViewModelSwitch(singletonComponent, this, 87)
    @JvmField val optionsViewModelProvider = ViewModelSwitch(singletonComponent, this, 88)
    @JvmField val orderCardViewModelProvider = ViewModelSwitch(singletonComponent, this, 89)
    @JvmField val orderS700ViewModelProvider = ViewModelSwitch(singletonComponent, this, 90)
    /**
     * Id 91 sits between orderS700 at 90 and passcodeEntry at 92, out of alphabetical order by
     * name. The map below pairs this field with its key by reference, not by position, so the
     * placement affects reading only, not lookup.
     */
    @JvmField val selnoDexViewModelProvider = ViewModelSwitch(singletonComponent, this, 91)
    @JvmField val passcodeEntryViewModelProvider = ViewModelSwitch(singletonComponent, this, 92)
    @JvmField val payExtraAdvanceViewModelProvider = ViewModelSwitch(singletonComponent, this, 93)
    @JvmField val paymentMethodsViewModelProvider = ViewModelSwitch(singletonComponent, this, 94)
    @JvmField val paymentScreenViewModelProvider = ViewModelSwitch(singletonComponent, this, 95)
    @JvmField val paymentSetupViewModelProvider = ViewModelSwitch(singletonComponent, this, 96)
    @JvmField val paymentTermsViewModelProvider = ViewModelSwitch(singletonComponent, this, 97)
    @JvmField val payoutDetailViewModelProvider = ViewModelSwitch(singletonComponent, this, 98)
    @JvmField val payoutThresholdViewModelProvider = ViewModelSwitch(singletonComponent, this, 99)
    @JvmField val planDetailViewModelProvider = ViewModelSwitch(singletonComponent, this, 100)
    @JvmField val previousProviderViewModelProvider = ViewModelSwitch(singletonComponent, this, 101)
    @JvmField val priceEntryViewModelProvider = ViewModelSwitch(singletonComponent, this, 102)
    @JvmField val productBreakdownViewModelProvider = ViewModelSwitch(singletonComponent, this, 103)
    @JvmField val productReportViewModelProvider = ViewModelSwitch(singletonComponent, this, 104)
    @JvmField val productsViewModelProvider = ViewModelSwitch(singletonComponent, this, 105)
    @JvmField val promotionViewModelProvider = ViewModelSwitch(singletonComponent, this, 106)
    @JvmField val purchaseGiftCardViewModelProvider = ViewModelSwitch(singletonComponent, this, 107)
    @JvmField val readerGuideViewModelProvider = ViewModelSwitch(singletonComponent, this, 108)
    @JvmField val receiptViewModelProvider = ViewModelSwitch(singletonComponent, this, 109)
    @JvmField val recoveryCodesViewModelProvider = ViewModelSwitch(singletonComponent, this, 110)
    @JvmField val referralsViewModelProvider = ViewModelSwitch(singletonComponent, this, 111)
    @JvmField val refundReportViewModelProvider = ViewModelSwitch(singletonComponent, this, 112)
    @JvmField val refundViewModelProvider = ViewModelSwitch(singletonComponent, this, 113)
    @JvmField val registrationViewModelProvider = ViewModelSwitch(singletonComponent, this, 114)
    @JvmField val reorderCollectionsBottomSheetViewModelProvider = ViewModelSwitch(singletonComponent, this, 115)
    @JvmField val replaceCardViewModelProvider = ViewModelSwitch(singletonComponent, this, 116)
    @JvmField val reportInfoViewModelProvider = ViewModelSwitch(singletonComponent, this, 117)
    @JvmField val reportTypeViewModelProvider = ViewModelSwitch(singletonComponent, this, 118)
    @JvmField val reportsListViewModelProvider = ViewModelSwitch(singletonComponent, this, 119)
    @JvmField val resetTwoFAViewModelProvider = ViewModelSwitch(singletonComponent, this, 120)
    @JvmField val rewardsActivityViewModelProvider = ViewModelSwitch(singletonComponent, this, 121)
    @JvmField val saleConfirmationViewModelProvider = ViewModelSwitch(singletonComponent, this, 122)
    @JvmField val saleInfoViewModelProvider = ViewModelSwitch(singletonComponent, this, 123)
    @JvmField val saleListViewModelProvider = ViewModelSwitch(singletonComponent, this, 124)
    @JvmField val salesReportViewModelProvider = ViewModelSwitch(singletonComponent, this, 125)
    @JvmField val savingsViewModelProvider = ViewModelSwitch(singletonComponent, this, 126)
    @JvmField val scheduledPayoutViewModelProvider = ViewModelSwitch(singletonComponent, this, 127)
    @JvmField val settingsViewModelProvider = ViewModelSwitch(singletonComponent, this, 128)
    @JvmField val setupPasscodeViewModelProvider = ViewModelSwitch(singletonComponent, this, 129)
    @JvmField val setupTwoFAViewModelProvider = ViewModelSwitch(singletonComponent, this, 130)
    @JvmField val shareReceiptViewModelProvider = ViewModelSwitch(singletonComponent, this, 131)
    @JvmField val shopViewModelProvider = ViewModelSwitch(singletonComponent, this, 132)
    /**
     * Id 133 breaks the alphabetical run, falling between shop at 132 and singleInput at 134. As
     * with id 91, the map entry names this field directly, so lookups are unaffected.
     */
    @JvmField val solvoTroViewModelProvider = ViewModelSwitch(singletonComponent, this, 133)
    @JvmField val singleInputViewModelProvider = ViewModelSwitch(singletonComponent, this, 134)
    @JvmField val smartSelectionViewModelProvider = ViewModelSwitch(singletonComponent, this, 135)
    @JvmField val statementDescViewModelProvider = ViewModelSwitch(singletonComponent, this, 136)
    @JvmField val stripeVerificationViewModelProvider = ViewModelSwitch(singletonComponent, this, 137)
    @JvmField val subDetailViewModelProvider = ViewModelSwitch(singletonComponent, this, 138)
    @JvmField val subscriptionListViewModelProvider = ViewModelSwitch(singletonComponent, this, 139)
    @JvmField val tagsListViewModelProvider = ViewModelSwitch(singletonComponent, this, 140)
    @JvmField val tapToPayTermsViewModelProvider = ViewModelSwitch(singletonComponent, this, 141)
    @JvmField val taxListViewModelProvider = ViewModelSwitch(singletonComponent, this, 142)
    @JvmField val taxReportViewModelProvider = ViewModelSwitch(singletonComponent, this, 143)
    @JvmField val teamSummaryViewModelProvider = ViewModelSwitch(singletonComponent, this, 144)
    @JvmField val tenderReportViewModelProvider = ViewModelSwitch(singletonComponent, this, 145)
    @JvmField val terminalsViewModelProvider = ViewModelSwitch(singletonComponent, this, 146)
    @JvmField val termsViewModelProvider = ViewModelSwitch(singletonComponent, this, 147)
    @JvmField val tippingSetupViewModelProvider = ViewModelSwitch(singletonComponent, this, 148)
    @JvmField val transactionDetailViewModelProvider = ViewModelSwitch(singletonComponent, this, 149)
    @JvmField val unavailableViewModelProvider = ViewModelSwitch(singletonComponent, this, 150)
    @JvmField val updateProfileViewModelProvider = ViewModelSwitch(singletonComponent, this, 151)
    @JvmField val uploadStatementViewModelProvider = ViewModelSwitch(singletonComponent, this, 152)
    @JvmField val upsellViewModelProvider = ViewModelSwitch(singletonComponent, this, 153)
    @JvmField val variantSelectionViewModelProvider = ViewModelSwitch(singletonComponent, this, 154)
    @JvmField val variantsViewModelProvider = ViewModelSwitch(singletonComponent, this, 155)
    @JvmField val verifyMobileViewModelProvider = ViewModelSwitch(singletonComponent, this, 156)
    @JvmField val viewCashAdvanceViewModelProvider = ViewModelSwitch(singletonComponent, this, 157)
    @JvmField val viewPinViewModelProvider = ViewModelSwitch(singletonComponent, this, 158)
    @JvmField val vouchersViewModelProvider = ViewModelSwitch(singletonComponent, this, 159)
    @JvmField val webViewViewModelProvider = ViewModelSwitch(singletonComponent, this, 160)
    @JvmField val welcomeToOffersViewModelProvider = ViewModelSwitch(singletonComponent, this, 161)
    /**
     * This is the last id, 162, so ids 0 to 162 give 163 switches, the same number passed to
     * builderWithExpectedSize. That size is only a capacity hint, so a mismatch does not fail. A
     * new ViewModel needs a field with the next id and a matching map entry, or a lookup by its
     * Class finds nothing in the map.
     */
    @JvmField val yourCardViewModelProvider = ViewModelSwitch(singletonComponent, this, 162)

    /**
     * The map is keyed by the ViewModel's fully qualified class name as a String, with dots
     * written as underscores in the ViewModelClassNames constant names. LazyClassKeyMap matches Class
     * lookups against those names, so no ViewModel class has to be loaded just to build the map.
     * Guava's ImmutableMap builder throws on a duplicate key at build(), so a key pasted twice
     * fails when this method runs, not when the file compiles. Entries follow the same
     * alphabetical order as the provider ids, which makes a mismatched key and provider easy to
     * spot. The expression body builds a new map on every call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = LazyClassKeyMap.of(
        ImmutableMap.builderWithExpectedSize<String, ViewModelSwitch>(163)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_teams_acceptInvite_viewModel_AcceptInviteViewModel, acceptInviteViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_accountSetup_viewModel_AccountSetupViewModel, accountSetupViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_accountType_viewModel_AccountTypeViewModel, accountTypeViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_bankAccounts_list_viewModel_AccountsListViewModel, accountsListViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_activate_viewModel_ActivateCardViewModel, activateCardViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_bankAccounts_add_viewModel_AddAccountViewModel, addAccountViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_collections_addProductToGrid_viewModel_AddProductToGridViewModel, addProductToGridViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_taxes_add_viewModel_AddTaxViewModel, addTaxViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_addressScreen_viewModel_AddressScreenViewModel, addressScreenViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_agreement_viewModel_AdvanceAgreementViewModel, advanceAgreementViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvance_list_viewModel_AdvanceListViewModel, advanceListViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_advanceOffer_viewModel_AdvanceOfferViewModel, advanceOfferViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_allActivity_viewModel_AllActivityViewModel, allActivityViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_appSecurity_viewModel_AppSecurityViewModel, appSecurityViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_applicationProgress_viewModel_ApplicationProgressViewModel, applicationProgressViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_authorizationDetail_viewModel_AuthorizationDetailViewModel, authorizationDetailViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_authorizationReceipt_viewModel_AuthorizationReceiptViewModel, authorizationReceiptViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_bankAccounts_verification_viewModel_BankVerificationViewModel, bankVerificationViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_blockScreen_blocked_viewModel_BlockScreenViewModel, blockScreenViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_borrowMore_viewModel_BorrowMoreViewModel, borrowMoreViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_branding_viewModel_BrandingViewModel, brandingViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_businessSetup_category_viewModel_BusinessCategoryViewModel, businessCategoryViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_businessSetup_info_viewModel_BusinessInfoViewModel, businessInfoViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_businessSetup_subCategory_viewModel_BusinessSubCategoryViewModel, businessSubCategoryViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_devices_businessTerminal_viewModel_BusinessTerminalViewModel, businessTerminalViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_businessSetup_type_viewModel_BusinessTypeViewModel, businessTypeViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_categories_viewModel_CardCategoriesViewModel, cardCategoriesViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_info_viewModel_CardInfoViewModel, cardInfoViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_cardOptions_viewModel_CardOptionsViewModel, cardOptionsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_pin_viewModel_CardPinViewModel, cardPinViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_transactions_viewModel_CardTransactionsViewModel, cardTransactionsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_verification_viewModel_CardVerificationViewModel, cardVerificationViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cart_description_viewModel_CartDescViewModel, cartDescViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cart_cart_viewModel_CartViewModel, cartViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_application_viewModel_CashApplicationViewModel, cashApplicationViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashPayment_viewModel_CashPaymentViewModel, cashPaymentViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_categories_viewModel_CategoriesViewModel, categoriesViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_categorySales_viewModel_CategorySalesViewModel, categorySalesViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_changePin_viewModel_ChangePinViewModel, changePinViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_chargeOptions_viewModel_ChargeOptionsViewModel, chargeOptionsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_charge_viewModel_ChargeViewModel, chargeViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_savings_claim_viewModel_ClaimRewardViewModel, claimRewardViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_collections_viewModel_CollectionNameViewModel, collectionNameViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_colour_viewModel_ColourSelectionViewModel, colourSelectionViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_countrySelection_viewModel_CountrySelectionViewModel, countrySelectionViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_links_create_viewModel_CreateLinkViewModel, createLinkViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_createProduct_viewModel_CreateProductViewModel, createProductViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_subscription_create_viewModel_CreateSubViewModel, createSubViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_tags_create_viewModel_CreateTagViewModel, createTagViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_customerData_viewModel_CustomerDataViewModel, customerDataViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_dataCollection_viewModel_DataCollectionViewModel, dataCollectionViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_filter_viewModel_DateFilterViewModel, dateFilterViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_deliveryPayment_viewModel_DeliveryPaymentViewModel, deliveryPaymentViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvance_detail_viewModel_DetailViewModel, detailViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_devices_devices_viewModel_DevicesViewModel, devicesViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_transactions_discounts_viewModel_DiscountSummaryViewModel, discountSummaryViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cart_updateProduct_viewModel_EditCartViewModel, editCartViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_enterTwoFA_viewModel_EnterTwoFAViewModel, enterTwoFAViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_expenseCardSettings_viewModel_ExpenseCardSettingsViewModel, expenseCardSettingsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_expenseReporting_viewModel_ExpenseReportingViewModel, expenseReportingViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_faq_viewModel_FAQViewModel, faqViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_featureIntro_viewModel_FeatureIntroViewModel, featureIntroViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_fee_viewModel_FeeReportViewModel, feeReportViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_fees_summary_viewModel_FeeSummaryViewModel, feeSummaryViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_fees_breakdown_viewModel_FeesBreakdownViewModel, feesBreakdownViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_shop_bottomSheet_folderItems_viewModel_FolderItemsViewModel, folderItemsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_history_viewModel_HistoryViewModel, historyViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_home_home_viewModel_HomeViewModel, homeViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_image_viewModel_ImageLibraryViewModel, imageLibraryViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_gettingStarted_incomeRange_viewModel_IncomeRangeViewModel, incomeRangeViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_intro_viewModel_IntroScreenViewModel, introScreenViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_teams_invite_viewModel_InviteMemberViewModel, inviteMemberViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_itemSales_viewModel_ItemSalesViewModel, itemSalesViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_links_detail_viewModel_LinkDetailViewModel, linkDetailViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_links_list_viewModel_LinksListViewModel, linksListViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_blockScreen_lockScreen_viewModel_LockScreenViewModel, lockScreenViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_authentication_login_viewModel_LoginViewModel, loginViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_authentication_magicLink_viewModel_MagicLinkViewModel, magicLinkViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_home_activity_viewModel_MainActivityViewModel, mainActivityViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_teams_manage_viewModel_ManageMemberViewModel, manageMemberViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_teams_members_viewModel_MemberListViewModel, memberListViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_merchantList_viewModel_MerchantListViewModel, merchantListViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_transactions_transactions_viewModel_MissedTransactionsViewModel, missedTransactionsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_myAccount_viewModel_MyAccountViewModel, myAccountViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_offers_offerDetail_viewModel_OfferDetailViewModel, offerDetailViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_offers_viewModel_OffersViewModel, offersViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_onboarding_viewModel_OnboardingActivityViewModel, onboardingActivityViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_bankAccounts_openBanking_viewModel_OpenBankingViewModel, openBankingViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_options_viewModel_OptionsViewModel, optionsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_ordering_viewModel_OrderCardViewModel, orderCardViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_orderS700_viewModel_OrderS700ViewModel, orderS700ViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_selnoDex_viewModel_SelnoDexViewModel, selnoDexViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_blockScreen_pinEntry_viewModel_PasscodeEntryViewModel, passcodeEntryViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_payExtra_viewModel_PayExtraAdvanceViewModel, payExtraAdvanceViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_paymentMethods_viewModel_PaymentMethodsViewModel, paymentMethodsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_payment_viewModel_PaymentScreenViewModel, paymentScreenViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_paymentSetup_viewModel_PaymentSetupViewModel, paymentSetupViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_paymentTerms_viewModel_PaymentTermsViewModel, paymentTermsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_payouts_detail_viewModel_PayoutDetailViewModel, payoutDetailViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_payoutThreshold_viewModel_PayoutThresholdViewModel, payoutThresholdViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_subscription_planDetail_viewModel_PlanDetailViewModel, planDetailViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_gettingStarted_previousProvider_viewModel_PreviousProviderViewModel, previousProviderViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_priceEntry_viewModel_PriceEntryViewModel, priceEntryViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_productBreakdown_viewModel_ProductBreakdownViewModel, productBreakdownViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_product_viewModel_ProductReportViewModel, productReportViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_list_viewModel_ProductsViewModel, productsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_promotion_viewModel_PromotionViewModel, promotionViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_offers_purchase_viewModel_PurchaseGiftCardViewModel, purchaseGiftCardViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_devices_guide_reader_viewModel_ReaderGuideViewModel, readerGuideViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_receipts_setup_viewModel_ReceiptViewModel, receiptViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_recoveryCodes_viewModel_RecoveryCodesViewModel, recoveryCodesViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_referrals_viewModel_ReferralsViewModel, referralsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_refund_viewModel_RefundReportViewModel, refundReportViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_transactions_refund_viewModel_RefundViewModel, refundViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_authentication_registration_viewModel_RegistrationViewModel, registrationViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_collections_viewModel_ReorderCollectionsBottomSheetViewModel, reorderCollectionsBottomSheetViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_replace_viewModel_ReplaceCardViewModel, replaceCardViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_info_viewModel_ReportInfoViewModel, reportInfoViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_type_viewModel_ReportTypeViewModel, reportTypeViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_list_viewModel_ReportsListViewModel, reportsListViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_resetTwoFA_viewModel_ResetTwoFAViewModel, resetTwoFAViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_savings_activity_viewModel_RewardsActivityViewModel, rewardsActivityViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_shop_bottomSheet_confirmation_viewModel_SaleConfirmationViewModel, saleConfirmationViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_sales_info_viewModel_SaleInfoViewModel, saleInfoViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_sales_list_viewModel_SaleListViewModel, saleListViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_sales_viewModel_SalesReportViewModel, salesReportViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_savings_home_viewModel_SavingsViewModel, savingsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_scheduledPayout_viewModel_ScheduledPayoutViewModel, scheduledPayoutViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_settings_viewModel_SettingsViewModel, settingsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_setupPasscode_viewModel_SetupPasscodeViewModel, setupPasscodeViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_setupTwoFA_viewModel_SetupTwoFAViewModel, setupTwoFAViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_receipts_share_viewModel_ShareReceiptViewModel, shareReceiptViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_shop_main_viewModel_ShopViewModel, shopViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_solvoTro_viewModel_SolvoTroViewModel, solvoTroViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_singleInput_viewModel_SingleInputViewModel, singleInputViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_smartSelection_viewModel_SmartSelectionViewModel, smartSelectionViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_statement_viewModel_StatementDescViewModel, statementDescViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_stripe_viewModel_StripeVerificationViewModel, stripeVerificationViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_subscription_subDetail_viewModel_SubDetailViewModel, subDetailViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_subscription_list_viewModel_SubscriptionListViewModel, subscriptionListViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_tags_list_viewModel_TagsListViewModel, tagsListViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_tapToPayTerms_viewModel_TapToPayTermsViewModel, tapToPayTermsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_taxes_list_viewModel_TaxListViewModel, taxListViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_tax_viewModel_TaxReportViewModel, taxReportViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_team_viewModel_TeamSummaryViewModel, teamSummaryViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_tender_viewModel_TenderReportViewModel, tenderReportViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_devices_terminals_viewModel_TerminalsViewModel, terminalsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_terms_viewModel_TermsViewModel, termsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_tipping_viewModel_TippingSetupViewModel, tippingSetupViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_transactions_detail_viewModel_TransactionDetailViewModel, transactionDetailViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_blockScreen_unavailable_viewModel_UnavailableViewModel, unavailableViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_profile_viewModel_UpdateProfileViewModel, updateProfileViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_uploadStatement_viewModel_UploadStatementViewModel, uploadStatementViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_upsell_viewModel_UpsellViewModel, upsellViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cart_variant_viewModel_VariantSelectionViewModel, variantSelectionViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_variants_viewModel_VariantsViewModel, variantsViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_verifyMobile_viewModel_VerifyMobileViewModel, verifyMobileViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_view_viewModel_ViewCashAdvanceViewModel, viewCashAdvanceViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_teams_viewPin_viewModel_ViewPinViewModel, viewPinViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_offers_vouchers_viewModel_VouchersViewModel, vouchersViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_webView_viewModel_WebViewViewModel, webViewViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_offers_welcome_viewModel_WelcomeToOffersViewModel, welcomeToOffersViewModelProvider)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_yourCard_viewModel_YourCardViewModel, yourCardViewModelProvider)
            .build()
    ) as Map<Class<*>, Provider<ViewModel>>

    /**
     * Returns an empty map typed Class<*> to Any, so an assisted-injection lookup in this
     * component finds no ViewModel at all.
     */
    override fun getHiltViewModelAssistedMap() = ImmutableMap.of<Class<*>, Any>()

    /**
     * Builds the whole profile chain fresh on every call: a profile API from
     * singletonComponent.retrofit(), a ProfileRDS over that API, and a ProfileRepository over the
     * ProfileRDS. generateOwnerPinUseCase, configureLockScreenUseCase, validatePasscodeUseCase and
     * loginWithPinUseCase each call this, so each of those use cases gets its own repository.
     * Whether they share one Retrofit depends on what retrofit() returns.
     */
    fun profileRepository(): ProfileRepository {
        return ProfileRepository(ProfileRDS(ApiModule_ProvideProfileApiFactory.provideProfileApi(singletonComponent.retrofit())))
    }

    companion object {

        /**
         * Passes the POS repository straight to the DeleteProductTagUseCase constructor. The same
         * posRepositoryProvider also backs the category, option-set, product, image and tag
         * helpers below, so they share a repository only if that provider returns one instance.
         */
        @JvmStatic
        fun deleteProductTagUseCase(factory: ViewModelComponentImpl): DeleteProductTagUseCase =
            DeleteProductTagUseCase(factory.singletonComponent.posRepositoryProvider.get() as POSRepository)

        /**
         * Goes through UseCaseModule's provideGetTeamMembersUseCase rather than the constructor,
         * so whatever that module method adds applies here. The TeamsRepository comes from
         * teamsRepositoryProvider, which the invite and member helpers read as well.
         */
        @JvmStatic
        fun getTeamMembersUseCase(factory: ViewModelComponentImpl): GetTeamMembersUseCase =
            UseCaseModule_ProvideGetTeamMembersUseCaseFactory.provideGetTeamMembersUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        /**
         * Member injection for a CreateTagViewModel that already exists, so its constructor and
         * init blocks run before networkMonitor is assigned and cannot rely on it. The provider is
         * read on every call, and this helper keeps nothing between calls.
         */
        @JvmStatic
        fun injectCreateTagViewModel(factory: ViewModelComponentImpl, model: CreateTagViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Same member injection for PlanDetailViewModel. Calling it a second time replaces the
         * monitor with whatever the provider returns then, so repeated injection is harmless only
         * if the provider hands back one shared instance.
         */
        @JvmStatic
        fun injectPlanDetailViewModel(factory: ViewModelComponentImpl, model: PlanDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Builds OrderSybevexCardUseCase on cardsRepositoryProvider. That provider is shared by
         * every card and authorization helper in this companion, including activation, freeze,
         * config, categories and receipt upload or delete.
         */
        @JvmStatic
        fun orderSybevexCardUseCase(factory: ViewModelComponentImpl): OrderSybevexCardUseCase =
            OrderSybevexCardUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * Built through UseCaseModule's provideDeleteSaleUseCase on saleRepositoryProvider.
         * updateSaleUseCase and getSaleInfoUseCase read the same provider, so all three act on one
         * repository when that provider is a singleton.
         */
        @JvmStatic
        fun deleteSaleUseCase(factory: ViewModelComponentImpl): DeleteSaleUseCase =
            UseCaseModule_ProvideDeleteSaleUseCaseFactory.provideDeleteSaleUseCase(
                factory.singletonComponent.saleRepositoryProvider.get() as SaleRepository
            )

        /**
         * Calls the GetTopOffersUseCase constructor directly on offersRepositoryProvider. The
         * voucher, offer, gift-card purchase and gift-card breakdown helpers read the same
         * provider.
         */
        @JvmStatic
        fun getTopOffersUseCase(factory: ViewModelComponentImpl): GetTopOffersUseCase =
            GetTopOffersUseCase(factory.singletonComponent.offersRepositoryProvider.get() as OffersRepository)

        /**
         * Assigns networkMonitor on an already constructed CustomerDataViewModel. The property
         * must stay mutable and visible from this class, or this line stops compiling.
         */
        @JvmStatic
        fun injectCustomerDataViewModel(factory: ViewModelComponentImpl, model: CustomerDataViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Member injection for PreviousProviderViewModel. The cast to NetworkMonitor throws
         * ClassCastException if networkMonitorProvider is ever bound to a different type.
         */
        @JvmStatic
        fun injectPreviousProviderViewModel(factory: ViewModelComponentImpl, model: PreviousProviderViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Builds a new PaymentService on every call, so two callers never share its state through
         * this factory. The arguments are positional; it runs on the IO dispatcher. The three
         * payment-intent use cases each call
         * paymentsRepositoryProvider.get() separately. Whether they end up with the same
         * repository depends on how that provider is scoped.
         */
        @JvmStatic
        fun paymentService(factory: ViewModelComponentImpl): PaymentService {
            val singleton = factory.singletonComponent
            // The transaction filter, request-body utils and IO dispatcher come from static
            // methods on MemberListViewModelProviders, not from the singleton component's
            // providers. The terminal and analytics services are cast after get(), so a provider
            // bound to another type throws ClassCastException here. The other singleton providers
            // are used without a cast.
            return PaymentService(
                singleton.errorService.get(),
                MemberListViewModelProviders.provideTransactionFilter(),
                singleton.terminalServiceProvider.get() as TerminalServiceV2,
                singleton.tapToPayAvailabilityProvider.get(),
                singleton.merchantServicesProvider.get(),
                MemberListViewModelProviders.provideRequestBodyUtils(),
                singleton.analyticsServiceProvider.get() as AnalyticsService,
                singleton.salesCartServiceProvider.get(),
                singleton.applicationLifecycleObserverProvider.get(),
                GetPaymentIntentUseCase(singleton.paymentsRepositoryProvider.get() as PaymentsRepository),
                UseCaseModule_ProvideCapturePaymentIntentUseCaseFactory.provideCapturePaymentIntentUseCase(
                    singleton.paymentsRepositoryProvider.get() as PaymentsRepository
                ),
                UseCaseModule_ProvideValidatePaymentIntentUseCaseFactory.provideValidatePaymentIntentUseCase(
                    singleton.paymentsRepositoryProvider.get() as PaymentsRepository
                ),
                MemberListViewModelProviders.provideIoDispatcher()
            )
        }

        /**
         * Reads no repository provider. Each call builds a new ActivitiesRepository over an
         * activities API made from singletonComponent.retrofit(), so no two
         * DownloadActivitiesUseCase instances share a repository. getActivitiesUseCase repeats the
         * same construction.
         */
        @JvmStatic
        fun downloadActivitiesUseCase(factory: ViewModelComponentImpl): DownloadActivitiesUseCase =
            DownloadActivitiesUseCase(
                ActivitiesRepository(ApiModule_ProvideActivitiesApiFactory.provideActivitiesApi(factory.singletonComponent.retrofit()))
            )

        /**
         * GetUserUseCase over userRepositoryProvider. That provider also feeds the two-factor
         * enable, reset and verify helpers and the user, merchant and email module helpers.
         */
        @JvmStatic
        fun getUserUseCase(factory: ViewModelComponentImpl): GetUserUseCase =
            GetUserUseCase(factory.singletonComponent.userRepositoryProvider.get() as UserRepository)

        /**
         * Sets networkMonitor on DataCollectionViewModel after it exists. Code in that ViewModel's
         * init blocks therefore runs before this assignment.
         */
        @JvmStatic
        fun injectDataCollectionViewModel(factory: ViewModelComponentImpl, model: DataCollectionViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Member injection for PriceEntryViewModel. model is a non-null Kotlin parameter, so
         * passing null from Java fails Kotlin's null check on entry, before any assignment.
         */
        @JvmStatic
        fun injectPriceEntryViewModel(factory: ViewModelComponentImpl, model: PriceEntryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's providePayoutThresholdUseCase. It is the only helper here
         * that reads payoutThresholdRepositoryProvider.
         */
        @JvmStatic
        fun payoutThresholdUseCase(factory: ViewModelComponentImpl): PayoutThresholdUseCase =
            UseCaseModule_ProvidePayoutThresholdUseCaseFactory.providePayoutThresholdUseCase(
                factory.singletonComponent.payoutThresholdRepositoryProvider.get() as PayoutThresholdRepository
            )

        /**
         * Constructs DownloadAuthorizationsUseCase on the shared cards repository provider. Each
         * call yields a new use case even when the repository underneath is the same.
         */
        @JvmStatic
        fun downloadAuthorizationsUseCase(factory: ViewModelComponentImpl): DownloadAuthorizationsUseCase =
            DownloadAuthorizationsUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * GetVoucherUseCase on offersRepositoryProvider, one of the five offers helpers, all built
         * directly with their constructors.
         */
        @JvmStatic
        fun getVoucherUseCase(factory: ViewModelComponentImpl): GetVoucherUseCase =
            GetVoucherUseCase(factory.singletonComponent.offersRepositoryProvider.get() as OffersRepository)

        /**
         * Assigns networkMonitor to DateFilterViewModel. factory is used only to reach
         * singletonComponent.
         */
        @JvmStatic
        fun injectDateFilterViewModel(factory: ViewModelComponentImpl, model: DateFilterViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Member injection for ProductBreakdownViewModel. The same provider read and cast recur in
         * every inject helper in this companion.
         */
        @JvmStatic
        fun injectProductBreakdownViewModel(factory: ViewModelComponentImpl, model: ProductBreakdownViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's providePostCashTransactionUseCase on
         * transactionsRepositoryProvider. The refund, history, filter, receipt, fees and
         * customer-for-receipt helpers share that provider.
         */
        @JvmStatic
        fun postCashTransactionUseCase(factory: ViewModelComponentImpl): PostCashTransactionUseCase =
            UseCaseModule_ProvidePostCashTransactionUseCaseFactory.providePostCashTransactionUseCase(
                factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository
            )

        /**
         * DownloadReportUseCase comes from UseCaseModule on reportsRepositoryProvider, the
         * provider shared by all ten report helpers here.
         */
        @JvmStatic
        fun downloadReportUseCase(factory: ViewModelComponentImpl): DownloadReportUseCase =
            UseCaseModule_ProvideDownloadReportUseCaseFactory.provideDownloadReportUseCase(
                factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository
            )

        /**
         * Sets networkMonitor on an AcceptInviteViewModel that the caller has already built.
         * Nothing else on the model is touched.
         */
        @JvmStatic
        fun injectAcceptInviteViewModel(factory: ViewModelComponentImpl, model: AcceptInviteViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectDeliveryPaymentViewModel(factory: ViewModelComponentImpl, model: DeliveryPaymentViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on ProductReportViewModel. Any value set earlier is overwritten.
         */
        @JvmStatic
        fun injectProductReportViewModel(factory: ViewModelComponentImpl, model: ProductReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * PurchaseGiftCardUseCase built directly on offersRepositoryProvider.
         * getPurchaseGiftCardBreakdownUseCase reads the same provider.
         */
        @JvmStatic
        fun purchaseGiftCardUseCase(factory: ViewModelComponentImpl): PurchaseGiftCardUseCase =
            PurchaseGiftCardUseCase(factory.singletonComponent.offersRepositoryProvider.get() as OffersRepository)

        /**
         * DownloadRewardActivitiesUseCase on rewardsRepositoryProvider. The challenges, claim-one
         * and claim-all helpers read that provider as well.
         */
        @JvmStatic
        fun downloadRewardActivitiesUseCase(factory: ViewModelComponentImpl): DownloadRewardActivitiesUseCase =
            DownloadRewardActivitiesUseCase(factory.singletonComponent.rewardsRepositoryProvider.get() as RewardsRepository)

        /**
         * Member injection for AccountSetupViewModel. The model's constructor has already run, so
         * it cannot depend on networkMonitor.
         */
        @JvmStatic
        fun injectAccountSetupViewModel(factory: ViewModelComponentImpl, model: AccountSetupViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on DetailViewModel. The provider is read once per call, with no
         * caching here.
         */
        @JvmStatic
        fun injectDetailViewModel(factory: ViewModelComponentImpl, model: DetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to ProductsViewModel. A provider bound to something other than
         * NetworkMonitor makes the cast throw.
         */
        @JvmStatic
        fun injectProductsViewModel(factory: ViewModelComponentImpl, model: ProductsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideRefundTransactionUseCase on
         * transactionsRepositoryProvider.
         */
        @JvmStatic
        fun refundTransactionUseCase(factory: ViewModelComponentImpl): RefundTransactionUseCase =
            UseCaseModule_ProvideRefundTransactionUseCaseFactory.provideRefundTransactionUseCase(
                factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository
            )

        /**
         * Constructs EnableMobile2FAUseCase directly on userRepositoryProvider.
         * resetMobile2FAUseCase and verifyLoginMobile2FAUseCase use the same provider.
         */
        @JvmStatic
        fun enableMobile2FAUseCase(factory: ViewModelComponentImpl): EnableMobile2FAUseCase =
            EnableMobile2FAUseCase(factory.singletonComponent.userRepositoryProvider.get() as UserRepository)

        /**
         * Member injection for AccountTypeViewModel. The property must remain assignable from
         * outside the ViewModel for this to compile.
         */
        @JvmStatic
        fun injectAccountTypeViewModel(factory: ViewModelComponentImpl, model: AccountTypeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on DevicesViewModel after construction.
         */
        @JvmStatic
        fun injectDevicesViewModel(factory: ViewModelComponentImpl, model: DevicesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on PromotionViewModel. Repeated calls replace the value each
         * time.
         */
        @JvmStatic
        fun injectPromotionViewModel(factory: ViewModelComponentImpl, model: PromotionViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * RegisterFCMTokenUseCase comes from UseCaseModule on configRepositoryProvider. That
         * provider backs twelve helpers in this companion, from tax and tipping to receipts, logo
         * and merchant config.
         */
        @JvmStatic
        fun registerFCMTokenUseCase(factory: ViewModelComponentImpl): RegisterFCMTokenUseCase =
            UseCaseModule_ProvideRegisterFCMTokenUseCaseFactory.provideRegisterFCMTokenUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        /**
         * Returns a StripeKeyService, not a use case, pairing GetStripePublicKeyUseCase on
         * publicRepositoryProvider with Dispatchers.Main. paymentService takes an IO dispatcher
         * instead. On the plain JVM, as in unit tests, the Main dispatcher fails when used unless
         * Dispatchers.setMain replaces it.
         */
        @JvmStatic
        fun stripeService(factory: ViewModelComponentImpl): StripeKeyService =
            StripeKeyService(
                GetStripePublicKeyUseCase(factory.singletonComponent.publicRepositoryProvider.get() as PublicRepository),
                Dispatchers.Main
            )

        /**
         * Member injection for AccountsListViewModel. model must be non-null, which Kotlin checks
         * on entry.
         */
        @JvmStatic
        fun injectAccountsListViewModel(factory: ViewModelComponentImpl, model: AccountsListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on DiscountSummaryViewModel. The model's init code has already run.
         */
        @JvmStatic
        fun injectDiscountSummaryViewModel(factory: ViewModelComponentImpl, model: DiscountSummaryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to PurchaseGiftCardViewModel. factory serves only to reach the
         * singleton's networkMonitorProvider.
         */
        @JvmStatic
        fun injectPurchaseGiftCardViewModel(factory: ViewModelComponentImpl, model: PurchaseGiftCardViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideRegisterInviteUseCase on teamsRepositoryProvider,
         * shared with the other invite and member helpers.
         */
        @JvmStatic
        fun registerInviteUseCase(factory: ViewModelComponentImpl): RegisterInviteUseCase =
            UseCaseModule_ProvideRegisterInviteUseCaseFactory.provideRegisterInviteUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        /**
         * FetchCardWithPaymentUseCase built directly on cardsRepositoryProvider.
         */
        @JvmStatic
        fun fetchCardWithPaymentUseCase(factory: ViewModelComponentImpl): FetchCardWithPaymentUseCase =
            FetchCardWithPaymentUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * Member injection for ActivateCardViewModel. Each call reads the provider again.
         */
        @JvmStatic
        fun injectActivateCardViewModel(factory: ViewModelComponentImpl, model: ActivateCardViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on EditCartViewModel after it has been constructed.
         */
        @JvmStatic
        fun injectEditCartViewModel(factory: ViewModelComponentImpl, model: EditCartViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on ReaderGuideViewModel. A cast failure surfaces here as
         * ClassCastException.
         */
        @JvmStatic
        fun injectReaderGuideViewModel(factory: ViewModelComponentImpl, model: ReaderGuideViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * ResetMobile2FAUseCase directly on userRepositoryProvider, alongside the enable and
         * verify two-factor helpers.
         */
        @JvmStatic
        fun resetMobile2FAUseCase(factory: ViewModelComponentImpl): ResetMobile2FAUseCase =
            ResetMobile2FAUseCase(factory.singletonComponent.userRepositoryProvider.get() as UserRepository)

        /**
         * FetchHistoryUseCase directly on transactionsRepositoryProvider. Several other
         * transaction helpers go through UseCaseModule instead.
         */
        @JvmStatic
        fun fetchHistoryUseCase(factory: ViewModelComponentImpl): FetchHistoryUseCase =
            FetchHistoryUseCase(factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository)

        /**
         * Member injection for AddAccountViewModel. The constructor cannot see the monitor, since
         * it is set afterwards.
         */
        @JvmStatic
        fun injectAddAccountViewModel(factory: ViewModelComponentImpl, model: AddAccountViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on EnterTwoFAViewModel. Any previous value is replaced.
         */
        @JvmStatic
        fun injectEnterTwoFAViewModel(factory: ViewModelComponentImpl, model: EnterTwoFAViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectReceiptViewModel(factory: ViewModelComponentImpl, model: ReceiptViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * RetryPaymentUseCase on subscriptionsRepositoryProvider. The plan fetch, plan create,
         * plan deactivate and cancel helpers share that provider.
         */
        @JvmStatic
        fun retryPaymentUseCase(factory: ViewModelComponentImpl): RetryPaymentUseCase =
            RetryPaymentUseCase(factory.singletonComponent.subscriptionsRepositoryProvider.get() as SubscriptionsRepository)

        /**
         * FetchPayoutBreakdownUseCase on payoutsRepositoryProvider. That provider also serves
         * getAccountTypesUseCase and both SelnoDex helpers.
         */
        @JvmStatic
        fun fetchPayoutBreakdownUseCase(factory: ViewModelComponentImpl): FetchPayoutBreakdownUseCase =
            FetchPayoutBreakdownUseCase(factory.singletonComponent.payoutsRepositoryProvider.get() as PayoutsRepository)

        /**
         * Member injection for AddProductToGridViewModel. The model's init blocks run before this
         * line.
         */
        @JvmStatic
        fun injectAddProductToGridViewModel(factory: ViewModelComponentImpl, model: AddProductToGridViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on ExpenseCardSettingsViewModel after construction.
         */
        @JvmStatic
        fun injectExpenseCardSettingsViewModel(factory: ViewModelComponentImpl, model: ExpenseCardSettingsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on RecoveryCodesViewModel. The provider is read fresh per call.
         */
        @JvmStatic
        fun injectRecoveryCodesViewModel(factory: ViewModelComponentImpl, model: RecoveryCodesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * SalesCategoryReportUseCase built directly on reportsRepositoryProvider.
         */
        @JvmStatic
        fun salesCategoryReportUseCase(factory: ViewModelComponentImpl): SalesCategoryReportUseCase =
            SalesCategoryReportUseCase(factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository)

        /**
         * FetchSubscriptionPlanUseCase on subscriptionsRepositoryProvider, built with its
         * constructor.
         */
        @JvmStatic
        fun fetchSubscriptionPlanUseCase(factory: ViewModelComponentImpl): FetchSubscriptionPlanUseCase =
            FetchSubscriptionPlanUseCase(factory.singletonComponent.subscriptionsRepositoryProvider.get() as SubscriptionsRepository)

        /**
         * Member injection for AddTaxViewModel. Kotlin's non-null check rejects a null model
         * before the assignment.
         */
        @JvmStatic
        fun injectAddTaxViewModel(factory: ViewModelComponentImpl, model: AddTaxViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on ExpenseReportingViewModel. A repeated call overwrites it.
         */
        @JvmStatic
        fun injectExpenseReportingViewModel(factory: ViewModelComponentImpl, model: ExpenseReportingViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to ReferralsViewModel once the ViewModel exists.
         */
        @JvmStatic
        fun injectReferralsViewModel(factory: ViewModelComponentImpl, model: ReferralsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideSendInviteUseCase on teamsRepositoryProvider.
         */
        @JvmStatic
        fun sendInviteUseCase(factory: ViewModelComponentImpl): SendInviteUseCase =
            UseCaseModule_ProvideSendInviteUseCaseFactory.provideSendInviteUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        /**
         * Built through UseCaseModule's provideFilteredTransactionsUseCase on
         * transactionsRepositoryProvider.
         */
        @JvmStatic
        fun filteredTransactionsUseCase(factory: ViewModelComponentImpl): FilteredTransactionsUseCase =
            UseCaseModule_ProvideFilteredTransactionsUseCaseFactory.provideFilteredTransactionsUseCase(
                factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository
            )

        /**
         * Member injection for AddressScreenViewModel. The cast to NetworkMonitor throws on a
         * mismatched binding.
         */
        @JvmStatic
        fun injectAddressScreenViewModel(factory: ViewModelComponentImpl, model: AddressScreenViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on FAQViewModel after construction.
         */
        @JvmStatic
        fun injectFAQViewModel(factory: ViewModelComponentImpl, model: FAQViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on RefundReportViewModel. This helper keeps no state of its own.
         */
        @JvmStatic
        fun injectRefundReportViewModel(factory: ViewModelComponentImpl, model: RefundReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideSendReceiptUseCase on
         * transactionsRepositoryProvider. customerForReceiptUseCase reads the same provider.
         */
        @JvmStatic
        fun sendReceiptUseCase(factory: ViewModelComponentImpl): SendReceiptUseCase =
            UseCaseModule_ProvideSendReceiptUseCaseFactory.provideSendReceiptUseCase(
                factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository
            )

        /**
         * Uses factory.profileRepository(), which builds a new ProfileRepository, ProfileRDS and
         * profile API on every call. Each GenerateOwnerPinUseCase therefore owns a separate
         * repository.
         */
        @JvmStatic
        fun generateOwnerPinUseCase(factory: ViewModelComponentImpl): GenerateOwnerPinUseCase =
            GenerateOwnerPinUseCase(factory.profileRepository())

        /**
         * Member injection for AdvanceAgreementViewModel. The model's constructor runs before the
         * monitor is set.
         */
        @JvmStatic
        fun injectAdvanceAgreementViewModel(factory: ViewModelComponentImpl, model: AdvanceAgreementViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on FeatureIntroViewModel. Each call reads the provider again.
         */
        @JvmStatic
        fun injectFeatureIntroViewModel(factory: ViewModelComponentImpl, model: FeatureIntroViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to RefundViewModel after it exists.
         */
        @JvmStatic
        fun injectRefundViewModel(factory: ViewModelComponentImpl, model: RefundViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * SetBusinessInformationUseCase on accountSetupRepositoryProvider. That provider also
         * serves the income range, previous provider, business category, business type and
         * statement descriptor helpers.
         */
        @JvmStatic
        fun setBusinessInformationUseCase(factory: ViewModelComponentImpl): SetBusinessInformationUseCase =
            SetBusinessInformationUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        /**
         * Built through UseCaseModule's provideGetAccountStatusUseCase on
         * merchantRepositoryProvider. deleteMerchantUseCase reads the same provider.
         */
        @JvmStatic
        fun getAccountStatusUseCase(factory: ViewModelComponentImpl): GetAccountStatusUseCase =
            UseCaseModule_ProvideGetAccountStatusUseCaseFactory.provideGetAccountStatusUseCase(
                factory.singletonComponent.merchantRepositoryProvider.get() as MerchantRepository
            )

        /**
         * Member injection for AdvanceListViewModel. The property must be writable from here.
         */
        @JvmStatic
        fun injectAdvanceListViewModel(factory: ViewModelComponentImpl, model: AdvanceListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on FeeReportViewModel. A second call replaces the first value.
         */
        @JvmStatic
        fun injectFeeReportViewModel(factory: ViewModelComponentImpl, model: FeeReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on RegistrationViewModel after construction.
         */
        @JvmStatic
        fun injectRegistrationViewModel(factory: ViewModelComponentImpl, model: RegistrationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * SetIncomeRangeUseCase built directly on accountSetupRepositoryProvider.
         * getIncomeRangesUseCase reads the same provider.
         */
        @JvmStatic
        fun setIncomeRangeUseCase(factory: ViewModelComponentImpl): SetIncomeRangeUseCase =
            SetIncomeRangeUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        /**
         * GetAccountTypesUseCase is built on payoutsRepositoryProvider, not on the bank account
         * repository that getAccountsUseCase uses.
         */
        @JvmStatic
        fun getAccountTypesUseCase(factory: ViewModelComponentImpl): GetAccountTypesUseCase =
            GetAccountTypesUseCase(factory.singletonComponent.payoutsRepositoryProvider.get() as PayoutsRepository)

        /**
         * Member injection for AdvanceOfferViewModel. Init code in the model cannot see
         * networkMonitor.
         */
        @JvmStatic
        fun injectAdvanceOfferViewModel(factory: ViewModelComponentImpl, model: AdvanceOfferViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on FeeSummaryViewModel. The provider is read per call.
         */
        @JvmStatic
        fun injectFeeSummaryViewModel(factory: ViewModelComponentImpl, model: FeeSummaryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to ReorderCollectionsBottomSheetViewModel. A cast failure throws
         * ClassCastException here.
         */
        @JvmStatic
        fun injectReorderCollectionsBottomSheetViewModel(factory: ViewModelComponentImpl, model: ReorderCollectionsBottomSheetViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * SetPreviousProviderUseCase on accountSetupRepositoryProvider, paired by provider with
         * getPreviousProvidersUseCase.
         */
        @JvmStatic
        fun setPreviousProviderUseCase(factory: ViewModelComponentImpl): SetPreviousProviderUseCase =
            SetPreviousProviderUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        /**
         * Built through UseCaseModule's provideGetAccountsUseCase on
         * bankAccountRepositoryProvider. verifyBankAccountUseCase and deleteExternalAccountUseCase
         * read the same provider.
         */
        @JvmStatic
        fun getAccountsUseCase(factory: ViewModelComponentImpl): GetAccountsUseCase =
            UseCaseModule_ProvideGetAccountsUseCaseFactory.provideGetAccountsUseCase(
                factory.singletonComponent.bankAccountRepositoryProvider.get() as BankAccountRepository
            )

        /**
         * Member injection for AllActivityViewModel. The model exists before this runs.
         */
        @JvmStatic
        fun injectAllActivityViewModel(factory: ViewModelComponentImpl, model: AllActivityViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on FeesBreakdownViewModel after construction.
         */
        @JvmStatic
        fun injectFeesBreakdownViewModel(factory: ViewModelComponentImpl, model: FeesBreakdownViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on ReplaceCardViewModel. A repeated call overwrites the value.
         */
        @JvmStatic
        fun injectReplaceCardViewModel(factory: ViewModelComponentImpl, model: ReplaceCardViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * SetVATRegisteredUseCase built directly on configRepositoryProvider.
         */
        @JvmStatic
        fun setVATRegisteredUseCase(factory: ViewModelComponentImpl): SetVATRegisteredUseCase =
            SetVATRegisteredUseCase(factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository)

        /**
         * Builds a new ActivitiesRepository over a freshly made activities API on each call, the
         * same construction as downloadActivitiesUseCase. The two use cases never share that
         * repository.
         */
        @JvmStatic
        fun getActivitiesUseCase(factory: ViewModelComponentImpl): GetActivitiesUseCase =
            GetActivitiesUseCase(
                ActivitiesRepository(ApiModule_ProvideActivitiesApiFactory.provideActivitiesApi(factory.singletonComponent.retrofit()))
            )

        /**
         * Member injection for AppSecurityViewModel. The model parameter is checked as non-null on
         * entry.
         */
        @JvmStatic
        fun injectAppSecurityViewModel(factory: ViewModelComponentImpl, model: AppSecurityViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on FolderItemsViewModel once the ViewModel exists.
         */
        @JvmStatic
        fun injectFolderItemsViewModel(factory: ViewModelComponentImpl, model: FolderItemsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to ReportInfoViewModel. The provider is read each call.
         */
        @JvmStatic
        fun injectReportInfoViewModel(factory: ViewModelComponentImpl, model: ReportInfoViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * StockReportBreakdownUseCase built directly on reportsRepositoryProvider.
         * stockReportsUseCase reads the same provider.
         */
        @JvmStatic
        fun stockReportBreakdownUseCase(factory: ViewModelComponentImpl): StockReportBreakdownUseCase =
            StockReportBreakdownUseCase(factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository)

        /**
         * GetAdvanceAgreementUseCase on cashAdvanceV2RepositoryProvider. The offer, apply, extra
         * payment, prepopulated details and instant-sign helpers share that provider.
         */
        @JvmStatic
        fun getAdvanceAgreementUseCase(factory: ViewModelComponentImpl): GetAdvanceAgreementUseCase =
            GetAdvanceAgreementUseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        /**
         * Member injection for ApplicationProgressViewModel. Its constructor runs before the
         * assignment.
         */
        @JvmStatic
        fun injectApplicationProgressViewModel(factory: ViewModelComponentImpl, model: ApplicationProgressViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on HistoryViewModel after construction.
         */
        @JvmStatic
        fun injectHistoryViewModel(factory: ViewModelComponentImpl, model: HistoryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on ReportTypeViewModel. A mismatched provider type makes the cast
         * throw.
         */
        @JvmStatic
        fun injectReportTypeViewModel(factory: ViewModelComponentImpl, model: ReportTypeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * StockReportsUseCase built with its constructor on reportsRepositoryProvider.
         */
        @JvmStatic
        fun stockReportsUseCase(factory: ViewModelComponentImpl): StockReportsUseCase =
            StockReportsUseCase(factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository)

        /**
         * GetAllCardCategoriesUseCase on cardsRepositoryProvider.
         * updateAuthorizationCategoryUseCase reads the same provider.
         */
        @JvmStatic
        fun getAllCardCategoriesUseCase(factory: ViewModelComponentImpl): GetAllCardCategoriesUseCase =
            GetAllCardCategoriesUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * Member injection for AuthorizationDetailViewModel. Calling it again replaces the
         * monitor.
         */
        @JvmStatic
        fun injectAuthorizationDetailViewModel(factory: ViewModelComponentImpl, model: AuthorizationDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on HomeViewModel. The ViewModel's init blocks have already run.
         */
        @JvmStatic
        fun injectHomeViewModel(factory: ViewModelComponentImpl, model: HomeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to ReportsListViewModel after it exists.
         */
        @JvmStatic
        fun injectReportsListViewModel(factory: ViewModelComponentImpl, model: ReportsListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * TeamSummaryReportUseCase built directly on reportsRepositoryProvider.
         */
        @JvmStatic
        fun teamSummaryReportUseCase(factory: ViewModelComponentImpl): TeamSummaryReportUseCase =
            TeamSummaryReportUseCase(factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository)

        /**
         * GetAuthorizationDetailUseCase on cardsRepositoryProvider. The authorization note,
         * category and receipt helpers read the same provider.
         */
        @JvmStatic
        fun getAuthorizationDetailUseCase(factory: ViewModelComponentImpl): GetAuthorizationDetailUseCase =
            GetAuthorizationDetailUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * Member injection for AuthorizationReceiptViewModel. The provider is read fresh per call.
         */
        @JvmStatic
        fun injectAuthorizationReceiptViewModel(factory: ViewModelComponentImpl, model: AuthorizationReceiptViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on ImageLibraryViewModel after construction.
         */
        @JvmStatic
        fun injectImageLibraryViewModel(factory: ViewModelComponentImpl, model: ImageLibraryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on ResetTwoFAViewModel. A null model fails Kotlin's entry check.
         */
        @JvmStatic
        fun injectResetTwoFAViewModel(factory: ViewModelComponentImpl, model: ResetTwoFAViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        // Builds the tipping defaults from the bundled offline config.
        @JvmStatic
        fun tippingDefaults(factory: ViewModelComponentImpl): TippingConfigHolder {
            // The Gson instance comes from NetworkModule's static gson() factory rather than from
            // a singleton provider. Whether it is shared with other callers depends on that
            // method.
            val gson: Gson = NetworkModule_GsonFactory.gson()
            // The cast throws ClassCastException if localAssetsLDSProvider yields something other
            // than a LocalAssetsLDS.
            val localDataSource = factory.singletonComponent.localAssetsLDSProvider.get() as LocalAssetsLDS
            // A new TippingConfigHolder is made on every call, so callers never share one holder
            // through this helper. defaultTipping is filled after construction.
            val defaults = TippingConfigHolder()
            // Reads the bundled offline config entry named "defaultTipping" and parses it into
            // FirebaseConfigDTO.DefaultTipping. Malformed JSON makes Gson throw
            // JsonSyntaxException from here, and renaming the entry means the key string must
            // change with it.
            defaults.defaultTipping = gson.fromJson(
                localDataSource.getOfflineConfig(LocalAssetsParam.ConfigParam("defaultTipping")),
                FirebaseConfigDTO.DefaultTipping::class.java
            )
            return defaults
        }

        /**
         * GetBusinessCategoriesUseCase built directly on accountSetupRepositoryProvider.
         */
        @JvmStatic
        fun getBusinessCategoriesUseCase(factory: ViewModelComponentImpl): GetBusinessCategoriesUseCase =
            GetBusinessCategoriesUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        /**
         * Member injection for BankVerificationViewModel. The model's constructor cannot use
         * networkMonitor.
         */
        @JvmStatic
        fun injectBankVerificationViewModel(factory: ViewModelComponentImpl, model: BankVerificationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on IncomeRangeViewModel after it is built.
         */
        @JvmStatic
        fun injectIncomeRangeViewModel(factory: ViewModelComponentImpl, model: IncomeRangeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to RewardsActivityViewModel. Each call replaces the previous
         * value.
         */
        @JvmStatic
        fun injectRewardsActivityViewModel(factory: ViewModelComponentImpl, model: RewardsActivityViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * TransactionFeesUseCase built directly on transactionsRepositoryProvider.
         */
        @JvmStatic
        fun transactionFeesUseCase(factory: ViewModelComponentImpl): TransactionFeesUseCase =
            TransactionFeesUseCase(factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository)

        /**
         * GetBusinessTypesUseCase on accountSetupRepositoryProvider, alongside
         * getBusinessCategoriesUseCase.
         */
        @JvmStatic
        fun getBusinessTypesUseCase(factory: ViewModelComponentImpl): GetBusinessTypesUseCase =
            GetBusinessTypesUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        /**
         * Member injection for BlockScreenViewModel. The cast throws on a mismatched provider
         * type.
         */
        @JvmStatic
        fun injectBlockScreenViewModel(factory: ViewModelComponentImpl, model: BlockScreenViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on IntroScreenViewModel after construction.
         */
        @JvmStatic
        fun injectIntroScreenViewModel(factory: ViewModelComponentImpl, model: IntroScreenViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on SaleConfirmationViewModel. The provider is read per call.
         */
        @JvmStatic
        fun injectSaleConfirmationViewModel(factory: ViewModelComponentImpl, model: SaleConfirmationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * TriggerSelnoDexUseCase on payoutsRepositoryProvider, the same provider as
         * getSelnoDexFeesUseCase.
         */
        @JvmStatic
        fun triggerSelnoDexUseCase(factory: ViewModelComponentImpl): TriggerSelnoDexUseCase =
            TriggerSelnoDexUseCase(factory.singletonComponent.payoutsRepositoryProvider.get() as PayoutsRepository)

        /**
         * GetCashAdvancesListUseCase reads cashAdvanceRepositoryProvider. It is the only helper
         * here on that provider, which is separate from cashAdvanceV2RepositoryProvider.
         */
        @JvmStatic
        fun getCashAdvancesListUseCase(factory: ViewModelComponentImpl): GetCashAdvancesListUseCase =
            GetCashAdvancesListUseCase(factory.singletonComponent.cashAdvanceRepositoryProvider.get() as CashAdvanceRepository)

        /**
         * Member injection for BorrowMoreViewModel. The model's init blocks run first.
         */
        @JvmStatic
        fun injectBorrowMoreViewModel(factory: ViewModelComponentImpl, model: BorrowMoreViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on InviteMemberViewModel once the ViewModel exists.
         */
        @JvmStatic
        fun injectInviteMemberViewModel(factory: ViewModelComponentImpl, model: InviteMemberViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to SaleInfoViewModel. A repeated call overwrites it.
         */
        @JvmStatic
        fun injectSaleInfoViewModel(factory: ViewModelComponentImpl, model: SaleInfoViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * UpdateAuthorizationCategoryUseCase built directly on cardsRepositoryProvider.
         */
        @JvmStatic
        fun updateAuthorizationCategoryUseCase(factory: ViewModelComponentImpl): UpdateAuthorizationCategoryUseCase =
            UpdateAuthorizationCategoryUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * GetChallengesUseCase on rewardsRepositoryProvider, shared with the claim and reward
         * activity helpers.
         */
        @JvmStatic
        fun getChallengesUseCase(factory: ViewModelComponentImpl): GetChallengesUseCase =
            GetChallengesUseCase(factory.singletonComponent.rewardsRepositoryProvider.get() as RewardsRepository)

        /**
         * Member injection for BrandingViewModel. The property must stay writable from this class.
         */
        @JvmStatic
        fun injectBrandingViewModel(factory: ViewModelComponentImpl, model: BrandingViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on ItemSalesViewModel after construction.
         */
        @JvmStatic
        fun injectItemSalesViewModel(factory: ViewModelComponentImpl, model: ItemSalesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on SaleListViewModel. The provider is read again each call.
         */
        @JvmStatic
        fun injectSaleListViewModel(factory: ViewModelComponentImpl, model: SaleListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * UpdateAuthorizationNoteUseCase built directly on cardsRepositoryProvider.
         */
        @JvmStatic
        fun updateAuthorizationNoteUseCase(factory: ViewModelComponentImpl): UpdateAuthorizationNoteUseCase =
            UpdateAuthorizationNoteUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * GetCountryListUseCase on publicRepositoryProvider. The current country, markdown and
         * Stripe key helpers read the same provider.
         */
        @JvmStatic
        fun getCountryListUseCase(factory: ViewModelComponentImpl): GetCountryListUseCase =
            GetCountryListUseCase(factory.singletonComponent.publicRepositoryProvider.get() as PublicRepository)

        /**
         * Member injection for BusinessCategoryViewModel. Kotlin rejects a null model on entry.
         */
        @JvmStatic
        fun injectBusinessCategoryViewModel(factory: ViewModelComponentImpl, model: BusinessCategoryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on LinkDetailViewModel after it exists.
         */
        @JvmStatic
        fun injectLinkDetailViewModel(factory: ViewModelComponentImpl, model: LinkDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to SalesReportViewModel. A cast mismatch throws here.
         */
        @JvmStatic
        fun injectSalesReportViewModel(factory: ViewModelComponentImpl, model: SalesReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * UpdateCardConfigUseCase built directly on cardsRepositoryProvider.
         */
        @JvmStatic
        fun updateCardConfigUseCase(factory: ViewModelComponentImpl): UpdateCardConfigUseCase =
            UpdateCardConfigUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * AcceptAdvanceOfferUseCase on cashAdvanceV2RepositoryProvider.
         */
        @JvmStatic
        fun acceptAdvanceOfferUseCase(factory: ViewModelComponentImpl): AcceptAdvanceOfferUseCase =
            AcceptAdvanceOfferUseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        /**
         * GetCurrentCountryUseCase on publicRepositoryProvider, alongside getCountryListUseCase.
         */
        @JvmStatic
        fun getCurrentCountryUseCase(factory: ViewModelComponentImpl): GetCurrentCountryUseCase =
            GetCurrentCountryUseCase(factory.singletonComponent.publicRepositoryProvider.get() as PublicRepository)

        /**
         * Member injection for BusinessInfoViewModel. The constructor runs before the monitor is
         * set.
         */
        @JvmStatic
        fun injectBusinessInfoViewModel(factory: ViewModelComponentImpl, model: BusinessInfoViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on LinksListViewModel after construction.
         */
        @JvmStatic
        fun injectLinksListViewModel(factory: ViewModelComponentImpl, model: LinksListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on SavingsViewModel. Each call replaces the value.
         */
        @JvmStatic
        fun injectSavingsViewModel(factory: ViewModelComponentImpl, model: SavingsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * UpdateCardFreezeUseCase built directly on cardsRepositoryProvider.
         */
        @JvmStatic
        fun updateCardFreezeUseCase(factory: ViewModelComponentImpl): UpdateCardFreezeUseCase =
            UpdateCardFreezeUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * Built through UseCaseModule's provideAcceptInviteUseCase on teamsRepositoryProvider.
         */
        @JvmStatic
        fun acceptInviteUseCase(factory: ViewModelComponentImpl): AcceptInviteUseCase =
            UseCaseModule_ProvideAcceptInviteUseCaseFactory.provideAcceptInviteUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        /**
         * GetExtraPaymentDetailsUseCase on cashAdvanceV2RepositoryProvider.
         */
        @JvmStatic
        fun getExtraPaymentDetailsUseCase(factory: ViewModelComponentImpl): GetExtraPaymentDetailsUseCase =
            GetExtraPaymentDetailsUseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        /**
         * Member injection for BusinessSubCategoryViewModel. The provider is read per call.
         */
        @JvmStatic
        fun injectBusinessSubCategoryViewModel(factory: ViewModelComponentImpl, model: BusinessSubCategoryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on LockScreenViewModel once it exists.
         */
        @JvmStatic
        fun injectLockScreenViewModel(factory: ViewModelComponentImpl, model: LockScreenViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to ScheduledPayoutViewModel after construction.
         */
        @JvmStatic
        fun injectScheduledPayoutViewModel(factory: ViewModelComponentImpl, model: ScheduledPayoutViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Returns UpdateCategoryUseCase, but obtains it from UseCaseModule's
         * provideCreateCategoryUseCase on posRepositoryProvider. Changing that module method's
         * return type changes what this helper returns.
         */
        @JvmStatic
        fun updateCategoryUseCase(factory: ViewModelComponentImpl): UpdateCategoryUseCase =
            UseCaseModule_ProvideCreateCategoryUseCaseFactory.provideCreateCategoryUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        /**
         * AcceptSubscriptionTermsUseCase is built on hardwareRepositoryProvider, not on
         * subscriptionsRepositoryProvider. getSubscriptionTermsUseCase reads the same hardware
         * provider.
         */
        @JvmStatic
        fun acceptSubscriptionTermsUseCase(factory: ViewModelComponentImpl): AcceptSubscriptionTermsUseCase =
            AcceptSubscriptionTermsUseCase(factory.singletonComponent.hardwareRepositoryProvider.get() as HardwareRepository)

        /**
         * Built through UseCaseModule's provideGetFeeReportUseCase on reportsRepositoryProvider.
         */
        @JvmStatic
        fun getFeeReportUseCase(factory: ViewModelComponentImpl): GetFeeReportUseCase =
            UseCaseModule_ProvideGetFeeReportUseCaseFactory.provideGetFeeReportUseCase(
                factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository
            )

        /**
         * Member injection for BusinessTerminalViewModel. The model's init code runs before this.
         */
        @JvmStatic
        fun injectBusinessTerminalViewModel(factory: ViewModelComponentImpl, model: BusinessTerminalViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on LoginViewModel after construction.
         */
        @JvmStatic
        fun injectLoginViewModel(factory: ViewModelComponentImpl, model: LoginViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on SettingsViewModel. A mismatched provider type throws
         * ClassCastException.
         */
        @JvmStatic
        fun injectSettingsViewModel(factory: ViewModelComponentImpl, model: SettingsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Returns UpdateDefaultTaxUseCase from UseCaseModule's provideSetDefaultTaxUseCase on
         * configRepositoryProvider.
         */
        @JvmStatic
        fun updateDefaultTaxUseCase(factory: ViewModelComponentImpl): UpdateDefaultTaxUseCase =
            UseCaseModule_ProvideSetDefaultTaxUseCaseFactory.provideSetDefaultTaxUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        /**
         * AcceptTapToPayTnCUseCase built directly on configRepositoryProvider.
         */
        @JvmStatic
        fun acceptTapToPayTnCUseCase(factory: ViewModelComponentImpl): AcceptTapToPayTnCUseCase =
            AcceptTapToPayTnCUseCase(factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository)

        /**
         * GetGridUseCase on gridRepositoryProvider, shared with updateFolderUseCase and
         * deleteCollectionUseCase.
         */
        @JvmStatic
        fun getGridUseCase(factory: ViewModelComponentImpl): GetGridUseCase =
            GetGridUseCase(factory.singletonComponent.gridRepositoryProvider.get() as GridRepository)

        /**
         * Member injection for BusinessTypeViewModel. The model is non-null by signature.
         */
        @JvmStatic
        fun injectBusinessTypeViewModel(factory: ViewModelComponentImpl, model: BusinessTypeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on MagicLinkViewModel after it exists.
         */
        @JvmStatic
        fun injectMagicLinkViewModel(factory: ViewModelComponentImpl, model: MagicLinkViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to SetupPasscodeViewModel. A repeated call overwrites it.
         */
        @JvmStatic
        fun injectSetupPasscodeViewModel(factory: ViewModelComponentImpl, model: SetupPasscodeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Returns UpdateDescriptorUseCase from UseCaseModule's
         * provideUpdateDescriptorConfigUseCase on configRepositoryProvider.
         * confirmStatementDescriptorUseCase uses the account setup provider instead.
         */
        @JvmStatic
        fun updateDescriptorUseCase(factory: ViewModelComponentImpl): UpdateDescriptorUseCase =
            UseCaseModule_ProvideUpdateDescriptorConfigUseCaseFactory.provideUpdateDescriptorConfigUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        /**
         * ActivateCardUseCase built directly on cardsRepositoryProvider.
         */
        @JvmStatic
        fun activateCardUseCase(factory: ViewModelComponentImpl): ActivateCardUseCase =
            ActivateCardUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * GetHomeScreenUseCase is the only helper here that reads screenRepositoryProvider.
         */
        @JvmStatic
        fun getHomeScreenUseCase(factory: ViewModelComponentImpl): GetHomeScreenUseCase =
            GetHomeScreenUseCase(factory.singletonComponent.screenRepositoryProvider.get() as ScreenRepository)

        /**
         * Member injection for CardCategoriesViewModel. Its constructor cannot see networkMonitor.
         */
        @JvmStatic
        fun injectCardCategoriesViewModel(factory: ViewModelComponentImpl, model: CardCategoriesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on MainActivityViewModel after construction.
         */
        @JvmStatic
        fun injectMainActivityViewModel(factory: ViewModelComponentImpl, model: MainActivityViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on SetupTwoFAViewModel. The provider is read per call.
         */
        @JvmStatic
        fun injectSetupTwoFAViewModel(factory: ViewModelComponentImpl, model: SetupTwoFAViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideUpdateFolderUseCase on gridRepositoryProvider.
         */
        @JvmStatic
        fun updateFolderUseCase(factory: ViewModelComponentImpl): UpdateFolderUseCase =
            UseCaseModule_ProvideUpdateFolderUseCaseFactory.provideUpdateFolderUseCase(
                factory.singletonComponent.gridRepositoryProvider.get() as GridRepository
            )

        /**
         * ApplyCashAdvanceV2UseCase on cashAdvanceV2RepositoryProvider.
         */
        @JvmStatic
        fun applyCashAdvanceV2UseCase(factory: ViewModelComponentImpl): ApplyCashAdvanceV2UseCase =
            ApplyCashAdvanceV2UseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        /**
         * GetImageLibraryUseCase built directly on posRepositoryProvider.
         */
        @JvmStatic
        fun getImageLibraryUseCase(factory: ViewModelComponentImpl): GetImageLibraryUseCase =
            GetImageLibraryUseCase(factory.singletonComponent.posRepositoryProvider.get() as POSRepository)

        /**
         * Member injection for CardInfoViewModel. Each call replaces the previous monitor.
         */
        @JvmStatic
        fun injectCardInfoViewModel(factory: ViewModelComponentImpl, model: CardInfoViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on ManageMemberViewModel once it exists.
         */
        @JvmStatic
        fun injectManageMemberViewModel(factory: ViewModelComponentImpl, model: ManageMemberViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to ShareReceiptViewModel after construction.
         */
        @JvmStatic
        fun injectShareReceiptViewModel(factory: ViewModelComponentImpl, model: ShareReceiptViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideUpdateMemberUseCase on teamsRepositoryProvider.
         */
        @JvmStatic
        fun updateMemberUseCase(factory: ViewModelComponentImpl): UpdateMemberUseCase =
            UseCaseModule_ProvideUpdateMemberUseCaseFactory.provideUpdateMemberUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        /**
         * CancelSubscriptionUseCase built directly on subscriptionsRepositoryProvider.
         */
        @JvmStatic
        fun cancelSubscriptionUseCase(factory: ViewModelComponentImpl): CancelSubscriptionUseCase =
            CancelSubscriptionUseCase(factory.singletonComponent.subscriptionsRepositoryProvider.get() as SubscriptionsRepository)

        /**
         * GetImageToProcessUseCase on posRepositoryProvider, next to getImageLibraryUseCase and
         * uploadProductImageUseCase.
         */
        @JvmStatic
        fun getImageToProcessUseCase(factory: ViewModelComponentImpl): GetImageToProcessUseCase =
            GetImageToProcessUseCase(factory.singletonComponent.posRepositoryProvider.get() as POSRepository)

        /**
         * Member injection for CardOptionsViewModel. The cast throws on a mismatched binding.
         */
        @JvmStatic
        fun injectCardOptionsViewModel(factory: ViewModelComponentImpl, model: CardOptionsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on MemberListViewModel after construction.
         */
        @JvmStatic
        fun injectMemberListViewModel(factory: ViewModelComponentImpl, model: MemberListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on ShopViewModel. The model's init blocks have already run.
         */
        @JvmStatic
        fun injectShopViewModel(factory: ViewModelComponentImpl, model: ShopViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * UpdateMerchantAmexUseCase built directly on configRepositoryProvider.
         */
        @JvmStatic
        fun updateMerchantAmexUseCase(factory: ViewModelComponentImpl): UpdateMerchantAmexUseCase =
            UpdateMerchantAmexUseCase(factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository)

        /**
         * ClaimAllRewardsUseCase on rewardsRepositoryProvider, the same provider as
         * claimRewardUseCase.
         */
        @JvmStatic
        fun claimAllRewardsUseCase(factory: ViewModelComponentImpl): ClaimAllRewardsUseCase =
            ClaimAllRewardsUseCase(factory.singletonComponent.rewardsRepositoryProvider.get() as RewardsRepository)

        /**
         * GetIncomeRangesUseCase on accountSetupRepositoryProvider.
         */
        @JvmStatic
        fun getIncomeRangesUseCase(factory: ViewModelComponentImpl): GetIncomeRangesUseCase =
            GetIncomeRangesUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        /**
         * Member injection for CardPinViewModel. A null model fails Kotlin's entry check.
         */
        @JvmStatic
        fun injectCardPinViewModel(factory: ViewModelComponentImpl, model: CardPinViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on MerchantListViewModel after it exists.
         */
        @JvmStatic
        fun injectMerchantListViewModel(factory: ViewModelComponentImpl, model: MerchantListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to SolvoTroViewModel. The provider is read again per call.
         */
        @JvmStatic
        fun injectSolvoTroViewModel(factory: ViewModelComponentImpl, model: SolvoTroViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Returns UpdateOptionSetUseCase from UseCaseModule's provideCreateOptionSetUseCase on
         * posRepositoryProvider.
         */
        @JvmStatic
        fun updateOptionSetUseCase(factory: ViewModelComponentImpl): UpdateOptionSetUseCase =
            UseCaseModule_ProvideCreateOptionSetUseCaseFactory.provideCreateOptionSetUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        /**
         * ClaimRewardUseCase built directly on rewardsRepositoryProvider.
         */
        @JvmStatic
        fun claimRewardUseCase(factory: ViewModelComponentImpl): ClaimRewardUseCase =
            ClaimRewardUseCase(factory.singletonComponent.rewardsRepositoryProvider.get() as RewardsRepository)

        /**
         * Built through UseCaseModule's provideGetInviteInfoUseCase on teamsRepositoryProvider.
         */
        @JvmStatic
        fun getInviteInfoUseCase(factory: ViewModelComponentImpl): GetInviteInfoUseCase =
            UseCaseModule_ProvideGetInviteInfoUseCaseFactory.provideGetInviteInfoUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        /**
         * Member injection for CardTransactionsViewModel. Its constructor runs first.
         */
        @JvmStatic
        fun injectCardTransactionsViewModel(factory: ViewModelComponentImpl, model: CardTransactionsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on MissedTransactionsViewModel after construction.
         */
        @JvmStatic
        fun injectMissedTransactionsViewModel(factory: ViewModelComponentImpl, model: MissedTransactionsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on SingleInputViewModel. A repeated call overwrites the value.
         */
        @JvmStatic
        fun injectSingleInputViewModel(factory: ViewModelComponentImpl, model: SingleInputViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * UpdateProductTagUseCase built directly on posRepositoryProvider, the same provider as
         * deleteProductTagUseCase.
         */
        @JvmStatic
        fun updateProductTagUseCase(factory: ViewModelComponentImpl): UpdateProductTagUseCase =
            UpdateProductTagUseCase(factory.singletonComponent.posRepositoryProvider.get() as POSRepository)

        /**
         * Gets a brand-new ProfileRepository chain from factory.profileRepository(), so
         * ConfigureLockScreenUseCase shares no repository with the PIN or passcode use cases.
         */
        @JvmStatic
        fun configureLockScreenUseCase(factory: ViewModelComponentImpl): ConfigureLockScreenUseCase =
            ConfigureLockScreenUseCase(factory.profileRepository())

        /**
         * GetItemReportUseCase built directly on reportsRepositoryProvider.
         */
        @JvmStatic
        fun getItemReportUseCase(factory: ViewModelComponentImpl): GetItemReportUseCase =
            GetItemReportUseCase(factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository)

        /**
         * Member injection for CardVerificationViewModel. The provider type must be
         * NetworkMonitor, or the cast throws.
         */
        @JvmStatic
        fun injectCardVerificationViewModel(factory: ViewModelComponentImpl, model: CardVerificationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on MyAccountViewModel once it exists.
         */
        @JvmStatic
        fun injectMyAccountViewModel(factory: ViewModelComponentImpl, model: MyAccountViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to SmartSelectionViewModel after construction.
         */
        @JvmStatic
        fun injectSmartSelectionViewModel(factory: ViewModelComponentImpl, model: SmartSelectionViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideUpdateProductUseCase on posRepositoryProvider.
         */
        @JvmStatic
        fun updateProductUseCase(factory: ViewModelComponentImpl): UpdateProductUseCase =
            UseCaseModule_ProvideUpdateProductUseCaseFactory.provideUpdateProductUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        /**
         * ConfirmStatementDescriptorUseCase on accountSetupRepositoryProvider.
         * updateDescriptorUseCase works against the config provider instead.
         */
        @JvmStatic
        fun confirmStatementDescriptorUseCase(factory: ViewModelComponentImpl): ConfirmStatementDescriptorUseCase =
            ConfirmStatementDescriptorUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        /**
         * GetMarkdownDataUseCase built directly on publicRepositoryProvider.
         */
        @JvmStatic
        fun getMarkdownDataUseCase(factory: ViewModelComponentImpl): GetMarkdownDataUseCase =
            GetMarkdownDataUseCase(factory.singletonComponent.publicRepositoryProvider.get() as PublicRepository)

        /**
         * Member injection for CartDescViewModel. The model's init code runs before this line.
         */
        @JvmStatic
        fun injectCartDescViewModel(factory: ViewModelComponentImpl, model: CartDescViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on OfferDetailViewModel after construction.
         */
        @JvmStatic
        fun injectOfferDetailViewModel(factory: ViewModelComponentImpl, model: OfferDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on StatementDescViewModel. Each call reads the provider.
         */
        @JvmStatic
        fun injectStatementDescViewModel(factory: ViewModelComponentImpl, model: StatementDescViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideUpdateReceiptConfigUseCase on
         * configRepositoryProvider.
         */
        @JvmStatic
        fun updateReceiptConfigUseCase(factory: ViewModelComponentImpl): UpdateReceiptConfigUseCase =
            UseCaseModule_ProvideUpdateReceiptConfigUseCaseFactory.provideUpdateReceiptConfigUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        /**
         * ConnectBusinessTerminalUseCase on terminalsRepositoryProvider, shared only with
         * listBusinessTerminalUseCase.
         */
        @JvmStatic
        fun connectBusinessTerminalUseCase(factory: ViewModelComponentImpl): ConnectBusinessTerminalUseCase =
            ConnectBusinessTerminalUseCase(factory.singletonComponent.terminalsRepositoryProvider.get() as TerminalsRepository)

        /**
         * Built through UseCaseModule's provideGetMemberInfoUseCase on teamsRepositoryProvider.
         */
        @JvmStatic
        fun getMemberInfoUseCase(factory: ViewModelComponentImpl): GetMemberInfoUseCase =
            UseCaseModule_ProvideGetMemberInfoUseCaseFactory.provideGetMemberInfoUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        /**
         * Member injection for CartViewModel. A second call replaces the monitor.
         */
        @JvmStatic
        fun injectCartViewModel(factory: ViewModelComponentImpl, model: CartViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on OffersViewModel once the ViewModel exists.
         */
        @JvmStatic
        fun injectOffersViewModel(factory: ViewModelComponentImpl, model: OffersViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to StripeVerificationViewModel after construction.
         */
        @JvmStatic
        fun injectStripeVerificationViewModel(factory: ViewModelComponentImpl, model: StripeVerificationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Returns UpdateSaleUseCase from UseCaseModule's provideCreateSaleUseCase on
         * saleRepositoryProvider.
         */
        @JvmStatic
        fun updateSaleUseCase(factory: ViewModelComponentImpl): UpdateSaleUseCase =
            UseCaseModule_ProvideCreateSaleUseCaseFactory.provideCreateSaleUseCase(
                factory.singletonComponent.saleRepositoryProvider.get() as SaleRepository
            )

        /**
         * CreateMerchantUseCase is built through UseCaseModule on userRepositoryProvider, not on
         * merchantRepositoryProvider.
         */
        @JvmStatic
        fun createMerchantUseCase(factory: ViewModelComponentImpl): CreateMerchantUseCase =
            UseCaseModule_ProvideCreateMerchantUseCaseFactory.provideCreateMerchantUseCase(
                factory.singletonComponent.userRepositoryProvider.get() as UserRepository
            )

        /**
         * Built through UseCaseModule's provideGetMerchantConfigUseCase on
         * configRepositoryProvider.
         */
        @JvmStatic
        fun getMerchantConfigUseCase(factory: ViewModelComponentImpl): GetMerchantConfigUseCase =
            UseCaseModule_ProvideGetMerchantConfigUseCaseFactory.provideGetMerchantConfigUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        /**
         * Member injection for CashApplicationViewModel. The model parameter is checked as
         * non-null.
         */
        @JvmStatic
        fun injectCashApplicationViewModel(factory: ViewModelComponentImpl, model: CashApplicationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on OnboardingActivityViewModel after construction.
         */
        @JvmStatic
        fun injectOnboardingActivityViewModel(factory: ViewModelComponentImpl, model: OnboardingActivityViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on SubDetailViewModel. The cast throws on a wrong provider type.
         */
        @JvmStatic
        fun injectSubDetailViewModel(factory: ViewModelComponentImpl, model: SubDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * UpdateTapToPayTippingUseCase calls its constructor directly on configRepositoryProvider,
         * while updateTippingUseCase goes through UseCaseModule on the same provider.
         */
        @JvmStatic
        fun updateTapToPayTippingUseCase(factory: ViewModelComponentImpl): UpdateTapToPayTippingUseCase =
            UpdateTapToPayTippingUseCase(factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository)

        /**
         * CreatePaymentLinkUseCase on paymentLinksRepositoryProvider. The get, deactivate and
         * delete link helpers share that provider.
         */
        @JvmStatic
        fun createPaymentLinkUseCase(factory: ViewModelComponentImpl): CreatePaymentLinkUseCase =
            CreatePaymentLinkUseCase(factory.singletonComponent.paymentLinksRepositoryProvider.get() as PaymentLinksRepository)

        /**
         * GetOfferUseCase built directly on offersRepositoryProvider.
         */
        @JvmStatic
        fun getOfferUseCase(factory: ViewModelComponentImpl): GetOfferUseCase =
            GetOfferUseCase(factory.singletonComponent.offersRepositoryProvider.get() as OffersRepository)

        /**
         * Member injection for CashPaymentViewModel. Its constructor cannot rely on
         * networkMonitor.
         */
        @JvmStatic
        fun injectCashPaymentViewModel(factory: ViewModelComponentImpl, model: CashPaymentViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on OpenBankingViewModel after it exists.
         */
        @JvmStatic
        fun injectOpenBankingViewModel(factory: ViewModelComponentImpl, model: OpenBankingViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to SubscriptionListViewModel. The provider is read each call.
         */
        @JvmStatic
        fun injectSubscriptionListViewModel(factory: ViewModelComponentImpl, model: SubscriptionListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * UpdateTaxOptionsUseCase built directly on configRepositoryProvider.
         */
        @JvmStatic
        fun updateTaxOptionsUseCase(factory: ViewModelComponentImpl): UpdateTaxOptionsUseCase =
            UpdateTaxOptionsUseCase(factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository)

        /**
         * CreateSubscriptionPlanUseCase on subscriptionsRepositoryProvider.
         */
        @JvmStatic
        fun createSubscriptionPlanUseCase(factory: ViewModelComponentImpl): CreateSubscriptionPlanUseCase =
            CreateSubscriptionPlanUseCase(factory.singletonComponent.subscriptionsRepositoryProvider.get() as SubscriptionsRepository)

        /**
         * GetSelnoDexFeesUseCase on payoutsRepositoryProvider, paired by provider with
         * triggerSelnoDexUseCase.
         */
        @JvmStatic
        fun getSelnoDexFeesUseCase(factory: ViewModelComponentImpl): GetSelnoDexFeesUseCase =
            GetSelnoDexFeesUseCase(factory.singletonComponent.payoutsRepositoryProvider.get() as PayoutsRepository)

        /**
         * Member injection for CategoriesViewModel. A repeated call overwrites the value.
         */
        @JvmStatic
        fun injectCategoriesViewModel(factory: ViewModelComponentImpl, model: CategoriesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on OptionsViewModel after construction.
         */
        @JvmStatic
        fun injectOptionsViewModel(factory: ViewModelComponentImpl, model: OptionsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on TagsListViewModel once it exists.
         */
        @JvmStatic
        fun injectTagsListViewModel(factory: ViewModelComponentImpl, model: TagsListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideUpdateTippingUseCase on configRepositoryProvider.
         */
        @JvmStatic
        fun updateTippingUseCase(factory: ViewModelComponentImpl): UpdateTippingUseCase =
            UseCaseModule_ProvideUpdateTippingUseCaseFactory.provideUpdateTippingUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        /**
         * Built through UseCaseModule's provideCreateUserUseCase on userRepositoryProvider.
         */
        @JvmStatic
        fun createUserUseCase(factory: ViewModelComponentImpl): CreateUserUseCase =
            UseCaseModule_ProvideCreateUserUseCaseFactory.provideCreateUserUseCase(
                factory.singletonComponent.userRepositoryProvider.get() as UserRepository
            )

        /**
         * GetPaymentLinkUseCase built directly on paymentLinksRepositoryProvider.
         */
        @JvmStatic
        fun getPaymentLinkUseCase(factory: ViewModelComponentImpl): GetPaymentLinkUseCase =
            GetPaymentLinkUseCase(factory.singletonComponent.paymentLinksRepositoryProvider.get() as PaymentLinksRepository)

        /**
         * Member injection for CategorySalesViewModel. The model's init blocks run first.
         */
        @JvmStatic
        fun injectCategorySalesViewModel(factory: ViewModelComponentImpl, model: CategorySalesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on OrderCardViewModel after construction.
         */
        @JvmStatic
        fun injectOrderCardViewModel(factory: ViewModelComponentImpl, model: OrderCardViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to TapToPayTermsViewModel. The cast throws on a mismatched
         * binding.
         */
        @JvmStatic
        fun injectTapToPayTermsViewModel(factory: ViewModelComponentImpl, model: TapToPayTermsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * UploadAuthReceiptUseCase on cardsRepositoryProvider, the same provider as
         * deleteAuthReceiptUseCase.
         */
        @JvmStatic
        fun uploadAuthReceiptUseCase(factory: ViewModelComponentImpl): UploadAuthReceiptUseCase =
            UploadAuthReceiptUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * CustomerForReceiptUseCase built directly on transactionsRepositoryProvider.
         */
        @JvmStatic
        fun customerForReceiptUseCase(factory: ViewModelComponentImpl): CustomerForReceiptUseCase =
            CustomerForReceiptUseCase(factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository)

        /**
         * GetPrePopulatedDetailsUseCase on cashAdvanceV2RepositoryProvider.
         */
        @JvmStatic
        fun getPrePopulatedDetailsUseCase(factory: ViewModelComponentImpl): GetPrePopulatedDetailsUseCase =
            GetPrePopulatedDetailsUseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        /**
         * Member injection for ChangePinViewModel. A null model fails on entry.
         */
        @JvmStatic
        fun injectChangePinViewModel(factory: ViewModelComponentImpl, model: ChangePinViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on OrderS700ViewModel after it exists.
         */
        @JvmStatic
        fun injectOrderS700ViewModel(factory: ViewModelComponentImpl, model: OrderS700ViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on TaxListViewModel. The provider is read again per call.
         */
        @JvmStatic
        fun injectTaxListViewModel(factory: ViewModelComponentImpl, model: TaxListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideUploadLogoUseCase on configRepositoryProvider.
         */
        @JvmStatic
        fun uploadLogoUseCase(factory: ViewModelComponentImpl): UploadLogoUseCase =
            UseCaseModule_ProvideUploadLogoUseCaseFactory.provideUploadLogoUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        /**
         * DeactivatePaymentLinkUseCase built directly on paymentLinksRepositoryProvider.
         */
        @JvmStatic
        fun deactivatePaymentLinkUseCase(factory: ViewModelComponentImpl): DeactivatePaymentLinkUseCase =
            DeactivatePaymentLinkUseCase(factory.singletonComponent.paymentLinksRepositoryProvider.get() as PaymentLinksRepository)

        /**
         * GetPreviousProvidersUseCase on accountSetupRepositoryProvider.
         */
        @JvmStatic
        fun getPreviousProvidersUseCase(factory: ViewModelComponentImpl): GetPreviousProvidersUseCase =
            GetPreviousProvidersUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        /**
         * Member injection for ChargeOptionsViewModel. Its constructor runs before this.
         */
        @JvmStatic
        fun injectChargeOptionsViewModel(factory: ViewModelComponentImpl, model: ChargeOptionsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on SelnoDexViewModel after construction.
         */
        @JvmStatic
        fun injectSelnoDexViewModel(factory: ViewModelComponentImpl, model: SelnoDexViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to TaxReportViewModel. Each call replaces the previous value.
         */
        @JvmStatic
        fun injectTaxReportViewModel(factory: ViewModelComponentImpl, model: TaxReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideUploadProductImageUseCase on posRepositoryProvider.
         */
        @JvmStatic
        fun uploadProductImageUseCase(factory: ViewModelComponentImpl): UploadProductImageUseCase =
            UseCaseModule_ProvideUploadProductImageUseCaseFactory.provideUploadProductImageUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        /**
         * DeactivateSubPlanUseCase built directly on subscriptionsRepositoryProvider.
         */
        @JvmStatic
        fun deactivateSubPlanUseCase(factory: ViewModelComponentImpl): DeactivateSubPlanUseCase =
            DeactivateSubPlanUseCase(factory.singletonComponent.subscriptionsRepositoryProvider.get() as SubscriptionsRepository)

        /**
         * GetProductCategoriesUseCase built directly on posRepositoryProvider.
         */
        @JvmStatic
        fun getProductCategoriesUseCase(factory: ViewModelComponentImpl): GetProductCategoriesUseCase =
            GetProductCategoriesUseCase(factory.singletonComponent.posRepositoryProvider.get() as POSRepository)

        /**
         * Member injection for ChargeViewModel. The cast to NetworkMonitor throws on a mismatch.
         */
        @JvmStatic
        fun injectChargeViewModel(factory: ViewModelComponentImpl, model: ChargeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on PasscodeEntryViewModel once it exists.
         */
        @JvmStatic
        fun injectPasscodeEntryViewModel(factory: ViewModelComponentImpl, model: PasscodeEntryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on TeamSummaryViewModel after construction.
         */
        @JvmStatic
        fun injectTeamSummaryViewModel(factory: ViewModelComponentImpl, model: TeamSummaryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Takes a fresh ProfileRepository from factory.profileRepository(), so each
         * ValidatePasscodeUseCase has its own repository and ProfileRDS.
         */
        @JvmStatic
        fun validatePasscodeUseCase(factory: ViewModelComponentImpl): ValidatePasscodeUseCase =
            ValidatePasscodeUseCase(factory.profileRepository())

        /**
         * DeleteAuthReceiptUseCase built directly on cardsRepositoryProvider.
         */
        @JvmStatic
        fun deleteAuthReceiptUseCase(factory: ViewModelComponentImpl): DeleteAuthReceiptUseCase =
            DeleteAuthReceiptUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        /**
         * Built through UseCaseModule's provideGetProductUseCase on posRepositoryProvider.
         */
        @JvmStatic
        fun getProductUseCase(factory: ViewModelComponentImpl): GetProductUseCase =
            UseCaseModule_ProvideGetProductUseCaseFactory.provideGetProductUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        /**
         * Member injection for ClaimRewardViewModel. The model's init code cannot see
         * networkMonitor.
         */
        @JvmStatic
        fun injectClaimRewardViewModel(factory: ViewModelComponentImpl, model: ClaimRewardViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on PayExtraAdvanceViewModel after construction.
         */
        @JvmStatic
        fun injectPayExtraAdvanceViewModel(factory: ViewModelComponentImpl, model: PayExtraAdvanceViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to TenderReportViewModel. The provider is read per call.
         */
        @JvmStatic
        fun injectTenderReportViewModel(factory: ViewModelComponentImpl, model: TenderReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * VerifyBankAccountUseCase calls its constructor directly on
         * bankAccountRepositoryProvider, while the other two bank account helpers go through
         * UseCaseModule.
         */
        @JvmStatic
        fun verifyBankAccountUseCase(factory: ViewModelComponentImpl): VerifyBankAccountUseCase =
            VerifyBankAccountUseCase(factory.singletonComponent.bankAccountRepositoryProvider.get() as BankAccountRepository)

        /**
         * Built through UseCaseModule's provideDeleteCategoryUseCase on posRepositoryProvider.
         */
        @JvmStatic
        fun deleteCategoryUseCase(factory: ViewModelComponentImpl): DeleteCategoryUseCase =
            UseCaseModule_ProvideDeleteCategoryUseCaseFactory.provideDeleteCategoryUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        /**
         * GetPurchaseGiftCardBreakdownUseCase built directly on offersRepositoryProvider.
         */
        @JvmStatic
        fun getPurchaseGiftCardBreakdownUseCase(factory: ViewModelComponentImpl): GetPurchaseGiftCardBreakdownUseCase =
            GetPurchaseGiftCardBreakdownUseCase(factory.singletonComponent.offersRepositoryProvider.get() as OffersRepository)

        /**
         * Member injection for CollectionNameViewModel. A repeated call overwrites the value.
         */
        @JvmStatic
        fun injectCollectionNameViewModel(factory: ViewModelComponentImpl, model: CollectionNameViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on PaymentMethodsViewModel after it exists.
         */
        @JvmStatic
        fun injectPaymentMethodsViewModel(factory: ViewModelComponentImpl, model: PaymentMethodsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on TerminalsViewModel once it has been constructed.
         */
        @JvmStatic
        fun injectTerminalsViewModel(factory: ViewModelComponentImpl, model: TerminalsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideVerifyEmailUseCase on userRepositoryProvider.
         */
        @JvmStatic
        fun verifyEmailUseCase(factory: ViewModelComponentImpl): VerifyEmailUseCase =
            UseCaseModule_ProvideVerifyEmailUseCaseFactory.provideVerifyEmailUseCase(
                factory.singletonComponent.userRepositoryProvider.get() as UserRepository
            )

        /**
         * DeleteCollectionUseCase calls its constructor directly on gridRepositoryProvider.
         */
        @JvmStatic
        fun deleteCollectionUseCase(factory: ViewModelComponentImpl): DeleteCollectionUseCase =
            DeleteCollectionUseCase(factory.singletonComponent.gridRepositoryProvider.get() as GridRepository)

        /**
         * Built through UseCaseModule's provideGetRefundReportUseCase on
         * reportsRepositoryProvider.
         */
        @JvmStatic
        fun getRefundReportUseCase(factory: ViewModelComponentImpl): GetRefundReportUseCase =
            UseCaseModule_ProvideGetRefundReportUseCaseFactory.provideGetRefundReportUseCase(
                factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository
            )

        /**
         * Member injection for ColourSelectionViewModel. The model parameter must be non-null.
         */
        @JvmStatic
        fun injectColourSelectionViewModel(factory: ViewModelComponentImpl, model: ColourSelectionViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on PaymentScreenViewModel after construction.
         */
        @JvmStatic
        fun injectPaymentScreenViewModel(factory: ViewModelComponentImpl, model: PaymentScreenViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor to TermsViewModel. The cast throws on a wrong provider type.
         */
        @JvmStatic
        fun injectTermsViewModel(factory: ViewModelComponentImpl, model: TermsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * VerifyLoginMobile2FAUseCase built directly on userRepositoryProvider.
         */
        @JvmStatic
        fun verifyLoginMobile2FAUseCase(factory: ViewModelComponentImpl): VerifyLoginMobile2FAUseCase =
            VerifyLoginMobile2FAUseCase(factory.singletonComponent.userRepositoryProvider.get() as UserRepository)

        /**
         * Built through UseCaseModule's provideDeleteExternalAccountUseCase on
         * bankAccountRepositoryProvider.
         */
        @JvmStatic
        fun deleteExternalAccountUseCase(factory: ViewModelComponentImpl): DeleteExternalAccountUseCase =
            UseCaseModule_ProvideDeleteExternalAccountUseCaseFactory.provideDeleteExternalAccountUseCase(
                factory.singletonComponent.bankAccountRepositoryProvider.get() as BankAccountRepository
            )

        /**
         * Built through UseCaseModule's provideGetReportSummaryUseCase on
         * reportsRepositoryProvider.
         */
        @JvmStatic
        fun getReportSummaryUseCase(factory: ViewModelComponentImpl): GetReportSummaryUseCase =
            UseCaseModule_ProvideGetReportSummaryUseCaseFactory.provideGetReportSummaryUseCase(
                factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository
            )

        /**
         * Member injection for CountrySelectionViewModel. Its constructor runs first.
         */
        @JvmStatic
        fun injectCountrySelectionViewModel(factory: ViewModelComponentImpl, model: CountrySelectionViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on PaymentSetupViewModel after it exists.
         */
        @JvmStatic
        fun injectPaymentSetupViewModel(factory: ViewModelComponentImpl, model: PaymentSetupViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Assigns networkMonitor on TippingSetupViewModel. Each call reads the provider.
         */
        @JvmStatic
        fun injectTippingSetupViewModel(factory: ViewModelComponentImpl, model: TippingSetupViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Built through UseCaseModule's provideDeleteMerchantUseCase on
         * merchantRepositoryProvider.
         */
        @JvmStatic
        fun deleteMerchantUseCase(factory: ViewModelComponentImpl): DeleteMerchantUseCase =
            UseCaseModule_ProvideDeleteMerchantUseCaseFactory.provideDeleteMerchantUseCase(
                factory.singletonComponent.merchantRepositoryProvider.get() as MerchantRepository
            )

        /**
         * Built through UseCaseModule's provideGetSaleInfoUseCase on saleRepositoryProvider.
         */
        @JvmStatic
        fun getSaleInfoUseCase(factory: ViewModelComponentImpl): GetSaleInfoUseCase =
            UseCaseModule_ProvideGetSaleInfoUseCaseFactory.provideGetSaleInfoUseCase(
                factory.singletonComponent.saleRepositoryProvider.get() as SaleRepository
            )

        /**
         * Member injection for CreateLinkViewModel. A second call replaces the monitor.
         */
        @JvmStatic
        fun injectCreateLinkViewModel(factory: ViewModelComponentImpl, model: CreateLinkViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on PaymentTermsViewModel after construction.
         */
        @JvmStatic
        fun injectPaymentTermsViewModel(factory: ViewModelComponentImpl, model: PaymentTermsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * InstantSignAdvanceAgreementUseCase on cashAdvanceV2RepositoryProvider, the same provider
         * as getAdvanceAgreementUseCase.
         */
        @JvmStatic
        fun instantSignAdvanceAgreementUseCase(factory: ViewModelComponentImpl): InstantSignAdvanceAgreementUseCase =
            InstantSignAdvanceAgreementUseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        /**
         * Built through UseCaseModule's provideDeleteOptionSetUseCase on posRepositoryProvider.
         */
        @JvmStatic
        fun deleteOptionSetUseCase(factory: ViewModelComponentImpl): DeleteOptionSetUseCase =
            UseCaseModule_ProvideDeleteOptionSetUseCaseFactory.provideDeleteOptionSetUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        /**
         * GetSubscriptionTermsUseCase on hardwareRepositoryProvider, matching
         * acceptSubscriptionTermsUseCase.
         */
        @JvmStatic
        fun getSubscriptionTermsUseCase(factory: ViewModelComponentImpl): GetSubscriptionTermsUseCase =
            GetSubscriptionTermsUseCase(factory.singletonComponent.hardwareRepositoryProvider.get() as HardwareRepository)

        /**
         * Member injection for CreateProductViewModel. The model's init blocks run before this.
         */
        @JvmStatic
        fun injectCreateProductViewModel(factory: ViewModelComponentImpl, model: CreateProductViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on PayoutDetailViewModel after construction.
         */
        @JvmStatic
        fun injectPayoutDetailViewModel(factory: ViewModelComponentImpl, model: PayoutDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * ListBusinessTerminalUseCase built directly on terminalsRepositoryProvider.
         */
        @JvmStatic
        fun listBusinessTerminalUseCase(factory: ViewModelComponentImpl): ListBusinessTerminalUseCase =
            ListBusinessTerminalUseCase(factory.singletonComponent.terminalsRepositoryProvider.get() as TerminalsRepository)

        /**
         * DeletePaymentLinkUseCase built directly on paymentLinksRepositoryProvider.
         */
        @JvmStatic
        fun deletePaymentLinkUseCase(factory: ViewModelComponentImpl): DeletePaymentLinkUseCase =
            DeletePaymentLinkUseCase(factory.singletonComponent.paymentLinksRepositoryProvider.get() as PaymentLinksRepository)

        /**
         * Built through UseCaseModule's provideGetTaxReportUseCase on reportsRepositoryProvider.
         */
        @JvmStatic
        fun getTaxReportUseCase(factory: ViewModelComponentImpl): GetTaxReportUseCase =
            UseCaseModule_ProvideGetTaxReportUseCaseFactory.provideGetTaxReportUseCase(
                factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository
            )

        /**
         * Member injection for CreateSubViewModel. The cast throws on a mismatched binding.
         */
        @JvmStatic
        fun injectCreateSubViewModel(factory: ViewModelComponentImpl, model: CreateSubViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Sets networkMonitor on PayoutThresholdViewModel once it exists.
         */
        @JvmStatic
        fun injectPayoutThresholdViewModel(factory: ViewModelComponentImpl, model: PayoutThresholdViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Gets a new ProfileRepository chain from factory.profileRepository() on each call, like
         * the passcode, owner PIN and lock screen helpers.
         */
        @JvmStatic
        fun loginWithPinUseCase(factory: ViewModelComponentImpl): LoginWithPinUseCase =
            LoginWithPinUseCase(factory.profileRepository())
    }

}
