/*
 * Handles each result of a reward-claim flow for AccountSetupViewModel. On success or failure it
 * first clears the loading mark on the reward pill at the stored index. On success it then records
 * the claimed amount in analytics, refreshes the rewards service and asks for the merchant to be
 * reloaded. On failure it emits a state carrying the error. Results that are neither Success nor
 * Failure change nothing, and emit returns Unit without suspending.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.actions6.AccountSetupState;
import app.actions6.SetupAction;
import app.analytics.events.AmountKey;

import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.domain.domain.model.referrals.RewardItemDomainModel;
import com.sybevex.core.ui.composables.helper.HelperPillData;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AccountSetupRewardCollector implements FlowCollector {
    /**
     * Position of the pill in getRewards. A negative value such as -1 skips the loading reset,
     * while a non-negative value must lie inside the list, or get and set throw.
     */
    public final int index;
    public final AccountSetupViewModel viewModel;

    public AccountSetupRewardCollector(int i, AccountSetupViewModel accountSetupViewModel) {
        this.index = i;
        this.viewModel = accountSetupViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        ResultResponse resultResponse = (ResultResponse) obj;
        int i = this.index;
        AccountSetupViewModel accountSetupViewModel = this.viewModel;
        if (resultResponse instanceof Success) {
            if (i > -1) {
                SnapshotStateList snapshotStateList = accountSetupViewModel.getRewards();
                snapshotStateList.set(i, ((HelperPillData) snapshotStateList.get(i)).withLoading(false));
            }
            // Reward value arrives in minor units
            double value = ((RewardItemDomainModel) resultResponse.getData()).getValue().getUnits() / 100.0d;
            // The units are divided by 100.0, so 1250 becomes 12.5 and is tracked as the string
            // "12.5", while 1200 is tracked as "12.0".
            accountSetupViewModel.getAnalyticsService().track("reward_claimed", AccountSetupEvent.INSTANCE, null, null, CollectionsKt.listOf(TuplesKt.to(AmountKey.INSTANCE, String.valueOf(value))));
            // Analytics runs first, then the rewards refresh, then the merchant reload request.
            accountSetupViewModel.getRewardsService().refresh();
            SetupAction.RefreshMerchantRequest refreshMerchantRequest = SetupAction.RefreshMerchantRequest.INSTANCE;
            accountSetupViewModel.performCallback(refreshMerchantRequest);
        } else if (resultResponse instanceof Failure) {
            // The emitted state takes its action and navigation from a fresh default state rather
            // than the current one; only its base state is marked failed with the response's
            // error.
            if (i > -1) {
                SnapshotStateList snapshotStateList2 = accountSetupViewModel.getRewards();
                snapshotStateList2.set(i, ((HelperPillData) snapshotStateList2.get(i)).withLoading(false));
            }
            // Mask 3 keeps the first two properties of the default state
            accountSetupViewModel.emitState(new AccountSetupState(AccountSetupViewModel.Companion.defaultState().getAction(), AccountSetupViewModel.Companion.defaultState().getNavigation(), AccountSetupViewModel.Companion.defaultState().getBaseState().failure(resultResponse.getError())));
        }
        return Unit.INSTANCE;
    }
}
