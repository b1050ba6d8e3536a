/*
 * Supplies user-facing text as read-only String properties, each backed by its own private Lazy
 * that reads one entry from LocalisationFeatures, or in the S700 block a property of I18N.Order,
 * on the property's first read and then returns the stored result. Constructing the service reads
 * nothing, and reading one property never initialises another, so the only state is the set of
 * per-property caches each instance holds. The one method with logic, getPayoutFrequency, takes a
 * merchant and picks one of four privately cached strings from its account type, paused flag and
 * configured frequency, or returns an empty string when none applies.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.S700Strings
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.PayoutFrequency
import com.domain.domain.model.merchant.hasAccountType

/**
 * The androidx Keep annotation marks this class to be retained when the build shrinks code, so it
 * is not stripped even where the shrinker sees no direct reference to it.
 */
@Keep
class LocalisationService {

    /**
     * lazy with no mode argument uses Kotlin's synchronized mode: the first thread to read runs
     * this block once under a lock, and every later read on any thread gets the same stored
     * String. If the block throws, the exception reaches that caller and the block runs again on
     * the next read.
     */
    private val openBankingInfoTitleLazy = lazy {
        LocalisationFeatures.openBankingInfoTitle.value
    }

    /**
     * The getter has no backing field of its own; the Lazy above is the only storage, so the first
     * read of openBankingInfoTitle is what runs the lookup, while building a LocalisationService
     * reads nothing.
     */
    val openBankingInfoTitle: String
        get() = openBankingInfoTitleLazy.value

    /**
     * Each Lazy is independent: reading openBankingInfoTitle leaves this one uninitialised, and
     * its lookup runs only when openBankingInfoBody itself is first read.
     */
    private val openBankingInfoBodyLazy = lazy {
        LocalisationFeatures.openBankingInfoBody.value
    }

    val openBankingInfoBody: String
        get() = openBankingInfoBodyLazy.value

    /**
     * Property initialisers run in declaration order at construction, but here they only create
     * Lazy objects; none of the lookup blocks, this one included, runs until its own property is
     * read.
     */
    private val paymentCashTitleLazy = lazy {
        LocalisationFeatures.paymentCashTitle.value
    }

    /**
     * The cached value belongs to this instance alone; a second LocalisationService performs its
     * own first read and may get different text if the source changed in between.
     */
    val paymentCashTitle: String
        get() = paymentCashTitleLazy.value

    private val paymentCashSubtitleLazy = lazy {
        LocalisationFeatures.paymentCashSubtitle.value
    }

    val paymentCashSubtitle: String
        get() = paymentCashSubtitleLazy.value

    private val paymentCashLongSubtitleLazy = lazy {
        LocalisationFeatures.paymentCashLongSubtitle.value
    }

    /**
     * Once read, this string stays fixed for the life of the instance; a later change to
     * LocalisationFeatures.paymentCashLongSubtitle is not seen through this property.
     */
    val paymentCashLongSubtitle: String
        get() = paymentCashLongSubtitleLazy.value

    private val paymentSetupBodyLazy = lazy {
        LocalisationFeatures.paymentSetupBody.value
    }

    /**
     * The getter applies no formatting or substitution; the text from LocalisationFeatures is
     * returned exactly as the Lazy stored it.
     */
    val paymentSetupBody: String
        get() = paymentSetupBodyLazy.value

    // region Payment - General Questions
    private val paymentChangeAlertTitleLazy = lazy {
        LocalisationFeatures.paymentChangeAlertTitle.value
    }

    /**
     * The region markers around these entries only group the source for the editor; they create no
     * scope or nesting, so every property here is an ordinary member of the class.
     */
    val paymentChangeAlertTitle: String
        get() = paymentChangeAlertTitleLazy.value

    private val paymentChangeAcceptedBodyLazy = lazy {
        LocalisationFeatures.paymentChangeAcceptedBody.value
    }

    /**
     * The accepted and not-accepted bodies are cached separately, so a caller that reads only one
     * of them triggers only that one lookup.
     */
    val paymentChangeAcceptedBody: String
        get() = paymentChangeAcceptedBodyLazy.value

    private val paymentChangeNotAcceptedBodyLazy = lazy {
        LocalisationFeatures.paymentChangeNotAcceptedBody.value
    }

    val paymentChangeNotAcceptedBody: String
        get() = paymentChangeNotAcceptedBodyLazy.value

    // endregion

    // region Receipt

    private val paymentEmailReceiptLazy = lazy {
        LocalisationFeatures.paymentEmailReceipt.value
    }

