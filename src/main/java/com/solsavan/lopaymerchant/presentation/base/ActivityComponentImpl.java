/*
 * Serves as the dependency graph for one activity: it answers requests for ViewModel factories and
 * for fragment and view component builders. For ViewModels, getHiltInternalFactoryFactory pairs
 * the key map from getViewModelKeys with a new ViewModelComponentBuilderImpl, so a requested class
 * found in the map is built through that builder. fragmentComponentBuilder and
 * viewComponentBuilder each return a new anonymous builder; it rejects a null input and will not
 * build until that input is set. Nothing is cached: every call creates new builders, and
 * getViewModelKeys rebuilds its whole map each time.
 */
package com.solsavan.lopaymerchant.presentation.base;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

/**
 * The activity component: one per activity, holding the singleton and retained components. The
 * injectors cast an activity's generated component to this type and read appComponent.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Passed unchanged to every ViewModel component builder and every fragment component made
     * here, so all of them resolve app-level bindings from this one instance.
     */
    public final AppComponent appComponent;
    /**
     * Paired with appComponent in both ViewModel builder paths. Those builders are given only
     * these two components, never this activity component, so whatever they build sees this
     * instance and appComponent as its parents.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;
    /**
     * A named reference to this instance. Inside the anonymous builders below, `this` means the
     * builder, so fragmentComponentBuilder reads this field to hand the enclosing activity
     * component to each fragment component it builds.
     */
    public final ActivityComponentImpl activityComponentSelf = this;

    /**
     * Keeps the three references without null checks. Every fragment component built later
     * receives these same app and retained instances together with this component, so whatever is
     * passed here is what they all share.
     */
    public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    /**
     * The returned object wraps a default ViewModel factory and consults the key map on each
     * request to choose a path. A class found in the map is created through the ViewModel
     * component builder it was given. Both arguments are made afresh on each call: the map is
     * rebuilt by getViewModelKeys and a new builder is created, so no state carries over between
     * two calls of this method.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The builder gets appComponent and activityRetainedComponent only. It is a separate
        // instance from any returned by getViewModelComponentBuilder, though both carry the same
        // two components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.appComponent, this.activityRetainedComponent));
    }

    /**
     * Returns a new builder on every call, wired to the same app and retained components as the
     * one inside getHiltInternalFactoryFactory. ViewModel components built either way therefore
     * share the same parents.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Two calls return two distinct builder objects; they differ only as objects, since their
        // components are the same shared instances.
        return new ViewModelComponentBuilderImpl(this.appComponent, this.activityRetainedComponent);
    }

    /**
     * The class names of the view models Hilt builds, matched against a requested class by
     * LazyClassKeyMap; a class that is not here falls back to the activity's default factory.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // builderWithExpectedSize(163) only presizes the builder; the map holds exactly the
        // entries put below, keyed by the class-name strings in ViewModelClassNames, every value
        // Boolean.TRUE. build() throws IllegalArgumentException if the same key is put twice, so a
        // duplicated line fails when this method runs rather than at compile time. Insertion order
        // is kept for iteration but does not affect lookups. Because the keys are strings,
        // building the map loads no ViewModel class; LazyClassKeyMap.of maps a Class argument to
        // its name when it is looked up.
        return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(163)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_accountSetup_viewModel_AccountSetupViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_accountType_viewModel_AccountTypeViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_addressScreen_viewModel_AddressScreenViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_allActivity_viewModel_AllActivityViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_authentication_login_viewModel_LoginViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_authentication_magicLink_viewModel_MagicLinkViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_authentication_registration_viewModel_RegistrationViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_bankAccounts_add_viewModel_AddAccountViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_bankAccounts_list_viewModel_AccountsListViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_bankAccounts_openBanking_viewModel_OpenBankingViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_bankAccounts_verification_viewModel_BankVerificationViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_blockScreen_blocked_viewModel_BlockScreenViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_blockScreen_lockScreen_viewModel_LockScreenViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_blockScreen_pinEntry_viewModel_PasscodeEntryViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_blockScreen_unavailable_viewModel_UnavailableViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_businessSetup_category_viewModel_BusinessCategoryViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_businessSetup_info_viewModel_BusinessInfoViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_businessSetup_subCategory_viewModel_BusinessSubCategoryViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_businessSetup_type_viewModel_BusinessTypeViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_activate_viewModel_ActivateCardViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_authorizationDetail_viewModel_AuthorizationDetailViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_authorizationReceipt_viewModel_AuthorizationReceiptViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_cardOptions_viewModel_CardOptionsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_categories_viewModel_CardCategoriesViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_changePin_viewModel_ChangePinViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_expenseCardSettings_viewModel_ExpenseCardSettingsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_expenseReporting_viewModel_ExpenseReportingViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_info_viewModel_CardInfoViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_ordering_viewModel_OrderCardViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_pin_viewModel_CardPinViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_replace_viewModel_ReplaceCardViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_transactions_viewModel_CardTransactionsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_verification_viewModel_CardVerificationViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cards_yourCard_viewModel_YourCardViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cart_cart_viewModel_CartViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cart_description_viewModel_CartDescViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cart_updateProduct_viewModel_EditCartViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cart_variant_viewModel_VariantSelectionViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_advanceOffer_viewModel_AdvanceOfferViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_agreement_viewModel_AdvanceAgreementViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_applicationProgress_viewModel_ApplicationProgressViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_application_viewModel_CashApplicationViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_borrowMore_viewModel_BorrowMoreViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_payExtra_viewModel_PayExtraAdvanceViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_solvoTro_viewModel_SolvoTroViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_uploadStatement_viewModel_UploadStatementViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_view_viewModel_ViewCashAdvanceViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvance_detail_viewModel_DetailViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashAdvance_list_viewModel_AdvanceListViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_cashPayment_viewModel_CashPaymentViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_chargeOptions_viewModel_ChargeOptionsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_charge_viewModel_ChargeViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_collections_addProductToGrid_viewModel_AddProductToGridViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_collections_viewModel_CollectionNameViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_collections_viewModel_ReorderCollectionsBottomSheetViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_branding_viewModel_BrandingViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_merchantList_viewModel_MerchantListViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_paymentSetup_viewModel_PaymentSetupViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_settings_viewModel_SettingsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_statement_viewModel_StatementDescViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_tapToPayTerms_viewModel_TapToPayTermsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_config_tipping_viewModel_TippingSetupViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_countrySelection_viewModel_CountrySelectionViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_customerData_viewModel_CustomerDataViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_dataCollection_viewModel_DataCollectionViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_deliveryPayment_viewModel_DeliveryPaymentViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_devices_businessTerminal_viewModel_BusinessTerminalViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_devices_devices_viewModel_DevicesViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_devices_guide_reader_viewModel_ReaderGuideViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_devices_terminals_viewModel_TerminalsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_faq_viewModel_FAQViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_featureIntro_viewModel_FeatureIntroViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_fees_breakdown_viewModel_FeesBreakdownViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_fees_summary_viewModel_FeeSummaryViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_filter_viewModel_DateFilterViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_gettingStarted_incomeRange_viewModel_IncomeRangeViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_gettingStarted_previousProvider_viewModel_PreviousProviderViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_history_viewModel_HistoryViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_home_activity_viewModel_MainActivityViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_home_home_viewModel_HomeViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_intro_viewModel_IntroScreenViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_links_create_viewModel_CreateLinkViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_links_detail_viewModel_LinkDetailViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_links_list_viewModel_LinksListViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_myAccount_viewModel_MyAccountViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_offers_offerDetail_viewModel_OfferDetailViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_offers_purchase_viewModel_PurchaseGiftCardViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_offers_viewModel_OffersViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_offers_vouchers_viewModel_VouchersViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_offers_welcome_viewModel_WelcomeToOffersViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_onboarding_viewModel_OnboardingActivityViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_orderS700_viewModel_OrderS700ViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_selnoDex_viewModel_SelnoDexViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_paymentMethods_viewModel_PaymentMethodsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_paymentTerms_viewModel_PaymentTermsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_payment_viewModel_PaymentScreenViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_payoutThreshold_viewModel_PayoutThresholdViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_payouts_detail_viewModel_PayoutDetailViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_priceEntry_viewModel_PriceEntryViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_categories_viewModel_CategoriesViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_colour_viewModel_ColourSelectionViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_createProduct_viewModel_CreateProductViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_image_viewModel_ImageLibraryViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_list_viewModel_ProductsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_options_viewModel_OptionsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_tags_create_viewModel_CreateTagViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_tags_list_viewModel_TagsListViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_products_variants_viewModel_VariantsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_profile_viewModel_UpdateProfileViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_promotion_viewModel_PromotionViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_receipts_setup_viewModel_ReceiptViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_receipts_share_viewModel_ShareReceiptViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_referrals_viewModel_ReferralsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_categorySales_viewModel_CategorySalesViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_fee_viewModel_FeeReportViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_info_viewModel_ReportInfoViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_itemSales_viewModel_ItemSalesViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_list_viewModel_ReportsListViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_productBreakdown_viewModel_ProductBreakdownViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_product_viewModel_ProductReportViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_refund_viewModel_RefundReportViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_sales_viewModel_SalesReportViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_tax_viewModel_TaxReportViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_team_viewModel_TeamSummaryViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_tender_viewModel_TenderReportViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_reports_type_viewModel_ReportTypeViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_sales_info_viewModel_SaleInfoViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_sales_list_viewModel_SaleListViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_savings_activity_viewModel_RewardsActivityViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_savings_claim_viewModel_ClaimRewardViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_savings_home_viewModel_SavingsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_scheduledPayout_viewModel_ScheduledPayoutViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_appSecurity_viewModel_AppSecurityViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_enterTwoFA_viewModel_EnterTwoFAViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_recoveryCodes_viewModel_RecoveryCodesViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_resetTwoFA_viewModel_ResetTwoFAViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_setupPasscode_viewModel_SetupPasscodeViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_setupTwoFA_viewModel_SetupTwoFAViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_security_verifyMobile_viewModel_VerifyMobileViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_shop_bottomSheet_confirmation_viewModel_SaleConfirmationViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_shop_bottomSheet_folderItems_viewModel_FolderItemsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_shop_main_viewModel_ShopViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_singleInput_viewModel_SingleInputViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_smartSelection_viewModel_SmartSelectionViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_stripe_viewModel_StripeVerificationViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_subscription_create_viewModel_CreateSubViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_subscription_list_viewModel_SubscriptionListViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_subscription_planDetail_viewModel_PlanDetailViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_subscription_subDetail_viewModel_SubDetailViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_taxes_add_viewModel_AddTaxViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_taxes_list_viewModel_TaxListViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_teams_acceptInvite_viewModel_AcceptInviteViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_teams_invite_viewModel_InviteMemberViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_teams_manage_viewModel_ManageMemberViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_teams_members_viewModel_MemberListViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_teams_viewPin_viewModel_ViewPinViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_terms_viewModel_TermsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_transactions_detail_viewModel_TransactionDetailViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_transactions_discounts_viewModel_DiscountSummaryViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_transactions_refund_viewModel_RefundViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_transactions_transactions_viewModel_MissedTransactionsViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_upsell_viewModel_UpsellViewModel, Boolean.TRUE)
            .put(ViewModelClassNames.com_solsavan_lopaymerchant_presentation_ui_webView_viewModel_WebViewViewModel, Boolean.TRUE)
            .build());
    }

    /** Each call returns a new builder; the fragment component it builds shares this activity's components. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The required order is fragment(...) then build(); calling build first throws
        // IllegalStateException from the requirement check. Nothing stops reuse: a builder may be
        // given another fragment, and each build() creates another component.
        return new FragmentComponentBuilder() {
            // Starts null and is filled only by fragment(). build() reads it only to check that it
            // was set; it is not passed to the component the builder creates.
            private Fragment fragment;

            // Returns this builder so the call can be chained straight into build().
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // checkNotNull throws NullPointerException for a null fragment, so the field is
                // either still unset or holds a real fragment. A second call replaces the first
                // fragment.
                this.fragment = Preconditions.checkNotNull(fragment);
                // Returning the same builder lets a caller chain fragment(...) directly into
                // build().
                return this;
            }

            // The narrower return type means ViewWithFragmentComponentImpl must be a
            // FragmentComponent for this override to compile; callers typed against the builder
            // interface see only FragmentComponent.
            @Override
            public ViewWithFragmentComponentImpl build() {
                // Throws IllegalStateException naming the Fragment class when fragment() was never
                // called, before any component is created.
                Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
                // Passes the outer fields directly and activityComponentSelf for the enclosing
                // component, because `this` here is the builder. Each build() yields a new
                // component object, even when called again with the same fragment.
                return new ViewWithFragmentComponentImpl(appComponent, activityRetainedComponent, activityComponentSelf);
            }
        };
    }

    /**
     * Returns a new anonymous builder per call, used in the same order as the fragment builder:
     * view(...) first, then build().
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder() {
            // Set only through view(). build() checks it, but the component it creates receives no
            // arguments.
            private View view;

            @Override
            public ViewComponentBuilder view(View view) {
                // A null view throws NullPointerException here; a later call overwrites the stored
                // view.
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            // Declared to return ViewComponentImpl, which the language requires to be a subtype of
            // the interface's build() return type.
            @Override
            public ViewComponentImpl build() {
                // Fails with IllegalStateException naming the View class if view() was not called
                // first, so a builder with no view set never produces a component.
                Preconditions.checkBuilderRequirement(this.view, View.class);
                // Built with no arguments, unlike the fragment component: it is handed neither the
                // app, retained or activity components nor the view.
                return new ViewComponentImpl();
            }
        };
    }
}
