/*
 * Serves display strings as read-only String properties, each found by its key through localised.
 * Each private field wraps one key lookup in a Kotlin lazy, and the matching public property's
 * getter only reads that field's value. So building a LocalisationService runs no lookup at all. A
 * key is looked up on the first read of its property, and once that lookup returns, later reads
 * give back the stored string for as long as the instance lives. No call order is needed: any
 * property can be read first, and reading one property never triggers the lookup behind another.
 */
package com.domain.data.local

import androidx.annotation.Keep

/**
 * Keep this annotation while anything refers to the class or its members by name at runtime.
 * Without it, code shrinking in the build may strip or rename them.
 */
@Keep
class LocalisationService {
    /**
     * lazy without a mode argument uses synchronized initialisation. If two threads read
     * categoriesListTitle for the first time together, one runs localised and the other waits,
     * then receives the same string.
     */
    private val categoriesListTitleDelegate = lazy { localised(key = "categoriesList.title") }
    /**
     * The key is a plain string literal, so the compiler does not check it against any list of
     * keys. A mistyped key only shows up when the text is read at runtime.
     */
    private val categoriesCreateTitleDelegate = lazy { localised(key = "categoriesCreate.title") }

    /**
     * Each delegate pairs exactly one key with one public property below. Adding a string means
     * adding a delegate here and a getter that reads its value. Because that getter is typed
     * String, localised must yield a String for the key.
     */
    private val categoriesCreateCTADelegate =
        lazy { localised(key = "categoriesCreate.noCategories.CTA") }

    /**
     * Each lazy field costs one Lazy object at construction and no lookup, so construction stays
     * cheap however many keys are added.
     */
    private val categoriesCreateCompleteCtaTitleDelegate =
        lazy { localised(key = "categoriesCreate.categoryCreateComplete.title") }

    /**
     * Example: reading categoriesCreateCompleteCtaBody twice calls localised with
     * "categoriesCreate.categoryCreateComplete.body" on the first read only. The second read
     * returns the string already held by this delegate.
     */
    private val categoriesCreateCompleteCtaBodyDelegate =
        lazy { localised(key = "categoriesCreate.categoryCreateComplete.body") }

    private val categoriesCreateCompleteCtaPrimaryDelegate =
        lazy { localised(key = "categoriesCreate.categoryCreateComplete.pri") }

    private val categoriesCreateCompleteCtaSecondaryDelegate =
        lazy { localised(key = "categoriesCreate.categoryCreateComplete.sec") }

    /**
     * This pair reads keys under the sideMenu.deleteAccount prefix rather than categoriesCreate.
     * The property names alone don't show which key is read, so check the string here when tracing
     * a piece of text back to its key.
     */
    private val categoriesDeleteCtaTitleDelegate =
        lazy { localised(key = "sideMenu.deleteAccount.deleteCategoryAlert.title") }

    private val categoriesDeleteCtaBodyDelegate =
        lazy { localised(key = "sideMenu.deleteAccount.deleteCategoryAlert.body") }

    private val chooserCameraDelegate = lazy { localised(key = "chooser.camera") }
    private val chooserFilesDelegate = lazy { localised(key = "chooser.files") }

    /**
     * If localised throws, the exception comes out of the getter and this lazy stays
     * uninitialised. The next read of cashAdvanceUpsellTitle then calls localised again instead of
     * keeping the failure.
     */
    private val cashAdvanceUpsellTitleDelegate = lazy { localised(key = "upsell.title") }
    private val cashAdvanceUpsellBodyDelegate = lazy { localised(key = "upsell.body") }
    private val cashAdvanceUpsellBodyHighlightDelegate =
        lazy { localised(key = "upsell.bodyHighlight") }

    private val cashAdvanceUpsellCtaPrimaryDelegate = lazy { localised(key = "upsell.cta.primary") }
    private val cashAdvanceUpsellCtaSecondaryDelegate =
        lazy { localised(key = "upsell.cta.secondary") }

    private val cashAdvanceUpsellIneligibleTitleDelegate =
        lazy { localised(key = "upsellIneligible.title") }

