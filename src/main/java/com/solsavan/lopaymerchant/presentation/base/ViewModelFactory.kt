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
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.CoroutineProviders
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModel
import com.solsavan.lopaymerchant.presentation.ui.terms.viewModel.TermsViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.viewModel.DiscountSummaryViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.refund.viewModel.RefundViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.viewModel.MissedTransactionsViewModel
import com.solsavan.lopaymerchant.services.CartService
import com.solsavan.lopaymerchant.services.DeviceService
import com.solsavan.lopaymerchant.services.PaymentService
import com.solsavan.lopaymerchant.services.ReaderService
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.SettingsService
import com.solsavan.lopaymerchant.services.StripeService
import com.solsavan.lopaymerchant.services.TippingDefaults
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalService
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

class ViewModelFactory(
    @JvmField val singletonComponent: AppComponent,
    retainedComponent: AppRetainedComponent
) : AppViewModelComponent() {

    /**
     * Each provider gets the same two arguments and differs only by its integer id, so the id
     * alone decides which ViewModel it builds. Ids run 0 to 162 with no gaps or repeats. A reused
     * id would make two map entries build the same class. The providers get this factory while its
     * fields are still being initialized, so nothing may read the factory through them until the
     * constructor has finished.
     */
    @JvmField val acceptInviteViewModelProvider = SwitchingProvider(singletonComponent, this, 0)
    @JvmField val accountSetupViewModelProvider = SwitchingProvider(singletonComponent, this, 1)
    @JvmField val accountTypeViewModelProvider = SwitchingProvider(singletonComponent, this, 2)
    @JvmField val accountsListViewModelProvider = SwitchingProvider(singletonComponent, this, 3)
    @JvmField val activateCardViewModelProvider = SwitchingProvider(singletonComponent, this, 4)
    @JvmField val addAccountViewModelProvider = SwitchingProvider(singletonComponent, this, 5)
    @JvmField val addProductToGridViewModelProvider = SwitchingProvider(singletonComponent, this, 6)
    @JvmField val addTaxViewModelProvider = SwitchingProvider(singletonComponent, this, 7)
    @JvmField val addressScreenViewModelProvider = SwitchingProvider(singletonComponent, this, 8)
    @JvmField val advanceAgreementViewModelProvider = SwitchingProvider(singletonComponent, this, 9)
    @JvmField val advanceListViewModelProvider = SwitchingProvider(singletonComponent, this, 10)
    @JvmField val advanceOfferViewModelProvider = SwitchingProvider(singletonComponent, this, 11)
    @JvmField val allActivityViewModelProvider = SwitchingProvider(singletonComponent, this, 12)
    @JvmField val appSecurityViewModelProvider = SwitchingProvider(singletonComponent, this, 13)
    @JvmField val applicationProgressViewModelProvider = SwitchingProvider(singletonComponent, this, 14)
    @JvmField val authorizationDetailViewModelProvider = SwitchingProvider(singletonComponent, this, 15)
    @JvmField val authorizationReceiptViewModelProvider = SwitchingProvider(singletonComponent, this, 16)
    @JvmField val bankVerificationViewModelProvider = SwitchingProvider(singletonComponent, this, 17)
    @JvmField val blockScreenViewModelProvider = SwitchingProvider(singletonComponent, this, 18)
    @JvmField val borrowMoreViewModelProvider = SwitchingProvider(singletonComponent, this, 19)
    @JvmField val brandingViewModelProvider = SwitchingProvider(singletonComponent, this, 20)
    @JvmField val businessCategoryViewModelProvider = SwitchingProvider(singletonComponent, this, 21)
    @JvmField val businessInfoViewModelProvider = SwitchingProvider(singletonComponent, this, 22)
    @JvmField val businessSubCategoryViewModelProvider = SwitchingProvider(singletonComponent, this, 23)
    @JvmField val businessTerminalViewModelProvider = SwitchingProvider(singletonComponent, this, 24)
    @JvmField val businessTypeViewModelProvider = SwitchingProvider(singletonComponent, this, 25)
    @JvmField val cardCategoriesViewModelProvider = SwitchingProvider(singletonComponent, this, 26)
    @JvmField val cardInfoViewModelProvider = SwitchingProvider(singletonComponent, this, 27)
    @JvmField val cardOptionsViewModelProvider = SwitchingProvider(singletonComponent, this, 28)
    @JvmField val cardPinViewModelProvider = SwitchingProvider(singletonComponent, this, 29)
    @JvmField val cardTransactionsViewModelProvider = SwitchingProvider(singletonComponent, this, 30)
    @JvmField val cardVerificationViewModelProvider = SwitchingProvider(singletonComponent, this, 31)
    @JvmField val cartDescViewModelProvider = SwitchingProvider(singletonComponent, this, 32)
    @JvmField val cartViewModelProvider = SwitchingProvider(singletonComponent, this, 33)
    @JvmField val cashApplicationViewModelProvider = SwitchingProvider(singletonComponent, this, 34)
    @JvmField val cashPaymentViewModelProvider = SwitchingProvider(singletonComponent, this, 35)
    @JvmField val categoriesViewModelProvider = SwitchingProvider(singletonComponent, this, 36)
    @JvmField val categorySalesViewModelProvider = SwitchingProvider(singletonComponent, this, 37)
    @JvmField val changePinViewModelProvider = SwitchingProvider(singletonComponent, this, 38)
    @JvmField val chargeOptionsViewModelProvider = SwitchingProvider(singletonComponent, this, 39)
    @JvmField val chargeViewModelProvider = SwitchingProvider(singletonComponent, this, 40)
    @JvmField val claimRewardViewModelProvider = SwitchingProvider(singletonComponent, this, 41)
    @JvmField val collectionNameViewModelProvider = SwitchingProvider(singletonComponent, this, 42)
    @JvmField val colourSelectionViewModelProvider = SwitchingProvider(singletonComponent, this, 43)
    @JvmField val countrySelectionViewModelProvider = SwitchingProvider(singletonComponent, this, 44)
    @JvmField val createLinkViewModelProvider = SwitchingProvider(singletonComponent, this, 45)
    @JvmField val createProductViewModelProvider = SwitchingProvider(singletonComponent, this, 46)
    @JvmField val createSubViewModelProvider = SwitchingProvider(singletonComponent, this, 47)
    @JvmField val createTagViewModelProvider = SwitchingProvider(singletonComponent, this, 48)
    @JvmField val customerDataViewModelProvider = SwitchingProvider(singletonComponent, this, 49)
    @JvmField val dataCollectionViewModelProvider = SwitchingProvider(singletonComponent, this, 50)
    @JvmField val dateFilterViewModelProvider = SwitchingProvider(singletonComponent, this, 51)
    @JvmField val deliveryPaymentViewModelProvider = SwitchingProvider(singletonComponent, this, 52)
    @JvmField val detailViewModelProvider = SwitchingProvider(singletonComponent, this, 53)
    @JvmField val devicesViewModelProvider = SwitchingProvider(singletonComponent, this, 54)
    @JvmField val discountSummaryViewModelProvider = SwitchingProvider(singletonComponent, this, 55)
    @JvmField val editCartViewModelProvider = SwitchingProvider(singletonComponent, this, 56)
    @JvmField val enterTwoFAViewModelProvider = SwitchingProvider(singletonComponent, this, 57)
    @JvmField val expenseCardSettingsViewModelProvider = SwitchingProvider(singletonComponent, this, 58)
    @JvmField val expenseReportingViewModelProvider = SwitchingProvider(singletonComponent, this, 59)
    @JvmField val faqViewModelProvider = SwitchingProvider(singletonComponent, this, 60)
    @JvmField val featureIntroViewModelProvider = SwitchingProvider(singletonComponent, this, 61)
    @JvmField val feeReportViewModelProvider = SwitchingProvider(singletonComponent, this, 62)
    @JvmField val feeSummaryViewModelProvider = SwitchingProvider(singletonComponent, this, 63)
    @JvmField val feesBreakdownViewModelProvider = SwitchingProvider(singletonComponent, this, 64)
    @JvmField val folderItemsViewModelProvider = SwitchingProvider(singletonComponent, this, 65)
    @JvmField val historyViewModelProvider = SwitchingProvider(singletonComponent, this, 66)
    @JvmField val homeViewModelProvider = SwitchingProvider(singletonComponent, this, 67)
    @JvmField val imageLibraryViewModelProvider = SwitchingProvider(singletonComponent, this, 68)
    @JvmField val incomeRangeViewModelProvider = SwitchingProvider(singletonComponent, this, 69)
    @JvmField val introScreenViewModelProvider = SwitchingProvider(singletonComponent, this, 70)
    @JvmField val inviteMemberViewModelProvider = SwitchingProvider(singletonComponent, this, 71)
    @JvmField val itemSalesViewModelProvider = SwitchingProvider(singletonComponent, this, 72)
    @JvmField val linkDetailViewModelProvider = SwitchingProvider(singletonComponent, this, 73)
    @JvmField val linksListViewModelProvider = SwitchingProvider(singletonComponent, this, 74)
    @JvmField val lockScreenViewModelProvider = SwitchingProvider(singletonComponent, this, 75)
    @JvmField val loginViewModelProvider = SwitchingProvider(singletonComponent, this, 76)
    @JvmField val magicLinkViewModelProvider = SwitchingProvider(singletonComponent, this, 77)
    @JvmField val mainActivityViewModelProvider = SwitchingProvider(singletonComponent, this, 78)
    @JvmField val manageMemberViewModelProvider = SwitchingProvider(singletonComponent, this, 79)
    @JvmField val memberListViewModelProvider = SwitchingProvider(singletonComponent, this, 80)
    @JvmField val merchantListViewModelProvider = SwitchingProvider(singletonComponent, this, 81)
    @JvmField val missedTransactionsViewModelProvider = SwitchingProvider(singletonComponent, this, 82)
    @JvmField val myAccountViewModelProvider = SwitchingProvider(singletonComponent, this, 83)
    @JvmField val offerDetailViewModelProvider = SwitchingProvider(singletonComponent, this, 84)
    @JvmField val offersViewModelProvider = SwitchingProvider(singletonComponent, this, 85)
    @JvmField val onboardingActivityViewModelProvider = SwitchingProvider(singletonComponent, this, 86)
    @JvmField val openBankingViewModelProvider = SwitchingProvider(singletonComponent, this, 87)
    @JvmField val optionsViewModelProvider = SwitchingProvider(singletonComponent, this, 88)
    @JvmField val orderCardViewModelProvider = SwitchingProvider(singletonComponent, this, 89)
    @JvmField val orderS700ViewModelProvider = SwitchingProvider(singletonComponent, this, 90)
    @JvmField val selnoDexViewModelProvider = SwitchingProvider(singletonComponent, this, 91)
    @JvmField val passcodeEntryViewModelProvider = SwitchingProvider(singletonComponent, this, 92)
    @JvmField val payExtraAdvanceViewModelProvider = SwitchingProvider(singletonComponent, this, 93)
    @JvmField val paymentMethodsViewModelProvider = SwitchingProvider(singletonComponent, this, 94)
    @JvmField val paymentScreenViewModelProvider = SwitchingProvider(singletonComponent, this, 95)
    @JvmField val paymentSetupViewModelProvider = SwitchingProvider(singletonComponent, this, 96)
    @JvmField val paymentTermsViewModelProvider = SwitchingProvider(singletonComponent, this, 97)
    @JvmField val payoutDetailViewModelProvider = SwitchingProvider(singletonComponent, this, 98)
    @JvmField val payoutThresholdViewModelProvider = SwitchingProvider(singletonComponent, this, 99)
    @JvmField val planDetailViewModelProvider = SwitchingProvider(singletonComponent, this, 100)
    @JvmField val previousProviderViewModelProvider = SwitchingProvider(singletonComponent, this, 101)
    @JvmField val priceEntryViewModelProvider = SwitchingProvider(singletonComponent, this, 102)
    @JvmField val productBreakdownViewModelProvider = SwitchingProvider(singletonComponent, this, 103)
    @JvmField val productReportViewModelProvider = SwitchingProvider(singletonComponent, this, 104)
    @JvmField val productsViewModelProvider = SwitchingProvider(singletonComponent, this, 105)
    @JvmField val promotionViewModelProvider = SwitchingProvider(singletonComponent, this, 106)
    @JvmField val purchaseGiftCardViewModelProvider = SwitchingProvider(singletonComponent, this, 107)
    @JvmField val readerGuideViewModelProvider = SwitchingProvider(singletonComponent, this, 108)
    @JvmField val receiptViewModelProvider = SwitchingProvider(singletonComponent, this, 109)
    @JvmField val recoveryCodesViewModelProvider = SwitchingProvider(singletonComponent, this, 110)
    @JvmField val referralsViewModelProvider = SwitchingProvider(singletonComponent, this, 111)
    @JvmField val refundReportViewModelProvider = SwitchingProvider(singletonComponent, this, 112)
    @JvmField val refundViewModelProvider = SwitchingProvider(singletonComponent, this, 113)
    @JvmField val registrationViewModelProvider = SwitchingProvider(singletonComponent, this, 114)
    @JvmField val reorderCollectionsBottomSheetViewModelProvider = SwitchingProvider(singletonComponent, this, 115)
    @JvmField val replaceCardViewModelProvider = SwitchingProvider(singletonComponent, this, 116)
    @JvmField val reportInfoViewModelProvider = SwitchingProvider(singletonComponent, this, 117)
    @JvmField val reportTypeViewModelProvider = SwitchingProvider(singletonComponent, this, 118)
    @JvmField val reportsListViewModelProvider = SwitchingProvider(singletonComponent, this, 119)
    @JvmField val resetTwoFAViewModelProvider = SwitchingProvider(singletonComponent, this, 120)
    @JvmField val rewardsActivityViewModelProvider = SwitchingProvider(singletonComponent, this, 121)
    @JvmField val saleConfirmationViewModelProvider = SwitchingProvider(singletonComponent, this, 122)
    @JvmField val saleInfoViewModelProvider = SwitchingProvider(singletonComponent, this, 123)
    @JvmField val saleListViewModelProvider = SwitchingProvider(singletonComponent, this, 124)
    @JvmField val salesReportViewModelProvider = SwitchingProvider(singletonComponent, this, 125)
    @JvmField val savingsViewModelProvider = SwitchingProvider(singletonComponent, this, 126)
    @JvmField val scheduledPayoutViewModelProvider = SwitchingProvider(singletonComponent, this, 127)
    @JvmField val settingsViewModelProvider = SwitchingProvider(singletonComponent, this, 128)
    @JvmField val setupPasscodeViewModelProvider = SwitchingProvider(singletonComponent, this, 129)
    @JvmField val setupTwoFAViewModelProvider = SwitchingProvider(singletonComponent, this, 130)
    @JvmField val shareReceiptViewModelProvider = SwitchingProvider(singletonComponent, this, 131)
    @JvmField val shopViewModelProvider = SwitchingProvider(singletonComponent, this, 132)
    @JvmField val solvoTroViewModelProvider = SwitchingProvider(singletonComponent, this, 133)
    @JvmField val singleInputViewModelProvider = SwitchingProvider(singletonComponent, this, 134)
    @JvmField val smartSelectionViewModelProvider = SwitchingProvider(singletonComponent, this, 135)
    @JvmField val statementDescViewModelProvider = SwitchingProvider(singletonComponent, this, 136)
    @JvmField val stripeVerificationViewModelProvider = SwitchingProvider(singletonComponent, this, 137)
    @JvmField val subDetailViewModelProvider = SwitchingProvider(singletonComponent, this, 138)
    @JvmField val subscriptionListViewModelProvider = SwitchingProvider(singletonComponent, this, 139)
    @JvmField val tagsListViewModelProvider = SwitchingProvider(singletonComponent, this, 140)
    @JvmField val tapToPayTermsViewModelProvider = SwitchingProvider(singletonComponent, this, 141)
    @JvmField val taxListViewModelProvider = SwitchingProvider(singletonComponent, this, 142)
    @JvmField val taxReportViewModelProvider = SwitchingProvider(singletonComponent, this, 143)
    @JvmField val teamSummaryViewModelProvider = SwitchingProvider(singletonComponent, this, 144)
    @JvmField val tenderReportViewModelProvider = SwitchingProvider(singletonComponent, this, 145)
    @JvmField val terminalsViewModelProvider = SwitchingProvider(singletonComponent, this, 146)
    @JvmField val termsViewModelProvider = SwitchingProvider(singletonComponent, this, 147)
    @JvmField val tippingSetupViewModelProvider = SwitchingProvider(singletonComponent, this, 148)
    @JvmField val transactionDetailViewModelProvider = SwitchingProvider(singletonComponent, this, 149)
    @JvmField val unavailableViewModelProvider = SwitchingProvider(singletonComponent, this, 150)
    @JvmField val updateProfileViewModelProvider = SwitchingProvider(singletonComponent, this, 151)
    @JvmField val uploadStatementViewModelProvider = SwitchingProvider(singletonComponent, this, 152)
    @JvmField val upsellViewModelProvider = SwitchingProvider(singletonComponent, this, 153)
    @JvmField val variantSelectionViewModelProvider = SwitchingProvider(singletonComponent, this, 154)
    @JvmField val variantsViewModelProvider = SwitchingProvider(singletonComponent, this, 155)
    @JvmField val verifyMobileViewModelProvider = SwitchingProvider(singletonComponent, this, 156)
    @JvmField val viewCashAdvanceViewModelProvider = SwitchingProvider(singletonComponent, this, 157)
    @JvmField val viewPinViewModelProvider = SwitchingProvider(singletonComponent, this, 158)
    @JvmField val vouchersViewModelProvider = SwitchingProvider(singletonComponent, this, 159)
    @JvmField val webViewViewModelProvider = SwitchingProvider(singletonComponent, this, 160)
    @JvmField val welcomeToOffersViewModelProvider = SwitchingProvider(singletonComponent, this, 161)
    /**
     * This is the last id, 162, so the factory has 163 providers. That count must match the
     * expected size given to the map builder in getHiltViewModelMap. A new ViewModel takes id 163
     * and one more map entry. If it is slotted in alphabetically instead, every later id shifts
     * and every later map entry has to move with it.
     */
    @JvmField val yourCardViewModelProvider = SwitchingProvider(singletonComponent, this, 162)

    /**
     * The map is keyed by the ViewModel's fully qualified class name as a String, with dots
     * written as underscores in the ViewModelClassNames constant names. LazyClassKeyMap matches Class
     * lookups against those names, so no ViewModel class has to be loaded just to build the map.
     * Guava's ImmutableMap builder throws on a duplicate key at build(), so a key pasted twice
     * fails when this method runs, not when the file compiles. Entries follow the same
     * alphabetical order as the provider ids, which makes a mismatched key and provider easy to
     * spot. The expression body builds a new map on every call.
     */
    override fun getHiltViewModelMap() = LazyClassKeyMap.of(
        ImmutableMap.builderWithExpectedSize<String, SwitchingProvider>(163)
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
    )

    /**
     * Always empty, so an assisted lookup never finds anything. Every ViewModel here is resolved
     * through the plain map above.
     */
    override fun getHiltViewModelAssistedMap() = ImmutableMap.of<Class<*>, Any>()

    fun profileRepository(): ProfileRepository {
        // Builds a new ProfileRepository and a new ProfileRDS on every call, wrapped around the
        // profile API created from the singleton's Retrofit. Use cases built through this method
        // never share a repository instance with each other.
        return ProfileRepository(ProfileRDS(ApiModule_ProvideProfileApiFactory.provideProfileApi(singletonComponent.retrofit())))
    }

    companion object {

        /**
         * Use cases built by a direct constructor call are new objects on every call. Two
         * ViewModels asking for the same use case therefore get separate instances. This holds for
         * every builder below that calls a constructor.
         */
        @JvmStatic
        fun deleteProductTagUseCase(factory: ViewModelFactory): DeleteProductTagUseCase =
            DeleteProductTagUseCase(factory.singletonComponent.posRepositoryProvider.get() as POSRepository)

        /**
         * Built through the use-case module's provide function rather than the constructor.
         * Whether the result is cached depends on that function, not on this factory.
         */
        @JvmStatic
        fun getTeamMembersUseCase(factory: ViewModelFactory): GetTeamMembersUseCase =
            UseCaseModule_ProvideGetTeamMembersUseCaseFactory.provideGetTeamMembersUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        @JvmStatic
        fun injectCreateTagViewModel(factory: ViewModelFactory, model: CreateTagViewModel) {
            // networkMonitor is a settable property written after the ViewModel has been
            // constructed. Code in the ViewModel's constructor or init blocks runs before this
            // assignment and cannot use it yet. Every inject method below follows the same rule.
            // The `as NetworkMonitor` cast throws ClassCastException if the provider is bound to
            // another type.
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPlanDetailViewModel(factory: ViewModelFactory, model: PlanDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun orderSybevexCardUseCase(factory: ViewModelFactory): OrderSybevexCardUseCase =
            OrderSybevexCardUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun deleteSaleUseCase(factory: ViewModelFactory): DeleteSaleUseCase =
            UseCaseModule_ProvideDeleteSaleUseCaseFactory.provideDeleteSaleUseCase(
                factory.singletonComponent.saleRepositoryProvider.get() as SaleRepository
            )

        @JvmStatic
        fun getTopOffersUseCase(factory: ViewModelFactory): GetTopOffersUseCase =
            GetTopOffersUseCase(factory.singletonComponent.offersRepositoryProvider.get() as OffersRepository)

        @JvmStatic
        fun injectCustomerDataViewModel(factory: ViewModelFactory, model: CustomerDataViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPreviousProviderViewModel(factory: ViewModelFactory, model: PreviousProviderViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Builds a new PaymentService on every call, so two callers never share its state through
         * this factory. The arguments are positional, and the two dispatchers sit apart: IO
         * second, default sixth. If those parameters share a type, swapping them still compiles
         * but moves work to the other dispatcher. The three payment-intent use cases each call
         * paymentsRepositoryProvider.get() separately. Whether they end up with the same
         * repository depends on how that provider is scoped.
         */
        @JvmStatic
        fun paymentService(factory: ViewModelFactory): PaymentService {
            val singleton = factory.singletonComponent
            return PaymentService(
                singleton.readerServiceProvider.get() as ReaderService,
                CoroutineProviders.ioDispatcher(),
                singleton.terminalServiceProvider.get() as TerminalService,
                singleton.cartServiceProvider.get() as CartService,
                singleton.settingsServiceProvider.get() as SettingsService,
                CoroutineProviders.defaultDispatcher(),
                singleton.analyticsServiceProvider.get() as AnalyticsService,
                singleton.sessionServiceProvider.get() as SessionService,
                singleton.deviceServiceProvider.get() as DeviceService,
                GetPaymentIntentUseCase(singleton.paymentsRepositoryProvider.get() as PaymentsRepository),
                UseCaseModule_ProvideCapturePaymentIntentUseCaseFactory.provideCapturePaymentIntentUseCase(
                    singleton.paymentsRepositoryProvider.get() as PaymentsRepository
                ),
                UseCaseModule_ProvideValidatePaymentIntentUseCaseFactory.provideValidatePaymentIntentUseCase(
                    singleton.paymentsRepositoryProvider.get() as PaymentsRepository
                ),
                CoroutineProviders.applicationScope()
            )
        }

        /**
         * Builds a new ActivitiesRepository over a new activities API each time instead of reading
         * one from the singleton. getActivitiesUseCase does the same, so these two use cases never
         * share a repository.
         */
        @JvmStatic
        fun downloadActivitiesUseCase(factory: ViewModelFactory): DownloadActivitiesUseCase =
            DownloadActivitiesUseCase(
                ActivitiesRepository(ApiModule_ProvideActivitiesApiFactory.provideActivitiesApi(factory.singletonComponent.retrofit()))
            )

        @JvmStatic
        fun getUserUseCase(factory: ViewModelFactory): GetUserUseCase =
            GetUserUseCase(factory.singletonComponent.userRepositoryProvider.get() as UserRepository)

        @JvmStatic
        fun injectDataCollectionViewModel(factory: ViewModelFactory, model: DataCollectionViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPriceEntryViewModel(factory: ViewModelFactory, model: PriceEntryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun payoutThresholdUseCase(factory: ViewModelFactory): PayoutThresholdUseCase =
            UseCaseModule_ProvidePayoutThresholdUseCaseFactory.providePayoutThresholdUseCase(
                factory.singletonComponent.payoutThresholdRepositoryProvider.get() as PayoutThresholdRepository
            )

        @JvmStatic
        fun downloadAuthorizationsUseCase(factory: ViewModelFactory): DownloadAuthorizationsUseCase =
            DownloadAuthorizationsUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun getVoucherUseCase(factory: ViewModelFactory): GetVoucherUseCase =
            GetVoucherUseCase(factory.singletonComponent.offersRepositoryProvider.get() as OffersRepository)

        @JvmStatic
        fun injectDateFilterViewModel(factory: ViewModelFactory, model: DateFilterViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectProductBreakdownViewModel(factory: ViewModelFactory, model: ProductBreakdownViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun postCashTransactionUseCase(factory: ViewModelFactory): PostCashTransactionUseCase =
            UseCaseModule_ProvidePostCashTransactionUseCaseFactory.providePostCashTransactionUseCase(
                factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository
            )

        @JvmStatic
        fun downloadReportUseCase(factory: ViewModelFactory): DownloadReportUseCase =
            UseCaseModule_ProvideDownloadReportUseCaseFactory.provideDownloadReportUseCase(
                factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository
            )

        @JvmStatic
        fun injectAcceptInviteViewModel(factory: ViewModelFactory, model: AcceptInviteViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectDeliveryPaymentViewModel(factory: ViewModelFactory, model: DeliveryPaymentViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectProductReportViewModel(factory: ViewModelFactory, model: ProductReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun purchaseGiftCardUseCase(factory: ViewModelFactory): PurchaseGiftCardUseCase =
            PurchaseGiftCardUseCase(factory.singletonComponent.offersRepositoryProvider.get() as OffersRepository)

        @JvmStatic
        fun downloadRewardActivitiesUseCase(factory: ViewModelFactory): DownloadRewardActivitiesUseCase =
            DownloadRewardActivitiesUseCase(factory.singletonComponent.rewardsRepositoryProvider.get() as RewardsRepository)

        @JvmStatic
        fun injectAccountSetupViewModel(factory: ViewModelFactory, model: AccountSetupViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectDetailViewModel(factory: ViewModelFactory, model: DetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectProductsViewModel(factory: ViewModelFactory, model: ProductsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun refundTransactionUseCase(factory: ViewModelFactory): RefundTransactionUseCase =
            UseCaseModule_ProvideRefundTransactionUseCaseFactory.provideRefundTransactionUseCase(
                factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository
            )

        @JvmStatic
        fun enableMobile2FAUseCase(factory: ViewModelFactory): EnableMobile2FAUseCase =
            EnableMobile2FAUseCase(factory.singletonComponent.userRepositoryProvider.get() as UserRepository)

        @JvmStatic
        fun injectAccountTypeViewModel(factory: ViewModelFactory, model: AccountTypeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectDevicesViewModel(factory: ViewModelFactory, model: DevicesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPromotionViewModel(factory: ViewModelFactory, model: PromotionViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun registerFCMTokenUseCase(factory: ViewModelFactory): RegisterFCMTokenUseCase =
            UseCaseModule_ProvideRegisterFCMTokenUseCaseFactory.provideRegisterFCMTokenUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        /**
         * Builds a new StripeService per call, with its own public-key use case, on the main
         * dispatcher.
         */
        @JvmStatic
        fun stripeService(factory: ViewModelFactory): StripeService =
            StripeService(
                GetStripePublicKeyUseCase(factory.singletonComponent.publicRepositoryProvider.get() as PublicRepository),
                CoroutineProviders.mainDispatcher()
            )

        @JvmStatic
        fun injectAccountsListViewModel(factory: ViewModelFactory, model: AccountsListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectDiscountSummaryViewModel(factory: ViewModelFactory, model: DiscountSummaryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPurchaseGiftCardViewModel(factory: ViewModelFactory, model: PurchaseGiftCardViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun registerInviteUseCase(factory: ViewModelFactory): RegisterInviteUseCase =
            UseCaseModule_ProvideRegisterInviteUseCaseFactory.provideRegisterInviteUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        @JvmStatic
        fun fetchCardWithPaymentUseCase(factory: ViewModelFactory): FetchCardWithPaymentUseCase =
            FetchCardWithPaymentUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun injectActivateCardViewModel(factory: ViewModelFactory, model: ActivateCardViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectEditCartViewModel(factory: ViewModelFactory, model: EditCartViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectReaderGuideViewModel(factory: ViewModelFactory, model: ReaderGuideViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun resetMobile2FAUseCase(factory: ViewModelFactory): ResetMobile2FAUseCase =
            ResetMobile2FAUseCase(factory.singletonComponent.userRepositoryProvider.get() as UserRepository)

        @JvmStatic
        fun fetchHistoryUseCase(factory: ViewModelFactory): FetchHistoryUseCase =
            FetchHistoryUseCase(factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository)

        @JvmStatic
        fun injectAddAccountViewModel(factory: ViewModelFactory, model: AddAccountViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectEnterTwoFAViewModel(factory: ViewModelFactory, model: EnterTwoFAViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectReceiptViewModel(factory: ViewModelFactory, model: ReceiptViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun retryPaymentUseCase(factory: ViewModelFactory): RetryPaymentUseCase =
            RetryPaymentUseCase(factory.singletonComponent.subscriptionsRepositoryProvider.get() as SubscriptionsRepository)

        @JvmStatic
        fun fetchPayoutBreakdownUseCase(factory: ViewModelFactory): FetchPayoutBreakdownUseCase =
            FetchPayoutBreakdownUseCase(factory.singletonComponent.payoutsRepositoryProvider.get() as PayoutsRepository)

        @JvmStatic
        fun injectAddProductToGridViewModel(factory: ViewModelFactory, model: AddProductToGridViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectExpenseCardSettingsViewModel(factory: ViewModelFactory, model: ExpenseCardSettingsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectRecoveryCodesViewModel(factory: ViewModelFactory, model: RecoveryCodesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun salesCategoryReportUseCase(factory: ViewModelFactory): SalesCategoryReportUseCase =
            SalesCategoryReportUseCase(factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository)

        @JvmStatic
        fun fetchSubscriptionPlanUseCase(factory: ViewModelFactory): FetchSubscriptionPlanUseCase =
            FetchSubscriptionPlanUseCase(factory.singletonComponent.subscriptionsRepositoryProvider.get() as SubscriptionsRepository)

        @JvmStatic
        fun injectAddTaxViewModel(factory: ViewModelFactory, model: AddTaxViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectExpenseReportingViewModel(factory: ViewModelFactory, model: ExpenseReportingViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectReferralsViewModel(factory: ViewModelFactory, model: ReferralsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun sendInviteUseCase(factory: ViewModelFactory): SendInviteUseCase =
            UseCaseModule_ProvideSendInviteUseCaseFactory.provideSendInviteUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        @JvmStatic
        fun filteredTransactionsUseCase(factory: ViewModelFactory): FilteredTransactionsUseCase =
            UseCaseModule_ProvideFilteredTransactionsUseCaseFactory.provideFilteredTransactionsUseCase(
                factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository
            )

        @JvmStatic
        fun injectAddressScreenViewModel(factory: ViewModelFactory, model: AddressScreenViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectFAQViewModel(factory: ViewModelFactory, model: FAQViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectRefundReportViewModel(factory: ViewModelFactory, model: RefundReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun sendReceiptUseCase(factory: ViewModelFactory): SendReceiptUseCase =
            UseCaseModule_ProvideSendReceiptUseCaseFactory.provideSendReceiptUseCase(
                factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository
            )

        /**
         * Goes through profileRepository(), so this use case gets its own ProfileRepository,
         * separate from the lock-screen, passcode and PIN-login use cases.
         */
        @JvmStatic
        fun generateOwnerPinUseCase(factory: ViewModelFactory): GenerateOwnerPinUseCase =
            GenerateOwnerPinUseCase(factory.profileRepository())

        @JvmStatic
        fun injectAdvanceAgreementViewModel(factory: ViewModelFactory, model: AdvanceAgreementViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectFeatureIntroViewModel(factory: ViewModelFactory, model: FeatureIntroViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectRefundViewModel(factory: ViewModelFactory, model: RefundViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun setBusinessInformationUseCase(factory: ViewModelFactory): SetBusinessInformationUseCase =
            SetBusinessInformationUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        @JvmStatic
        fun getAccountStatusUseCase(factory: ViewModelFactory): GetAccountStatusUseCase =
            UseCaseModule_ProvideGetAccountStatusUseCaseFactory.provideGetAccountStatusUseCase(
                factory.singletonComponent.merchantRepositoryProvider.get() as MerchantRepository
            )

        @JvmStatic
        fun injectAdvanceListViewModel(factory: ViewModelFactory, model: AdvanceListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectFeeReportViewModel(factory: ViewModelFactory, model: FeeReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectRegistrationViewModel(factory: ViewModelFactory, model: RegistrationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun setIncomeRangeUseCase(factory: ViewModelFactory): SetIncomeRangeUseCase =
            SetIncomeRangeUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        @JvmStatic
        fun getAccountTypesUseCase(factory: ViewModelFactory): GetAccountTypesUseCase =
            GetAccountTypesUseCase(factory.singletonComponent.payoutsRepositoryProvider.get() as PayoutsRepository)

        @JvmStatic
        fun injectAdvanceOfferViewModel(factory: ViewModelFactory, model: AdvanceOfferViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectFeeSummaryViewModel(factory: ViewModelFactory, model: FeeSummaryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectReorderCollectionsBottomSheetViewModel(factory: ViewModelFactory, model: ReorderCollectionsBottomSheetViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun setPreviousProviderUseCase(factory: ViewModelFactory): SetPreviousProviderUseCase =
            SetPreviousProviderUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        @JvmStatic
        fun getAccountsUseCase(factory: ViewModelFactory): GetAccountsUseCase =
            UseCaseModule_ProvideGetAccountsUseCaseFactory.provideGetAccountsUseCase(
                factory.singletonComponent.bankAccountRepositoryProvider.get() as BankAccountRepository
            )

        @JvmStatic
        fun injectAllActivityViewModel(factory: ViewModelFactory, model: AllActivityViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectFeesBreakdownViewModel(factory: ViewModelFactory, model: FeesBreakdownViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectReplaceCardViewModel(factory: ViewModelFactory, model: ReplaceCardViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun setVATRegisteredUseCase(factory: ViewModelFactory): SetVATRegisteredUseCase =
            SetVATRegisteredUseCase(factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository)

        /**
         * Like downloadActivitiesUseCase, this builds its own ActivitiesRepository instead of
         * taking one from a provider.
         */
        @JvmStatic
        fun getActivitiesUseCase(factory: ViewModelFactory): GetActivitiesUseCase =
            GetActivitiesUseCase(
                ActivitiesRepository(ApiModule_ProvideActivitiesApiFactory.provideActivitiesApi(factory.singletonComponent.retrofit()))
            )

        @JvmStatic
        fun injectAppSecurityViewModel(factory: ViewModelFactory, model: AppSecurityViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectFolderItemsViewModel(factory: ViewModelFactory, model: FolderItemsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectReportInfoViewModel(factory: ViewModelFactory, model: ReportInfoViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun stockReportBreakdownUseCase(factory: ViewModelFactory): StockReportBreakdownUseCase =
            StockReportBreakdownUseCase(factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository)

        @JvmStatic
        fun getAdvanceAgreementUseCase(factory: ViewModelFactory): GetAdvanceAgreementUseCase =
            GetAdvanceAgreementUseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        @JvmStatic
        fun injectApplicationProgressViewModel(factory: ViewModelFactory, model: ApplicationProgressViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectHistoryViewModel(factory: ViewModelFactory, model: HistoryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectReportTypeViewModel(factory: ViewModelFactory, model: ReportTypeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun stockReportsUseCase(factory: ViewModelFactory): StockReportsUseCase =
            StockReportsUseCase(factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository)

        @JvmStatic
        fun getAllCardCategoriesUseCase(factory: ViewModelFactory): GetAllCardCategoriesUseCase =
            GetAllCardCategoriesUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun injectAuthorizationDetailViewModel(factory: ViewModelFactory, model: AuthorizationDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectHomeViewModel(factory: ViewModelFactory, model: HomeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectReportsListViewModel(factory: ViewModelFactory, model: ReportsListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun teamSummaryReportUseCase(factory: ViewModelFactory): TeamSummaryReportUseCase =
            TeamSummaryReportUseCase(factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository)

        @JvmStatic
        fun getAuthorizationDetailUseCase(factory: ViewModelFactory): GetAuthorizationDetailUseCase =
            GetAuthorizationDetailUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun injectAuthorizationReceiptViewModel(factory: ViewModelFactory, model: AuthorizationReceiptViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectImageLibraryViewModel(factory: ViewModelFactory, model: ImageLibraryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectResetTwoFAViewModel(factory: ViewModelFactory, model: ResetTwoFAViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        // Builds the tipping defaults from the bundled offline config.
        @JvmStatic
        fun tippingDefaults(factory: ViewModelFactory): TippingDefaults {
            // Uses the same Gson instance setup as the network module, so field naming and
            // adapters match what that module applies elsewhere.
            val gson: Gson = NetworkModule_GsonFactory.gson()
            val localDataSource = factory.singletonComponent.localAssetsLDSProvider.get() as LocalAssetsLDS
            val defaults = TippingDefaults()
            // Reads the "defaultTipping" entry from the bundled offline config, not from a remote
            // source. Gson.fromJson returns null for a null input, and defaultTipping is then set
            // to null. Malformed JSON throws JsonSyntaxException out of this method, so the caller
            // gets no TippingDefaults at all.
            defaults.defaultTipping = gson.fromJson(
                localDataSource.getOfflineConfig(LocalAssetsParam.ConfigParam("defaultTipping")),
                FirebaseConfigDTO.DefaultTipping::class.java
            )
            // A new TippingDefaults is returned on every call. Changing its fields later does not
            // affect instances built by other calls.
            return defaults
        }

        @JvmStatic
        fun getBusinessCategoriesUseCase(factory: ViewModelFactory): GetBusinessCategoriesUseCase =
            GetBusinessCategoriesUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        @JvmStatic
        fun injectBankVerificationViewModel(factory: ViewModelFactory, model: BankVerificationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectIncomeRangeViewModel(factory: ViewModelFactory, model: IncomeRangeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectRewardsActivityViewModel(factory: ViewModelFactory, model: RewardsActivityViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun transactionFeesUseCase(factory: ViewModelFactory): TransactionFeesUseCase =
            TransactionFeesUseCase(factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository)

        @JvmStatic
        fun getBusinessTypesUseCase(factory: ViewModelFactory): GetBusinessTypesUseCase =
            GetBusinessTypesUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        @JvmStatic
        fun injectBlockScreenViewModel(factory: ViewModelFactory, model: BlockScreenViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectIntroScreenViewModel(factory: ViewModelFactory, model: IntroScreenViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSaleConfirmationViewModel(factory: ViewModelFactory, model: SaleConfirmationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun triggerSelnoDexUseCase(factory: ViewModelFactory): TriggerSelnoDexUseCase =
            TriggerSelnoDexUseCase(factory.singletonComponent.payoutsRepositoryProvider.get() as PayoutsRepository)

        @JvmStatic
        fun getCashAdvancesListUseCase(factory: ViewModelFactory): GetCashAdvancesListUseCase =
            GetCashAdvancesListUseCase(factory.singletonComponent.cashAdvanceRepositoryProvider.get() as CashAdvanceRepository)

        @JvmStatic
        fun injectBorrowMoreViewModel(factory: ViewModelFactory, model: BorrowMoreViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectInviteMemberViewModel(factory: ViewModelFactory, model: InviteMemberViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSaleInfoViewModel(factory: ViewModelFactory, model: SaleInfoViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateAuthorizationCategoryUseCase(factory: ViewModelFactory): UpdateAuthorizationCategoryUseCase =
            UpdateAuthorizationCategoryUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun getChallengesUseCase(factory: ViewModelFactory): GetChallengesUseCase =
            GetChallengesUseCase(factory.singletonComponent.rewardsRepositoryProvider.get() as RewardsRepository)

        @JvmStatic
        fun injectBrandingViewModel(factory: ViewModelFactory, model: BrandingViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectItemSalesViewModel(factory: ViewModelFactory, model: ItemSalesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSaleListViewModel(factory: ViewModelFactory, model: SaleListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateAuthorizationNoteUseCase(factory: ViewModelFactory): UpdateAuthorizationNoteUseCase =
            UpdateAuthorizationNoteUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun getCountryListUseCase(factory: ViewModelFactory): GetCountryListUseCase =
            GetCountryListUseCase(factory.singletonComponent.publicRepositoryProvider.get() as PublicRepository)

        @JvmStatic
        fun injectBusinessCategoryViewModel(factory: ViewModelFactory, model: BusinessCategoryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectLinkDetailViewModel(factory: ViewModelFactory, model: LinkDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSalesReportViewModel(factory: ViewModelFactory, model: SalesReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateCardConfigUseCase(factory: ViewModelFactory): UpdateCardConfigUseCase =
            UpdateCardConfigUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun acceptAdvanceOfferUseCase(factory: ViewModelFactory): AcceptAdvanceOfferUseCase =
            AcceptAdvanceOfferUseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        @JvmStatic
        fun getCurrentCountryUseCase(factory: ViewModelFactory): GetCurrentCountryUseCase =
            GetCurrentCountryUseCase(factory.singletonComponent.publicRepositoryProvider.get() as PublicRepository)

        @JvmStatic
        fun injectBusinessInfoViewModel(factory: ViewModelFactory, model: BusinessInfoViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectLinksListViewModel(factory: ViewModelFactory, model: LinksListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSavingsViewModel(factory: ViewModelFactory, model: SavingsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateCardFreezeUseCase(factory: ViewModelFactory): UpdateCardFreezeUseCase =
            UpdateCardFreezeUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun acceptInviteUseCase(factory: ViewModelFactory): AcceptInviteUseCase =
            UseCaseModule_ProvideAcceptInviteUseCaseFactory.provideAcceptInviteUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        @JvmStatic
        fun getExtraPaymentDetailsUseCase(factory: ViewModelFactory): GetExtraPaymentDetailsUseCase =
            GetExtraPaymentDetailsUseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        @JvmStatic
        fun injectBusinessSubCategoryViewModel(factory: ViewModelFactory, model: BusinessSubCategoryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectLockScreenViewModel(factory: ViewModelFactory, model: LockScreenViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectScheduledPayoutViewModel(factory: ViewModelFactory, model: ScheduledPayoutViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Returned as UpdateCategoryUseCase but obtained from the module's create-category
         * provider. Edits to that provider change this use case too.
         */
        @JvmStatic
        fun updateCategoryUseCase(factory: ViewModelFactory): UpdateCategoryUseCase =
            UseCaseModule_ProvideCreateCategoryUseCaseFactory.provideCreateCategoryUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        @JvmStatic
        fun acceptSubscriptionTermsUseCase(factory: ViewModelFactory): AcceptSubscriptionTermsUseCase =
            AcceptSubscriptionTermsUseCase(factory.singletonComponent.hardwareRepositoryProvider.get() as HardwareRepository)

        @JvmStatic
        fun getFeeReportUseCase(factory: ViewModelFactory): GetFeeReportUseCase =
            UseCaseModule_ProvideGetFeeReportUseCaseFactory.provideGetFeeReportUseCase(
                factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository
            )

        @JvmStatic
        fun injectBusinessTerminalViewModel(factory: ViewModelFactory, model: BusinessTerminalViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectLoginViewModel(factory: ViewModelFactory, model: LoginViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSettingsViewModel(factory: ViewModelFactory, model: SettingsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Returned as UpdateDefaultTaxUseCase, built by the module's set-default-tax provider.
         */
        @JvmStatic
        fun updateDefaultTaxUseCase(factory: ViewModelFactory): UpdateDefaultTaxUseCase =
            UseCaseModule_ProvideSetDefaultTaxUseCaseFactory.provideSetDefaultTaxUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        @JvmStatic
        fun acceptTapToPayTnCUseCase(factory: ViewModelFactory): AcceptTapToPayTnCUseCase =
            AcceptTapToPayTnCUseCase(factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository)

        @JvmStatic
        fun getGridUseCase(factory: ViewModelFactory): GetGridUseCase =
            GetGridUseCase(factory.singletonComponent.gridRepositoryProvider.get() as GridRepository)

        @JvmStatic
        fun injectBusinessTypeViewModel(factory: ViewModelFactory, model: BusinessTypeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectMagicLinkViewModel(factory: ViewModelFactory, model: MagicLinkViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSetupPasscodeViewModel(factory: ViewModelFactory, model: SetupPasscodeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Returned as UpdateDescriptorUseCase, built by the module's descriptor-config provider.
         */
        @JvmStatic
        fun updateDescriptorUseCase(factory: ViewModelFactory): UpdateDescriptorUseCase =
            UseCaseModule_ProvideUpdateDescriptorConfigUseCaseFactory.provideUpdateDescriptorConfigUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        @JvmStatic
        fun activateCardUseCase(factory: ViewModelFactory): ActivateCardUseCase =
            ActivateCardUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun getHomeScreenUseCase(factory: ViewModelFactory): GetHomeScreenUseCase =
            GetHomeScreenUseCase(factory.singletonComponent.screenRepositoryProvider.get() as ScreenRepository)

        @JvmStatic
        fun injectCardCategoriesViewModel(factory: ViewModelFactory, model: CardCategoriesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectMainActivityViewModel(factory: ViewModelFactory, model: MainActivityViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSetupTwoFAViewModel(factory: ViewModelFactory, model: SetupTwoFAViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateFolderUseCase(factory: ViewModelFactory): UpdateFolderUseCase =
            UseCaseModule_ProvideUpdateFolderUseCaseFactory.provideUpdateFolderUseCase(
                factory.singletonComponent.gridRepositoryProvider.get() as GridRepository
            )

        @JvmStatic
        fun applyCashAdvanceV2UseCase(factory: ViewModelFactory): ApplyCashAdvanceV2UseCase =
            ApplyCashAdvanceV2UseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        @JvmStatic
        fun getImageLibraryUseCase(factory: ViewModelFactory): GetImageLibraryUseCase =
            GetImageLibraryUseCase(factory.singletonComponent.posRepositoryProvider.get() as POSRepository)

        @JvmStatic
        fun injectCardInfoViewModel(factory: ViewModelFactory, model: CardInfoViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectManageMemberViewModel(factory: ViewModelFactory, model: ManageMemberViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectShareReceiptViewModel(factory: ViewModelFactory, model: ShareReceiptViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateMemberUseCase(factory: ViewModelFactory): UpdateMemberUseCase =
            UseCaseModule_ProvideUpdateMemberUseCaseFactory.provideUpdateMemberUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        @JvmStatic
        fun cancelSubscriptionUseCase(factory: ViewModelFactory): CancelSubscriptionUseCase =
            CancelSubscriptionUseCase(factory.singletonComponent.subscriptionsRepositoryProvider.get() as SubscriptionsRepository)

        @JvmStatic
        fun getImageToProcessUseCase(factory: ViewModelFactory): GetImageToProcessUseCase =
            GetImageToProcessUseCase(factory.singletonComponent.posRepositoryProvider.get() as POSRepository)

        @JvmStatic
        fun injectCardOptionsViewModel(factory: ViewModelFactory, model: CardOptionsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectMemberListViewModel(factory: ViewModelFactory, model: MemberListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectShopViewModel(factory: ViewModelFactory, model: ShopViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateMerchantAmexUseCase(factory: ViewModelFactory): UpdateMerchantAmexUseCase =
            UpdateMerchantAmexUseCase(factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository)

        @JvmStatic
        fun claimAllRewardsUseCase(factory: ViewModelFactory): ClaimAllRewardsUseCase =
            ClaimAllRewardsUseCase(factory.singletonComponent.rewardsRepositoryProvider.get() as RewardsRepository)

        @JvmStatic
        fun getIncomeRangesUseCase(factory: ViewModelFactory): GetIncomeRangesUseCase =
            GetIncomeRangesUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        @JvmStatic
        fun injectCardPinViewModel(factory: ViewModelFactory, model: CardPinViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectMerchantListViewModel(factory: ViewModelFactory, model: MerchantListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSolvoTroViewModel(factory: ViewModelFactory, model: SolvoTroViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Returned as UpdateOptionSetUseCase but obtained from the module's create-option-set
         * provider. Changes there apply here.
         */
        @JvmStatic
        fun updateOptionSetUseCase(factory: ViewModelFactory): UpdateOptionSetUseCase =
            UseCaseModule_ProvideCreateOptionSetUseCaseFactory.provideCreateOptionSetUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        @JvmStatic
        fun claimRewardUseCase(factory: ViewModelFactory): ClaimRewardUseCase =
            ClaimRewardUseCase(factory.singletonComponent.rewardsRepositoryProvider.get() as RewardsRepository)

        @JvmStatic
        fun getInviteInfoUseCase(factory: ViewModelFactory): GetInviteInfoUseCase =
            UseCaseModule_ProvideGetInviteInfoUseCaseFactory.provideGetInviteInfoUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        @JvmStatic
        fun injectCardTransactionsViewModel(factory: ViewModelFactory, model: CardTransactionsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectMissedTransactionsViewModel(factory: ViewModelFactory, model: MissedTransactionsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSingleInputViewModel(factory: ViewModelFactory, model: SingleInputViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateProductTagUseCase(factory: ViewModelFactory): UpdateProductTagUseCase =
            UpdateProductTagUseCase(factory.singletonComponent.posRepositoryProvider.get() as POSRepository)

        /**
         * Uses a new ProfileRepository from profileRepository(), not one shared with the passcode
         * or login use cases.
         */
        @JvmStatic
        fun configureLockScreenUseCase(factory: ViewModelFactory): ConfigureLockScreenUseCase =
            ConfigureLockScreenUseCase(factory.profileRepository())

        @JvmStatic
        fun getItemReportUseCase(factory: ViewModelFactory): GetItemReportUseCase =
            GetItemReportUseCase(factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository)

        @JvmStatic
        fun injectCardVerificationViewModel(factory: ViewModelFactory, model: CardVerificationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectMyAccountViewModel(factory: ViewModelFactory, model: MyAccountViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSmartSelectionViewModel(factory: ViewModelFactory, model: SmartSelectionViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateProductUseCase(factory: ViewModelFactory): UpdateProductUseCase =
            UseCaseModule_ProvideUpdateProductUseCaseFactory.provideUpdateProductUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        @JvmStatic
        fun confirmStatementDescriptorUseCase(factory: ViewModelFactory): ConfirmStatementDescriptorUseCase =
            ConfirmStatementDescriptorUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        @JvmStatic
        fun getMarkdownDataUseCase(factory: ViewModelFactory): GetMarkdownDataUseCase =
            GetMarkdownDataUseCase(factory.singletonComponent.publicRepositoryProvider.get() as PublicRepository)

        @JvmStatic
        fun injectCartDescViewModel(factory: ViewModelFactory, model: CartDescViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectOfferDetailViewModel(factory: ViewModelFactory, model: OfferDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectStatementDescViewModel(factory: ViewModelFactory, model: StatementDescViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateReceiptConfigUseCase(factory: ViewModelFactory): UpdateReceiptConfigUseCase =
            UseCaseModule_ProvideUpdateReceiptConfigUseCaseFactory.provideUpdateReceiptConfigUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        @JvmStatic
        fun connectBusinessTerminalUseCase(factory: ViewModelFactory): ConnectBusinessTerminalUseCase =
            ConnectBusinessTerminalUseCase(factory.singletonComponent.terminalsRepositoryProvider.get() as TerminalsRepository)

        @JvmStatic
        fun getMemberInfoUseCase(factory: ViewModelFactory): GetMemberInfoUseCase =
            UseCaseModule_ProvideGetMemberInfoUseCaseFactory.provideGetMemberInfoUseCase(
                factory.singletonComponent.teamsRepositoryProvider.get() as TeamsRepository
            )

        @JvmStatic
        fun injectCartViewModel(factory: ViewModelFactory, model: CartViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectOffersViewModel(factory: ViewModelFactory, model: OffersViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectStripeVerificationViewModel(factory: ViewModelFactory, model: StripeVerificationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Returned as UpdateSaleUseCase but obtained from the module's create-sale provider.
         * Changes there apply here.
         */
        @JvmStatic
        fun updateSaleUseCase(factory: ViewModelFactory): UpdateSaleUseCase =
            UseCaseModule_ProvideCreateSaleUseCaseFactory.provideCreateSaleUseCase(
                factory.singletonComponent.saleRepositoryProvider.get() as SaleRepository
            )

        @JvmStatic
        fun createMerchantUseCase(factory: ViewModelFactory): CreateMerchantUseCase =
            UseCaseModule_ProvideCreateMerchantUseCaseFactory.provideCreateMerchantUseCase(
                factory.singletonComponent.userRepositoryProvider.get() as UserRepository
            )

        @JvmStatic
        fun getMerchantConfigUseCase(factory: ViewModelFactory): GetMerchantConfigUseCase =
            UseCaseModule_ProvideGetMerchantConfigUseCaseFactory.provideGetMerchantConfigUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        @JvmStatic
        fun injectCashApplicationViewModel(factory: ViewModelFactory, model: CashApplicationViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectOnboardingActivityViewModel(factory: ViewModelFactory, model: OnboardingActivityViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSubDetailViewModel(factory: ViewModelFactory, model: SubDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateTapToPayTippingUseCase(factory: ViewModelFactory): UpdateTapToPayTippingUseCase =
            UpdateTapToPayTippingUseCase(factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository)

        @JvmStatic
        fun createPaymentLinkUseCase(factory: ViewModelFactory): CreatePaymentLinkUseCase =
            CreatePaymentLinkUseCase(factory.singletonComponent.paymentLinksRepositoryProvider.get() as PaymentLinksRepository)

        @JvmStatic
        fun getOfferUseCase(factory: ViewModelFactory): GetOfferUseCase =
            GetOfferUseCase(factory.singletonComponent.offersRepositoryProvider.get() as OffersRepository)

        @JvmStatic
        fun injectCashPaymentViewModel(factory: ViewModelFactory, model: CashPaymentViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectOpenBankingViewModel(factory: ViewModelFactory, model: OpenBankingViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSubscriptionListViewModel(factory: ViewModelFactory, model: SubscriptionListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateTaxOptionsUseCase(factory: ViewModelFactory): UpdateTaxOptionsUseCase =
            UpdateTaxOptionsUseCase(factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository)

        @JvmStatic
        fun createSubscriptionPlanUseCase(factory: ViewModelFactory): CreateSubscriptionPlanUseCase =
            CreateSubscriptionPlanUseCase(factory.singletonComponent.subscriptionsRepositoryProvider.get() as SubscriptionsRepository)

        @JvmStatic
        fun getSelnoDexFeesUseCase(factory: ViewModelFactory): GetSelnoDexFeesUseCase =
            GetSelnoDexFeesUseCase(factory.singletonComponent.payoutsRepositoryProvider.get() as PayoutsRepository)

        @JvmStatic
        fun injectCategoriesViewModel(factory: ViewModelFactory, model: CategoriesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectOptionsViewModel(factory: ViewModelFactory, model: OptionsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectTagsListViewModel(factory: ViewModelFactory, model: TagsListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun updateTippingUseCase(factory: ViewModelFactory): UpdateTippingUseCase =
            UseCaseModule_ProvideUpdateTippingUseCaseFactory.provideUpdateTippingUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        @JvmStatic
        fun createUserUseCase(factory: ViewModelFactory): CreateUserUseCase =
            UseCaseModule_ProvideCreateUserUseCaseFactory.provideCreateUserUseCase(
                factory.singletonComponent.userRepositoryProvider.get() as UserRepository
            )

        @JvmStatic
        fun getPaymentLinkUseCase(factory: ViewModelFactory): GetPaymentLinkUseCase =
            GetPaymentLinkUseCase(factory.singletonComponent.paymentLinksRepositoryProvider.get() as PaymentLinksRepository)

        @JvmStatic
        fun injectCategorySalesViewModel(factory: ViewModelFactory, model: CategorySalesViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectOrderCardViewModel(factory: ViewModelFactory, model: OrderCardViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectTapToPayTermsViewModel(factory: ViewModelFactory, model: TapToPayTermsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun uploadAuthReceiptUseCase(factory: ViewModelFactory): UploadAuthReceiptUseCase =
            UploadAuthReceiptUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun customerForReceiptUseCase(factory: ViewModelFactory): CustomerForReceiptUseCase =
            CustomerForReceiptUseCase(factory.singletonComponent.transactionsRepositoryProvider.get() as TransactionsRepository)

        @JvmStatic
        fun getPrePopulatedDetailsUseCase(factory: ViewModelFactory): GetPrePopulatedDetailsUseCase =
            GetPrePopulatedDetailsUseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        @JvmStatic
        fun injectChangePinViewModel(factory: ViewModelFactory, model: ChangePinViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectOrderS700ViewModel(factory: ViewModelFactory, model: OrderS700ViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectTaxListViewModel(factory: ViewModelFactory, model: TaxListViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun uploadLogoUseCase(factory: ViewModelFactory): UploadLogoUseCase =
            UseCaseModule_ProvideUploadLogoUseCaseFactory.provideUploadLogoUseCase(
                factory.singletonComponent.configRepositoryProvider.get() as ConfigRepository
            )

        @JvmStatic
        fun deactivatePaymentLinkUseCase(factory: ViewModelFactory): DeactivatePaymentLinkUseCase =
            DeactivatePaymentLinkUseCase(factory.singletonComponent.paymentLinksRepositoryProvider.get() as PaymentLinksRepository)

        @JvmStatic
        fun getPreviousProvidersUseCase(factory: ViewModelFactory): GetPreviousProvidersUseCase =
            GetPreviousProvidersUseCase(factory.singletonComponent.accountSetupRepositoryProvider.get() as AccountSetupRepository)

        @JvmStatic
        fun injectChargeOptionsViewModel(factory: ViewModelFactory, model: ChargeOptionsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectSelnoDexViewModel(factory: ViewModelFactory, model: SelnoDexViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectTaxReportViewModel(factory: ViewModelFactory, model: TaxReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun uploadProductImageUseCase(factory: ViewModelFactory): UploadProductImageUseCase =
            UseCaseModule_ProvideUploadProductImageUseCaseFactory.provideUploadProductImageUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        @JvmStatic
        fun deactivateSubPlanUseCase(factory: ViewModelFactory): DeactivateSubPlanUseCase =
            DeactivateSubPlanUseCase(factory.singletonComponent.subscriptionsRepositoryProvider.get() as SubscriptionsRepository)

        @JvmStatic
        fun getProductCategoriesUseCase(factory: ViewModelFactory): GetProductCategoriesUseCase =
            GetProductCategoriesUseCase(factory.singletonComponent.posRepositoryProvider.get() as POSRepository)

        @JvmStatic
        fun injectChargeViewModel(factory: ViewModelFactory, model: ChargeViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPasscodeEntryViewModel(factory: ViewModelFactory, model: PasscodeEntryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectTeamSummaryViewModel(factory: ViewModelFactory, model: TeamSummaryViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Gets its own ProfileRepository through profileRepository(). No state in one repository
         * reaches the others.
         */
        @JvmStatic
        fun validatePasscodeUseCase(factory: ViewModelFactory): ValidatePasscodeUseCase =
            ValidatePasscodeUseCase(factory.profileRepository())

        @JvmStatic
        fun deleteAuthReceiptUseCase(factory: ViewModelFactory): DeleteAuthReceiptUseCase =
            DeleteAuthReceiptUseCase(factory.singletonComponent.cardsRepositoryProvider.get() as CardsRepository)

        @JvmStatic
        fun getProductUseCase(factory: ViewModelFactory): GetProductUseCase =
            UseCaseModule_ProvideGetProductUseCaseFactory.provideGetProductUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        @JvmStatic
        fun injectClaimRewardViewModel(factory: ViewModelFactory, model: ClaimRewardViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPayExtraAdvanceViewModel(factory: ViewModelFactory, model: PayExtraAdvanceViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectTenderReportViewModel(factory: ViewModelFactory, model: TenderReportViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun verifyBankAccountUseCase(factory: ViewModelFactory): VerifyBankAccountUseCase =
            VerifyBankAccountUseCase(factory.singletonComponent.bankAccountRepositoryProvider.get() as BankAccountRepository)

        @JvmStatic
        fun deleteCategoryUseCase(factory: ViewModelFactory): DeleteCategoryUseCase =
            UseCaseModule_ProvideDeleteCategoryUseCaseFactory.provideDeleteCategoryUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        @JvmStatic
        fun getPurchaseGiftCardBreakdownUseCase(factory: ViewModelFactory): GetPurchaseGiftCardBreakdownUseCase =
            GetPurchaseGiftCardBreakdownUseCase(factory.singletonComponent.offersRepositoryProvider.get() as OffersRepository)

        @JvmStatic
        fun injectCollectionNameViewModel(factory: ViewModelFactory, model: CollectionNameViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPaymentMethodsViewModel(factory: ViewModelFactory, model: PaymentMethodsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectTerminalsViewModel(factory: ViewModelFactory, model: TerminalsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun verifyEmailUseCase(factory: ViewModelFactory): VerifyEmailUseCase =
            UseCaseModule_ProvideVerifyEmailUseCaseFactory.provideVerifyEmailUseCase(
                factory.singletonComponent.userRepositoryProvider.get() as UserRepository
            )

        @JvmStatic
        fun deleteCollectionUseCase(factory: ViewModelFactory): DeleteCollectionUseCase =
            DeleteCollectionUseCase(factory.singletonComponent.gridRepositoryProvider.get() as GridRepository)

        @JvmStatic
        fun getRefundReportUseCase(factory: ViewModelFactory): GetRefundReportUseCase =
            UseCaseModule_ProvideGetRefundReportUseCaseFactory.provideGetRefundReportUseCase(
                factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository
            )

        @JvmStatic
        fun injectColourSelectionViewModel(factory: ViewModelFactory, model: ColourSelectionViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPaymentScreenViewModel(factory: ViewModelFactory, model: PaymentScreenViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectTermsViewModel(factory: ViewModelFactory, model: TermsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun verifyLoginMobile2FAUseCase(factory: ViewModelFactory): VerifyLoginMobile2FAUseCase =
            VerifyLoginMobile2FAUseCase(factory.singletonComponent.userRepositoryProvider.get() as UserRepository)

        @JvmStatic
        fun deleteExternalAccountUseCase(factory: ViewModelFactory): DeleteExternalAccountUseCase =
            UseCaseModule_ProvideDeleteExternalAccountUseCaseFactory.provideDeleteExternalAccountUseCase(
                factory.singletonComponent.bankAccountRepositoryProvider.get() as BankAccountRepository
            )

        @JvmStatic
        fun getReportSummaryUseCase(factory: ViewModelFactory): GetReportSummaryUseCase =
            UseCaseModule_ProvideGetReportSummaryUseCaseFactory.provideGetReportSummaryUseCase(
                factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository
            )

        @JvmStatic
        fun injectCountrySelectionViewModel(factory: ViewModelFactory, model: CountrySelectionViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPaymentSetupViewModel(factory: ViewModelFactory, model: PaymentSetupViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectTippingSetupViewModel(factory: ViewModelFactory, model: TippingSetupViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun deleteMerchantUseCase(factory: ViewModelFactory): DeleteMerchantUseCase =
            UseCaseModule_ProvideDeleteMerchantUseCaseFactory.provideDeleteMerchantUseCase(
                factory.singletonComponent.merchantRepositoryProvider.get() as MerchantRepository
            )

        @JvmStatic
        fun getSaleInfoUseCase(factory: ViewModelFactory): GetSaleInfoUseCase =
            UseCaseModule_ProvideGetSaleInfoUseCaseFactory.provideGetSaleInfoUseCase(
                factory.singletonComponent.saleRepositoryProvider.get() as SaleRepository
            )

        @JvmStatic
        fun injectCreateLinkViewModel(factory: ViewModelFactory, model: CreateLinkViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPaymentTermsViewModel(factory: ViewModelFactory, model: PaymentTermsViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun instantSignAdvanceAgreementUseCase(factory: ViewModelFactory): InstantSignAdvanceAgreementUseCase =
            InstantSignAdvanceAgreementUseCase(factory.singletonComponent.cashAdvanceV2RepositoryProvider.get() as CashAdvanceV2Repository)

        @JvmStatic
        fun deleteOptionSetUseCase(factory: ViewModelFactory): DeleteOptionSetUseCase =
            UseCaseModule_ProvideDeleteOptionSetUseCaseFactory.provideDeleteOptionSetUseCase(
                factory.singletonComponent.posRepositoryProvider.get() as POSRepository
            )

        @JvmStatic
        fun getSubscriptionTermsUseCase(factory: ViewModelFactory): GetSubscriptionTermsUseCase =
            GetSubscriptionTermsUseCase(factory.singletonComponent.hardwareRepositoryProvider.get() as HardwareRepository)

        @JvmStatic
        fun injectCreateProductViewModel(factory: ViewModelFactory, model: CreateProductViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPayoutDetailViewModel(factory: ViewModelFactory, model: PayoutDetailViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun listBusinessTerminalUseCase(factory: ViewModelFactory): ListBusinessTerminalUseCase =
            ListBusinessTerminalUseCase(factory.singletonComponent.terminalsRepositoryProvider.get() as TerminalsRepository)

        @JvmStatic
        fun deletePaymentLinkUseCase(factory: ViewModelFactory): DeletePaymentLinkUseCase =
            DeletePaymentLinkUseCase(factory.singletonComponent.paymentLinksRepositoryProvider.get() as PaymentLinksRepository)

        @JvmStatic
        fun getTaxReportUseCase(factory: ViewModelFactory): GetTaxReportUseCase =
            UseCaseModule_ProvideGetTaxReportUseCaseFactory.provideGetTaxReportUseCase(
                factory.singletonComponent.reportsRepositoryProvider.get() as ReportsRepository
            )

        @JvmStatic
        fun injectCreateSubViewModel(factory: ViewModelFactory, model: CreateSubViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        @JvmStatic
        fun injectPayoutThresholdViewModel(factory: ViewModelFactory, model: PayoutThresholdViewModel) {
            model.networkMonitor = factory.singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        }

        /**
         * Also backed by a new ProfileRepository per call, separate from the one used by
         * validatePasscodeUseCase.
         */
        @JvmStatic
        fun loginWithPinUseCase(factory: ViewModelFactory): LoginWithPinUseCase =
            LoginWithPinUseCase(factory.profileRepository())
    }

}