    /**
     * After the first read every call returns the same String object, so repeated reads cost only
     * a check of the Lazy's stored value.
     */
    val paymentEmailReceipt: String
        get() = paymentEmailReceiptLazy.value

    private val paymentFailedTitleLazy = lazy {
        LocalisationFeatures.paymentFailedTitle.value
    }

    /**
     * No fallback text exists here; if the lookup for paymentFailedTitle throws, the failure
     * surfaces at whichever call first reads this property, and the lookup is tried again on the
     * following read.
     */
    val paymentFailedTitle: String
        get() = paymentFailedTitleLazy.value

    // endregion

    private val optionSetListTitleLazy = lazy {
        LocalisationFeatures.optionSetListTitle.value
    }

    /**
     * The eight option-set strings, from optionSetListTitle down to optionSetDeletedBodyNew, all
     * follow this read-once pattern and share no state with one another.
     */
    val optionSetListTitle: String
        get() = optionSetListTitleLazy.value

    private val optionSetListCreateNewCtaLazy = lazy {
        LocalisationFeatures.optionSetListCreateNewCta.value
    }

    val optionSetListCreateNewCta: String
        get() = optionSetListCreateNewCtaLazy.value

    private val optionSetCreateTitleLazy = lazy {
        LocalisationFeatures.optionSetCreateTitle.value
    }

    val optionSetCreateTitle: String
        get() = optionSetCreateTitleLazy.value

    private val optionSetCreateHelperLazy = lazy {
        LocalisationFeatures.optionSetCreateHelper.value
    }

    val optionSetCreateHelper: String
        get() = optionSetCreateHelperLazy.value

    private val optionSetEmptyTitleLazy = lazy {
        LocalisationFeatures.optionSetEmptyTitle.value
    }

    val optionSetEmptyTitle: String
        get() = optionSetEmptyTitleLazy.value

    private val optionSetEmptyPlaceholderLazy = lazy {
        LocalisationFeatures.optionSetEmptyPlaceholder.value
    }

    val optionSetEmptyPlaceholder: String
        get() = optionSetEmptyPlaceholderLazy.value

    private val optionSetDeletedTitleLazy = lazy {
        LocalisationFeatures.optionSetDeletedTitle.value
    }

    val optionSetDeletedTitle: String
        get() = optionSetDeletedTitleLazy.value

    private val optionSetDeletedBodyNewLazy = lazy {
        LocalisationFeatures.optionSetDeletedBodyNew.value
    }

    val optionSetDeletedBodyNew: String
        get() = optionSetDeletedBodyNewLazy.value

    private val optionNumberLabelLazy = lazy {
        LocalisationFeatures.optionNumberLabel.value
    }

    /**
     * If this text holds a placeholder, filling it in is left to the caller, since the getter only
     * hands back the cached String.
     */
    val optionNumberLabel: String
        get() = optionNumberLabelLazy.value

    private val orderSubmittedTitleLazy = lazy {
        LocalisationFeatures.orderSubmittedTitle.value
    }

    val orderSubmittedTitle: String
        get() = orderSubmittedTitleLazy.value

    private val orderSubmittedBodyLazy = lazy {
        LocalisationFeatures.orderSubmittedBody.value
    }

    val orderSubmittedBody: String
        get() = orderSubmittedBodyLazy.value


    // region Open Banking

    private val otherConnectionsSubtitleLazy = lazy {
        LocalisationFeatures.otherConnectionsSubtitle.value
    }

    /**
     * The open banking text is split between this region and openBankingInfoTitle and
     * openBankingInfoBody near the top of the class; the order of declarations has no effect on
     * behaviour because each Lazy stands alone.
     */
    val otherConnectionsSubtitle: String
        get() = otherConnectionsSubtitleLazy.value

    private val openBankingUnavailableTitleLazy = lazy {
        LocalisationFeatures.openBankingUnavailableTitle.value
    }

    val openBankingUnavailableTitle: String
        get() = openBankingUnavailableTitleLazy.value

    private val openBankingUnavailableBodyLazy = lazy {
        LocalisationFeatures.openBankingUnavailableBody.value
    }

    val openBankingUnavailableBody: String
        get() = openBankingUnavailableBodyLazy.value

    // endregion

    // region Marketplace

    private val outOfStockTitleLazy = lazy {
        LocalisationFeatures.outOfStockTitle.value
    }

    /**
     * Only the title text is supplied here; nothing in this class decides whether an item is out
     * of stock.
     */
    val outOfStockTitle: String
        get() = outOfStockTitleLazy.value

