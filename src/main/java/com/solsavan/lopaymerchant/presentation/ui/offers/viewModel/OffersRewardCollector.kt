/*
 * Dispatches every value from an offers flow to OffersViewModel, with kind fixing both the cast
 * applied to value and what changes in the view model. Kinds 0, 1 and 3 and the default branch
 * expect a ResultResponse and share one failure path, which replaces the whole state with a fresh
 * initialState whose baseState carries the error. On success they record a claimed reward, reset
 * offers, rebuild the voucher rows or update merchantStore. Kind 2 reads rewards data, rebuilds
 * rewardPills from the first affiliate reward and sends ShowClaimRewards, while the pill's button
 * calls claimRewards.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.x_2

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.services.RewardsDataState
import com.solsavan.lopaymerchant.services.analytics.EventSchema
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.offers.VouchersDomainModel
import com.domain.domain.model.referrals.RewardItemDomainModel
import com.domain.domain.model.referrals.RewardType
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.StandardItemData

import events.AnalyticsKeys
import app.presentation.rewards.ShowClaimRewards
import app.presentation.rewards.ShowRewardClaimedEvent.INSTANCE as ShowRewardClaimedEvent
import app.theme.ColorPalette

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one of the offers screen flows; [kind] selects which:
 * 0 reward claim, 1 offers reset, 2 rewards data, 3 vouchers, anything else merchant.
 */