    private val cashAdvanceUpsellIneligibleBodyDelegate =
        lazy { localised(key = "upsellIneligible.body") }

    private val cashAdvanceUpsellIneligibleBodyHighlightDelegate =
        lazy { localised(key = "upsellIneligible.bodyHighlight") }

    private val cashAdvanceUpsellIneligibleCtaPrimaryDelegate =
        lazy { localised(key = "upsellIneligible.cta.primary") }

    private val cashAdvanceUpsellIneligibleCtaSecondaryDelegate =
        lazy { localised(key = "upsellIneligible.cta.secondary") }

    private val cashAdvanceWaitListAlertTitleDelegate =
        lazy { localised(key = "waitlistAlert.title") }

    private val cashAdvanceWaitListAlertBodyDelegate =
        lazy { localised(key = "waitlistAlert.body") }

    /**
     * The progress.* keys come in title and body pairs, one pair per step. Each half has its own
     * delegate, so reading a step's title does not look up its body.
     */
    private val cashAdvanceProgressTitleDelegate = lazy { localised(key = "progress.title") }
    private val cashAdvanceProgressTermsTitleDelegate =
        lazy { localised(key = "progress.termsTitle") }

    private val cashAdvanceProgressProvidedTitleDelegate =
        lazy { localised(key = "progress.provided.title") }

    private val cashAdvanceProgressProvidedBodyDelegate =
        lazy { localised(key = "progress.provided.body") }

    private val cashAdvanceProgressInProgressTitleDelegate =
        lazy { localised(key = "progress.inProgress.title") }

    private val cashAdvanceProgressInProgressBodyDelegate =
        lazy { localised(key = "progress.inProgress.body") }

    private val cashAdvanceProgressReviewedTitleDelegate =
        lazy { localised(key = "progress.reviewed.title") }

    private val cashAdvanceProgressReviewedBodyDelegate =
        lazy { localised(key = "progress.reviewed.body") }

    private val cashAdvanceProgressOfferAvailableTitleDelegate =
        lazy { localised(key = "progress.offerAvailable.title") }

    private val cashAdvanceProgressOfferAvailableBodyDelegate =
        lazy { localised(key = "progress.offerAvailable.body") }

    private val cashAdvanceProgressInfoRequiredTitleDelegate =
        lazy { localised(key = "progress.infoRequired.title") }

    private val cashAdvanceProgressInfoRequiredBodyDelegate =
        lazy { localised(key = "progress.infoRequired.body") }

    private val cashAdvanceProgressOffersTitleDelegate =
        lazy { localised(key = "progress.offers.title") }

    private val cashAdvanceProgressOffersBodyDelegate =
        lazy { localised(key = "progress.offers.body") }

    private val cashAdvanceProgressTransferredTitleDelegate =
        lazy { localised(key = "progress.transferred.title") }

    private val cashAdvanceProgressTransferredBodyDelegate =
        lazy { localised(key = "progress.transferred.body") }

    private val cashAdvanceProgressReceivedTitleDelegate =
        lazy { localised(key = "progress.received.title") }

    private val cashAdvanceProgressReceivedBodyDelegate =
        lazy { localised(key = "progress.received.body") }

    private val cashAdvanceProgressSignedTitleDelegate =
        lazy { localised(key = "progress.signed.title") }

    private val cashAdvanceProgressSignedBodyDelegate =
        lazy { localised(key = "progress.signed.body") }

    private val cashAdvanceProgressMoneySentTitleDelegate =
        lazy { localised(key = "progress.moneySent.title") }

    private val cashAdvanceProgressMoneySentBodyDelegate =
        lazy { localised(key = "progress.moneySent.body") }

    /**
     * Read only through cashAdvanceSolvoTro. The key sits under progress.offers, next to the
     * statement keys that follow.
     */
    private val cashAdvanceSolvoTroDelegate =
        lazy { localised(key = "progress.offers.solvoTro") }

    private val cashAdvanceUploadStatementDelegate =
        lazy { localised(key = "progress.offers.statementTitle") }

    private val cashAdvanceUploadStatementBodyDelegate =
        lazy { localised(key = "progress.offers.statementBody") }

