package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO
import com.domain.data.dto.localisation.ReaderAccessoriesUpsell

@Keep
class LocalisationService(private var localizedStrings: LocalisationDTO) {
    /**
     * Lazy keeps construction cheap: a missing path only reaches checkNull when that value is
     * first used. The default lazy mode is synchronized, so concurrent first reads compute the
     * value once.
     */
    private val productsEditProductDeletedBody: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.productDeleted?.body) }

    private val productsEditProductDeletedMultipleBody: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.productDeleted?.multipleBody) }

    private val productsEditProductDeletedTitlePlural: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.productDeleted?.titlePlural) }

    private val productsEditProductDeletedTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.productDeleted?.title) }

    private val productsSelectColourTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.colour?.select) }

    private val productsTitle: String by lazy { checkNull(localizedStrings.pos?.products?.products) }

    private val profileDeleteAlertMessage: String by lazy { checkNull(localizedStrings.editProfile?.alert?.delete?.body) }

    private val profileDeleteAlertPriCTA: String by lazy { checkNull(localizedStrings.editProfile?.alert?.delete?.cta?.primary) }

    private val profileDeleteAlertSecCTA: String by lazy { checkNull(localizedStrings.editProfile?.alert?.delete?.cta?.secondary) }

    private val profileDeleteAlertTitle: String by lazy { checkNull(localizedStrings.editProfile?.alert?.delete?.title) }

    private val profileDeletedAlertMessage: String by lazy { checkNull(localizedStrings.editProfile?.alert?.deleted?.body) }

    private val profileDeletedAlertTitle: String by lazy { checkNull(localizedStrings.editProfile?.alert?.deleted?.title) }

    private val profileUpdateSuccessBody: String by lazy { checkNull(localizedStrings.editProfile?.updated?.body) }

    private val profileUpdateSuccessTitle: String by lazy { checkNull(localizedStrings.editProfile?.updated?.title) }

    private val purchaseEquipmentSubtitle: String by lazy { checkNull(localizedStrings.devices?.options?.purchase?.body) }

    private val purchaseEquipmentTitle: String by lazy { checkNull(localizedStrings.devices?.options?.purchase?.title) }

    /**
     * Unlike the string values, a missing accessories list is not passed to checkNull; it falls
     * back to an empty list, so callers can iterate it without a null check.
     */
    private val readerAccessoriesItems: List<ReaderAccessoriesUpsell.UpsellItem> by lazy { localizedStrings.readerAccessoriesUpsell?.upsellItems ?: emptyList() }

    private val readerCTAConnect: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.cta?.connect) }

    private val readerCTADisconnect: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.cta?.disconnect) }

    private val readerCTAForget: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.cta?.forget) }

    private val readerCTATroubleShooting: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.cta?.troubleshooting) }

    private val readerMyDevices: String by lazy { checkNull(localizedStrings.devices?.title) }

    private val readerOptions: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.title?.options) }

    private val readerOrders: String by lazy { checkNull(localizedStrings.cardReaders?.orders?.title) }

    private val readerTimeoutBody: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.alert?.readerOff?.body) }

    private val readerTimeoutTitle: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.alert?.readerOff?.title) }
}
