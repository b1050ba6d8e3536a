/*
 * Maps each view model class to its fully qualified name as a static String field, with no
 * methods, constructor or logic of its own. Being abstract, the class is never instantiated. Its
 * fields are read statically, and with package-private access only classes in this same package
 * can read them. Every initializer is a string literal, so all values are set once the class is
 * initialized, and declaration order does not change any value. The fields are not final, so none
 * is a compile-time constant: none can serve as a switch case label or annotation value, and the
 * compiler does not copy the strings into the classes that read them. No field refers to a view
 * model by type, so this class compiles without any of those classes present.
 */
package com.solsavan.lopaymerchant.presentation.base;

// Fully qualified view model class names, held as strings for lookup by key.
public abstract class ViewModelClassNames2 {

    /**
     * Every field here keeps one rule: its name is its value with each dot replaced by an
     * underscore. For example,
     * "com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel.AccountSetupViewModel"
     * becomes the field name above. The compiler never checks a string against the class it names.
     * If a class is renamed or moved and its entry is not edited by hand, the stale value still
     * compiles, and the mismatch only shows where the string is resolved.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_accountSetup_viewModel_AccountSetupViewModel = "com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel.AccountSetupViewModel";
    /**
     * No value here contains an underscore, so the naming rule also runs backwards: replacing
     * every underscore in this field's name with a dot gives back its value exactly. A package or
     * class name that contained an underscore would break that reverse step, because its
     * underscore could not be told apart from a converted dot.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_accountType_viewModel_AccountTypeViewModel = "com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_addressScreen_viewModel_AddressScreenViewModel = "com.solsavan.lopaymerchant.presentation.ui.addressScreen.viewModel.AddressScreenViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_allActivity_viewModel_AllActivityViewModel = "com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel.AllActivityViewModel";
    /**
     * The number of package segments between ui and viewModel varies from entry to entry: one for
     * accountType above, two for authentication.login here, and three further down for
     * devices.guide.reader. Splitting a value at a fixed segment index would not pick out the same
     * kind of segment in every entry, while splitting on the last dot always yields the class
     * name.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_authentication_login_viewModel_LoginViewModel = "com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.LoginViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_authentication_magicLink_viewModel_MagicLinkViewModel = "com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel.MagicLinkViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_authentication_registration_viewModel_RegistrationViewModel = "com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel.RegistrationViewModel";
    /**
     * The simple class name does not always echo its folder: the add package holds
     * AddAccountViewModel, and list holds AccountsListViewModel. Neither the value nor the field
     * name can be built from the folder name alone; both need the exact simple name copied from
     * the class.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_bankAccounts_add_viewModel_AddAccountViewModel = "com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel.AddAccountViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_bankAccounts_list_viewModel_AccountsListViewModel = "com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.AccountsListViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_bankAccounts_openBanking_viewModel_OpenBankingViewModel = "com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel.OpenBankingViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_bankAccounts_verification_viewModel_BankVerificationViewModel = "com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.viewModel.BankVerificationViewModel";
    /**
     * Four entries share the blockScreen prefix, each in its own subpackage with its own viewModel
     * segment. If one of those subpackages is renamed, its value and its field name both need the
     * same edit, since the field name embeds the same segment.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_blockScreen_blocked_viewModel_BlockScreenViewModel = "com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.viewModel.BlockScreenViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_blockScreen_lockScreen_viewModel_LockScreenViewModel = "com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.viewModel.LockScreenViewModel";
    /**
     * Letter case is kept exactly as in the class path, as pinEntry shows with its inner capital.
     * Both Java names and these strings are case-sensitive, so a value typed as pinentry would
     * name a different class path, and the field name would differ too.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_blockScreen_pinEntry_viewModel_PasscodeEntryViewModel = "com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.viewModel.PasscodeEntryViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_blockScreen_unavailable_viewModel_UnavailableViewModel = "com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.viewModel.UnavailableViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_businessSetup_category_viewModel_BusinessCategoryViewModel = "com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.viewModel.BusinessCategoryViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_businessSetup_info_viewModel_BusinessInfoViewModel = "com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel.BusinessInfoViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_businessSetup_subCategory_viewModel_BusinessSubCategoryViewModel = "com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.viewModel.BusinessSubCategoryViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_businessSetup_type_viewModel_BusinessTypeViewModel = "com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.viewModel.BusinessTypeViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_activate_viewModel_ActivateCardViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.activate.viewModel.ActivateCardViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_authorizationDetail_viewModel_AuthorizationDetailViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.AuthorizationDetailViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_authorizationReceipt_viewModel_AuthorizationReceiptViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel.AuthorizationReceiptViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_cardOptions_viewModel_CardOptionsViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel.CardOptionsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_categories_viewModel_CardCategoriesViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.categories.viewModel.CardCategoriesViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_changePin_viewModel_ChangePinViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.changePin.viewModel.ChangePinViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_expenseCardSettings_viewModel_ExpenseCardSettingsViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel.ExpenseCardSettingsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_expenseReporting_viewModel_ExpenseReportingViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.viewModel.ExpenseReportingViewModel";
    /**
     * Every cards entry sits one segment below cards, and these entries appear in the order their
     * field names sort. For example, activate comes before authorizationDetail, which comes before
     * authorizationReceipt, because the two longer names agree up to authorization and then D
     * sorts before R.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_cards_info_viewModel_CardInfoViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_ordering_viewModel_OrderCardViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_pin_viewModel_CardPinViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.pin.viewModel.CardPinViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_replace_viewModel_ReplaceCardViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.replace.viewModel.ReplaceCardViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_transactions_viewModel_CardTransactionsViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel.CardTransactionsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_verification_viewModel_CardVerificationViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.verification.viewModel.CardVerificationViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cards_yourCard_viewModel_YourCardViewModel = "com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardViewModel";
    /**
     * The folder name cart appears twice in this path, and the field name keeps both copies. A
     * field name that dropped the repeated segment would no longer turn back into this value under
     * the naming rule.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_cart_cart_viewModel_CartViewModel = "com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel.CartViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cart_description_viewModel_CartDescViewModel = "com.solsavan.lopaymerchant.presentation.ui.cart.description.viewModel.CartDescViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cart_updateProduct_viewModel_EditCartViewModel = "com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel.EditCartViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cart_variant_viewModel_VariantSelectionViewModel = "com.solsavan.lopaymerchant.presentation.ui.cart.variant.viewModel.VariantSelectionViewModel";
    /**
     * The cashAdvanceV2 entries are placed before the plain cashAdvance entries further down,
     * which is the order their field names sort in. Both start with cashAdvance, and the next
     * character is V (code 86) in one and an underscore (code 95) in the other, so V comes first.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_advanceOffer_viewModel_AdvanceOfferViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.viewModel.AdvanceOfferViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_agreement_viewModel_AdvanceAgreementViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.viewModel.AdvanceAgreementViewModel";
    /**
     * applicationProgress is listed before application for the same reason. After the shared
     * prefix application, P (code 80) sorts below the underscore (code 95) that follows
     * application in the next field's name.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_applicationProgress_viewModel_ApplicationProgressViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.viewModel.ApplicationProgressViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_application_viewModel_CashApplicationViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel.CashApplicationViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_borrowMore_viewModel_BorrowMoreViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.viewModel.BorrowMoreViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_payExtra_viewModel_PayExtraAdvanceViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.viewModel.PayExtraAdvanceViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_solvoTro_viewModel_SolvoTroViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.viewModel.SolvoTroViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_uploadStatement_viewModel_UploadStatementViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.viewModel.UploadStatementViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cashAdvanceV2_view_viewModel_ViewCashAdvanceViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.viewModel.ViewCashAdvanceViewModel";
    /**
     * DetailViewModel is a generic simple name, yet this field cannot clash with any other detail
     * class, because the field name carries the whole package path. Two view models with one
     * simple name in different packages would still get two distinct fields here.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_cashAdvance_detail_viewModel_DetailViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel.DetailViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cashAdvance_list_viewModel_AdvanceListViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.viewModel.AdvanceListViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_cashPayment_viewModel_CashPaymentViewModel = "com.solsavan.lopaymerchant.presentation.ui.cashPayment.viewModel.CashPaymentViewModel";
    /**
     * chargeOptions is listed before charge because, after the shared prefix charge, O (code 79)
     * sorts below the underscore that follows charge in the next field's name.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_chargeOptions_viewModel_ChargeOptionsViewModel = "com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel.ChargeOptionsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_charge_viewModel_ChargeViewModel = "com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel";
    /**
     * The collections feature has one class in a subpackage and two classes directly in
     * collections.viewModel, so one package backs more than one entry. The two entries that follow
     * share their whole value prefix and differ only in the class name after the last dot.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_collections_addProductToGrid_viewModel_AddProductToGridViewModel = "com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.viewModel.AddProductToGridViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_collections_viewModel_CollectionNameViewModel = "com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionNameViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_collections_viewModel_ReorderCollectionsBottomSheetViewModel = "com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.ReorderCollectionsBottomSheetViewModel";
    /**
     * Seven entries share the config prefix, from branding through tipping, each in its own
     * subpackage directly beneath config.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_config_branding_viewModel_BrandingViewModel = "com.solsavan.lopaymerchant.presentation.ui.config.branding.viewModel.BrandingViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_config_merchantList_viewModel_MerchantListViewModel = "com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel.MerchantListViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_config_paymentSetup_viewModel_PaymentSetupViewModel = "com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.viewModel.PaymentSetupViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_config_settings_viewModel_SettingsViewModel = "com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_config_statement_viewModel_StatementDescViewModel = "com.solsavan.lopaymerchant.presentation.ui.config.statement.viewModel.StatementDescViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_config_tapToPayTerms_viewModel_TapToPayTermsViewModel = "com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.viewModel.TapToPayTermsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_config_tipping_viewModel_TippingSetupViewModel = "com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel.TippingSetupViewModel";
    /**
     * Reading any one field, such as this one, first initializes the whole class, which assigns
     * every field in declaration order before the read completes. Since each initializer is a
     * literal, none can fail or depend on another field.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_countrySelection_viewModel_CountrySelectionViewModel = "com.solsavan.lopaymerchant.presentation.ui.countrySelection.viewModel.CountrySelectionViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_customerData_viewModel_CustomerDataViewModel = "com.solsavan.lopaymerchant.presentation.ui.customerData.viewModel.CustomerDataViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_dataCollection_viewModel_DataCollectionViewModel = "com.solsavan.lopaymerchant.presentation.ui.dataCollection.viewModel.DataCollectionViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_deliveryPayment_viewModel_DeliveryPaymentViewModel = "com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel.DeliveryPaymentViewModel";
    /**
     * Four devices entries follow, and their depth below devices differs: businessTerminal,
     * devices and terminals add one segment, while guide.reader adds two.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_devices_businessTerminal_viewModel_BusinessTerminalViewModel = "com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.viewModel.BusinessTerminalViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_devices_devices_viewModel_DevicesViewModel = "com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_devices_guide_reader_viewModel_ReaderGuideViewModel = "com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.viewModel.ReaderGuideViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_devices_terminals_viewModel_TerminalsViewModel = "com.solsavan.lopaymerchant.presentation.ui.devices.terminals.viewModel.TerminalsViewModel";
    /**
     * FAQViewModel begins with a run of capitals, and the field name keeps it as it is; the naming
     * rule changes only dots, never letter case.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_faq_viewModel_FAQViewModel = "com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_featureIntro_viewModel_FeatureIntroViewModel = "com.solsavan.lopaymerchant.presentation.ui.featureIntro.viewModel.FeatureIntroViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_fees_breakdown_viewModel_FeesBreakdownViewModel = "com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.FeesBreakdownViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_fees_summary_viewModel_FeeSummaryViewModel = "com.solsavan.lopaymerchant.presentation.ui.fees.summary.viewModel.FeeSummaryViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_filter_viewModel_DateFilterViewModel = "com.solsavan.lopaymerchant.presentation.ui.filter.viewModel.DateFilterViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_gettingStarted_incomeRange_viewModel_IncomeRangeViewModel = "com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.viewModel.IncomeRangeViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_gettingStarted_previousProvider_viewModel_PreviousProviderViewModel = "com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.viewModel.PreviousProviderViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_history_viewModel_HistoryViewModel = "com.solsavan.lopaymerchant.presentation.ui.history.viewModel.HistoryViewModel";
    /**
     * This class sits under home.activity, while the next entry repeats its folder name as
     * home.home. The field names keep every segment exactly as the paths spell them.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_home_activity_viewModel_MainActivityViewModel = "com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_home_home_viewModel_HomeViewModel = "com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel.HomeViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_intro_viewModel_IntroScreenViewModel = "com.solsavan.lopaymerchant.presentation.ui.intro.viewModel.IntroScreenViewModel";
    /**
     * Three links entries follow, one per subpackage beneath links: create, detail and list.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_links_create_viewModel_CreateLinkViewModel = "com.solsavan.lopaymerchant.presentation.ui.links.create.viewModel.CreateLinkViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_links_detail_viewModel_LinkDetailViewModel = "com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel.LinkDetailViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_links_list_viewModel_LinksListViewModel = "com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel.LinksListViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_myAccount_viewModel_MyAccountViewModel = "com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel.MyAccountViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_offers_offerDetail_viewModel_OfferDetailViewModel = "com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.viewModel.OfferDetailViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_offers_purchase_viewModel_PurchaseGiftCardViewModel = "com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PurchaseGiftCardViewModel";
    /**
     * OffersViewModel lives directly in offers.viewModel, yet it sits between the purchase and
     * vouchers entries. Its field name continues offers_viewModel, and viewModel sorts before
     * vouchers at the second letter, where i comes before o.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_offers_viewModel_OffersViewModel = "com.solsavan.lopaymerchant.presentation.ui.offers.viewModel.OffersViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_offers_vouchers_viewModel_VouchersViewModel = "com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.viewModel.VouchersViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_offers_welcome_viewModel_WelcomeToOffersViewModel = "com.solsavan.lopaymerchant.presentation.ui.offers.welcome.viewModel.WelcomeToOffersViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_onboarding_viewModel_OnboardingActivityViewModel = "com.solsavan.lopaymerchant.presentation.ui.onboarding.viewModel.OnboardingActivityViewModel";
    /**
     * The orderS700 segment contains digits, which a Java identifier allows anywhere except the
     * first character. Every field name here starts with com, so a digit inside a segment never
     * becomes a field name's first character.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_orderS700_viewModel_OrderS700ViewModel = "com.solsavan.lopaymerchant.presentation.ui.orderS700.viewModel.OrderS700ViewModel";
    /**
     * The position of an entry has no effect on its value or on any other field, since each
     * initializer is an independent literal. What ties an entry to its class is only the text of
     * the string.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_selnoDex_viewModel_SelnoDexViewModel = "com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel.SelnoDexViewModel";
    /**
     * The three payment entries sort by the character after payment. M in paymentMethods and T in
     * paymentTerms both come before the underscore in payment_viewModel, so the bare payment
     * feature is listed last of the three.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_paymentMethods_viewModel_PaymentMethodsViewModel = "com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_paymentTerms_viewModel_PaymentTermsViewModel = "com.solsavan.lopaymerchant.presentation.ui.paymentTerms.viewModel.PaymentTermsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_payment_viewModel_PaymentScreenViewModel = "com.solsavan.lopaymerchant.presentation.ui.payment.viewModel.PaymentScreenViewModel";
    /**
     * payoutThreshold is listed before payouts because, after the shared prefix payout, the
     * capital T (code 84) sorts below the lowercase s (code 115).
     */
    static String com_solsavan_lopaymerchant_presentation_ui_payoutThreshold_viewModel_PayoutThresholdViewModel = "com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.viewModel.PayoutThresholdViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_payouts_detail_viewModel_PayoutDetailViewModel = "com.solsavan.lopaymerchant.presentation.ui.payouts.detail.viewModel.PayoutDetailViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_priceEntry_viewModel_PriceEntryViewModel = "com.solsavan.lopaymerchant.presentation.ui.priceEntry.viewModel.PriceEntryViewModel";
    /**
     * Nine products entries follow, and tags is the only one that nests a further level, with
     * create and list beneath it.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_products_categories_viewModel_CategoriesViewModel = "com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel.CategoriesViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_products_colour_viewModel_ColourSelectionViewModel = "com.solsavan.lopaymerchant.presentation.ui.products.colour.viewModel.ColourSelectionViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_products_createProduct_viewModel_CreateProductViewModel = "com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel.CreateProductViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_products_image_viewModel_ImageLibraryViewModel = "com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_products_list_viewModel_ProductsViewModel = "com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel.ProductsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_products_options_viewModel_OptionsViewModel = "com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_products_tags_create_viewModel_CreateTagViewModel = "com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.CreateTagViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_products_tags_list_viewModel_TagsListViewModel = "com.solsavan.lopaymerchant.presentation.ui.products.tags.list.viewModel.TagsListViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_products_variants_viewModel_VariantsViewModel = "com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel.VariantsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_profile_viewModel_UpdateProfileViewModel = "com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.UpdateProfileViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_promotion_viewModel_PromotionViewModel = "com.solsavan.lopaymerchant.presentation.ui.promotion.viewModel.PromotionViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_receipts_setup_viewModel_ReceiptViewModel = "com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_receipts_share_viewModel_ShareReceiptViewModel = "com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel.ShareReceiptViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_referrals_viewModel_ReferralsViewModel = "com.solsavan.lopaymerchant.presentation.ui.referrals.viewModel.ReferralsViewModel";
    /**
     * Thirteen reports entries follow, one per subpackage directly beneath reports, running from
     * categorySales to type.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_reports_categorySales_viewModel_CategorySalesViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_reports_fee_viewModel_FeeReportViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel.FeeReportViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_reports_info_viewModel_ReportInfoViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel.ReportInfoViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_reports_itemSales_viewModel_ItemSalesViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_reports_list_viewModel_ReportsListViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel.ReportsListViewModel";
    /**
     * productBreakdown comes before product because, after the shared prefix product, the capital
     * B (code 66) sorts below the underscore (code 95) that follows product in the next field's
     * name.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_reports_productBreakdown_viewModel_ProductBreakdownViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel.ProductBreakdownViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_reports_product_viewModel_ProductReportViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ProductReportViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_reports_refund_viewModel_RefundReportViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel.RefundReportViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_reports_sales_viewModel_SalesReportViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_reports_tax_viewModel_TaxReportViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel.TaxReportViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_reports_team_viewModel_TeamSummaryViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel.TeamSummaryViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_reports_tender_viewModel_TenderReportViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.tender.viewModel.TenderReportViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_reports_type_viewModel_ReportTypeViewModel = "com.solsavan.lopaymerchant.presentation.ui.reports.type.viewModel.ReportTypeViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_sales_info_viewModel_SaleInfoViewModel = "com.solsavan.lopaymerchant.presentation.ui.sales.info.viewModel.SaleInfoViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_sales_list_viewModel_SaleListViewModel = "com.solsavan.lopaymerchant.presentation.ui.sales.list.viewModel.SaleListViewModel";
    /**
     * A text search for the word savings finds these three classes only through their values and
     * field names. The simple names RewardsActivityViewModel and ClaimRewardViewModel do not
     * contain that word.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_savings_activity_viewModel_RewardsActivityViewModel = "com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel.RewardsActivityViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_savings_claim_viewModel_ClaimRewardViewModel = "com.solsavan.lopaymerchant.presentation.ui.savings.claim.viewModel.ClaimRewardViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_savings_home_viewModel_SavingsViewModel = "com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel.SavingsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_scheduledPayout_viewModel_ScheduledPayoutViewModel = "com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel.ScheduledPayoutViewModel";
    /**
     * Seven security entries follow, each in its own subpackage directly beneath security. The two
     * TwoFA names keep their capital FA, and the field names copy it unchanged.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_security_appSecurity_viewModel_AppSecurityViewModel = "com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.viewModel.AppSecurityViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_security_enterTwoFA_viewModel_EnterTwoFAViewModel = "com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.viewModel.EnterTwoFAViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_security_recoveryCodes_viewModel_RecoveryCodesViewModel = "com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.viewModel.RecoveryCodesViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_security_resetTwoFA_viewModel_ResetTwoFAViewModel = "com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.viewModel.ResetTwoFAViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_security_setupPasscode_viewModel_SetupPasscodeViewModel = "com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel.SetupPasscodeViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_security_setupTwoFA_viewModel_SetupTwoFAViewModel = "com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel.SetupTwoFAViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_security_verifyMobile_viewModel_VerifyMobileViewModel = "com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.viewModel.VerifyMobileViewModel";
    /**
     * The shop bottom sheets sit three segments below ui, as shop.bottomSheet.confirmation and
     * shop.bottomSheet.folderItems, while the main shop class sits two below. The field name grows
     * by one segment and one underscore for each extra level.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_shop_bottomSheet_confirmation_viewModel_SaleConfirmationViewModel = "com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.viewModel.SaleConfirmationViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_shop_bottomSheet_folderItems_viewModel_FolderItemsViewModel = "com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel.FolderItemsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_shop_main_viewModel_ShopViewModel = "com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_singleInput_viewModel_SingleInputViewModel = "com.solsavan.lopaymerchant.presentation.ui.singleInput.viewModel.SingleInputViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_smartSelection_viewModel_SmartSelectionViewModel = "com.solsavan.lopaymerchant.presentation.ui.smartSelection.viewModel.SmartSelectionViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_stripe_viewModel_StripeVerificationViewModel = "com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel.StripeVerificationViewModel";
    /**
     * The subscription entries use shortened class names such as CreateSubViewModel and
     * SubDetailViewModel, which differ from their folder names create and subDetail. Each value
     * must copy the class name exactly as spelled, abbreviation included.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_subscription_create_viewModel_CreateSubViewModel = "com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel.CreateSubViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_subscription_list_viewModel_SubscriptionListViewModel = "com.solsavan.lopaymerchant.presentation.ui.subscription.list.viewModel.SubscriptionListViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_subscription_planDetail_viewModel_PlanDetailViewModel = "com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel.PlanDetailViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_subscription_subDetail_viewModel_SubDetailViewModel = "com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel.SubDetailViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_taxes_add_viewModel_AddTaxViewModel = "com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel.AddTaxViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_taxes_list_viewModel_TaxListViewModel = "com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel.TaxListViewModel";
    /**
     * Five teams entries follow, one per subpackage beneath teams: acceptInvite, invite, manage,
     * members and viewPin.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_teams_acceptInvite_viewModel_AcceptInviteViewModel = "com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.viewModel.AcceptInviteViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_teams_invite_viewModel_InviteMemberViewModel = "com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel.InviteMemberViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_teams_manage_viewModel_ManageMemberViewModel = "com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel.ManageMemberViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_teams_members_viewModel_MemberListViewModel = "com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_teams_viewPin_viewModel_ViewPinViewModel = "com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.viewModel.ViewPinViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_terms_viewModel_TermsViewModel = "com.solsavan.lopaymerchant.presentation.ui.terms.viewModel.TermsViewModel";
    /**
     * The transactions group repeats its folder name as transactions.transactions for
     * MissedTransactionsViewModel. As elsewhere, the field name keeps both copies, so the naming
     * rule still holds.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_transactions_detail_viewModel_TransactionDetailViewModel = "com.solsavan.lopaymerchant.presentation.ui.transactions.detail.viewModel.TransactionDetailViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_transactions_discounts_viewModel_DiscountSummaryViewModel = "com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.viewModel.DiscountSummaryViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_transactions_refund_viewModel_RefundViewModel = "com.solsavan.lopaymerchant.presentation.ui.transactions.refund.viewModel.RefundViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_transactions_transactions_viewModel_MissedTransactionsViewModel = "com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.viewModel.MissedTransactionsViewModel";
    static String com_solsavan_lopaymerchant_presentation_ui_upsell_viewModel_UpsellViewModel = "com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel.UpsellViewModel";
    /**
     * A class cannot declare two fields with the same name, and each field name follows from its
     * value. So listing the same view model twice fails to compile, while two different view
     * models can never share a field. A new entry needs only its value and the field name derived
     * from it.
     */
    static String com_solsavan_lopaymerchant_presentation_ui_webView_viewModel_WebViewViewModel = "com.solsavan.lopaymerchant.presentation.ui.webView.viewModel.WebViewViewModel";
}
