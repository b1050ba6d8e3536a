package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {
    /**
     * Must be assigned before any lazy string below is first read. An earlier read throws
     * UninitializedPropertyAccessException, and a lazy value whose initializer throws is not
     * stored, so a later read retries.
     */
    private lateinit var localizedStrings: LocalisationDTO

    /**
     * Each string is resolved through checkNull on first read and cached for the life of this
     * instance. Assigning localizedStrings again does not refresh a value already read. Default
     * lazy is synchronized, so concurrent first reads resolve once.
     */
    private val rewardsOffersPillBodyHighlight: String by lazy { checkNull(localizedStrings.rewardOffers?.pill?.affiliate?.bodyHighlight) }
    private val rewardsOffersPillBody: String by lazy { checkNull(localizedStrings.rewardOffers?.pill?.affiliate?.body) }
    private val rewardsOffersPurchaseCompleteBody: String by lazy { checkNull(localizedStrings.rewardOffers?.purchaseComplete?.body) }
    private val rewardsOffersPurchaseCompleteCtaPrimary: String by lazy { checkNull(localizedStrings.rewardOffers?.purchaseComplete?.cta?.primary) }
    private val rewardsOffersPurchaseCompleteTitle: String by lazy { checkNull(localizedStrings.rewardOffers?.purchaseComplete?.title) }
    private val rewardsOffersSectionsMore: String by lazy { checkNull(localizedStrings.rewardOffers?.sections?.more) }
    private val rewardsOffersSectionsOneTime: String by lazy { checkNull(localizedStrings.rewardOffers?.sections?.oneTime) }
    private val rewardsOffersStoreOnly: String by lazy { checkNull(localizedStrings.rewardOffers?.item?.additionalFooter?.store) }
    private val rewardsOffersTitle: String by lazy { checkNull(localizedStrings.rewardOffers?.title) }
    /**
     * These transaction pill strings come from the vouchers section, not rewardOffers.
     */
    private val rewardsOffersTransactionPillBody: String by lazy { checkNull(localizedStrings.vouchers?.transactionPill?.body) }
    private val rewardsOffersTransactionPillCta: String by lazy { checkNull(localizedStrings.vouchers?.transactionPill?.cta) }
    private val rewardsOffersTransactionPillTitle: String by lazy { checkNull(localizedStrings.vouchers?.transactionPill?.title) }
    private val rewardsOffersVoucherItemSubtitle: String by lazy { checkNull(localizedStrings.rewardOffers?.item?.subtitles?.vouchers) }
    private val rewardsOffersVoucherUseBy: String by lazy { checkNull(localizedStrings.rewardOffers?.purchaseComplete?.expiry) }
    /**
     * Also read from vouchers, not rewardOffers.
     */
    private val rewardsSeeMore: String by lazy { checkNull(localizedStrings.vouchers?.cta?.seeMore) }
    /**
     * Wallet announcement text comes from homeAnnouncements.rewardsCardGoogle.
     */
    private val rewardsWalletAnnBody: String by lazy { checkNull(localizedStrings.homeAnnouncements?.rewardsCardGoogle?.body) }
    private val rewardsWalletAnnTitle: String by lazy { checkNull(localizedStrings.homeAnnouncements?.rewardsCardGoogle?.title) }
    /**
     * The s700 connection, setup, pairing and order strings come from devices and
     * businessTerminal.
     */
    private val s700ConnectionSubtitle: String by lazy { checkNull(localizedStrings.devices?.options?.terminalV2?.body) }
    private val s700ConnectionTitle: String by lazy { checkNull(localizedStrings.devices?.options?.terminalV2?.title) }
    private val s700DeviceCodeTitle: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.pair?.form?.code) }
    private val s700DeviceNameTitle: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.pair?.form?.name) }
    private val s700IntroBody: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.connect?.body) }
    private val s700IntroPriCTA: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.connect?.cta?.primary) }
    private val s700IntroSecCTA: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.connect?.cta?.secondary) }
    private val s700IntroTitle: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.connect?.title) }
    /**
     * Only these launch strings read the s700 section itself.
     */
    private val s700LaunchPriCTA: String by lazy { checkNull(localizedStrings.s700?.intro?.cta?.primary) }
    private val s700LaunchSecCTA: String by lazy { checkNull(localizedStrings.s700?.intro?.cta?.secondary) }
    private val s700LaunchSubtitle: String by lazy { checkNull(localizedStrings.s700?.intro?.subtitle) }
    private val s700LaunchTitleHighlight: String by lazy { checkNull(localizedStrings.s700?.intro?.titleHighlight) }
    private val s700LaunchTitle: String by lazy { checkNull(localizedStrings.s700?.intro?.title) }
    private val s700OrderedMessage: String by lazy { checkNull(localizedStrings.businessTerminal?.alert?.orderSubmitted?.body) }
    private val s700OrderedTitle: String by lazy { checkNull(localizedStrings.businessTerminal?.alert?.orderSubmitted?.title) }
    private val s700PairBody: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.pair?.body) }
    private val s700PairPriCTA: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.pair?.cta?.primary) }
}