    private val cashAdvanceUploadStatementRequirementsDelegate =
        lazy { localised(key = "progress.offers.statementRequirements") }

    private val cashAdvanceUploadStatementViewDelegate =
        lazy { localised(key = "progress.offers.statementView") }

    private val cashAdvanceUploadDocumentDelegate =
        lazy { localised(key = "progress.offers.uploadDocument") }

    /**
     * The lookup happens once per instance. Two LocalisationService objects each call localised
     * for this key on their own first read and cache their results separately.
     */
    private val cashAdvanceTnCTitleDelegate = lazy { localised(key = "progress.tncTitle") }
    private val categorySalesReportTitleDelegate =
        lazy { localised(key = "categorySalesReport.title") }

    private val changePinTitleDelegate = lazy { localised(key = "changePin.title") }
    private val changePinNewDelegate = lazy { localised(key = "changePin.new") }
    private val changeAccountTitleDelegate = lazy { localised(key = "changeAccount.title") }

    /**
     * These getters have no backing field. The string lives only inside the delegate, and each
     * read goes through Lazy.value, which after the first successful read just returns the stored
     * string.
     */
    val cashAdvanceProgressInProgressBody: String
        get() = cashAdvanceProgressInProgressBodyDelegate.value

    val cashAdvanceProgressInProgressTitle: String
        get() = cashAdvanceProgressInProgressTitleDelegate.value

    val cashAdvanceProgressInfoRequiredBody: String
        get() = cashAdvanceProgressInfoRequiredBodyDelegate.value

    val cashAdvanceProgressInfoRequiredTitle: String
        get() = cashAdvanceProgressInfoRequiredTitleDelegate.value

    val cashAdvanceProgressMoneySentBody: String
        get() = cashAdvanceProgressMoneySentBodyDelegate.value

    val cashAdvanceProgressMoneySentTitle: String
        get() = cashAdvanceProgressMoneySentTitleDelegate.value

    val cashAdvanceProgressOfferAvailableBody: String
        get() = cashAdvanceProgressOfferAvailableBodyDelegate.value

    val cashAdvanceProgressOfferAvailableTitle: String
        get() = cashAdvanceProgressOfferAvailableTitleDelegate.value

    val cashAdvanceProgressOffersBody: String
        get() = cashAdvanceProgressOffersBodyDelegate.value

    val cashAdvanceProgressOffersTitle: String
        get() = cashAdvanceProgressOffersTitleDelegate.value

    val cashAdvanceProgressProvidedBody: String
        get() = cashAdvanceProgressProvidedBodyDelegate.value

    val cashAdvanceProgressProvidedTitle: String
        get() = cashAdvanceProgressProvidedTitleDelegate.value

    val cashAdvanceProgressReceivedBody: String
        get() = cashAdvanceProgressReceivedBodyDelegate.value

    val cashAdvanceProgressReceivedTitle: String
        get() = cashAdvanceProgressReceivedTitleDelegate.value

    val cashAdvanceProgressReviewedBody: String
        get() = cashAdvanceProgressReviewedBodyDelegate.value

    val cashAdvanceProgressReviewedTitle: String
        get() = cashAdvanceProgressReviewedTitleDelegate.value

    val cashAdvanceProgressSignedBody: String
        get() = cashAdvanceProgressSignedBodyDelegate.value

    val cashAdvanceProgressSignedTitle: String
        get() = cashAdvanceProgressSignedTitleDelegate.value

    val cashAdvanceProgressTermsTitle: String
        get() = cashAdvanceProgressTermsTitleDelegate.value

    /**
     * cashAdvanceProgressTitle reads progress.title. cashAdvanceProgressTermsTitle reads
     * progress.termsTitle, and cashAdvanceTnCTitle reads progress.tncTitle. These are three
     * distinct keys even though the names look alike.
     */
    val cashAdvanceProgressTitle: String
        get() = cashAdvanceProgressTitleDelegate.value

    val cashAdvanceProgressTransferredBody: String
        get() = cashAdvanceProgressTransferredBodyDelegate.value

