/*
 * Turns values from several flows into updates on SavingsViewModel, with the integer branch
 * deciding how each value is cast and handled. Branch 0 refetches UI data when a challenge update
 * arrives over the socket. Branch 1 stores rewards, builds the savings overview card and may check
 * for unclaimed rewards. Branches 2 and 3, and any other number, take ResultResponse values for
 * challenges, referrals and offers, storing successes and emitting a failure state built from
 * initialState. The collector holds no state of its own and writes straight into the view model's
 * fields and services, so each instance must be attached to the flow whose element type matches
 * its branch.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Celebration
import androidx.compose.material.icons.outlined.AttachMoney
import androidx.compose.material.icons.outlined.CurrencyPound
import androidx.compose.ui.graphics.x_2
import app.theme.ColorPalette
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.enums.Capability
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.services.RewardsDataState
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.merchant.isOnBoardingCompleted
import com.domain.domain.model.offers.OffersDomainModel
import com.domain.domain.model.referrals.ChallengesListDomainModel
import com.domain.domain.model.referrals.ReferralsDomainModel
import com.domain.domain.model.socket.SocketEventState
import com.domain.mapper.config.containsCapability
import com.sybevex.core.ui.composables.rows.ItemisedSectionItem
import com.sybevex.core.ui.composables.savings.SavingsOverviewData
import com.sybevex.core.ui.composables.text.Highlight
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the flows observed by [SavingsViewModel]; [branch] selects which flow's values are handled.
 */
