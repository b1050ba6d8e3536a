/*
 * Supplies the display strings for the basket, cards, expense, card information, account setup and
 * cash advance screens as read-only String properties. Each property is backed by a private Kotlin
 * Lazy that calls localise with a text id and with the scope list for that string's screen area.
 * The public getter only reads that Lazy's value, so localise runs on the first read of a given
 * string and the result is then kept for the life of this instance. No call order is required: any
 * property can be read first, and reading one never resolves another, so constructing the service
 * calls localise for none of them.
 */
package com.domain.data.local

import androidx.annotation.Keep

// Localised UI strings, each resolved lazily on first access.
@Keep
class LocalisationService {

    /**
     * A plain lazy block uses Kotlin's synchronized mode. If two threads read cartChargeValueCTA
     * for the first time together, only one of them runs localise and both receive the same
     * String. Every string in this class repeats the same two-member shape, a private Lazy field
     * plus a public getter, and a new string should keep that shape so it is resolved on demand
     * like the others.
     */
    private val cartChargeValueCTADelegate = lazy {
        // The basket strings pass the scope list as a positional second argument, while the cards
        // strings name it localizationIds. If localise's parameter order changes, these positional
        // calls must change too. The named calls keep compiling as long as the parameter is still
        // called localizationIds.
        localise(
            PosBasketViewModel.CART_CHARGE_ENTER_VALUE_CTA_TITLE.localisationId,
            ANDROID_POS_BASKET_SCOPE_LOCALISATION_IDS
        )
    }

    /**
     * The getter has no backing field, so every read goes through the Lazy. For example, three
     * reads of cartChargeValueCTA make one localise call and return the identical String three
     * times.
     */
    val cartChargeValueCTA: String
        get() = cartChargeValueCTADelegate.value

    /**
     * The call is written on one line but behaves exactly like the multi-line basket calls: same
     * scope list, same one-time resolution.
     */
    private val cartCompleteSaleCTADelegate = lazy {
        localise(PosBasketViewModel.COMPLETE_SALE_CTA_TITLE.localisationId, ANDROID_POS_BASKET_SCOPE_LOCALISATION_IDS)
    }

    /**
     * If localise throws on the first read, the exception reaches whoever read this property and
     * the Lazy stays uninitialised. The next read runs localise again rather than returning a
     * cached failure.
     */
    val cartCompleteSaleCTA: String
        get() = cartCompleteSaleCTADelegate.value

    /**
     * Clear and close are separate ids with separate Lazies. Reading cartClearCTA does not resolve
     * cartCloseCTA, and each one pays its own localise call on its own first read.
     */
    private val cartClearCTADelegate = lazy {
        localise(
            PosBasketViewModel.CART_CLEAR_CTA_TITLE.localisationId,
            ANDROID_POS_BASKET_SCOPE_LOCALISATION_IDS
        )
    }

    /**
     * Once read, this text stays fixed for this instance. A different result from localise, for
     * example after the scope's strings change, is only seen through a new LocalisationService.
     */
    val cartClearCTA: String
        get() = cartClearCTADelegate.value

    private val cartCloseCTADelegate = lazy {
        localise(
            PosBasketViewModel.CART_CLOSE_CTA_TITLE.localisationId,
            ANDROID_POS_BASKET_SCOPE_LOCALISATION_IDS
        )
    }

    val cartCloseCTA: String
        get() = cartCloseCTADelegate.value

    /**
     * The descriptive item title is resolved in the same basket scope as the cart buttons above
     * it.
     */
    private val cartDescItemTitleDelegate = lazy {
        localise(
            PosBasketViewModel.CART_DESCRIPTIVE_ITEM_TITLE.localisationId,
            ANDROID_POS_BASKET_SCOPE_LOCALISATION_IDS
        )
    }

    val cartDescItemTitle: String
        get() = cartDescItemTitleDelegate.value

    /**
     * The delete alert uses four independent Lazies: title, body, delete button and close button.
     * A dialog that shows all four triggers four localise calls the first time it is built and
     * none after that.
     */
    private val cartDeleteAlertTitleDelegate = lazy {
        localise(
            PosBasketViewModel.CART_DELETE_ALERT_TITLE.localisationId,
            ANDROID_POS_BASKET_SCOPE_LOCALISATION_IDS
        )
    }

