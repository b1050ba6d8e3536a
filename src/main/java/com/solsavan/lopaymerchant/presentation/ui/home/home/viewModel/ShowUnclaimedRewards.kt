/*
 * Shows the first unclaimed reward on the home screen after a one-second pause. An onboarding
 * reward clears the savings pill and raises an alert pill, but only for admins when no onboarding
 * state exists. A referral-sender reward fills the pill with the receiver's name and amount. Any
 * other reward type copies its own title and body into the pill. Both pill variants are copied
 * from savingsPillState, so they stay null when no pill exists.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsMainPillData
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.referrals.RewardItemDomainModel
import com.domain.domain.model.referrals.RewardType
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.text.Highlight
import kotlinx.coroutines.delay
import app.theme.ColorPalette

internal suspend fun HomeViewModel.showUnclaimedRewards(rewards: List<RewardItemDomainModel>) {
    // Only the first reward is used; an empty list returns before the delay.
    val reward = rewards.firstOrNull() ?: return
    // This amount, with removeCentsSuffix applied, goes into the subtitles and title highlights
    // below.
    val amount = reward.value.asUIText().removeCentsSuffix()
    // Suspends for 1000 ms; if the calling coroutine is cancelled here, nothing below runs.
    delay(1000)
    val savingsPillData: SavingsMainPillData?
    when (reward.type) {
        RewardType.OnBoarding -> {
            // Onboarding rewards always pass null to updateSavingsPill, even when no alert is set.
            savingsPillData = null
            // The alert is set only when getOnboardingState returns null and the user is an admin.
            if (getOnboardingState() == null) {
                if (teamsService.isAdmin()) {
                    val amountText = reward.value.asUIText().removeCentsSuffix()
                    alertState.value =
                        HelperPillData(
                            itemCTA = localisationService.onBoardingRewardCTA,
                            itemBody = localisationService.onBoardingRewardBody.replaceAllPairs(
                                "{{amount}}" to amountText
                            ),
                            imageId = R.drawable.ic_apple_pay_2,
                            highlightedBody = listOf(
                                Highlight(
                                    text = localisationService.onBoardingRewardBodyHighlight,
                                    color = Color.Black
                                )
                            ),
                            onClick = RewardClickAction(this, reward, 0) as () -> Unit,
                            itemTitle = localisationService.onBoardingRewardTitle,
                            textColor = Color.Black,
                            itemTint = ColorPalette.pillBackground,
                            uiRowOptions = listOf(UIRowOption.IsActionable)
                        )
                }
            }
        }

        RewardType.ReferralSender -> {
            // A missing referral, receiver or name gives an empty name, so "{{name}}" is replaced
            // with "".
            val name = reward.referral?.receiver?.name?.toString().orEmpty()
            // Copying keeps the pill's other fields, and a null savingsPillState yields null.
            savingsPillData = savingsPillState.value?.copy(
                itemTitle = localisationService.savingsHomeReferralTitle,
                itemSubtitle = localisationService.savingsHomeReferralBody.replaceAllPairs(
                    "{{name}}" to name,
                    "{{amount}}" to amount
                ),
                titleHighlights = listOf(Highlight(amount, amount))
            )
        }

        else -> {
            savingsPillData = savingsPillState.value?.copy(
                itemTitle = reward.title,
                itemSubtitle = reward.body,
                titleHighlights = listOf(Highlight(amount, amount))
            )
        }
    }
    // Runs for every reward type, null included.
    updateSavingsPill(savingsPillData)
}