    val cashAdvanceProgressTransferredTitle: String
        get() = cashAdvanceProgressTransferredTitleDelegate.value

    val cashAdvanceSolvoTro: String
        get() = cashAdvanceSolvoTroDelegate.value

    val cashAdvanceTnCTitle: String
        get() = cashAdvanceTnCTitleDelegate.value

    val cashAdvanceUploadDocument: String
        get() = cashAdvanceUploadDocumentDelegate.value

    /**
     * cashAdvanceUploadStatement reads progress.offers.statementTitle. Its Body, Requirements and
     * View siblings read statementBody, statementRequirements and statementView under the same
     * prefix.
     */
    val cashAdvanceUploadStatement: String
        get() = cashAdvanceUploadStatementDelegate.value

    val cashAdvanceUploadStatementBody: String
        get() = cashAdvanceUploadStatementBodyDelegate.value

    val cashAdvanceUploadStatementRequirements: String
        get() = cashAdvanceUploadStatementRequirementsDelegate.value

    val cashAdvanceUploadStatementView: String
        get() = cashAdvanceUploadStatementViewDelegate.value

    val cashAdvanceUpsellBody: String
        get() = cashAdvanceUpsellBodyDelegate.value

    /**
     * BodyHighlight is a separate string from Body. Nothing here locates it inside the body text,
     * so placing the highlight within the body is up to the caller.
     */
    val cashAdvanceUpsellBodyHighlight: String
        get() = cashAdvanceUpsellBodyHighlightDelegate.value

    val cashAdvanceUpsellCtaPrimary: String
        get() = cashAdvanceUpsellCtaPrimaryDelegate.value

    val cashAdvanceUpsellCtaSecondary: String
        get() = cashAdvanceUpsellCtaSecondaryDelegate.value

    val cashAdvanceUpsellIneligibleBody: String
        get() = cashAdvanceUpsellIneligibleBodyDelegate.value

    /**
     * The ineligible set mirrors the upsell set key for key under the upsellIneligible prefix. A
     * screen switching between the two reads different properties, not one property with a flag.
     */
    val cashAdvanceUpsellIneligibleBodyHighlight: String
        get() = cashAdvanceUpsellIneligibleBodyHighlightDelegate.value

    val cashAdvanceUpsellIneligibleCtaPrimary: String
        get() = cashAdvanceUpsellIneligibleCtaPrimaryDelegate.value

    val cashAdvanceUpsellIneligibleCtaSecondary: String
        get() = cashAdvanceUpsellIneligibleCtaSecondaryDelegate.value

    val cashAdvanceUpsellIneligibleTitle: String
        get() = cashAdvanceUpsellIneligibleTitleDelegate.value

    val cashAdvanceUpsellTitle: String
        get() = cashAdvanceUpsellTitleDelegate.value

    val cashAdvanceWaitListAlertBody: String
        get() = cashAdvanceWaitListAlertBodyDelegate.value

    val cashAdvanceWaitListAlertTitle: String
        get() = cashAdvanceWaitListAlertTitleDelegate.value

    /**
     * categoriesCreateCTA reads categoriesCreate.noCategories.CTA, so the noCategories part of the
     * key does not appear in the property name.
     */
    val categoriesCreateCTA: String
        get() = categoriesCreateCTADelegate.value

    val categoriesCreateCompleteCtaBody: String
        get() = categoriesCreateCompleteCtaBodyDelegate.value

    val categoriesCreateCompleteCtaPrimary: String
        get() = categoriesCreateCompleteCtaPrimaryDelegate.value

    val categoriesCreateCompleteCtaSecondary: String
        get() = categoriesCreateCompleteCtaSecondaryDelegate.value

    val categoriesCreateCompleteCtaTitle: String
        get() = categoriesCreateCompleteCtaTitleDelegate.value

    val categoriesCreateTitle: String
        get() = categoriesCreateTitleDelegate.value

    val categoriesDeleteCtaBody: String
        get() = categoriesDeleteCtaBodyDelegate.value

    val categoriesDeleteCtaTitle: String
        get() = categoriesDeleteCtaTitleDelegate.value

    val categoriesListTitle: String
        get() = categoriesListTitleDelegate.value