    private val otherProductsTitleLazy = lazy {
        LocalisationFeatures.otherProductsTitle.value
    }

    val otherProductsTitle: String
        get() = otherProductsTitleLazy.value

    // endregion

    private val paybackReceivedTitleLazy = lazy {
        LocalisationFeatures.paybackReceivedTitle.value
    }

    val paybackReceivedTitle: String
        get() = paybackReceivedTitleLazy.value

    private val orderPhysicalCardCTALazy = lazy {
        LocalisationFeatures.orderPhysicalCardCTA.value
    }

    /**
     * The three physical-card strings come from three separate LocalisationFeatures entries, each
     * fetched on its own first access.
     */
    val orderPhysicalCardCTA: String
        get() = orderPhysicalCardCTALazy.value

    private val orderPhysicalCardTitleLazy = lazy {
        LocalisationFeatures.orderPhysicalCardTitle.value
    }

    val orderPhysicalCardTitle: String
        get() = orderPhysicalCardTitleLazy.value

    private val orderPhysicalCardSubtitleLazy = lazy {
        LocalisationFeatures.orderPhysicalCardSubtitle.value
    }

    val orderPhysicalCardSubtitle: String
        get() = orderPhysicalCardSubtitleLazy.value

    // region Merchant Payouts

    private val payoutBalanceLazy = lazy {
        LocalisationFeatures.payoutBalance.value
    }
    val payoutBalance: String
        get() = payoutBalanceLazy.value

    private val payoutThresholdTitleLazy = lazy {
        LocalisationFeatures.payoutThresholdTitle.value
    }

    /**
     * None of the payout threshold strings is combined with an amount in this class; any figure
     * shown alongside them comes from the caller.
     */
    val payoutThresholdTitle: String
        get() = payoutThresholdTitleLazy.value

    private val payoutUnderThresholdTnCLazy = lazy {
        LocalisationFeatures.payoutUnderThresholdTnC.value
    }

    val payoutUnderThresholdTnC: String
        get() = payoutUnderThresholdTnCLazy.value

    private val payoutThresholdTnCHighlightLazy = lazy {
        LocalisationFeatures.payoutThresholdTnCHighlight.value
    }

    /**
     * The highlight is a separate entry from payoutUnderThresholdTnC, so the two can be read and
     * cached at different times, and nothing here checks that one appears inside the other.
     */
    val payoutThresholdTnCHighlight: String
        get() = payoutThresholdTnCHighlightLazy.value

    private val selnoDexFeesTitleLazy = lazy {
        LocalisationFeatures.selnoDexFeesTitle.value
    }

    val selnoDexFeesTitle: String
        get() = selnoDexFeesTitleLazy.value

    private val payoutThresholdUpdatedCTALazy = lazy {
        LocalisationFeatures.payoutThresholdUpdatedCTA.value
    }

    /**
     * The CTA, title and message for an updated threshold each hold their own cached value and are
     * read independently.
     */
    val payoutThresholdUpdatedCTA: String
        get() = payoutThresholdUpdatedCTALazy.value

    private val payoutThresholdUpdatedTitleLazy = lazy {
        LocalisationFeatures.payoutThresholdUpdatedTitle.value
    }

    val payoutThresholdUpdatedTitle: String
        get() = payoutThresholdUpdatedTitleLazy.value

    private val payoutThresholdUpdatedMessageLazy = lazy {
        LocalisationFeatures.payoutThresholdUpdatedMessage.value
    }

    val payoutThresholdUpdatedMessage: String
        get() = payoutThresholdUpdatedMessageLazy.value

    private val payoutToBankTitleLazy = lazy {
        LocalisationFeatures.payoutToBankTitle.value
    }

    val payoutToBankTitle: String
        get() = payoutToBankTitleLazy.value

    private val payoutSchedulingInfoTitleLazy = lazy {
        LocalisationFeatures.payoutSchedulingInfoTitle.value
    }

    val payoutSchedulingInfoTitle: String
        get() = payoutSchedulingInfoTitleLazy.value

    private val payoutSchedulingInfoBodyLazy = lazy {
        LocalisationFeatures.payoutSchedulingInfoBody.value
    }

    val payoutSchedulingInfoBody: String
        get() = payoutSchedulingInfoBodyLazy.value

    private val payoutETASectionTitleLazy = lazy {
        LocalisationFeatures.payoutETASectionTitle.value
    }

