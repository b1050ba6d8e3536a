/*
 * Callback with no arguments for RewardsActivityViewModel whose action is picked by id: 0 returns
 * a new RewardsActivitiesPagingRDS built from the view model's API and current filter parameters,
 * and any other id sends RefreshEvent to the view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel;

import com.domain.data.remote.paginated.RewardsActivitiesPagingRDS;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.rewards.events.RefreshEvent;

public final class RewardsActivityLambda implements Function0<Object> {
    public final int id;
    public final RewardsActivityViewModel this$0;

    public RewardsActivityLambda(RewardsActivityViewModel rewardsActivityViewModel, int id) {
        this.id = id;
        this.this$0 = rewardsActivityViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new RewardsActivitiesPagingRDS(this.this$0.getApi(), this.this$0.getFilterParams());
            default:
                this.this$0.onEvent(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