    /**
     * Reads categorySalesReport.title, a prefix separate from the categoriesList and
     * categoriesCreate keys above.
     */
    val categorySalesReportTitle: String
        get() = categorySalesReportTitleDelegate.value

    val changeAccountTitle: String
        get() = changeAccountTitleDelegate.value

    /**
     * changePinNew reads changePin.new. It shares the changePin prefix with changePinTitle but has
     * its own delegate and lookup.
     */
    val changePinNew: String
        get() = changePinNewDelegate.value

    val changePinTitle: String
        get() = changePinTitleDelegate.value

    val chooserCamera: String
        get() = chooserCameraDelegate.value

    val chooserFiles: String
        get() = chooserFilesDelegate.value

    val chooserPhotos: String
        get() = chooserPhotosDelegate.value

    /**
     * From here each getter reads the value of the field named after it with a Delegate suffix,
     * following the same one-field-per-property pattern.
     */
    val claimMultipleRewardBody: String
        get() = claimMultipleRewardBodyDelegate.value

    val claimMultipleRewardHighlight: String
        get() = claimMultipleRewardHighlightDelegate.value

    val claimMultipleRewardPriCTA: String
        get() = claimMultipleRewardPriCTADelegate.value

    val claimMultipleRewardTitle: String
        get() = claimMultipleRewardTitleDelegate.value

    val claimReferralRewardBody: String
        get() = claimReferralRewardBodyDelegate.value

    val claimReferralRewardPriCTA: String
        get() = claimReferralRewardPriCTADelegate.value

    val claimReferralRewardTitle: String
        get() = claimReferralRewardTitleDelegate.value

    val claimSetupRewardBody: String
        get() = claimSetupRewardBodyDelegate.value

    val claimSetupRewardPriCTA: String
        get() = claimSetupRewardPriCTADelegate.value

    val claimSetupRewardTitle: String
        get() = claimSetupRewardTitleDelegate.value

    val clearAppliedLinkFilter: String
        get() = clearAppliedLinkFilterDelegate.value

    val clearSignTitle: String
        get() = clearSignTitleDelegate.value

    val closedOptions: String
        get() = closedOptionsDelegate.value

    val codeCopiedShareCta: String
        get() = codeCopiedShareCtaDelegate.value

    val codeCopiedTitle: String
        get() = codeCopiedTitleDelegate.value

    val codeCopiedToClipboard: String
        get() = codeCopiedToClipboardDelegate.value

    val codeRedeemedBody: String
        get() = codeRedeemedBodyDelegate.value

    val codeRedeemedTitle: String
        get() = codeRedeemedTitleDelegate.value

    val collectionDeletedAlertBody: String
        get() = collectionDeletedAlertBodyDelegate.value

    val collectionDeletedAlertTitle: String
        get() = collectionDeletedAlertTitleDelegate.value

    val completeAccountTitle: String
        get() = completeAccountTitleDelegate.value

    /**
     * The update body and title come from separate delegates, so either can be read without the
     * other.
     */
    val compulsoryUpdateBody: String
        get() = compulsoryUpdateBodyDelegate.value

    val compulsoryUpdateTitle: String
        get() = compulsoryUpdateTitleDelegate.value

    val configBranding: String
        get() = configBrandingDelegate.value

    val configBrandingBody: String
        get() = configBrandingBodyDelegate.value

    val configLogoUpload: String
        get() = configLogoUploadDelegate.value

    val configPaymentSetup: String
        get() = configPaymentSetupDelegate.value

    val configSectionTipping: String
        get() = configSectionTippingDelegate.value

    val configStateDescBody: String
        get() = configStateDescBodyDelegate.value

    val configStateDescTitle: String
        get() = configStateDescTitleDelegate.value

    val configTaxOptionsTitle: String
        get() = configTaxOptionsTitleDelegate.value

    val configTaxTypeEditInfo: String
        get() = configTaxTypeEditInfoDelegate.value

    val confirmAddressCtaBody: String
        get() = confirmAddressCtaBodyDelegate.value