    /**
     * The ETA section has a title plus an instant and a regular title and body pair; this class
     * has no method that chooses between the instant and regular pair.
     */
    val payoutETASectionTitle: String
        get() = payoutETASectionTitleLazy.value

    private val payoutETAInstantTitleLazy = lazy {
        LocalisationFeatures.payoutETAInstantTitle.value
    }

    val payoutETAInstantTitle: String
        get() = payoutETAInstantTitleLazy.value

    private val payoutETAInstantBodyLazy = lazy {
        LocalisationFeatures.payoutETAInstantBody.value
    }

    val payoutETAInstantBody: String
        get() = payoutETAInstantBodyLazy.value

    private val payoutETARegularTitleLazy = lazy {
        LocalisationFeatures.payoutETARegularTitle.value
    }

    val payoutETARegularTitle: String
        get() = payoutETARegularTitleLazy.value

    private val payoutETARegularBodyLazy = lazy {
        LocalisationFeatures.payoutETARegularBody.value
    }

    val payoutETARegularBody: String
        get() = payoutETARegularBodyLazy.value

    private val payoutBreakdownTitleLazy = lazy {
        LocalisationFeatures.payoutBreakdownTitle.value
    }

    val payoutBreakdownTitle: String
        get() = payoutBreakdownTitleLazy.value

    private val payoutTriggerSuccessTitleLazy = lazy {
        LocalisationFeatures.payoutTriggerSuccessTitle.value
    }

    val payoutTriggerSuccessTitle: String
        get() = payoutTriggerSuccessTitleLazy.value

    private val payoutTriggerSuccessBodyLazy = lazy {
        LocalisationFeatures.payoutTriggerSuccessBody.value
    }

    val payoutTriggerSuccessBody: String
        get() = payoutTriggerSuccessBodyLazy.value

    private val payoutStatusCompletedLazy = lazy {
        LocalisationFeatures.payoutStatusCompleted.value
    }

    /**
     * The five payout status labels, completed, on the way, failed, expected and paid, are
     * separate cached strings; no method in this class maps a payout's state to one of them.
     */
    val payoutStatusCompleted: String
        get() = payoutStatusCompletedLazy.value

    private val payoutStatusOnTheWayLazy = lazy {
        LocalisationFeatures.payoutStatusOnTheWay.value
    }

    val payoutStatusOnTheWay: String
        get() = payoutStatusOnTheWayLazy.value

    private val payoutStatusFailedLazy = lazy {
        LocalisationFeatures.payoutStatusFailed.value
    }

    val payoutStatusFailed: String
        get() = payoutStatusFailedLazy.value

    private val payoutStatusExpectedLazy = lazy {
        LocalisationFeatures.payoutStatusExpected.value
    }

    val payoutStatusExpected: String
        get() = payoutStatusExpectedLazy.value

    private val payoutStatusPaidLazy = lazy {
        LocalisationFeatures.payoutStatusPaid.value
    }

    val payoutStatusPaid: String
        get() = payoutStatusPaidLazy.value

    // endregion

    // region Merchant Onboarding

    // region Promo Code Reward Info

    private val onBoardingRewardTitleLazy = lazy {
        LocalisationFeatures.onBoardingRewardTitle.value
    }

    /**
     * The onboarding region nests smaller regions; as with every region marker this is grouping
     * only, and the promo reward strings are ordinary members.
     */
    val onBoardingRewardTitle: String
        get() = onBoardingRewardTitleLazy.value

    private val onBoardingRewardBodyHighlightLazy = lazy {
        LocalisationFeatures.onBoardingRewardBodyHighlight.value
    }

    val onBoardingRewardBodyHighlight: String
        get() = onBoardingRewardBodyHighlightLazy.value

    private val onBoardingRewardCTALazy = lazy {
        LocalisationFeatures.onBoardingRewardCTA.value
    }

    val onBoardingRewardCTA: String
        get() = onBoardingRewardCTALazy.value

    // endregion

    // region Onboarding Via Stripe

    private val onboardingStripeTitleLazy = lazy {
        LocalisationFeatures.onboardingStripeTitle.value
    }

    /**
     * These Stripe onboarding entries are still just cached strings; nothing in this class calls
     * the Stripe service.
     */
    val onboardingStripeTitle: String
        get() = onboardingStripeTitleLazy.value

    private val onboardingStripeHelperTitleLazy = lazy {
        LocalisationFeatures.onboardingStripeHelperTitle.value
    }

    val onboardingStripeHelperTitle: String
        get() = onboardingStripeHelperTitleLazy.value

