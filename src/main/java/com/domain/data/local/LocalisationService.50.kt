package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Stops R8/ProGuard shrinking from removing or renaming this class.
 */
@Keep
class LocalisationService {

    /**
     * Must be assigned before any property below is first read. Reading one earlier throws
     * UninitializedPropertyAccessException, and the lazy block is not marked done, so a later read
     * can still succeed.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Each value is computed once, on first read, and cached. Assigning localizedStrings again
     * later does not refresh values already read, so assign it before any screen uses them. Any
     * missing level in the safe-call chain gives null, which is what checkNull then receives.
     */
    val paymentCashSubtitle by lazy { checkNull(localizedStrings.payments?.options?.cash?.subtitle) }
    val paymentCashTitle by lazy { checkNull(localizedStrings.payments?.options?.cash?.title) }
    val paymentCashLongSubtitle by lazy { checkNull(localizedStrings.payments?.options?.cash?.longSubtitle) }
    /**
     * The payment-change alert strings share the config.paymentSetup.alert path with the title.
     */
    val paymentChangeAlertTitle by lazy { checkNull(localizedStrings.config?.paymentSetup?.alert?.title) }
    val paymentChangeAcceptedBody by lazy { checkNull(localizedStrings.config?.paymentSetup?.alert?.acceptedBody) }
    val paymentChangeNotAcceptedBody by lazy { checkNull(localizedStrings.config?.paymentSetup?.alert?.notAcceptedBody) }
    val paymentEmailReceipt by lazy { checkNull(localizedStrings.receipts?.cta?.email) }
    val paymentFailedTitle by lazy { checkNull(localizedStrings.paymentWait?.title?.issue) }
    val paymentLinkFeeTitle by lazy { checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.paymentLink) }
    val paymentMethodsAnnBody by lazy { checkNull(localizedStrings.homeAnnouncements?.paymentMethods?.body) }
    val paymentMethodsAnnTitle by lazy { checkNull(localizedStrings.homeAnnouncements?.paymentMethods?.title) }
    val paymentMethodsCompleteCTA by lazy { checkNull(localizedStrings.paymentMethods?.itemCta?.completed) }
    val paymentMethodsOrderCTA by lazy { checkNull(localizedStrings.paymentMethods?.itemCta?.order) }
    val paymentMethodsSetupCTA by lazy { checkNull(localizedStrings.paymentMethods?.itemCta?.setup) }
    val paymentMethodsSmallPrint by lazy { checkNull(localizedStrings.paymentMethods?.smallPrint) }
    val paymentMethodsTitle by lazy { checkNull(localizedStrings.paymentMethods?.title) }
    val paymentNeedReceiptCTA by lazy { checkNull(localizedStrings.paymentWait?.cta?.receipt) }
    val paymentProcessingSubtitle by lazy { checkNull(localizedStrings.paymentWait?.subtitle?.processing) }
    val paymentProcessingTitle by lazy { checkNull(localizedStrings.paymentWait?.title?.processing) }
    val paymentReaderConnected by lazy { checkNull(localizedStrings.payments?.options?.cardReader?.connectedSubtitle) }
    val paymentReaderNotConnected by lazy { checkNull(localizedStrings.payments?.options?.cardReader?.notConnectedSubtitle) }
    val paymentReaderTitle by lazy { checkNull(localizedStrings.payments?.options?.cardReader?.title) }
    val paymentReceivedSubtitle by lazy { checkNull(localizedStrings.paymentWait?.subtitle?.received) }
    val paymentReceivedTitle by lazy { checkNull(localizedStrings.paymentWait?.title?.received) }
    val paymentRequestLongSubtitle by lazy { checkNull(localizedStrings.payments?.options?.sendRequest?.longSubtitle) }
    val paymentRequestTitle by lazy { checkNull(localizedStrings.payments?.options?.sendRequest?.title) }
    val paymentSetupBody by lazy { checkNull(localizedStrings.config?.paymentSetup?.body) }
    val paymentSuccessGetInstant by lazy { checkNull(localizedStrings.paymentWait?.cta?.getInstantly) }
    val paymentTapToPayHighlight by lazy { checkNull(localizedStrings.payments?.options?.tapToPay?.highlight) }
    val paymentTapToPaySubtitle by lazy { checkNull(localizedStrings.payments?.options?.tapToPay?.subtitle) }
    /**
     * Unlike the other tap-to-pay strings, the title comes from tapOnPhone.android rather than
     * payments.options.tapToPay.
     */
    val paymentTapToPayTitle by lazy { checkNull(localizedStrings.tapOnPhone?.android?.deviceItem?.title) }
    val paymentTippingAlertMessage by lazy { checkNull(localizedStrings.payments?.tipping?.tippingAlert?.body) }
    val paymentTippingAlertPriCTA by lazy { checkNull(localizedStrings.payments?.tipping?.tippingAlert?.cta?.primary) }
    val paymentTippingAlertSecCTA by lazy { checkNull(localizedStrings.payments?.tipping?.tippingAlert?.cta?.secondary) }
    val paymentTippingAlertTitle by lazy { checkNull(localizedStrings.payments?.tipping?.tippingAlert?.title) }
    val paymentTippingBody by lazy { checkNull(localizedStrings.payments?.tipping?.option?.body) }
    val paymentTippingOptionsCharge by lazy { checkNull(localizedStrings.payments?.tipping?.tippingScreen?.cta) }
    val paymentTippingOptionsTitle by lazy { checkNull(localizedStrings.payments?.tipping?.tippingScreen?.title) }
    val paymentTippingTitle by lazy { checkNull(localizedStrings.payments?.tipping?.option?.title) }
    val paymentUseDeviceLongSubtitle by lazy { checkNull(localizedStrings.payments?.options?.useDevice?.longSubtitle) }
    val paymentUseDeviceTitle by lazy { checkNull(localizedStrings.payments?.options?.useDevice?.title) }
    /**
     * This title is read from the subscription detail section, not from a payments section.
     */
    val paymentsListTitle by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.sectionPayment?.title) }
    val payoutBalance by lazy { checkNull(localizedStrings.payouts?.balance?.subtitle) }
    val payoutBreakdownTitle by lazy { checkNull(localizedStrings.payouts?.payoutBreakdown?.sectionTitles?.breakdown) }
    val payoutETAInstantBody by lazy { checkNull(localizedStrings.selnoDex?.etaSection?.instant?.body) }
}
