/*
 * Names the kinds of reward and maps text to one of them.
 */
package com.domain.domain.model.referrals

enum class RewardType {
    None,
    Referral,
    Affiliate,
    OnBoarding,
    ReferralSender,
    OnBoardingFeedback;

    companion object {
        /**
         * The match ignores case, so "referral" yields Referral; unmatched text yields None.
         */
        fun find(type: String): RewardType =
            entries.find { it.name.lowercase() == type.lowercase() } ?: None
    }
}