    private val onboardingStripeHelperBodyLazy = lazy {
        LocalisationFeatures.onboardingStripeHelperBody.value
    }

    val onboardingStripeHelperBody: String
        get() = onboardingStripeHelperBodyLazy.value

    private val onboardingStripeLoadingCtaLazy = lazy {
        LocalisationFeatures.onboardingStripeLoadingCta.value
    }

    val onboardingStripeLoadingCta: String
        get() = onboardingStripeLoadingCtaLazy.value

    // endregion

    // region Onboarding Video Verification

    private val onboardingVideoVerificationTitleLazy = lazy {
        LocalisationFeatures.onboardingVideoVerificationTitle.value
    }

    val onboardingVideoVerificationTitle: String
        get() = onboardingVideoVerificationTitleLazy.value

    private val onboardingVideoVerificationHelperTitleLazy = lazy {
        LocalisationFeatures.onboardingVideoVerificationHelperTitle.value
    }

    val onboardingVideoVerificationHelperTitle: String
        get() = onboardingVideoVerificationHelperTitleLazy.value

    private val onboardingVideoVerificationHelperBodyLazy = lazy {
        LocalisationFeatures.onboardingVideoVerificationHelperBody.value
    }

    val onboardingVideoVerificationHelperBody: String
        get() = onboardingVideoVerificationHelperBodyLazy.value

    private val onboardingVideoVerificationHelperBodyHighlightLazy = lazy {
        LocalisationFeatures.onboardingVideoVerificationHelperBodyHighlight.value
    }

    /**
     * Kept as its own entry rather than derived from onboardingVideoVerificationHelperBody, so
     * both strings must be read separately.
     */
    val onboardingVideoVerificationHelperBodyHighlight: String
        get() = onboardingVideoVerificationHelperBodyHighlightLazy.value

    private val onboardingVideoVerificationCtaLazy = lazy {
        LocalisationFeatures.onboardingVideoVerificationCta.value
    }

    val onboardingVideoVerificationCta: String
        get() = onboardingVideoVerificationCtaLazy.value

    // endregion

    // endregion

    // region Payment Methods Setup

    private val paymentMethodsTitleLazy = lazy {
        LocalisationFeatures.paymentMethodsTitle.value
    }

    /**
     * The seven payment-methods strings, from the title to the complete CTA, each run their lookup
     * once on first read.
     */
    val paymentMethodsTitle: String
        get() = paymentMethodsTitleLazy.value

    private val paymentMethodsAnnTitleLazy = lazy {
        LocalisationFeatures.paymentMethodsAnnTitle.value
    }

    val paymentMethodsAnnTitle: String
        get() = paymentMethodsAnnTitleLazy.value

    private val paymentMethodsAnnBodyLazy = lazy {
        LocalisationFeatures.paymentMethodsAnnBody.value
    }

    val paymentMethodsAnnBody: String
        get() = paymentMethodsAnnBodyLazy.value

    private val paymentMethodsSmallPrintLazy = lazy {
        LocalisationFeatures.paymentMethodsSmallPrint.value
    }

    val paymentMethodsSmallPrint: String
        get() = paymentMethodsSmallPrintLazy.value

    private val paymentMethodsOrderCTALazy = lazy {
        LocalisationFeatures.paymentMethodsOrderCTA.value
    }

    val paymentMethodsOrderCTA: String
        get() = paymentMethodsOrderCTALazy.value

    private val paymentMethodsSetupCTALazy = lazy {
        LocalisationFeatures.paymentMethodsSetupCTA.value
    }

    val paymentMethodsSetupCTA: String
        get() = paymentMethodsSetupCTALazy.value

    private val paymentMethodsCompleteCTALazy = lazy {
        LocalisationFeatures.paymentMethodsCompleteCTA.value
    }

    val paymentMethodsCompleteCTA: String
        get() = paymentMethodsCompleteCTALazy.value

    // endregion

    // region S700

    // region Order S700

    private val orderS700TitleLazy = lazy {
        // Unlike the entries above, the S700 block reads a property of I18N.Order directly instead
        // of calling .value on a LocalisationFeatures entry; the Lazy still runs that read once
        // and stores what it returns.
        I18N.Order.s700Title
    }

    /**
     * The declared String type must match what I18N.Order.s700Title provides, since the Lazy's
     * type is inferred from the block's result.
     */
    val orderS700Title: String
        get() = orderS700TitleLazy.value

    private val orderS700BodyLazy = lazy {
        I18N.Order.s700Body
    }

    val orderS700Body: String
        get() = orderS700BodyLazy.value