class SavingsEventCollector(
    private val viewModel: SavingsViewModel,
    private val branch: Int,
) : FlowCollector<Any> {
    /**
     * The suppression covers the generic casts in branches 2 onward; type arguments are erased, so
     * those casts check only that the value is a ResultResponse, not what it holds.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        // Any branch number other than 0 to 3, negatives included, falls into the else case and is
        // treated as offers.
        when (branch) {
            0 -> {
                val data = value as SocketEventState
                // Every other socket event is ignored.
                if (data is SocketEventState.ChallengeUpdated) {
                    viewModel.triggerActionWithLoading(
                        viewModel.dispatcher,
                        action = { viewModel.fetchUIData() },
                    )
                }
            }

            1 -> {
                val data = value as RewardsDataState
                // Both fields are set before the null check, so the unclaimed-rewards check
                // further down sees the new rewards even when the balance is null.
                viewModel.rewards = data.allRewards
                viewModel.rewardBalance = data.rewardBalance
                // With no balance, the view resets to the initial state and the rewards service is
                // asked to refresh; no overview card is built in this case.
                if (data.rewardBalance == null) {
                    viewModel.emitState(viewModel.initialState())
                    viewModel.rewardsService.refresh()
                } else {
                    // Missing units count as 0, so only a positive amount counts; for example
                    // used.units = 0 gives false.
                    val hasUsedRewards = (data.rewardBalance?.used?.units ?: 0) > 0
                    val availableFunds = (data.rewardBalance?.remaining?.units ?: 0) > 0


                    // Picks the card's title and subtitle by priority: used rewards first, then
                    // remaining funds, then whether the merchant has the referral capability. For
                    // example, used 0 and remaining 5 gives the savingStarted pair.
                    val subHeader = when {
                        // The !! calls hold because hasUsedRewards is true only when used and its
                        // units were present, and rewardBalance was just assigned from data.
                        hasUsedRewards -> Pair(
                            viewModel.localisationService.savingOverviewUsedTitle,
                            viewModel.rewardBalance!!.used!!.asUIText()
                        )

                        else -> {
                            when {
                                availableFunds -> {
                                    Pair(
                                        viewModel.localisationService.savingStartedTitle,
                                        viewModel.localisationService.savingStartedBody
                                    )
                                }

                                else -> {
                                    // With nothing used or remaining, the merchant config's
                                    // Referrals capability chooses between the referral and
                                    // no-referral start prompts.
                                    when (viewModel.merchantServices.getMerchantConfig()
                                        .containsCapability(Capability.Referrals)) {
                                        true -> Pair(
                                            viewModel.localisationService.savingStartWithReferralTitle,
                                            viewModel.localisationService.savingStartWithReferralBody
                                        )

                                        else -> Pair(
                                            viewModel.localisationService.savingStartNoReferralTitle,
                                            viewModel.localisationService.savingStartNoReferralBody
                                        )
                                    }

                                }
                            }

                        }
                    }

                    // Holds zero, one or two rows, depending on which of the saved and remaining
                    // amounts are positive.
                    val spentData = ArrayList<ItemisedSectionItem>()

                    // The saved row is added only when saved units are above zero; its amount
                    // appears in both the text and the badge.
                    if ((viewModel.rewardBalance?.saved?.units ?: 0) > 0) {
                        spentData.add(
                            ItemisedSectionItem(
                                text = viewModel.localisationService.savingOverviewSavedTitle
                                    .replaceAllPairs(
                                        "{{amount}}" to viewModel.rewardBalance!!.saved!!.asUIText()
                                    ),

                                icon = Icons.Filled.Celebration,
                                backgroundColor = ColorPalette.lightErrorContainer,
                                iconTint = x_2.b,
                                badges = listOf(
                                    Highlight(viewModel.rewardBalance!!.saved!!.asUIText())
                                )
                            )
                        )

                    }
                    // The remaining row uses a dollar icon for US merchants and a pound icon
                    // otherwise.
                    if ((viewModel.rewardBalance?.remaining?.units ?: 0) > 0) {

                        spentData.add(
                            ItemisedSectionItem(
                                text = viewModel.localisationService.savingOverviewRemainingTitle
                                    .replaceAllPairs(
                                        "{{amount}}" to viewModel.rewardBalance!!.remaining.asUIText()
                                    ),

                                icon = if (viewModel.merchantServices.isUsMerchant())
                                    Icons.Outlined.AttachMoney
                                else {
                                    Icons.Outlined.CurrencyPound
                                },
                                backgroundColor = ColorPalette.tertiaryContainer,
                                iconTint = x_2.f,
                                badges = listOf(
                                    Highlight(viewModel.rewardBalance!!.remaining.asUIText())
                                )
                            )
                        )
                    }


                    // Writes stateHolder directly rather than going through emitState, replacing
                    // the whole card on each emission.
                    viewModel.stateHolder.value =
                        SavingsOverviewData(
                            itemTitle = subHeader.first,
                            itemSubtitle = subHeader.second,
                            usedAmount = viewModel.rewardBalance!!.used,
                            items = spentData
                        )


                    // Runs only after a non-null balance has produced the card, reloading the rest
                    // of the screen with a loading indicator.
                    viewModel.triggerActionWithLoading(
                        viewModel.dispatcher,
                        action = { viewModel.fetchUIData() },
                    )

                }

                // This block runs whether or not the balance was null.
                val merchantServices = viewModel.merchantServices
                val isOnboardingComplete = merchantServices.getCurrentMerchant().isOnBoardingCompleted
                // A null rewards object or a null unclaimed list both count as empty.
                val hasUnclaimedData = (viewModel.rewards?.unclaimed ?: emptyList()).isNotEmpty()

                // The unclaimed check needs both completed onboarding and at least one unclaimed
                // reward.
                if (isOnboardingComplete && hasUnclaimedData) {
                    // Runs without a loading indicator, unlike the fetches above.
                    viewModel.triggerActionWithoutLoading(
                        viewModel.dispatcher,
                        action = { viewModel.checkForUnclaimedRewards() },
                    )
                }
            }

            2 -> {
                val data = value as ResultResponse<ChallengesListDomainModel>
                when (data) {
                    is Failure -> {

                        // A failed challenges load resets the view to the initial state with the
                        // error set on its base state.
                        viewModel.emitState(
                            viewModel.initialState().copy(
                                baseState = viewModel.initialState().baseState.failure(data.error)
                            )
                        )
                    }

                    is Success -> {
                        // A success only stores the challenges, and no state is emitted here.
                        viewModel.challenges = data.data
                    }
                }
            }

            3 -> {
                val data = value as ResultResponse<ReferralsDomainModel>
                when (data) {
                    is Failure -> {

                        // Referrals and offers failures go through emitClearingState rather than
                        // the emitState used for challenges.
                        viewModel.emitClearingState(
                            viewModel.initialState().copy(
                                baseState = viewModel.initialState().baseState.failure(data.error)
                            )
                        )
                    }

                    is Success -> {

                        // Referrals are handed to referralsService instead of being kept on the
                        // view model.
                        viewModel.referralsService.updateReferrals(data.data)
                    }
                }
            }

            else -> {
                // The payload itself may be null, which leaves the offers empty.
                val data = value as ResultResponse<OffersDomainModel?>
                when (data) {
                    is Failure -> {

                        viewModel.emitClearingState(
                            viewModel.initialState().copy(
                                baseState = viewModel.initialState().baseState.failure(data.error)
                            )
                        )
                    }

                    is Success -> {
                        // Clearing before adding replaces the offers instead of appending, so
                        // entries from earlier emissions do not pile up.
                        viewModel.offers.clear()
                        viewModel.offers.addAll(data.data?.items ?: emptyList())
                    }
                }
            }
        }
    }
}
