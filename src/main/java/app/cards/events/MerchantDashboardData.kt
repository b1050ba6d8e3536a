/*
 * Holds what a merchant dashboard shows: the merchant id, admin and empty-history flags, untyped
 * lists and an optional card.
 */
package app.cards.events

import com.sybevex.core.ui.composables.merchant.MerchantCardData

data class MerchantDashboardData(
    val merchantId: String,
    val isAdmin: Boolean,
    val isHistoryEmpty: Boolean,
    val sales: List<Any>,
    val payouts: List<Any>,
    val merchantCardData: MerchantCardData?,
    val activities: List<Any>,
    val announcements: List<Any>
) {
    /**
     * Overrides the generated text so it is labelled Data rather than the class name.
     */
    override fun toString(): String =
        "Data(merchantId=$merchantId, isAdmin=$isAdmin, isHistoryEmpty=$isHistoryEmpty, sales=$sales, " +
            "payouts=$payouts, merchantCardData=$merchantCardData, activities=$activities, " +
            "announcements=$announcements)"
}