    private val orderS700FeaturesLazy = lazy {
        I18N.Order.s700Features
    }

    /**
     * The list type is nullable and a null passes straight through; Kotlin's lazy stores a null
     * result like any other, so a null here is returned on every later read without I18N.Order
     * being read again.
     */
    val orderS700Features: List<S700Strings.Order.Feature>?
        get() = orderS700FeaturesLazy.value

    private val orderS700PriCTALazy = lazy {
        I18N.Order.s700PriCTA
    }

    val orderS700PriCTA: String
        get() = orderS700PriCTALazy.value

    private val orderS700SecCTALazy = lazy {
        I18N.Order.s700SecCTA
    }

    val orderS700SecCTA: String
        get() = orderS700SecCTALazy.value

    private val orderS700LoyaltyTnCTitleLazy = lazy {
        I18N.Order.s700LoyaltyTnCTitle
    }

    val orderS700LoyaltyTnCTitle: String
        get() = orderS700LoyaltyTnCTitleLazy.value

    private val orderS700LoyaltyTitleLazy = lazy {
        I18N.Order.s700LoyaltyTitle
    }

    val orderS700LoyaltyTitle: String
        get() = orderS700LoyaltyTitleLazy.value

    private val orderS700LoyaltyBodyLazy = lazy {
        I18N.Order.s700LoyaltyBody
    }

    val orderS700LoyaltyBody: String
        get() = orderS700LoyaltyBodyLazy.value

    private val orderS700LoyaltyInfoLazy = lazy {
        I18N.Order.s700LoyaltyInfo
    }

    val orderS700LoyaltyInfo: String
        get() = orderS700LoyaltyInfoLazy.value

    private val orderS700LoyaltyFeaturesLazy = lazy {
        I18N.Order.s700LoyaltyFeatures
    }

    /**
     * Also nullable; callers must handle null as well as an empty list, because nothing here
     * substitutes a default.
     */
    val orderS700LoyaltyFeatures: List<String>?
        get() = orderS700LoyaltyFeaturesLazy.value

    private val orderS700LoyaltyFooterLazy = lazy {
        I18N.Order.s700LoyaltyFooter
    }

    val orderS700LoyaltyFooter: String
        get() = orderS700LoyaltyFooterLazy.value

    private val orderS700LoyaltyFooterHighlightLazy = lazy {
        I18N.Order.s700LoyaltyFooterHighlight
    }

    val orderS700LoyaltyFooterHighlight: String
        get() = orderS700LoyaltyFooterHighlightLazy.value

    private val orderS700LoyaltyCTALazy = lazy {
        I18N.Order.s700LoyaltyCTA
    }

    /**
     * This closes the S700 order entries; the properties after it go back to reading .value from
     * LocalisationFeatures.
     */
    val orderS700LoyaltyCTA: String
        get() = orderS700LoyaltyCTALazy.value

    // endregion

    // endregion

    // region Payment Requests

    private val paymentRequestTitleLazy = lazy {
        LocalisationFeatures.paymentRequestTitle.value
    }

    val paymentRequestTitle: String
        get() = paymentRequestTitleLazy.value

    private val paymentRequestLongSubtitleLazy = lazy {
        LocalisationFeatures.paymentRequestLongSubtitle.value
    }

    val paymentRequestLongSubtitle: String
        get() = paymentRequestLongSubtitleLazy.value

    // region Payment List

    private val paymentsListTitleLazy = lazy {
        LocalisationFeatures.paymentsListTitle.value
    }

    val paymentsListTitle: String
        get() = paymentsListTitleLazy.value

    // endregion

    // region Payment Tipping

    private val paymentTippingTitleLazy = lazy {
        LocalisationFeatures.paymentTippingTitle.value
    }

    /**
     * The eight tipping strings cover a title, a body, two option strings and an alert with a
     * primary and a secondary CTA; none is combined with another here.
     */
    val paymentTippingTitle: String
        get() = paymentTippingTitleLazy.value

    private val paymentTippingBodyLazy = lazy {
        LocalisationFeatures.paymentTippingBody.value
    }

    val paymentTippingBody: String
        get() = paymentTippingBodyLazy.value

    private val paymentTippingOptionsTitleLazy = lazy {
        LocalisationFeatures.paymentTippingOptionsTitle.value
    }

    val paymentTippingOptionsTitle: String
        get() = paymentTippingOptionsTitleLazy.value

    private val paymentTippingOptionsChargeLazy = lazy {
        LocalisationFeatures.paymentTippingOptionsCharge.value
    }

