package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {
    /**
     * Each delegate reads from the passed instance, not from this, so the result follows that
     * instance's localizedStrings. The safe-call chain turns any missing level into null before
     * checkNull sees it. For example, a null alerts makes both proceed strings, both proceed CTAs
     * and both claimed strings reach checkNull as null.
     */
    private fun rewardsOffersAffiliateAlertProceedBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.body)

    private fun rewardsOffersAffiliateAlertProceedCtaPrimary_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.cta?.primary)

    private fun rewardsOffersAffiliateAlertProceedCtaSecondary_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.cta?.secondary)

    private fun rewardsOffersAffiliateAlertProceedTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.title)

    private fun rewardsOffersAffiliateDaysLeftSubtitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.affiliate?.daysLeft?.subtitle)

    private fun rewardsOffersAffiliateDaysLeftTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.affiliate?.daysLeft?.title)

    /**
     * This comes from item.subtitles.affiliate, the list-item branch, not the detail branch the
     * other affiliate keys use.
     */
    private fun rewardsOffersAffiliateItemSubtitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.item?.subtitles?.affiliate)

    /**
     * detail.sections has no affiliate level. Changing sections.detail or sections.tnc also
     * changes any other screen that reads them.
     */
    private fun rewardsOffersAffiliateSectionDetails_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.sections?.detail)

    private fun rewardsOffersAffiliateSectionTnC_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.sections?.tnc)

    private fun rewardsOffersAffiliateSingleUseBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.affiliate?.useType?.single?.body)

    private fun rewardsOffersAffiliateSingleUseTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.affiliate?.useType?.single?.title)

    private fun rewardsOffersAlertsClaimedBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.claimed?.body)

    private fun rewardsOffersAlertsClaimedTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.claimed?.title)

    private fun rewardsOffersBottomSheetBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.bottomSheet?.affiliate?.reward?.body)

    private fun rewardsOffersBottomSheetTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.bottomSheet?.affiliate?.reward?.title)

    /**
     * expires is a leaf directly under detail.affiliate, unlike daysLeft and useType, which are
     * nested objects.
     */
    private fun rewardsOffersExpiresTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.affiliate?.expires)

    /**
     * The DTO field is cta.purchase, not a purchaseAmount key. Renaming the DTO field means
     * updating this path.
     */
    private fun rewardsOffersGiftCardCtaPurchaseAmount_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.cta?.purchase)

    private fun rewardsOffersGiftCardCtaSelectAmount_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.cta?.selectAmount)

    private fun rewardsOffersGiftCardDetailInfoBodyHighlights_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.detailInfo?.bodyHighlights)

    private fun rewardsOffersGiftCardDetailInfoBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.detailInfo?.body)

    private fun rewardsOffersGiftCardDetailInfoTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.detailInfo?.title)

    private fun rewardsOffersGiftCardSelectedVoucherSubtitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.selectedVoucher?.subtitle)

    private fun rewardsOffersGiftCardSelectedVoucherTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.selectedVoucher?.title)

    private fun rewardsOffersGiftCardUnselectedVoucherSubtitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.unselectedVoucher?.subtitle)

    private fun rewardsOffersGiftCardUnselectedVoucherTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.unselectedVoucher?.title)

    private fun rewardsOffersIntroBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.intro?.body)

    private fun rewardsOffersIntroPrimary_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.intro?.cta?.primary)

    private fun rewardsOffersIntroSecondary_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.intro?.cta?.secondary)

    private fun rewardsOffersIntroTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.intro?.title)

    private fun rewardsOffersNoActiveVouchers_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.noActiveVoucher)

    private fun rewardsOffersOnlineAndInStore_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.item?.additionalFooter?.onlineAndInStore)

    /**
     * Reads additionalFooter.onlineType, so the accessor name and the DTO field name differ.
     */
    private fun rewardsOffersOnlineOnly_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.item?.additionalFooter?.onlineType)

    /**
     * Must be assigned before any delegate runs. Reading it earlier throws
     * UninitializedPropertyAccessException, and checkNull never gets the chance to handle a
     * missing value.
     */
    lateinit var localizedStrings: LocalisationDTO
}