    val cartDeleteAlertTitle: String
        get() = cartDeleteAlertTitleDelegate.value

    /**
     * The body is kept separate from the title, so a screen that only needs the title never pays
     * for resolving the body.
     */
    private val cartDeleteAlertBodyDelegate = lazy {
        localise(
            PosBasketViewModel.CART_DELETE_ALERT_BODY.localisationId,
            ANDROID_POS_BASKET_SCOPE_LOCALISATION_IDS
        )
    }

    val cartDeleteAlertBody: String
        get() = cartDeleteAlertBodyDelegate.value

    /**
     * This is the confirming button of the delete alert; the close button below has its own id in
     * the same basket scope.
     */
    private val cartDeleteAlertDeleteCTADelegate = lazy {
        localise(
            PosBasketViewModel.CART_DELETE_ALERT_DELETE_CTA_TITLE.localisationId,
            ANDROID_POS_BASKET_SCOPE_LOCALISATION_IDS
        )
    }

    val cartDeleteAlertDeleteCTA: String
        get() = cartDeleteAlertDeleteCTADelegate.value

    private val cartDeleteAlertCloseCTADelegate = lazy {
        localise(
            PosBasketViewModel.CART_DELETE_ALERT_CLOSE_CTA_TITLE.localisationId,
            ANDROID_POS_BASKET_SCOPE_LOCALISATION_IDS
        )
    }

    val cartDeleteAlertCloseCTA: String
        get() = cartDeleteAlertCloseCTADelegate.value

    /**
     * The cards strings switch to the ANDROID_CARDS_MAIN_LOCALISATION_IDS scope. Putting lazy on
     * its own line is only formatting and changes nothing about when localise runs.
     */
    private val cardsMainTitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    /**
     * The main cards title follows the same read-once rule: the first read resolves it and later
     * reads return the cached String.
     */
    val cardsMainTitle: String
        get() = cardsMainTitleDelegate.value

    /**
     * The two section headers, my cards and settings, are separate ids, so each resolves only when
     * its own header is read.
     */
    private val cardsMainHeaderMyCardsDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_HEADER_MY_CARDS.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainHeaderMyCards: String
        get() = cardsMainHeaderMyCardsDelegate.value

    private val cardsMainHeaderSettingsDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_HEADER_SETTINGS.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainHeaderSettings: String
        get() = cardsMainHeaderSettingsDelegate.value

    /**
     * The settings row and the expense management row below it are resolved independently of the
     * headers above, even though they share the same scope list.
     */
    private val cardsMainRowSettingsDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_ROW_SETTINGS.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainRowSettings: String
        get() = cardsMainRowSettingsDelegate.value

    private val cardsMainRowExpenseManagementDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_ROW_EXPENSE_MANAGEMENT.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainRowExpenseManagement: String
        get() = cardsMainRowExpenseManagementDelegate.value

    private val cardsMainRowTodoTitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_ROW_TODO_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainRowTodoTitle: String
        get() = cardsMainRowTodoTitleDelegate.value

    private val cardsMainRowTodoSubtitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_ROW_TODO_SUBTITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainRowTodoSubtitle: String
        get() = cardsMainRowTodoSubtitleDelegate.value

    /**
     * The intro tile uses four strings: title, subtitle, a set-up button and a learn-more button.
     * All of them come from CardsMainViewModel ids in the cards scope.
     */
    private val cardsMainIntroTileTitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_INTRO_TILE_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainIntroTileTitle: String
        get() = cardsMainIntroTileTitleDelegate.value

    private val cardsMainIntroTileSubtitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_INTRO_TILE_SUBTITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainIntroTileSubtitle: String
        get() = cardsMainIntroTileSubtitleDelegate.value

    private val cardsMainIntroTileCtaSetupDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_INTRO_TILE_CTA_SETUP.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainIntroTileCtaSetup: String
        get() = cardsMainIntroTileCtaSetupDelegate.value

    private val cardsMainIntroTileCtaLearnMoreDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_INTRO_TILE_CTA_LEARN_MORE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainIntroTileCtaLearnMore: String
        get() = cardsMainIntroTileCtaLearnMoreDelegate.value

