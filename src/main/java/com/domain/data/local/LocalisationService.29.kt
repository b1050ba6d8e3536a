package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Keeps this class from being removed or renamed when the build shrinks the code.
 */
@Keep
class LocalisationService {

    /**
     * Must be assigned before any of the properties below is first read. Reading one earlier
     * throws UninitializedPropertyAccessException. Each value is cached on its first read, so
     * assigning this again later does not change values already read.
     */
    lateinit var localizedStrings: LocalisationDTO
    /**
     * Each step of the safe-call chain may be null, and a null at any step reaches checkNull as
     * null. The lazy delegate here uses its default synchronized mode, so each value is computed
     * once even when several threads read it.
     */
    private val cashAdvanceMerchantCardSignAgreementTitle by lazy { localizedStrings.cashAdvance?.cashAdvanceStates?.instantSignRequired?.title.checkNull() }
    private val cashAdvanceMerchantCardSignDocumentBody by lazy { localizedStrings.cashAdvance?.cashAdvanceStates?.docuSignRequired?.body.checkNull() }
    private val cashAdvanceMerchantCardSignDocumentTitle by lazy { localizedStrings.cashAdvance?.cashAdvanceStates?.docuSignRequired?.title.checkNull() }
    private val cashAdvanceMoneyOnTheWayBody by lazy { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingFund?.body.checkNull() }
    private val cashAdvanceMoneyOnTheWayTitle by lazy { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingFund?.title.checkNull() }
    private val cashAdvanceOffersReceivedBodyMultiple by lazy { localizedStrings.cashAdvance?.offersReceived?.bodyMultiple.checkNull() }
    private val cashAdvanceOffersReceivedBodySingle by lazy { localizedStrings.cashAdvance?.offersReceived?.bodySingle.checkNull() }
    private val cashAdvanceOffersReceivedCongratulations by lazy { localizedStrings.cashAdvance?.offersReceived?.congratulations.checkNull() }
    private val cashAdvanceOffersReceivedCtaPrimary by lazy { localizedStrings.cashAdvance?.offersReceived?.cta?.primary.checkNull() }
    /**
     * This is the only lookup here that passes its own argument to checkNull. The rest call it
     * with no arguments.
     */
    private val cashAdvanceOffersReceivedStepOneOfferedAmount by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.offeredAmount.checkNull("You have been offered") }
    private val cashAdvanceOffersReceivedStepOnePaybackBody by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.paybackInformation?.body.checkNull() }
    private val cashAdvanceOffersReceivedStepOnePaybackCta by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.paybackInformation?.cta.checkNull() }
    private val cashAdvanceOffersReceivedStepOnePaybackInformation by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.paybackInformation?.information.checkNull() }
    private val cashAdvanceOffersReceivedStepOnePaybackTitle by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.paybackInformation?.title.checkNull() }
    private val cashAdvanceOffersReceivedStepOneSelectedAmount by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.selectAmount.checkNull() }
    private val cashAdvanceOffersReceivedStepOneTitle by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.title.checkNull() }
    private val cashAdvanceOffersReceivedStepTwoBodyHighlight by lazy { localizedStrings.cashAdvance?.offersReceived?.stepTwo?.bodyHighlight.checkNull() }
    private val cashAdvanceOffersReceivedStepTwoBody by lazy { localizedStrings.cashAdvance?.offersReceived?.stepTwo?.body.checkNull() }
    private val cashAdvanceOffersReceivedStepTwoTitle by lazy { localizedStrings.cashAdvance?.offersReceived?.stepTwo?.title.checkNull() }
    private val cashAdvanceOffersReceivedTitle by lazy { localizedStrings.cashAdvance?.offersReceived?.title.checkNull() }
    private val cashAdvanceOwnerShipPercentage by lazy { localizedStrings.cashAdvance?.solvoTro?.ownershipPercentage.checkNull() }
    private val cashAdvancePayExtraBody by lazy { localizedStrings.cashAdvance?.payExtra?.body.checkNull() }
    private val cashAdvancePayExtraCurrent by lazy { localizedStrings.cashAdvance?.payExtra?.current.checkNull() }
    private val cashAdvancePayExtraExtraBody by lazy { localizedStrings.cashAdvance?.payExtra?.extra?.body.checkNull() }
    private val cashAdvancePayExtraExtraTitle by lazy { localizedStrings.cashAdvance?.payExtra?.extra?.title.checkNull() }
    private val cashAdvancePayExtraFullBody by lazy { localizedStrings.cashAdvance?.payExtra?.full?.body.checkNull() }
    private val cashAdvancePayExtraFullTitle by lazy { localizedStrings.cashAdvance?.payExtra?.full?.title.checkNull() }
    private val cashAdvancePayExtraOptions by lazy { localizedStrings.cashAdvance?.payExtra?.options.checkNull() }
    private val cashAdvancePayExtraPay by lazy { localizedStrings.cashAdvance?.payExtra?.pay.checkNull() }
    private val cashAdvancePayExtraRemaining by lazy { localizedStrings.cashAdvance?.payExtra?.remaining.checkNull() }
    private val cashAdvancePayExtraTitle by lazy { localizedStrings.cashAdvance?.payExtra?.title.checkNull() }
    private val cashAdvancePrequalifiedAlertBody by lazy { localizedStrings.cashAdvance?.preQualified?.alert?.body.checkNull() }
    private val cashAdvancePrequalifiedAlertTitle by lazy { localizedStrings.cashAdvance?.preQualified?.alert?.title.checkNull() }
    private val cashAdvancePrequalifiedPillBody by lazy { localizedStrings.cashAdvance?.preQualified?.pill?.body.checkNull() }
    private val cashAdvancePrequalifiedPillTitle by lazy { localizedStrings.cashAdvance?.preQualified?.pill?.title.checkNull() }
    private val cashAdvanceProgressAgreementBody by lazy { localizedStrings.cashAdvance?.progress?.steps?.agreement?.body.checkNull() }
}
