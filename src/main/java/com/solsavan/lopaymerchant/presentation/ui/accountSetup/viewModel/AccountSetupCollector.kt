/*
 * Feeds values from three different flows into the account setup view model, and the constructor's
 * mode decides how each emitted value is cast and handled. Mode 0 rebuilds the view model's
 * rewards list from a rewards state. Mode 1 stores an account setup result or emits a failure
 * state. Any other mode asks for a refresh when a matching handler and marker pair arrives. Each
 * branch casts the value without a type check, so a collector must be attached only to a flow
 * whose values fit its mode.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel

import androidx.compose.ui.graphics.x_2
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.services.EventMarker
import com.solsavan.lopaymerchant.services.RewardsDataState
import com.solsavan.lopaymerchant.services.ScreenSource
import com.solsavan.lopaymerchant.services.UIHandler
import com.domain.data.dto.gettingStarted.AccountSetupModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.merchant.isOnBoardingCompleted
import com.domain.domain.model.referrals.RewardType
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.text.Highlight
import kotlinx.coroutines.flow.FlowCollector
import app.actions6.AccountSetupEvents
import app.theme.ColorPalette

/**
 * mode is fixed at construction, so one instance serves a single flow, and every branch writes to
 * the shared viewModel rather than returning anything.
 */
class AccountSetupCollector(
    private val mode: Int,
    private val viewModel: AccountSetupViewModel
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                val it = value as RewardsDataState
                val it2 = it.allRewards
                // A null allRewards leaves the current rewards list as it was, including pills
                // from an earlier emission.
                if (it2 != null) {
                    // Clearing first makes each emission replace the list instead of appending to
                    // it.
                    viewModel.rewards.clear()
                    // Of the qualified rewards, only Referral ones become pills; other types map
                    // to null and mapNotNull drops them. These pills carry no CTA and are not
                    // marked actionable.
                    viewModel.rewards.addAll(
                        it2.qualified.mapNotNull { reward ->
                            if (reward.type == RewardType.Referral) {
                                // The amount text, with its cents suffix removed, is used as both
                                // the shown text and the highlighted part, so the whole amount is
                                // highlighted.
                                reward.value.asUIText().removeCentsSuffix().let { rewardAmount ->
                                    HelperPillData(
                                        title = reward.title,
                                        subTitle = reward.body,
                                        id = reward.id,
                                        highlightItems = listOf(
                                            Highlight(
                                                text = rewardAmount,
                                                highlightText = rewardAmount,
                                                color = x_2(x_2.b)
                                            )
                                        ),
                                        iconId = R.drawable.ic_check,
                                        iconTintColor = x_2.b,
                                        iconBackgroundColor = ColorPalette.rewardTint,
                                        options = listOf(
                                            UIRowOption.TopPadding
                                        )
                                    )
                                }
                            } else {
                                null
                            }
                        }
                    )

                    // Unclaimed rewards are added only after onboarding is complete, and they come
                    // after the qualified pills in the list.
                    if (viewModel.merchantServices.getCurrentMerchant().isOnBoardingCompleted()) {
                        viewModel.rewards.addAll(
                            it2.unclaimed.filter {
                                it.type == RewardType.OnBoarding || it.type == RewardType.Referral
                            }.map { reward ->
                                val rewardAmount = reward.value.asUIText().removeCentsSuffix()
                                // Unlike the qualified pills, these are actionable, and their CTA
                                // calls claimReward with the reward captured in this lambda.
                                HelperPillData(
                                    title = reward.title,
                                    subTitle = reward.body,
                                    id = reward.id,
                                    highlightItems = listOf(
                                        Highlight(
                                            text = rewardAmount,
                                            highlightText = rewardAmount,
                                            color = x_2(x_2.b)
                                        )
                                    ),
                                    iconId = R.drawable.ic_check,
                                    iconTintColor = x_2.b,
                                    iconBackgroundColor = ColorPalette.rewardTint,
                                    cta = viewModel.localisationService.onBoardingRewardCTA,
                                    options = listOf(UIRowOption.IsActionable, UIRowOption.TopPadding),
                                    onCTAClick = {
                                        viewModel.claimReward(reward)
                                    }
                                )
                            }
                        )

                        // The check is on the unfiltered unclaimed list, so the action runs even
                        // when no unclaimed reward is OnBoarding or Referral.
                        if (it2.unclaimed.isNotEmpty())
                            viewModel.triggerActionWithoutLoading(
                                viewModel.dispatcher,
                                action = SetupRewardsUIAction(viewModel, it2, null)
                            )
                    }
                }
            }
            1 -> {
                // Mode 1: a Success stores its data, which may be null, and then builds the list
                // with loading shown. A Failure replaces the state with the initial one carrying
                // the error. Any other result is ignored.
                val it = value as ResultResponse<AccountSetupModel?>
                if (it is Success<AccountSetupModel?>) {
                    viewModel.accountSetup = it.data
                    viewModel.triggerActionWithLoading(
                        viewModel.dispatcher,
                        action = SetupUIListAction(viewModel, null)
                    )
                } else if (it is Failure<AccountSetupModel?>) {
                    viewModel.emitState(
                        viewModel.initialState().copy(
                            baseState = viewModel.initialState().baseState.failure(it.error)
                        )
                    )
                }
            }
            else -> {
                // Other modes: a null pair is ignored, and a refresh is requested only when the
                // handler is AccountSetup and the marker is ScreenSource.Current.
                val it = value as Pair<UIHandler, EventMarker>?
                if (it != null) {
                    val outer = it.first
                    val inner = it.second
                    if (outer == UIHandler.AccountSetup && inner == ScreenSource.Current) {
                        viewModel.handleEvent(AccountSetupEvents.Refresh)
                    }
                }
            }
        }
    }
}