    /**
     * The detail strings, title, subtitle, recent transactions header and add-details tag, are
     * independent of the list strings above. Opening a detail view resolves only the ones it
     * reads.
     */
    private val cardsMainDetailTitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_DETAIL_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainDetailTitle: String
        get() = cardsMainDetailTitleDelegate.value

    private val cardsMainDetailSubtitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_DETAIL_SUBTITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainDetailSubtitle: String
        get() = cardsMainDetailSubtitleDelegate.value

    private val cardsMainDetailHeaderRecentTransactionsDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_DETAIL_HEADER_RECENT_TRANSACTIONS.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainDetailHeaderRecentTransactions: String
        get() = cardsMainDetailHeaderRecentTransactionsDelegate.value

    private val cardsMainDetailTagAddDetailsDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_DETAIL_TAG_ADD_DETAILS.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainDetailTagAddDetails: String
        get() = cardsMainDetailTagAddDetailsDelegate.value

    /**
     * The settings screen title and its expense management item share the cards scope with the
     * main screen rather than using a scope of their own.
     */
    private val cardsMainSettingsTitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_SETTINGS_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainSettingsTitle: String
        get() = cardsMainSettingsTitleDelegate.value

    private val cardsMainSettingsItemExpenseManagementTitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_SETTINGS_ITEM_EXPENSE_MANAGEMENT_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainSettingsItemExpenseManagementTitle: String
        get() = cardsMainSettingsItemExpenseManagementTitleDelegate.value

    /**
     * On and off are two separate ids with two Lazies. Nothing in this class picks between them,
     * so choosing which one to read is left to the caller.
     */
    private val cardsMainSettingsItemExpenseManagementSubtitleOnDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_SETTINGS_ITEM_EXPENSE_MANAGEMENT_SUBTITLE_ON.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainSettingsItemExpenseManagementSubtitleOn: String
        get() = cardsMainSettingsItemExpenseManagementSubtitleOnDelegate.value

    private val cardsMainSettingsItemExpenseManagementSubtitleOffDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_SETTINGS_ITEM_EXPENSE_MANAGEMENT_SUBTITLE_OFF.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainSettingsItemExpenseManagementSubtitleOff: String
        get() = cardsMainSettingsItemExpenseManagementSubtitleOffDelegate.value

    /**
     * File and files are likewise two separate ids. This class does no counting or plural
     * selection; it only hands back whichever string is read.
     */
    private val cardsMainExpenseAttachReceiptSubtitleFileDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_EXPENSE_ATTACH_RECEIPT_SUBTITLE_FILE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainExpenseAttachReceiptSubtitleFile: String
        get() = cardsMainExpenseAttachReceiptSubtitleFileDelegate.value

    private val cardsMainExpenseAttachReceiptSubtitleFilesDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_EXPENSE_ATTACH_RECEIPT_SUBTITLE_FILES.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainExpenseAttachReceiptSubtitleFiles: String
        get() = cardsMainExpenseAttachReceiptSubtitleFilesDelegate.value

    /**
     * The upload title comes from CardsMainViewModel, while the helper strings that follow take
     * their ids from ExpenseUploadTileViewModel.
     */
    private val cardsMainExpenseUploadTitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_EXPENSE_UPLOAD_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainExpenseUploadTitle: String
        get() = cardsMainExpenseUploadTitleDelegate.value

