package com.solsavan.lopaymerchant.presentation.base;

import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AccountSetupBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.AllActivityFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginEnterPinFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginOTPFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.ui.MagicLinkBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.EmailVerificationFragmentInjector;
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.RegistrationFragmentInjector;
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.SocialRegistrationFragmentInjector;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui.AddAccountEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.ui.AccountsListFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui.OpenBankingFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.ui.BankVerificationBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.ui.MerchantBannedFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.ui.LockScreenFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.ui.PinScreenFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.ui.UnavailableBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.ui.BusinessCategoryFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.ui.BusinessInfoFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.ui.BusinessSubCategoryEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.ui.BusinessTypeEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ActivateCardBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui.AuthorizationDetailFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui.AuthorizationReceiptBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui.CardOptionsBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.categories.ui.CardCategoriesBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.changePin.ui.ChangePinBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.ui.ExpenseCardSettingsBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.ui.ExpenseReportingEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.pin.ui.CardPinBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.ui.ReplaceCardFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui.CardTransactionsEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.CardVerificationBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.YourCardFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui.CartFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cart.description.ui.CartDescEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui.EditCartFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui.VariantSelectionEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.ui.DetailFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.ui.AdvanceListFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui.AdvanceOfferEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui.AdvanceAgreementEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui.CashApplicationFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.ui.ApplicationProgressEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.ui.BorrowMoreEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.ui.PayExtraAdvanceBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.ui.SolvoTroFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui.UploadStatementBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui.ViewCashAdvanceBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.charge.ui.ChargeFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui.ChargeOptionsBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.ui.AddProductToGridEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.CollectionNameEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.ReorderCollectionsBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.config.branding.ui.BrandingFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.ui.MerchantListFragmentComponent;
import com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.ui.PaymentSetupFragmentComponent;
import com.solsavan.lopaymerchant.presentation.ui.config.settings.ui.SettingsBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.config.statement.ui.StatementDescSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui.TapToPayTermsSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui.TippingSetupEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountrySelectorEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.customerData.ui.CustomerDataSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.dataCollection.ui.DataCollectionSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.ui.BusinessTerminalBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.ui.DevicesFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.ui.ReaderGuideBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.devices.terminals.ui.TerminalsFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.faq.ui.FAQBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.featureIntro.ui.FeatureIntroBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui.FeesBreakdownBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.fees.summary.ui.FeeSummaryFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.ui.IncomeRangeBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.ui.PreviousProviderBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.history.ui.HistoryFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeScreen;
import com.solsavan.lopaymerchant.presentation.ui.links.create.ui.CreateLinkBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.links.detail.ui.LinkDetailEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.links.list.ui.LinksListEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.myAccount.ui.MyAccountBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.OfferDetailEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui.PurchaseGiftCardBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.offers.ui.OffersFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui.VouchersEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.offers.welcome.ui.WelcomeToOffersEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.orderS700.ui.OrderS700BottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui.SelnoDexBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.PaymentScreenEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui.PaymentTermsBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.ui.PayoutThresholdEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.payouts.detail.ui.PayoutDetailEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesListFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CreateCategoryFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.colour.ui.ColourSelectionBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.image.ui.CropImageViewEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.image.ui.ImageLibraryEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ProductsListFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CreateOptionSetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.OptionSetListEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.ui.CreateTagFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui.TagsListFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.EditVariantFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.VariantsListFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.ConfirmEmailEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.EmailVerificationEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UpdateProfileEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.promotion.ui.PromotionBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui.ReceiptAddressFragmentInjector;
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui.ReceiptNameFragmentInjector;
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui.ReceiptSetupFragmentInjector;
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui.ReceiptVATFragmentInjector;
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.EmailReceiptEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.TextReceiptEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.RedeemCodeBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.ui.CategorySalesEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.ui.FeeReportEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.info.ui.ReportInfoEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.ui.ItemSalesEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.list.ui.ReportsListEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.product.ui.ProductReportEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.ui.ProductBreakdownEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.ui.RefundReportFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.ui.SalesReportFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.ui.TaxReportFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.team.ui.TeamSummaryFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.tender.ui.TenderReportFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.reports.type.ui.ReportTypeFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.sales.info.ui.SaleInfoFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.sales.list.ui.SaleListFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui.RewardsActivityBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui.ClaimRewardBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui.EnterTwoFAEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.security.passcode.ui.PasscodeEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.ui.RecoveryCodesFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui.ResetTwoFAFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui.SetupTwoFAFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.VerifyMobileFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui.SaleConfirmationBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderNameEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.singleInput.ui.SingleInputBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.smartSelection.ui.SmartSelectionFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.stripe.ui.StripeVerificationFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui.SubscriptionListEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.ui.PlanDetailEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.ui.SubDetailEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui.AddTaxEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui.AcceptInviteFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui.InviteMemberFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui.ManageMemberFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.ui.MemberListFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui.ViewPinBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.terms.ui.TermsBottomSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui.TransactionDetailFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.ui.DiscountSummaryFragmentEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.transactions.refund.ui.RefundSheetEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.ui.MissedTransactionsEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheetEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** Hilt fragment component, combining the injector entry points of the app's fragments. */
public abstract class BaseFragmentComponent
    implements AccountSetupBottomSheetEntryPoint,
        AccountTypeBottomSheetEntryPoint,
        AccountTypeFragmentEntryPoint,
        AddressScreenBottomSheetEntryPoint,
        AllActivityFragmentEntryPoint,
        LoginEnterPinFragmentEntryPoint,
        LoginFragmentEntryPoint,
        LoginOTPFragmentEntryPoint,
        MagicLinkBottomSheetEntryPoint,
        EmailVerificationFragmentInjector,
        RegistrationFragmentInjector,
        SocialRegistrationFragmentInjector,
        AddAccountEntryPoint,
        AccountsListFragmentEntryPoint,
        OpenBankingFragmentEntryPoint,
        BankVerificationBottomSheetEntryPoint,
        MerchantBannedFragmentEntryPoint,
        LockScreenFragmentEntryPoint,
        PinScreenFragmentEntryPoint,
        UnavailableBottomSheetEntryPoint,
        BusinessCategoryFragmentEntryPoint,
        BusinessInfoFragmentEntryPoint,
        BusinessSubCategoryEntryPoint,
        BusinessTypeEntryPoint,
        ActivateCardBottomSheetEntryPoint,
        AuthorizationDetailFragmentEntryPoint,
        AuthorizationReceiptBottomSheetEntryPoint,
        CardOptionsBottomSheetEntryPoint,
        CardCategoriesBottomSheetEntryPoint,
        ChangePinBottomSheetEntryPoint,
        ExpenseCardSettingsBottomSheetEntryPoint,
        ExpenseReportingEntryPoint,
        CardInfoBottomSheetEntryPoint,
        CardInfoFragmentEntryPoint,
        OrderCardBottomSheetEntryPoint,
        OrderCardFragmentEntryPoint,
        CardPinBottomSheetEntryPoint,
        ReplaceCardFragmentEntryPoint,
        CardTransactionsEntryPoint,
        CardVerificationBottomSheetEntryPoint,
        YourCardFragmentEntryPoint,
        CartFragmentEntryPoint,
        CartDescEntryPoint,
        EditCartFragmentEntryPoint,
        VariantSelectionEntryPoint,
        DetailFragmentEntryPoint,
        AdvanceListFragmentEntryPoint,
        AdvanceOfferEntryPoint,
        AdvanceAgreementEntryPoint,
        CashApplicationFragmentEntryPoint,
        ApplicationProgressEntryPoint,
        BorrowMoreEntryPoint,
        PayExtraAdvanceBottomSheetEntryPoint,
        SolvoTroFragmentEntryPoint,
        UploadStatementBottomSheetEntryPoint,
        ViewCashAdvanceBottomSheetEntryPoint,
        CashPaymentBottomSheetEntryPoint,
        ChargeFragmentEntryPoint,
        ChargeOptionsBottomSheetEntryPoint,
        AddProductToGridEntryPoint,
        CollectionNameEntryPoint,
        ReorderCollectionsBottomSheetEntryPoint,
        BrandingFragmentEntryPoint,
        MerchantListFragmentComponent,
        PaymentSetupFragmentComponent,
        SettingsBottomSheetEntryPoint,
        StatementDescSheetEntryPoint,
        TapToPayTermsSheetEntryPoint,
        TippingSetupEntryPoint,
        CountryCodeEntryPoint,
        CountrySelectorEntryPoint,
        CustomerDataSheetEntryPoint,
        DataCollectionSheetEntryPoint,
        DeliveryPaymentSheetEntryPoint,
        BusinessTerminalBottomSheetEntryPoint,
        DevicesFragmentEntryPoint,
        ReaderGuideBottomSheetEntryPoint,
        TerminalsFragmentEntryPoint,
        FAQBottomSheetEntryPoint,
        FeatureIntroBottomSheetEntryPoint,
        FeesBreakdownBottomSheetEntryPoint,
        FeeSummaryFragmentEntryPoint,
        DateTimeFilterBottomSheetEntryPoint,
        IncomeRangeBottomSheetEntryPoint,
        PreviousProviderBottomSheetEntryPoint,
        HistoryFragmentEntryPoint,
        HomeScreen,
        CreateLinkBottomSheetEntryPoint,
        LinkDetailEntryPoint,
        LinksListEntryPoint,
        MyAccountBottomSheetEntryPoint,
        OfferDetailEntryPoint,
        PurchaseGiftCardBottomSheetEntryPoint,
        OffersFragmentEntryPoint,
        VouchersEntryPoint,
        WelcomeToOffersEntryPoint,
        OrderS700BottomSheetEntryPoint,
        SelnoDexBottomSheetEntryPoint,
        PaymentScreenEntryPoint,
        PaymentMethodsBottomSheetEntryPoint,
        PaymentMethodsFragmentEntryPoint,
        PaymentTermsBottomSheetEntryPoint,
        PayoutThresholdEntryPoint,
        PayoutDetailEntryPoint,
        PriceEntryBottomSheetEntryPoint,
        CategoriesListFragmentEntryPoint,
        CreateCategoryFragmentEntryPoint,
        ColourSelectionBottomSheetEntryPoint,
        CreateProductFragmentEntryPoint,
        CropImageViewEntryPoint,
        ImageLibraryEntryPoint,
        ProductsListFragmentEntryPoint,
        CreateOptionSetEntryPoint,
        OptionSetListEntryPoint,
        CreateTagFragmentEntryPoint,
        TagsListFragmentEntryPoint,
        EditVariantFragmentEntryPoint,
        VariantsListFragmentEntryPoint,
        ConfirmEmailEntryPoint,
        EmailVerificationEntryPoint,
        UpdateProfileEntryPoint,
        PromotionBottomSheetEntryPoint,
        ReceiptAddressFragmentInjector,
        ReceiptNameFragmentInjector,
        ReceiptSetupFragmentInjector,
        ReceiptVATFragmentInjector,
        EmailReceiptEntryPoint,
        TextReceiptEntryPoint,
        RedeemCodeBottomSheetEntryPoint,
        ReferralsBottomSheetEntryPoint,
        CategorySalesEntryPoint,
        FeeReportEntryPoint,
        ReportInfoEntryPoint,
        ItemSalesEntryPoint,
        ReportsListEntryPoint,
        ProductReportEntryPoint,
        ProductBreakdownEntryPoint,
        RefundReportFragmentEntryPoint,
        SalesReportFragmentEntryPoint,
        TaxReportFragmentEntryPoint,
        TeamSummaryFragmentEntryPoint,
        TenderReportFragmentEntryPoint,
        ReportTypeFragmentEntryPoint,
        SaleInfoFragmentEntryPoint,
        SaleListFragmentEntryPoint,
        RewardsActivityBottomSheetEntryPoint,
        ClaimRewardBottomSheetEntryPoint,
        SavingsBottomSheetEntryPoint,
        ScheduledPayoutBottomSheetEntryPoint,
        AppSecurityBottomSheetEntryPoint,
        EnterTwoFAEntryPoint,
        PasscodeEntryPoint,
        RecoveryCodesFragmentEntryPoint,
        ResetTwoFAFragmentEntryPoint,
        SetupPasscodeBottomSheetEntryPoint,
        SetupPasscodeFragmentEntryPoint,
        SetupTwoFAFragmentEntryPoint,
        VerifyMobileFragmentEntryPoint,
        SaleConfirmationBottomSheetEntryPoint,
        FolderItemsEntryPoint,
        FolderNameEntryPoint,
        ShopFragmentEntryPoint,
        SingleInputBottomSheetEntryPoint,
        SmartSelectionFragmentEntryPoint,
        StripeVerificationFragmentEntryPoint,
        CreateSubBottomSheetEntryPoint,
        SubscriptionListEntryPoint,
        PlanDetailEntryPoint,
        SubDetailEntryPoint,
        AddTaxEntryPoint,
        TaxListBottomSheetEntryPoint,
        AcceptInviteFragmentEntryPoint,
        InviteMemberFragmentEntryPoint,
        ManageMemberFragmentEntryPoint,
        MemberListFragmentEntryPoint,
        ViewPinBottomSheetEntryPoint,
        TermsBottomSheetEntryPoint,
        TransactionDetailFragmentEntryPoint,
        DiscountSummaryFragmentEntryPoint,
        RefundSheetEntryPoint,
        MissedTransactionsEntryPoint,
        UpsellBottomSheetEntryPoint,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {}