    val paymentTippingOptionsCharge: String
        get() = paymentTippingOptionsChargeLazy.value

    private val paymentTippingAlertTitleLazy = lazy {
        LocalisationFeatures.paymentTippingAlertTitle.value
    }

    val paymentTippingAlertTitle: String
        get() = paymentTippingAlertTitleLazy.value

    private val paymentTippingAlertMessageLazy = lazy {
        LocalisationFeatures.paymentTippingAlertMessage.value
    }

    val paymentTippingAlertMessage: String
        get() = paymentTippingAlertMessageLazy.value

    private val paymentTippingAlertPriCTALazy = lazy {
        LocalisationFeatures.paymentTippingAlertPriCTA.value
    }

    val paymentTippingAlertPriCTA: String
        get() = paymentTippingAlertPriCTALazy.value

    private val paymentTippingAlertSecCTALazy = lazy {
        LocalisationFeatures.paymentTippingAlertSecCTA.value
    }

    val paymentTippingAlertSecCTA: String
        get() = paymentTippingAlertSecCTALazy.value

    // endregion

    // region Payment Request

    private val paymentSuccessGetInstantLazy = lazy {
        LocalisationFeatures.paymentSuccessGetInstant.value
    }

    val paymentSuccessGetInstant: String
        get() = paymentSuccessGetInstantLazy.value

    private val paymentNeedReceiptCTALazy = lazy {
        LocalisationFeatures.paymentNeedReceiptCTA.value
    }

    val paymentNeedReceiptCTA: String
        get() = paymentNeedReceiptCTALazy.value

    private val paymentReceivedTitleLazy = lazy {
        LocalisationFeatures.paymentReceivedTitle.value
    }

    val paymentReceivedTitle: String
        get() = paymentReceivedTitleLazy.value

    private val paymentReceivedSubtitleLazy = lazy {
        LocalisationFeatures.paymentReceivedSubtitle.value
    }

    val paymentReceivedSubtitle: String
        get() = paymentReceivedSubtitleLazy.value


    // endregion

    // region Payment Processing
    private val paymentProcessingTitleLazy = lazy {
        LocalisationFeatures.paymentProcessingTitle.value
    }

    /**
     * The processing title and subtitle are cached separately and carry no payment data.
     */
    val paymentProcessingTitle: String
        get() = paymentProcessingTitleLazy.value

    private val paymentProcessingSubtitleLazy = lazy {
        LocalisationFeatures.paymentProcessingSubtitle.value
    }

    val paymentProcessingSubtitle: String
        get() = paymentProcessingSubtitleLazy.value

    // endregion

    // region Payment Readers

    private val paymentReaderTitleLazy = lazy {
        LocalisationFeatures.paymentReaderTitle.value
    }

    val paymentReaderTitle: String
        get() = paymentReaderTitleLazy.value

    private val paymentReaderConnectedLazy = lazy {
        LocalisationFeatures.paymentReaderConnected.value
    }

    /**
     * The connected and not-connected labels are separate entries; this class holds no reader
     * state, so picking one is up to the caller.
     */
    val paymentReaderConnected: String
        get() = paymentReaderConnectedLazy.value

    private val paymentReaderNotConnectedLazy = lazy {
        LocalisationFeatures.paymentReaderNotConnected.value
    }

    val paymentReaderNotConnected: String
        get() = paymentReaderNotConnectedLazy.value


    // endregion

    // region Tap To Pay

    private val paymentTapToPayTitleLazy = lazy {
        LocalisationFeatures.paymentTapToPayTitle.value
    }

    /**
     * Like every property in this class, the tap to pay title takes no input, so it returns the
     * same text for every caller of this instance.
     */
    val paymentTapToPayTitle: String
        get() = paymentTapToPayTitleLazy.value

    private val paymentTapToPaySubtitleLazy = lazy {
        LocalisationFeatures.paymentTapToPaySubtitle.value
    }

    val paymentTapToPaySubtitle: String
        get() = paymentTapToPaySubtitleLazy.value

    private val paymentUseDeviceTitleLazy = lazy {
        LocalisationFeatures.paymentUseDeviceTitle.value
    }

    val paymentUseDeviceTitle: String
        get() = paymentUseDeviceTitleLazy.value

    private val paymentUseDeviceLongSubtitleLazy = lazy {
        LocalisationFeatures.paymentUseDeviceLongSubtitle.value
    }

    val paymentUseDeviceLongSubtitle: String
        get() = paymentUseDeviceLongSubtitleLazy.value

