package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {

    /**
     * Must be assigned before any lazy property below that reads it is first accessed. Reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lazy property computes its value on first access and caches it. If localizedStrings is
     * reassigned later, properties already read keep the old text, and only unread ones pick up
     * the new object. By default the lazy initialisation is synchronized, so concurrent first
     * reads compute the value once.
     */
    val dailyPayoutInfoBody by lazy { checkNull(localizedStrings.scheduledPayout?.info?.daily?.body) }

    val customerDataTitle by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.title) }
    val customerDataAll by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.all) }
    val customerFullName by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.name) }
    val customerPhoneNumber by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.phone) }
    val customerEmail by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.email) }
    val customerBusinessName by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.businessName) }

    val customerAddress by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.address) }

    val currentlyActiveTitle by lazy {
        checkNull(localizedStrings.subscriptions?.planDetail?.items?.sectionTitles?.active)
    }

    /**
     * Fixed text that does not read localizedStrings, so it can be accessed before that property
     * is assigned.
     */
    val ctaLater by lazy { "Later" }

    val customerInformationTitle by lazy {
        checkNull(localizedStrings.subscriptions?.subDetail?.sectionInfo?.title)
    }

    val ctaRetry by lazy { checkNull(localizedStrings.connection?.disconnected?.cta?.retry) }

    val ctaNo by lazy { checkNull(localizedStrings.sale?.override?.cta?.no) }

    val ctaYes by lazy { checkNull(localizedStrings.cardReaders?.alert?.disconnect?.cta?.primary) }

    val ctaOK by lazy { checkNull(localizedStrings.generic?.cta?.ok) }
    val ctaDelete by lazy { checkNull(localizedStrings.merchants?.option?.delete) }
    val ctaSave by lazy { checkNull(localizedStrings.generic?.cta?.save) }
    val ctaUpdate by lazy { checkNull(localizedStrings.profiles?.update?.CTA) }

    val ctaPrintReceipt by lazy { checkNull(localizedStrings.receipts?.cta?.print) }
    val ctaNext by lazy { checkNull(localizedStrings.pos?.variants?.list?.cta?.done) }

    /**
     * Reads the same key as ctaPrintReceipt.
     */
    val ctaReceiptPrint by lazy { checkNull(localizedStrings.receipts?.cta?.print) }
    val ctaEdit by lazy { checkNull(localizedStrings.teams?.invite?.cta?.edit) }

    val ctaReceiptEmail by lazy { checkNull(localizedStrings.receipts?.cta?.email) }
    val ctaRedeemCode by lazy { checkNull(localizedStrings.redeemCode?.cta?.redeem) }

    val ctaReceiptText by lazy { checkNull(localizedStrings.receipts?.cta?.text) }

    val ctaResend by lazy { checkNull(localizedStrings.requests?.cta?.resend) }

    val ctaDone by lazy { checkNull(localizedStrings.generic?.cta?.done) }
    val ctaDoItLater by lazy { checkNull(localizedStrings.modals?.newMerchantAdded?.cta?.secondary) }

    val ctaViewSalesForPeriod by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.cta?.viewSales)
    }

    val ctaSmartLinks by lazy { checkNull(localizedStrings.smartSelection?.cta?.links) }
    val ctaSmartReader by lazy { checkNull(localizedStrings.smartSelection?.cta?.readers) }

    val ctaViewSummaryForPeriod by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.cta?.viewSummary)
    }

    val ctaSmartStickers by lazy { checkNull(localizedStrings.smartSelection?.cta?.stickers) }

    val ctaRemoveFromCollection by lazy { checkNull(localizedStrings.pos?.grid?.cell?.action?.remove) }

    val ctaSmartDevice by lazy { checkNull(localizedStrings.smartSelection?.cta?.device) }

    val ctaRemoveFromFolder by lazy { checkNull(localizedStrings.pos?.grid?.folder?.cta?.removeProduct) }

    val ctaSmartOther by lazy { checkNull(localizedStrings.smartSelection?.cta?.other) }

    val ctaSetUpLater by lazy { checkNull(localizedStrings.cards?.ordering?.cta?.secondary) }

    val ctaSkip by lazy {
        checkNull(localizedStrings.accountSetup?.home?.sectionAboutYou?.previousProvider?.cta)
    }

    val ctaSeeAll by lazy { checkNull(localizedStrings.appDefaults?.seeAll) }

    val ctaFAQ by lazy { checkNull(localizedStrings.holdAccount?.cta) }
}
