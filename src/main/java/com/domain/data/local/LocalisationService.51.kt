package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {

    /**
     * This must be assigned before any property below is first read. Otherwise Kotlin throws
     * UninitializedPropertyAccessException inside the lazy block. Because a failed initializer
     * stores nothing, the next read tries again.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Each property reads localizedStrings only on its first access and keeps that result.
     * Assigning localizedStrings again later does not change values already read. A missing key
     * anywhere in the safe-call chain yields null, which goes to checkNull, whose result becomes
     * the String value. The default lazy mode is synchronized, so concurrent first reads compute
     * the value once.
     */
    val payoutETAInstantTitle: String by lazy { checkNull(localizedStrings.selnoDex?.etaSection?.instant?.title) }

    val payoutETARegularBody: String by lazy { checkNull(localizedStrings.selnoDex?.etaSection?.regular?.body) }

    val payoutETARegularTitle: String by lazy { checkNull(localizedStrings.selnoDex?.etaSection?.regular?.title) }

    val payoutETASectionTitle: String by lazy { checkNull(localizedStrings.selnoDex?.etaSection?.title) }

    val payoutInTransitMessage: String by lazy { checkNull(localizedStrings.payouts?.status?.inTransit) }

    val payoutSchedulingInfoBody: String by lazy { checkNull(localizedStrings.externalAccounts?.payoutSchedulingInfo?.body) }

    val payoutSchedulingInfoTitle: String by lazy { checkNull(localizedStrings.externalAccounts?.payoutSchedulingInfo?.title) }

    val payoutStatusCompleted: String by lazy { checkNull(localizedStrings.payouts?.status?.completed) }

    val payoutStatusExpected: String by lazy { checkNull(localizedStrings.payouts?.status?.expected) }

    val payoutStatusFailed: String by lazy { checkNull(localizedStrings.payouts?.status?.failed) }

    /**
     * Unlike payoutStatusCompleted and payoutStatusFailed, this and payoutStatusPaid come from
     * history.sections.payouts rather than payouts.status, so the two sets can be worded
     * differently.
     */
    val payoutStatusOnTheWay: String by lazy { checkNull(localizedStrings.history?.sections?.payouts?.pending) }

    val payoutStatusPaid: String by lazy { checkNull(localizedStrings.history?.sections?.payouts?.completed) }

    val payoutThresholdTitle: String by lazy { checkNull(localizedStrings.payoutThreshold?.title) }

    val payoutThresholdTnCHighlight: String by lazy { checkNull(localizedStrings.payoutThreshold?.tnc?.bodyHighlight) }

    val payoutThresholdUpdatedCTA: String by lazy { checkNull(localizedStrings.payoutThreshold?.alert?.updateSuccess?.cta) }

    val payoutThresholdUpdatedMessage: String by lazy { checkNull(localizedStrings.payoutThreshold?.alert?.updateSuccess?.body) }

    val payoutThresholdUpdatedTitle: String by lazy { checkNull(localizedStrings.payoutThreshold?.alert?.updateSuccess?.title) }

    val payoutToBankTitle: String by lazy { checkNull(localizedStrings.payouts?.payoutBreakdown?.title) }

    val payoutTriggerSuccessBody: String by lazy { checkNull(localizedStrings.modals?.instantPayout?.new?.alert?.triggered?.body) }

    val payoutTriggerSuccessTitle: String by lazy { checkNull(localizedStrings.modals?.instantPayout?.new?.alert?.triggered?.title) }

    val payoutUnderThresholdTnC: String by lazy { checkNull(localizedStrings.payoutThreshold?.tnc?.body) }

    val permissionUpdatedBody: String by lazy { checkNull(localizedStrings.teams?.invite?.alert?.permissionUpdated?.body) }

    val permissionUpdatedTitle: String by lazy { checkNull(localizedStrings.teams?.invite?.alert?.permissionUpdated?.title) }

    val personaliseAccountBody: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.accountType?.body) }

    val personaliseSybevexBody: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.body) }

    val personaliseSybevexTitle: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.title) }

    val personalisePaymentBody: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.paymentMethods?.body) }

    val personalisePaymentDoneBody: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.paymentMethods?.otherStates?.completed) }

    val personalisePaymentTitle: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.paymentMethods?.title) }

    val physicalCardBody: String by lazy { checkNull(localizedStrings.cards?.yourCard?.section?.physicalCard?.body) }

    val physicalCardCta: String by lazy { checkNull(localizedStrings.cards?.yourCard?.section?.physicalCard?.cta) }

    val physicalCardTitle: String by lazy { checkNull(localizedStrings.cards?.yourCard?.section?.physicalCard?.title) }

    val pinChangedAlertBody: String by lazy { checkNull(localizedStrings.cards?.verification?.changePin?.alert?.success?.body) }

    val pinChangedAlertTitle: String by lazy { checkNull(localizedStrings.cards?.verification?.changePin?.alert?.success?.title) }

    val pinGenerateCTA: String by lazy { checkNull(localizedStrings.teams?.pins?.display?.cta?.generate) }

    val pinIntroBody: String by lazy { checkNull(localizedStrings.teams?.pins?.intro?.body) }

    val pinIntroCTAPrimary: String by lazy { checkNull(localizedStrings.teams?.pins?.intro?.cta?.primary) }

    val pinIntroCTASecondary: String by lazy { checkNull(localizedStrings.teams?.pins?.intro?.cta?.secondary) }

    val pinIntroTitle: String by lazy { checkNull(localizedStrings.teams?.pins?.intro?.title) }
}
