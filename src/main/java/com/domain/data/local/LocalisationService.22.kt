package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Localised strings for scheduled payouts, subscriptions and cards, each resolved once on first
// access and passed through checkNull.
@Keep
class LocalisationService {

    /**
     * Must be set before any property below is first read; reading an uninitialised lateinit
     * throws UninitializedPropertyAccessException. Each property caches its first result, so
     * assigning this later does not refresh values already read.
     */
    private lateinit var localizedStrings: LocalisationDTO

    /**
     * By default lazy synchronises the first computation, so concurrent first reads get one value.
     * If the initializer throws, nothing is cached and the next read tries again.
     */
    val cancelSubscription by lazy { localizedStrings.subscriptions?.subDetail?.additional?.cancelSub.checkNull() }

    val cancelSubTitle by lazy { localizedStrings.subscriptions?.subDetail?.alert?.cancel?.title.checkNull() }

    val cancelSubMessage by lazy { localizedStrings.subscriptions?.subDetail?.alert?.cancel?.body.checkNull() }

    val cancelSubCTA by lazy { localizedStrings.subscriptions?.subDetail?.alert?.cancel?.cta?.primary.checkNull() }

    val cancelledSubTitle by lazy { localizedStrings.subscriptions?.subDetail?.alert?.cancelDone?.title.checkNull() }

    val cancelledSubMessage by lazy { localizedStrings.subscriptions?.subDetail?.alert?.cancelDone?.body.checkNull() }

    /**
     * This title comes from planDetail rather than subDetail, unlike the other subscription
     * strings.
     */
    val cancelledSubsTitle by lazy { localizedStrings.subscriptions?.planDetail?.items?.sectionTitles?.cancelled.checkNull() }

    val cardOptionsTitle by lazy { localizedStrings.cards?.yourCard?.options.checkNull() }

    val cardLostReplaceTitle by lazy { localizedStrings.cards?.yourCard?.section?.lost.checkNull() }

    val cardOrderAddressTitle by lazy { localizedStrings.cards?.ordering?.form?.title.checkNull() }

    val cardOrderAddressMessage by lazy { localizedStrings.cards?.ordering?.form?.info.checkNull() }

    val cardAddToPayTitle by lazy { localizedStrings.cards?.yourCard?.section?.digitalWallet?.google?.title.checkNull() }

    val cardAddToPaySubtitle by lazy { localizedStrings.cards?.yourCard?.section?.digitalWallet?.google?.body.checkNull() }

    val cardFrozenSubtitle by lazy { localizedStrings.cards?.yourCard?.section?.freeze?.enabled.checkNull() }

    val cardNotFrozenSubtitle by lazy { localizedStrings.cards?.yourCard?.section?.freeze?.disabled.checkNull() }

    val cardFrozenAlertTitle by lazy { localizedStrings.cards?.yourCard?.alert?.cardFrozen?.title.checkNull() }

    val cardFrozenAlertMessage by lazy { localizedStrings.cards?.yourCard?.alert?.cardFrozen?.body.checkNull() }

    val cardContactNumberTitle by lazy { localizedStrings.cards?.ordering?.form?.titles?.contact.checkNull() }

    val cardInWalletTitle by lazy { localizedStrings.cards?.info?.cardInWallet?.title.checkNull() }

    val cardInWalletBody by lazy { localizedStrings.cards?.info?.cardInWallet?.body.checkNull() }

    val cardArrivedNotificationTitle by lazy { localizedStrings.cards?.yourCard?.notifications?.hasCardArrived?.title.checkNull() }

    val cardArrivedNotificationMessage by lazy { localizedStrings.cards?.yourCard?.notifications?.hasCardArrived?.body.checkNull() }

    /**
     * One of only two properties that pass an explicit fallback to checkNull; every other property
     * uses its default.
     */
    val cardOrderCTA by lazy { localizedStrings.cards?.ordering?.cta?.order.checkNull("Order") }

    val cardFeaturesTitle by lazy { localizedStrings.cards?.ordering?.cardFeatures?.title.checkNull() }

    val cardFeaturesSubtitle by lazy { localizedStrings.cards?.ordering?.cardFeatures?.body.checkNull() }

    val cardFeaturesViewMoreCTA by lazy { localizedStrings.cards?.ordering?.cardFeatures?.cta.checkNull() }

    val cardFeatureInstantAccess by lazy { localizedStrings.cards?.ordering?.cardFeatures?.instantAccess.checkNull() }

    val cardFeatureReduceFees by lazy { localizedStrings.cards?.ordering?.cardFeatures?.reduceFees.checkNull() }

    val cardFeatureEssentialReward by lazy { localizedStrings.cards?.ordering?.cardFeatures?.essentialEarnReward.checkNull() }

    val cardFeatureStandardReward by lazy { localizedStrings.cards?.ordering?.cardFeatures?.standardEarnReward.checkNull() }

    val cardActivatedTitle by lazy { localizedStrings.cards?.activate?.alert?.activated?.title.checkNull() }

    val cardActivatedMessage by lazy { localizedStrings.cards?.activate?.alert?.activated?.body.checkNull() }

    val cardActivatedPriCTA by lazy { localizedStrings.cards?.activate?.alert?.activated?.cta?.primary.checkNull() }

    /**
     * Only the secondary CTA has an explicit fallback; the primary CTA above uses the default.
     */
    val cardActivatedSecCTA by lazy { localizedStrings.cards?.activate?.alert?.activated?.cta?.secondary.checkNull("Add to my wallet") }

    val cancelScheduledPayoutTitle by lazy { localizedStrings.scheduledPayout?.alert?.cancelSchedule?.title.checkNull() }

    val cancelScheduledPayoutCTA by lazy { localizedStrings.scheduledPayout?.cta?.cancelSchedule.checkNull() }

    val cancelScheduledPayoutPriCTA by lazy { localizedStrings.scheduledPayout?.alert?.cancelSchedule?.cta?.primary.checkNull() }

    val cancelScheduledPayoutSecCTA by lazy { localizedStrings.scheduledPayout?.alert?.cancelSchedule?.cta?.secondary.checkNull() }
}