class OffersRewardCollector(
    val viewModel: OffersViewModel,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * Pairing a kind with a flow of another type throws ClassCastException at that branch's cast,
     * and a null value also throws there, since each cast target is non-null.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ResultResponse<*>
                when (result) {
                    is Success -> {
                        // units is taken as hundredths: 1500 units gives 15.0, sent as the
                        // attribute "15.0".
                        val amount = (result.data as RewardItemDomainModel).value.units.toDouble().div(100)
                        viewModel.analyticsService.track(
                            eventName = "reward_claimed",
                            schema = EventSchema.AccountSetupEvent,
                            attributes = listOf(AnalyticsKeys.AmountKey to amount.toString())
                        )
                        // The merchant refresh, the refresher call and ShowRewardClaimedEvent are
                        // started in this order and only on Success.
                        viewModel.refreshMerchant()
                        viewModel.refresher.refresh()
                        viewModel.sendEvent(ShowRewardClaimedEvent)
                    }

                    is Failure -> {
                        // initialState() is called twice: once for the copy and once for the
                        // baseState to mark as failed, so any data held in the current state is
                        // dropped.
                        viewModel.emitState(
                            viewModel.initialState().copy(
                                baseState = viewModel.initialState().baseState.failure(result.error)
                            )
                        )
                    }
                }
            }

            1 -> {
                val result = value as ResultResponse<*>
                when (result) {
                    is Success -> {
                        // Only Success triggers resetOffers; the payload of the result is ignored
                        // here.
                        viewModel.resetOffers()
                    }

                    is Failure -> {
                        viewModel.emitState(
                            viewModel.initialState().copy(
                                baseState = viewModel.initialState().baseState.failure(result.error)
                            )
                        )
                    }
                }
            }

            2 -> {
                // A null allRewards or unclaimed list leaves claimableRewards null, which still
                // overwrites the previous list before the check below skips the rest.
                val rewards = (value as RewardsDataState).allRewards
                // Only unclaimed rewards of type Affiliate count as claimable; all other types are
                // ignored.
                viewModel.claimableRewards = rewards?.unclaimed?.filter { it.type == RewardType.Affiliate }

                if (!viewModel.claimableRewards.isNullOrEmpty()) {
                    viewModel.rewardPills.clear() // reset pill data when there is a new  claimable referral reward
                    // Only the first claimable reward gets a pill, so with several rewards the
                    // rest are not shown as pills.
                    viewModel.claimableRewards?.let {
                        val reward = it.first()
                        // rewardValue fills the {{amount}} placeholder in both the pill body and
                        // its highlight, so the two show the same amount text.
                        val rewardValue = reward.value.asUIText().removeCentsSuffix()
                        val highlightColor = x_2.b
                        // The {{brand}} placeholder is filled with the reward title, not with the
                        // offer brand, which is passed separately as brandImage and may be null.
                        HelperPillData(
                            options = listOf(UIRowOption.IsActionable, UIRowOption.TopPadding),
                            title = reward.title,
                            id = reward.id,
                            icon = null,
                            foregroundColor = highlightColor,
                            brandImage = reward.offer?.brand,
                            pillText = viewModel.localisationService.rewardsOffersPillBody
                                .replaceAllPairs(
                                    "{{amount}}" to rewardValue,
                                    "{{brand}}" to reward.title
                                ),
                            primaryButtonLabel = viewModel.localisationService.onBoardingRewardCTA,
                            onPrimaryCTAAction = {
                                viewModel.claimRewards(reward)
                            },
                            containerColor = ColorPalette.lightErrorContainer,
                            highlights = listOf(
                                Highlight(
                                    viewModel.localisationService.rewardsOffersPillBodyHighlight
                                        .replaceAllPairs("{{amount}}" to rewardValue),
                                    viewModel.localisationService.rewardsOffersPillBodyHighlight
                                        .replaceAllPairs("{{amount}}" to rewardValue),
                                    foregroundColor = highlightColor,
                                )
                            ),
                        )
                    }?.let { pillData ->
                        viewModel.rewardPills.add(pillData)
                    }

                    // The !! relies on the isNullOrEmpty check above, as claimableRewards is not
                    // reassigned in between; one reward yields that reward, and three yield null.
                    val reward = viewModel.claimableRewards!!.let { // reward is now null if multiple rewards are returned
                        if (it.size > 1) {
                            null
                        } else {
                            it.first()
                        }
                    }
                    // This event is sent on every emission with a non-empty affiliate list, so
                    // repeated emissions send it again.
                    viewModel.sendEvent(
                        ShowClaimRewards(
                            reward = reward,
                        )
                    )
                }
            }

            3 -> {
                val result = value as ResultResponse<*>
                when (result) {
                    is Success -> {
                        with(viewModel) {
                            // The payload list replaces the contents of vouchers, and voucherItems
                            // is cleared whatever the result, so rows from an earlier load never
                            // remain.
                            vouchers.replaceListContents((result.data as VouchersDomainModel).data)
                            voucherItems.clear()
                            // An empty payload leaves voucherItems empty with no info row; that
                            // row appears only when vouchers exist but every one is archived.
                            if (vouchers.isNotEmpty()) {
                                // A voucher counts as active when archivedAt is null or an empty
                                // string; any other value marks it archived and gives it no row.
                                val activeVouchers = vouchers.filter { it.archivedAt.isNullOrEmpty() }
                                // The row type comes from the index within activeVouchers, not
                                // within vouchers, so positions follow the rows that are actually
                                // shown.
                                activeVouchers.forEachIndexed { i, voucher ->
                                    voucherItems.add(
                                        CardAction.voucherItem(
                                            item = voucher,
                                            rowType = activeVouchers.getRowType(i, false),
                                            dateTimeUtils = dateTimeUtils,
                                            localisationService = localisationService,
                                            onArchive = {
                                                archiveVoucher(voucher)
                                            },
                                            onUnArchive = {
                                                unArchiveVoucher(voucher)
                                            },
                                            onRemove = {
                                                removeVoucher(voucher)
                                            },
                                        )
                                    )
                                }
                                // show an empty-state row when no active vouchers remain
                                if (voucherItems.isEmpty()) {
                                    // The info row is Single, uses the tertiary title colour and
                                    // the outlined Info icon, and has no actions attached.
                                    voucherItems.add(
                                        StandardItemData(
                                            itemTitle = localisationService.rewardsOffersNoActiveVouchers,
                                            uiRowType = UIRowType.Single,
                                            uiRowOptions = listOf(
                                                UIRowOption.ShowImage,
                                                UIRowOption.SmallWrappedText,
                                            ),
                                            titleColor = ColorPalette.tertiary,
                                            ctaVector = Icons.Outlined.Info,
                                        )
                                    )
                                }
                            }
                        }
                    }

                    is Failure -> {
                        // The voucher lists are left as they were on Failure; only the state is
                        // replaced by the failed initial state.
                        viewModel.emitState(
                            viewModel.initialState().copy(
                                baseState = viewModel.initialState().baseState.failure(result.error)
                            )
                        )
                    }
                }
            }

            else -> {
                val result = value as ResultResponse<*>
                when (result) {
                    is Success -> {
                        // Any kind outside 0 to 3, negatives included, lands here and must carry a
                        // MerchantDomainModel in its Success data.
                        viewModel.merchantStore.update(result.data as MerchantDomainModel)
                    }

                    is Failure -> {
                        viewModel.emitState(
                            viewModel.initialState().copy(
                                baseState = viewModel.initialState().baseState.failure(result.error)
                            )
                        )
                    }
                }
            }
        }
    }
}