    /**
     * The scope list is chosen per string, not per view model. These ids belong to
     * ExpenseUploadTileViewModel yet are resolved in ANDROID_CARDS_MAIN_LOCALISATION_IDS like the
     * rest of the cards strings.
     */
    private val cardsMainExpenseUploadHelperTitleDelegate =
        lazy {
            localise(
                ExpenseUploadTileViewModel.CARDS_MAIN_EXPENSE_UPLOAD_HELPER_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainExpenseUploadHelperTitle: String
        get() = cardsMainExpenseUploadHelperTitleDelegate.value

    private val cardsMainExpenseUploadHelperSubtitleDelegate =
        lazy {
            localise(
                ExpenseUploadTileViewModel.CARDS_MAIN_EXPENSE_UPLOAD_HELPER_SUBTITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainExpenseUploadHelperSubtitle: String
        get() = cardsMainExpenseUploadHelperSubtitleDelegate.value

    private val cardsMainExpenseUploadHelperBodyDelegate =
        lazy {
            localise(
                ExpenseUploadTileViewModel.CARDS_MAIN_EXPENSE_UPLOAD_HELPER_BODY.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainExpenseUploadHelperBody: String
        get() = cardsMainExpenseUploadHelperBodyDelegate.value

    /**
     * The upload button label is the last of the four ExpenseUploadTileViewModel strings; all four
     * share the cards scope.
     */
    private val cardsMainExpenseUploadCtaUploadDelegate =
        lazy {
            localise(
                ExpenseUploadTileViewModel.CARDS_MAIN_EXPENSE_UPLOAD_CTA_UPLOAD.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainExpenseUploadCtaUpload: String
        get() = cardsMainExpenseUploadCtaUploadDelegate.value

    /**
     * Images.CONTENT_DESCRIPTION_ADD_RECEIPT is passed as it is, without the .localisationId step
     * every other entry uses. The constant itself is handed to localise as the id.
     */
    private val cardsMainExpenseImageDelegate =
        lazy {
            localise(
                Images.CONTENT_DESCRIPTION_ADD_RECEIPT,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    /**
     * This property returns the localised text for that image constant, resolved once like every
     * other string here.
     */
    val cardsMainExpenseImage: String
        get() = cardsMainExpenseImageDelegate.value

    /**
     * The offline title and body for expenses are a pair of ids in the cards scope, each resolved
     * on its own first read.
     */
    private val cardsMainExpenseOfflineTitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_EXPENSE_OFFLINE_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainExpenseOfflineTitle: String
        get() = cardsMainExpenseOfflineTitleDelegate.value

    private val cardsMainExpenseOfflineBodyDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_EXPENSE_OFFLINE_BODY.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainExpenseOfflineBody: String
        get() = cardsMainExpenseOfflineBodyDelegate.value

    /**
     * The card information panel ids come from CardInformationTileViewModel and are still resolved
     * in the cards main scope.
     */
    private val cardsInfoPanelFirstPhysicalTitleDelegate =
        lazy {
            localise(
                CardInformationTileViewModel.FIRST_PHYSICAL_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    /**
     * The first-physical strings are a title, a subtitle and a body, three Lazies that resolve
     * independently.
     */
    val cardsInfoPanelFirstPhysicalTitle: String
        get() = cardsInfoPanelFirstPhysicalTitleDelegate.value

    private val cardsInfoPanelFirstPhysicalSubtitleDelegate =
        lazy {
            localise(
                CardInformationTileViewModel.FIRST_PHYSICAL_SUBTITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsInfoPanelFirstPhysicalSubtitle: String
        get() = cardsInfoPanelFirstPhysicalSubtitleDelegate.value

    private val cardsInfoPanelFirstPhysicalBodyDelegate =
        lazy {
            localise(
                CardInformationTileViewModel.FIRST_PHYSICAL_BODY.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsInfoPanelFirstPhysicalBody: String
        get() = cardsInfoPanelFirstPhysicalBodyDelegate.value

    /**
     * The first-payment group mirrors the first-physical group with its own three ids: title,
     * subtitle and body.
     */
    private val cardsInfoPanelFirstPaymentTitleDelegate =
        lazy {
            localise(
                CardInformationTileViewModel.FIRST_PAYMENT_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsInfoPanelFirstPaymentTitle: String
        get() = cardsInfoPanelFirstPaymentTitleDelegate.value

    private val cardsInfoPanelFirstPaymentSubtitleDelegate =
        lazy {
            localise(
                CardInformationTileViewModel.FIRST_PAYMENT_SUBTITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsInfoPanelFirstPaymentSubtitle: String
        get() = cardsInfoPanelFirstPaymentSubtitleDelegate.value

    private val cardsInfoPanelFirstPaymentBodyDelegate =
        lazy {
            localise(
                CardInformationTileViewModel.FIRST_PAYMENT_BODY.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsInfoPanelFirstPaymentBody: String
        get() = cardsInfoPanelFirstPaymentBodyDelegate.value

    /**
     * The setup account tile contributes a title and a button label from
     * SetupAccountTileViewModel, both in the cards scope.
     */
    private val cardsMainSetupAccountTitleDelegate =
        lazy {
            localise(
                SetupAccountTileViewModel.SETUP_ACCOUNT_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainSetupAccountTitle: String
        get() = cardsMainSetupAccountTitleDelegate.value

    private val cardsMainSetupAccountCtaDelegate =
        lazy {
            localise(
                SetupAccountTileViewModel.SETUP_ACCOUNT_CTA.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainSetupAccountCta: String
        get() = cardsMainSetupAccountCtaDelegate.value

    /**
     * The payout announcement strings run together without blank lines; the spacing has no effect
     * on how or when they resolve.
     */
    private val cardsMainPayoutAnnouncementTitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_PAYOUT_ANNOUNCEMENT_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainPayoutAnnouncementTitle: String
        get() = cardsMainPayoutAnnouncementTitleDelegate.value
    private val cardsMainPayoutAnnouncementBodyDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_PAYOUT_ANNOUNCEMENT_BODY.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainPayoutAnnouncementBody: String
        get() = cardsMainPayoutAnnouncementBodyDelegate.value
    /**
     * The announcement has two buttons, learn more and switch, each with its own id, so reading
     * one does not resolve the other.
     */
    private val cardsMainPayoutAnnouncementCtaLearnMoreDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_PAYOUT_ANNOUNCEMENT_CTA_LEARN_MORE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainPayoutAnnouncementCtaLearnMore: String
        get() = cardsMainPayoutAnnouncementCtaLearnMoreDelegate.value
    private val cardsMainPayoutAnnouncementCtaSwitchDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_PAYOUT_ANNOUNCEMENT_CTA_SWITCH.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainPayoutAnnouncementCtaSwitch: String
        get() = cardsMainPayoutAnnouncementCtaSwitchDelegate.value
    /**
     * The confirmation step has its own title, body and primary button ids, separate from the
     * announcement strings above it.
     */
    private val cardsMainPayoutAnnouncementConfirmationTitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_PAYOUT_ANNOUNCEMENT_CONFIRMATION_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainPayoutAnnouncementConfirmationTitle: String
        get() = cardsMainPayoutAnnouncementConfirmationTitleDelegate.value
    private val cardsMainPayoutAnnouncementConfirmationBodyDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_PAYOUT_ANNOUNCEMENT_CONFIRMATION_BODY.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainPayoutAnnouncementConfirmationBody: String
        get() = cardsMainPayoutAnnouncementConfirmationBodyDelegate.value
    private val cardsMainPayoutAnnouncementConfirmationCtaPrimaryDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_PAYOUT_ANNOUNCEMENT_CONFIRMATION_CTA_PRIMARY.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainPayoutAnnouncementConfirmationCtaPrimary: String
        get() = cardsMainPayoutAnnouncementConfirmationCtaPrimaryDelegate.value
    /**
     * The expense reporting title and the property below it finish the cards-scope strings that
     * this class builds itself.
     */
    private val cardsMainExpenseReportingTitleDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_EXPENSE_REPORTING_TITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainExpenseReportingTitle: String
        get() = cardsMainExpenseReportingTitleDelegate.value
    /**
     * cardsMainExpenseReportingBody is filled from the CARDS_MAIN_EXPENSE_REPORTING_SUBTITLE id,
     * so that id's text is what this property returns.
     */
    private val cardsMainExpenseReportingBodyDelegate =
        lazy {
            localise(
                CardsMainViewModel.CARDS_MAIN_EXPENSE_REPORTING_SUBTITLE.localisationId,
                localizationIds = ANDROID_CARDS_MAIN_LOCALISATION_IDS
            )
        }
    val cardsMainExpenseReportingBody: String
        get() = cardsMainExpenseReportingBodyDelegate.value

    /**
     * From here on, each getter only reads the value of its own named delegate. As with the
     * getters above, one property's read never touches another property's delegate.
     */
    val cartDeleteItemCTA: String
        get() = cartDeleteItemCTADelegate.value

    /**
     * The add and edit labels for a descriptive item are read through two different delegates and
     * stay independent.
     */
    val cartDescItemAddCTA: String
        get() = cartDescItemAddCTADelegate.value

    val cartDescItemEditCTA: String
        get() = cartDescItemEditCTADelegate.value

    val cartDescItemInputTitle: String
        get() = cartDescItemInputTitleDelegate.value

    val cartDescItemPlaceholder: String
        get() = cartDescItemPlaceholderDelegate.value

    /**
     * The discount add and edit labels follow the same pairing as the descriptive item labels
     * above.
     */
    val cartDiscountItemAddCTA: String
        get() = cartDiscountItemAddCTADelegate.value

    val cartDiscountItemEditCTA: String
        get() = cartDiscountItemEditCTADelegate.value

    val cartDiscountPriceTitle: String
        get() = cartDiscountPriceTitleDelegate.value

    val cartEditInfoBody: String
        get() = cartEditInfoBodyDelegate.value

    /**
     * The empty-cart body and title are separate reads; a screen showing both reads both
     * delegates.
     */
    val cartEmptyBody: String
        get() = cartEmptyBodyDelegate.value

    val cartEmptyTitle: String
        get() = cartEmptyTitleDelegate.value

    /**
     * The two cart icon strings, available carts and new cart, are separate properties with
     * separate delegates.
     */
    val cartIconAvailableCarts: String
        get() = cartIconAvailableCartsDelegate.value

    val cartIconNewCart: String
        get() = cartIconNewCartDelegate.value

    val cartItemCommentPlaceholder: String
        get() = cartItemCommentPlaceholderDelegate.value

    val cartItemCommentTitle: String
        get() = cartItemCommentTitleDelegate.value

    val cartItemQuantityTitle: String
        get() = cartItemQuantityTitleDelegate.value

    val cartItemTaxesAppliedBody: String
        get() = cartItemTaxesAppliedBodyDelegate.value

    val cartItemTaxesAppliedTitle: String
        get() = cartItemTaxesAppliedTitleDelegate.value

    val cartItemsInfoTitle: String
        get() = cartItemsInfoTitleDelegate.value

    /**
     * The paid alert body and title are read through their own delegates, distinct from the delete
     * alert strings.
     */
    val cartPaidAlertBody: String
        get() = cartPaidAlertBodyDelegate.value

    val cartPaidAlertTitle: String
        get() = cartPaidAlertTitleDelegate.value

    val cartPaymentSummaryTitle: String
        get() = cartPaymentSummaryTitleDelegate.value

    val cartScreenTitle: String
        get() = cartScreenTitleDelegate.value

    val cartSplitCTA: String
        get() = cartSplitCTADelegate.value

    val cartSummaryTitle: String
        get() = cartSummaryTitleDelegate.value

    val cartTotalPriceTitle: String
        get() = cartTotalPriceTitleDelegate.value

    /**
     * The cash advance strings begin here and keep the same read-through-delegate shape as the
     * basket and cards strings.
     */
    val cashAdvanceAddBankAccount: String
        get() = cashAdvanceAddBankAccountDelegate.value

    /**
     * The agreement strings, agreement title, body, congratulations, button and screen title, are
     * five separate reads.
     */
    val cashAdvanceAgreementAgreementTitle: String
        get() = cashAdvanceAgreementAgreementTitleDelegate.value

    val cashAdvanceAgreementBody: String
        get() = cashAdvanceAgreementBodyDelegate.value

    val cashAdvanceAgreementCongratulations: String
        get() = cashAdvanceAgreementCongratulationsDelegate.value

    val cashAdvanceAgreementCtaPrimary: String
        get() = cashAdvanceAgreementCtaPrimaryDelegate.value

    val cashAdvanceAgreementTitle: String
        get() = cashAdvanceAgreementTitleDelegate.value

    /**
     * The credit check info and its terms text are two properties; reading one does not read the
     * other.
     */
    val cashAdvanceApplicationCreditCheckInfo: String
        get() = cashAdvanceApplicationCreditCheckInfoDelegate.value

    val cashAdvanceApplicationCreditCheckTnC: String
        get() = cashAdvanceApplicationCreditCheckTnCDelegate.value

    val cashAdvanceApplicationCtaPrimary: String
        get() = cashAdvanceApplicationCtaPrimaryDelegate.value

    /**
     * Only the message texts for an invalid email and an invalid website are returned here; no
     * validation happens in this class.
     */
    val cashAdvanceApplicationInvalidEmail: String
        get() = cashAdvanceApplicationInvalidEmailDelegate.value

    val cashAdvanceApplicationInvalidWebsite: String
        get() = cashAdvanceApplicationInvalidWebsiteDelegate.value

    /**
     * The missing-info alert has a body and a title, each behind its own delegate.
     */
    val cashAdvanceApplicationMissingInfoBody: String
        get() = cashAdvanceApplicationMissingInfoBodyDelegate.value

    val cashAdvanceApplicationMissingInfoTitle: String
        get() = cashAdvanceApplicationMissingInfoTitleDelegate.value

    /**
     * In step four, the body and its highlight are two separate strings. How they are combined for
     * display is not done here.
     */
    val cashAdvanceApplicationStepFourBody: String
        get() = cashAdvanceApplicationStepFourBodyDelegate.value

    val cashAdvanceApplicationStepFourBodyHighlight: String
        get() = cashAdvanceApplicationStepFourBodyHighlightDelegate.value

    /**
     * Step four has an open banking branch and a statement branch. Each has a body, a completed
     * text and a title, giving six separate reads.
     */
    val cashAdvanceApplicationStepFourOpenBankingBody: String
        get() = cashAdvanceApplicationStepFourOpenBankingBodyDelegate.value

    val cashAdvanceApplicationStepFourOpenBankingCompleted: String
        get() = cashAdvanceApplicationStepFourOpenBankingCompletedDelegate.value

    val cashAdvanceApplicationStepFourOpenBankingTitle: String
        get() = cashAdvanceApplicationStepFourOpenBankingTitleDelegate.value

    val cashAdvanceApplicationStepFourStatementBody: String
        get() = cashAdvanceApplicationStepFourStatementBodyDelegate.value

    val cashAdvanceApplicationStepFourStatementCompleted: String
        get() = cashAdvanceApplicationStepFourStatementCompletedDelegate.value

    val cashAdvanceApplicationStepFourStatementTitle: String
        get() = cashAdvanceApplicationStepFourStatementTitleDelegate.value

    val cashAdvanceApplicationStepFourTitle: String
        get() = cashAdvanceApplicationStepFourTitleDelegate.value

    /**
     * The step one body and form titles start here: address, category, company number, name,
     * number, type and website, each its own property.
     */
    val cashAdvanceApplicationStepOneBody: String
        get() = cashAdvanceApplicationStepOneBodyDelegate.value

    val cashAdvanceApplicationStepOneFormTitlesAddress: String
        get() = cashAdvanceApplicationStepOneFormTitlesAddressDelegate.value

    val cashAdvanceApplicationStepOneFormTitlesCategory: String
        get() = cashAdvanceApplicationStepOneFormTitlesCategoryDelegate.value

    val cashAdvanceApplicationStepOneFormTitlesCompanyNo: String
        get() = cashAdvanceApplicationStepOneFormTitlesCompanyNoDelegate.value

    val cashAdvanceApplicationStepOneFormTitlesName: String
        get() = cashAdvanceApplicationStepOneFormTitlesNameDelegate.value

    val cashAdvanceApplicationStepOneFormTitlesNumber: String
        get() = cashAdvanceApplicationStepOneFormTitlesNumberDelegate.value

    val cashAdvanceApplicationStepOneFormTitlesType: String
        get() = cashAdvanceApplicationStepOneFormTitlesTypeDelegate.value

    val cashAdvanceApplicationStepOneFormTitlesWebsite: String
        get() = cashAdvanceApplicationStepOneFormTitlesWebsiteDelegate.value

    /**
     * The website info text under the step one form is separate from the website field title above
     * it.
     */
    val cashAdvanceApplicationStepOneFormWebsiteInfo: String
        get() = cashAdvanceApplicationStepOneFormWebsiteInfoDelegate.value

    /**
     * The step one screen title is the last property; like every getter here, it only reads its
     * delegate's value.
     */
    val cashAdvanceApplicationStepOneTitle: String
        get() = cashAdvanceApplicationStepOneTitleDelegate.value
}