    val confirmAddressCtaTitle: String
        get() = confirmAddressCtaTitleDelegate.value

    /**
     * This alert's text is split into Title, Message, PriCTA and SecCTA properties. Each is read
     * on its own, so a screen can show any subset without reading the rest.
     */
    val confirmAmountAlertMessage: String
        get() = confirmAmountAlertMessageDelegate.value

    val confirmAmountAlertPriCTA: String
        get() = confirmAmountAlertPriCTADelegate.value

    val confirmAmountAlertSecCTA: String
        get() = confirmAmountAlertSecCTADelegate.value

    val confirmAmountAlertTitle: String
        get() = confirmAmountAlertTitleDelegate.value

    val confirmDetails: String
        get() = confirmDetailsDelegate.value

    val confirmEmailBody: String
        get() = confirmEmailBodyDelegate.value

    val confirmEmailTitle: String
        get() = confirmEmailTitleDelegate.value

    val confirmInstantSwitchCTA: String
        get() = confirmInstantSwitchCTADelegate.value

    val confirmPinTitle: String
        get() = confirmPinTitleDelegate.value

    val confirmScheduledPayoutCTA: String
        get() = confirmScheduledPayoutCTADelegate.value

    val connectAccountBody: String
        get() = connectAccountBodyDelegate.value

    val connectAccountPriCTA: String
        get() = connectAccountPriCTADelegate.value

    val connectAccountTitle: String
        get() = connectAccountTitleDelegate.value

    val connectReaderBody: String
        get() = connectReaderBodyDelegate.value

    val connectReaderCTA: String
        get() = connectReaderCTADelegate.value

    val connectReaderTitle: String
        get() = connectReaderTitleDelegate.value

    val connectViaOpenBankingTitle: String
        get() = connectViaOpenBankingTitleDelegate.value

    /**
     * The WisePad body comes as Part1 and Part2. Nothing in this class joins them, so callers get
     * two strings and place them themselves.
     */
    val connectYourWisePadBodyPart1: String
        get() = connectYourWisePadBodyPart1Delegate.value

    val connectYourWisePadBodyPart2: String
        get() = connectYourWisePadBodyPart2Delegate.value

    val connectYourWisePadButtonConnect: String
        get() = connectYourWisePadButtonConnectDelegate.value

    /**
     * Connect and Connecting are two separate properties. Nothing in this class chooses between
     * them, so the caller picks which label to show.
     */
    val connectYourWisePadButtonConnecting: String
        get() = connectYourWisePadButtonConnectingDelegate.value

    val connectYourWisePadButtonTrouble: String
        get() = connectYourWisePadButtonTroubleDelegate.value

    val connectYourWisePadDoNotDisturbBody: String
        get() = connectYourWisePadDoNotDisturbBodyDelegate.value

    val connectYourWisePadDoNotDisturbTitle: String
        get() = connectYourWisePadDoNotDisturbTitleDelegate.value

    val connectYourWisePadMultipleCta: String
        get() = connectYourWisePadMultipleCtaDelegate.value

    val connectYourWisePadMultipleTitle: String
        get() = connectYourWisePadMultipleTitleDelegate.value

    /**
     * Failure and update popups each have their own title and body properties, one read per
     * string.
     */
    val connectYourWisePadPopupsFailedToConnectBody: String
        get() = connectYourWisePadPopupsFailedToConnectBodyDelegate.value

    val connectYourWisePadPopupsFailedToConnectTitle: String
        get() = connectYourWisePadPopupsFailedToConnectTitleDelegate.value

    val connectYourWisePadPopupsUpdateReaderBody: String
        get() = connectYourWisePadPopupsUpdateReaderBodyDelegate.value

    val connectYourWisePadPopupsUpdateReaderTitle: String
        get() = connectYourWisePadPopupsUpdateReaderTitleDelegate.value

    val connectYourWisePadTitle: String
        get() = connectYourWisePadTitleDelegate.value

    /**
     * The class has no methods, only read-only properties like this one, so text is obtained
     * solely by reading them.
     */
    val connectYourWisePadUpdatesBody: String
        get() = connectYourWisePadUpdatesBodyDelegate.value
}
