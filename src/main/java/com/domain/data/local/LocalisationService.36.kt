package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {
    /**
     * Must be assigned before any property below that reads it is first used; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lazy value is computed on first access and then cached. Reassigning localizedStrings
     * later does not change strings already read, and all of them stay tied to the first loaded
     * DTO. The default lazy mode is synchronized, so concurrent first reads compute the value
     * once.
     */
    val deleteCollectionAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.grid?.collection?.alert?.deleting?.title)
    }

    val deleteOptionSetAlertBody: String by lazy {
        checkNull(localizedStrings.pos?.optionSet?.edit?.alert?.deleteOptionSet?.body)
    }

    val deleteOptionSetAlertCTA: String by lazy {
        checkNull(localizedStrings.pos?.optionSet?.edit?.alert?.deleteOptionSet?.cta?.primary)
    }

    val deleteOptionSetAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.optionSet?.edit?.alert?.deleteOptionSet?.title)
    }

    val deleteProductAlertBody: String by lazy {
        checkNull(localizedStrings.pos?.products?.list?.deleteCta?.body)
    }

    val deleteProductAlertCTA: String by lazy {
        checkNull(localizedStrings.pos?.products?.list?.deleteCta?.cta?.positive)
    }

    val deleteProductAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.products?.edit?.alert?.deleteProduct?.title)
    }

    val deleteTagAlertBodyNew: String by lazy {
        checkNull(localizedStrings.pos?.tags?.delete?.bodyNew)
    }

    val deleteTagAlertCTA: String by lazy {
        checkNull(localizedStrings.pos?.tags?.delete?.cta)
    }

    val deleteTagAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.tags?.delete?.title)
    }

    /**
     * Fixed literal that does not read localizedStrings, so it can be used before localizedStrings
     * is assigned and does not change with the loaded translations.
     */
    val deviceFinalisingProgress: String by lazy {
        "Finalising..."
    }

    val deviceNameNotSupported: String by lazy {
        checkNull(localizedStrings.devices?.readerName?.notSupported)
    }

    val deviceNameStripeM2: String by lazy {
        checkNull(localizedStrings.devices?.readerName?.stripeM2)
    }

    val deviceNameWisePad3: String by lazy {
        checkNull(localizedStrings.devices?.readerName?.wisePad3)
    }

    val deviceOptionsPeripheralV2Title: String by lazy {
        checkNull(localizedStrings.devices?.options?.peripheralV2?.title)
    }

    val deviceReadySubtitle: String by lazy {
        checkNull(localizedStrings.paymentWait?.subtitle?.deviceReady)
    }

    val deviceReadyTitle: String by lazy {
        checkNull(localizedStrings.paymentWait?.title?.deviceReady)
    }

    val deviceRootedAlertBody: String by lazy {
        checkNull(localizedStrings.information?.deviceRooted?.body)
    }

    val deviceRootedAlertTitle: String by lazy {
        checkNull(localizedStrings.information?.deviceRooted?.title)
    }

    val deviceTamperedBody: String by lazy {
        checkNull(localizedStrings.devices?.alert?.deviceTampered?.body)
    }

    val deviceUnsupportedBody: String by lazy {
        checkNull(localizedStrings.devices?.alert?.deviceUnsupported?.body)
    }

    val deviceUnsupportedTitle: String by lazy {
        checkNull(localizedStrings.devices?.alert?.deviceUnsupported?.title)
    }

    val deviceUpdating: String by lazy {
        checkNull(localizedStrings.cardReaders?.connections?.state?.updating)
    }

    val devicesOptionsReaderV2Body: String by lazy {
        checkNull(localizedStrings.devices?.options?.readerV2?.body)
    }

    val devicesOptionsReaderV2Title: String by lazy {
        checkNull(localizedStrings.devices?.options?.readerV2?.title)
    }

    val discountErrorAlertBody: String by lazy {
        checkNull(localizedStrings.pos?.cart?.edit?.alert?.invalidDiscount?.body)
    }

    val discountErrorAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.cart?.edit?.alert?.invalidDiscount?.title)
    }

    val discountsTitle: String by lazy {
        checkNull(localizedStrings.reports?.salesNew?.discounts)
    }

    val discoveringBTDevices: String by lazy {
        checkNull(localizedStrings.cardReaders?.discoveryMethods?.bluetooth?.discovering)
    }

    val discoveringTapToPay: String by lazy {
        checkNull(localizedStrings.cardReaders?.discoveryMethods?.phone?.discovering)
    }

    val discoveringUSBDevices: String by lazy {
        checkNull(localizedStrings.cardReaders?.discoveryMethods?.usb?.discovering)
    }

    val dndInfoMessage: String by lazy {
        checkNull(localizedStrings.cardReaders?.dndInfo?.body)
    }

    val dndInfoTitle: String by lazy {
        checkNull(localizedStrings.cardReaders?.dndInfo?.title)
    }
}