    private val paymentTapToPayHighlightLazy = lazy {
        LocalisationFeatures.paymentTapToPayHighlight.value
    }

    val paymentTapToPayHighlight: String
        get() = paymentTapToPayHighlightLazy.value
    // endregion

    // endregion

    // region Payout

    private val payoutInTransitMessageLazy = lazy {
        LocalisationFeatures.payoutInTransitMessage.value
    }

    /**
     * A single cached message; it does not depend on any payout passed in, because the getter
     * takes no arguments.
     */
    val payoutInTransitMessage: String
        get() = payoutInTransitMessageLazy.value

    // endregion

    // region Payout Frequency

    private val scheduledPayoutDailyLazy = lazy {
        // The four lazies below have no public getters; getPayoutFrequency is their only reader,
        // so each lookup runs only when that method first reaches its branch.
        LocalisationFeatures.scheduledPayoutDaily.value
    }

    private val scheduledPayoutWeeklyLazy = lazy {
        LocalisationFeatures.scheduledPayoutWeekly.value
    }

    private val scheduledPayoutMonthlyLazy = lazy {
        LocalisationFeatures.scheduledPayoutMonthly.value
    }

    private val accountPayoutPausedLazy = lazy {
        LocalisationFeatures.accountPayoutPaused.value
    }

    // Empty for merchants without an account type and for frequencies with no scheduled text
    fun getPayoutFrequency(merchant: MerchantDomainModel): String =
        if (merchant.hasAccountType()) {
            // The paused flag is checked before the configured frequency, so a paused schedule
            // returns the paused text whatever its type: paused set with a weekly config still
            // gives accountPayoutPaused's string. This branch runs only when hasAccountType()
            // returned true.
            if (merchant.payoutSchedule.paused) {
                // The first call that reaches this branch runs the paused lookup; later calls, for
                // any merchant, reuse the stored string.
                accountPayoutPausedLazy.value
            } else {
                // config may be null; the ?. operator then passes a null type into
                // PayoutFrequency.find rather than failing here, and whatever find returns for it
                // is matched below.
                val payoutConfig = merchant.payoutSchedule.config
                // Only WEEKLY, MONTHLY and DAILY select text; any other result of find falls to
                // else and yields an empty string. For example, an unpaused merchant whose config
                // type find maps to MONTHLY gets scheduledPayoutMonthly's cached string.
                when (PayoutFrequency.find(payoutConfig?.type)) {
                    PayoutFrequency.WEEKLY -> scheduledPayoutWeeklyLazy.value
                    PayoutFrequency.MONTHLY -> scheduledPayoutMonthlyLazy.value
                    PayoutFrequency.DAILY -> scheduledPayoutDailyLazy.value
                    else -> ""
                }
            }
        } else {
            ""
        }
    // endregion

    // region Personalisation
    private val personaliseSybevexTitleLazy = lazy {
        LocalisationFeatures.personaliseSybevexTitle.value
    }

    /**
     * Same read-once getter as the rest; unlike getPayoutFrequency no merchant data is involved,
     * so the result is identical for every caller of this instance.
     */
    val personaliseSybevexTitle: String
        get() = personaliseSybevexTitleLazy.value

    private val personaliseSybevexBodyLazy = lazy {
        LocalisationFeatures.personaliseSybevexBody.value
    }

    val personaliseSybevexBody: String
        get() = personaliseSybevexBodyLazy.value

    private val personalisePaymentBodyLazy = lazy {
        LocalisationFeatures.personalisePaymentBody.value
    }

    val personalisePaymentBody: String
        get() = personalisePaymentBodyLazy.value

    private val personaliseAccountBodyLazy = lazy {
        LocalisationFeatures.personaliseAccountBody.value
    }

    val personaliseAccountBody: String
        get() = personaliseAccountBodyLazy.value
    // endregion

    private val permissionUpdatedTitleLazy = lazy {
        LocalisationFeatures.permissionUpdatedTitle.value
    }

    /**
     * The permission title and body are independent lazies, so reading the title does not fetch
     * the body.
     */
    val permissionUpdatedTitle: String
        get() = permissionUpdatedTitleLazy.value

    private val permissionUpdatedBodyLazy = lazy {
        LocalisationFeatures.permissionUpdatedBody.value
    }

    /**
     * This is the last entry, and like every property in the class it returns the text cached on
     * its first read for the rest of the instance's life.
     */
    val permissionUpdatedBody: String
        get() = permissionUpdatedBodyLazy.value
}
