package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.AccountTypes
import com.domain.data.dto.localisation.BusinessTerminalStrings
import com.domain.data.dto.localisation.CardStrings
import com.domain.data.dto.localisation.Form
import com.domain.data.dto.localisation.Information
import com.domain.data.dto.localisation.Launch
import com.domain.data.dto.localisation.LocalisationDTO
import com.domain.data.dto.localisation.POSStrings
import com.domain.data.dto.localisation.PaymentWait
import com.domain.data.dto.localisation.Receipts
import com.domain.data.dto.localisation.Referrals
import com.domain.data.dto.localisation.Sale
import com.domain.data.dto.localisation.ScheduledPayout
import com.domain.data.dto.localisation.common.BodyCtaTitle

/**
 * Keeps the class and its members from being stripped or renamed when the code is shrunk.
 */
@Keep
class LocalisationService {
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException, so the
     * DTO must be set before any string lookup runs.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lookup reads service.localizedStrings from the argument, not this instance's own field,
     * so the passed service must already hold loaded strings. Any missing level in the safe-call
     * chain gives null before checkNull sees it.
     */
    private fun sendReceiptTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.receipts?.emailRequest?.title)



    private fun sendingToReaderSubtitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.paymentWait?.subtitle?.sending)


    private fun sendingToReaderTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.paymentWait?.title?.sending)


    private fun sentToReaderBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.paymentWait?.subtitle?.reader)


    private fun sentToReaderTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.paymentWait?.title?.reader)


    private fun serverDownBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.information?.serverDown?.main?.body)

    private fun serverDownTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.information?.serverDown?.main?.title)


    /**
     * Reads the secondary CTA under the instant payout info, which is the "later" action.
     */
    private fun setupLaterScheduledPayoutCTADelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.scheduledPayout?.info?.instant?.cta?.secondary)


    private fun setupPinTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.cards?.ordering?.form?.titles?.setupPin)



    private fun setupYourCardTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.cards?.ordering?.title)


    /**
     * The public accessors only forward the given service to a private delegate, so the same
     * service-argument rule applies to them.
     */
    fun memberDeleteConfirmTitle(service: LocalisationService) = memberDeleteConfirmTitleDelegate(service)
    fun reportInclusions(service: LocalisationService) = reportInclusionsDelegate(service)
    fun taxChangeApplied(service: LocalisationService) = taxChangeAppliedDelegate(service)


    private fun sharingLinkDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.referrals?.share)

    private fun shopDownloadFailedAlertBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.pos?.alert?.retry?.body)

    private fun shopDownloadFailedAlertCTADelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.pos?.alert?.retry?.cta)

    private fun shopDownloadFailedAlertTitleDelegate(service: LocalisationService) =  checkNull(service, service.localizedStrings.pos?.alert?.retry?.title)



    private fun shopOfflinePillMessageDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.pos?.alert?.offline?.body)

    private fun shopOfflinePillTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.pos?.alert?.offline?.title)


    private fun showOptionsDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.sale?.options?.cta?.show)

    fun allActivityTitle(service: LocalisationService) = allActivityTitleDelegate(service)

    private fun signHereTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.businessTerminal?.paymentPlan?.sign)



    private fun singleTagAlertBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.pos?.cart?.list?.alert?.singleTag?.body)

    /**
     * The CTA is nested one level deeper, under confirm, than the body lookup above.
     */
    private fun singleTagAlertCTADelegate(service: LocalisationService) =   checkNull(service, service.localizedStrings.pos?.cart?.list?.alert?.singleTag?.cta?.confirm)

    fun teamsV2EditMemberFrozenTitle(service: LocalisationService) = teamsV2EditMemberFrozenTitleDelegate(service)


    fun orderS700Title(service: LocalisationService) = orderS700TitleDelegate(service)

    fun notFreeReaderBody(service: LocalisationService) = notFreeReaderBodyDelegate(service)

    fun receiptSentTitle(service: LocalisationService) = receiptSentTitleDelegate(service)
    fun orderS700LoyaltyCTA(service: LocalisationService) = orderS700LoyaltyCTADelegate(service)
    fun cardsMainSettingsItemExpenseManagementSubtitleOff(service: LocalisationService) = cardsMainSettingsItemExpenseManagementSubtitleOffDelegate(service)


    private fun socialRegisterInfoDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.social?.confirmDetails)



    private fun socialRegisterOrLabelDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.social?.continueLabels?.or)


    fun linkResentBody(service: LocalisationService) = linkResentBodyDelegate(service)
    private fun splashScreenOneNewBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenOne?.body)

    private fun splashScreenOneNewTitleHighLightDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenOne?.title?.highlight)

    private fun splashScreenOneNewTitleTextDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenOne?.title?.text)



    private fun splashScreenThreeNewBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenThree?.body)

    /**
     * Screen three nests two highlights under highlights, while screens one and two have a single
     * highlight field, so their paths differ.
     */
    private fun splashScreenThreeNewTitleHighLight1Delegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenThree?.title?.highlights?.highlight1)

    private fun splashScreenThreeNewTitleHighLight2Delegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenThree?.title?.highlights?.highlight2)

    private fun splashScreenThreeNewTitleTextDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenThree?.title?.text)


    private fun splashScreenTwoNewBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenTwo?.body)

    private fun splashScreenTwoNewTitleHighLightDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenTwo?.title?.highlight)

    private fun splashScreenTwoNewTitleTextDelegate(service: LocalisationService) =  checkNull(service, service.localizedStrings.launch?.screensV3?.screenTwo?.title?.text)


    fun urlCardsTerms(service: LocalisationService) = urlSybevexCardsTermsDelegate(service)
    fun connectYourWisePadMultipleTitle(service: LocalisationService) = connectYourWisePadMultipleTitleDelegate(service)




    fun myAccountIntroSecCTA(service: LocalisationService) = myAccountIntroSecCTADelegate(service)
    fun tippingTypeSmart(service: LocalisationService) = tippingTypeSmartDelegate(service)




    /**
     * The body text comes from the standard option's headline key, not from a body field.
     */
    private fun standardAccountBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.accountTypes?.selection?.standard?.headline)
    /**
     * Unlike its neighbours, this skips checkNull and returns the items as they are, so callers
     * get null whenever any level from accountTypes down is absent.
     */
    private fun standardAccountItemsDelegate(service: LocalisationService) = service.localizedStrings.accountTypes?.selection?.standard?.items




    /**
     * Reads from the onboardingSelection branch rather than the standard branch used by the other
     * standard account lookups.
     */
    private fun standardAccountSelectedBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.accountTypes?.selection?.onboardingSelection?.standard)

    private fun standardAccountSuccessDailyMessageDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.accountTypes?.selection?.standard?.alert?.success?.dailyBody)

    private fun standardAccountSuccessInstantMessageDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.accountTypes?.selection?.standard?.alert?.success?.instantBody)

}
