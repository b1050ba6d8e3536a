package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {

    /**
     * No code in this class assigns this field, so it must be set before any property below is
     * first read; an earlier read throws UninitializedPropertyAccessException. Each property reads
     * its string once through lazy. Assigning a new DTO afterwards does not change values already
     * read, and only properties not yet read will pick up the new DTO.
     */
    private lateinit var localizedStrings: LocalisationDTO

    /**
     * Function to provide magic link IDLE string
     */
    val magicLinkTitle: String by lazy { checkNull(localizedStrings.magicLink?.idle?.title) }

    /**
     * Function to provide magic link verification code
     */
    val magicLinkVerificationCode: String by lazy {
        // Each safe-call chain gives null when any level of the DTO is absent. That null is handed
        // to checkNull, so a missing section never fails inside the chain itself.
        checkNull(localizedStrings.magicLink?.idle?.verificationCode)
    }

    /**
     * Function to provide memberAddedMessage model
     */
    val memberAddedMessage: String by lazy {
        // If this initializer throws, lazy stores nothing and the next read runs it again. A
        // successful result is cached for the life of this instance. The default lazy is
        // synchronized, so concurrent first reads still run the chain only once.
        checkNull(localizedStrings.teams?.invite?.alert?.memberAdded?.body)
    }

    /**
     * Function to provide memberAddedTitle model
     */
    val memberAddedTitle: String by lazy {
        checkNull(localizedStrings.teams?.invite?.alert?.memberAdded?.title)
    }

    /**
     * Function to provide memberDeleteConfirmBody model
     */
    val memberDeleteConfirmBody: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.removeConfirm?.body)
    }

    /**
     * Function to provide memberDeleteConfirmCTA model
     */
    val memberDeleteConfirmCTA: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.removeConfirm?.cta?.remove)
    }

    /**
     * Function to provide memberDeleteConfirmTitle model
     */
    val memberDeleteConfirmTitle: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.removeConfirm?.title)
    }

    /**
     * Function to provide memberDeletedBody model
     */
    val memberDeletedBody: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.removeConfirmed?.body)
    }

    /**
     * Function to provide memberDeletedTitle model
     */
    val memberDeletedTitle: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.removeConfirmed?.title)
    }

    /**
     * Function to provide memberNameTitle model
     */
    val memberNameTitle: String by lazy {
        checkNull(localizedStrings.reports?.teamSummary?.memberName)
    }

    /**
     * Function to provide memberReportTitle model
     */
    val memberReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.teamSummary?.memberReport)
    }

    /**
     * Function to provide memberUpdatedBody model
     */
    val memberUpdatedBody: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.updateSuccess?.body)
    }

    /**
     * Function to provide memberUpdatedTitle model
     */
    val memberUpdatedTitle: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.updateSuccess?.title)
    }

    /**
     * Function to provide merchantAccessBody model
     */
    val merchantAccessBody: String by lazy {
        checkNull(localizedStrings.information?.merchantAccess?.main?.body)
    }

    /**
     * Function to provide merchantAccessCTAPrimary model
     */
    val merchantAccessCTAPrimary: String by lazy {
        checkNull(localizedStrings.information?.merchantAccess?.main?.cta?.logout)
    }

    /**
     * Function to provide merchantAccessCTASecondary model
     */
    val merchantAccessCTASecondary: String by lazy {
        checkNull(localizedStrings.information?.merchantAccess?.main?.cta?.support)
    }

    /**
     * Function to provide merchantAccessTitle model
     */
    val merchantAccessTitle: String by lazy {
        checkNull(localizedStrings.information?.merchantAccess?.main?.title)
    }

    /**
     * Function to provide merchantDeleteCTA model
     */
    val merchantDeleteCTA: String by lazy {
        checkNull(localizedStrings.merchants?.delete?.confirmation?.cta?.delete)
    }

    /**
     * Function to provide merchantDeleteConfirmation model
     */
    val merchantDeleteConfirmation: String by lazy {
        checkNull(localizedStrings.merchants?.delete?.confirmation?.body)
    }

    /**
     * Function to provide merchantDeleteSuccessBody model
     */
    val merchantDeleteSuccessBody: String by lazy {
        checkNull(localizedStrings.merchants?.delete?.success?.body)
    }

    /**
     * Function to provide merchantDeleteSuccessTitle model
     */
    val merchantDeleteSuccessTitle: String by lazy {
        checkNull(localizedStrings.merchants?.delete?.success?.title)
    }

    /**
     * Function to provide merchantOptionBank model
     */
    val merchantOptionBank: String by lazy {
        checkNull(localizedStrings.merchants?.option?.addBank)
    }

    /**
     * Function to provide merchantOptionCancel model
     */
    val merchantOptionCancel: String by lazy {
        checkNull(localizedStrings.merchants?.option?.cancel)
    }

    /**
     * Function to provide merchantOptionKYC model
     */
    val merchantOptionKYC: String by lazy {
        checkNull(localizedStrings.merchants?.option?.completeKYC)
    }

    /**
     * Function to provide merchantOptionSwitch model
     */
    val merchantOptionSwitch: String by lazy {
        checkNull(localizedStrings.merchants?.option?.switch)
    }

    /**
     * Function to provide merchantsTitle model
     */
    val merchantsTitle: String by lazy {
        checkNull(localizedStrings.merchants?.title)
    }

    /**
     * Function to provide methodBluetooth model
     */
    val methodBluetooth: String by lazy {
        checkNull(localizedStrings.cardReaders?.discoveryMethods?.bluetooth?.title)
    }

    /**
     * Function to provide methodUSB model
     */
    val methodUSB: String by lazy {
        checkNull(localizedStrings.cardReaders?.discoveryMethods?.usb?.title)
    }

    /**
     * Function to provide missingReaderBody model
     */
    val missingReaderBody: String by lazy {
        checkNull(localizedStrings.cardReaders?.missingPanel?.body)
    }

    /**
     * Function to provide missingReaderCTA model
     */
    val missingReaderCTA: String by lazy {
        checkNull(localizedStrings.cardReaders?.missingPanel?.cta)
    }

    /**
     * Function to provide missingReaderTitle model
     */
    val missingReaderTitle: String by lazy {
        checkNull(localizedStrings.cardReaders?.missingPanel?.title)
    }

    /**
     * Function to provide caption
     */
    val mobileNumberDescription by lazy { checkNull(localizedStrings.receipts?.emailRequest?.textBody) }

    /**
     * Function to provide mondayTitle model
     */
    val mondayTitle: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.days?.mon)
    }

    /**
     * Function to provide moneyOptionsTitle model
     */
    val moneyOptionsTitle: String by lazy {
        checkNull(localizedStrings.dash?.titles?.moneyOptions)
    }

    /**
     * Function to provide monthFilterTitle model
     */
    val monthFilterTitle: String by lazy {
        // This is the only entry that passes a second argument, "Month", to checkNull; every other
        // property passes only the looked-up value.
        checkNull(localizedStrings.reports?.stock?.breakdown?.range?.month, "Month")
    }

    /**
     * Function to provide monthlyPayoutInfoBody model
     */
    val monthlyPayoutInfoBody: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.monthly?.body)
    }

    /**
     * Function to provide monthlyPayoutInfoTitle model
     */
    val monthlyPayoutInfoTitle: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.monthly?.title)
    }

    /**
     * Function to provide moreOfflinePillMessage model
     */
    val moreOfflinePillMessage: String by lazy {
        checkNull(localizedStrings.dash?.alert?.offline?.body)
    }

    /**
     * Function to provide moreOfflinePillTitle model
     */
    val moreOfflinePillTitle: String by lazy {
        checkNull(localizedStrings.dash?.alert?.offline?.title)
    }

    /**
     * Function to provide moreScreenTitle model
     */
    val moreScreenTitle: String by lazy {
        checkNull(localizedStrings.dash?.titles?.settings)
    }

    /**
     * Function to provide motoFeeTitle model
     */
    val motoFeeTitle: String by lazy {
        checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.moto)
    }
}
