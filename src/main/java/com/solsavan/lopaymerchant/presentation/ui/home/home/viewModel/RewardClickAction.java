/*
 * A no-argument click callback that captures HomeViewModel and an untyped item whose real type
 * depends on classId. With classId 0 the item must be a RewardItemDomainModel, whose id and value
 * go into a ClaimRewardAction started as a coroutine. Any other classId treats the item as
 * StandardItemData and turns its item tag into an Announcements constant for handleAnnouncement.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel;

import com.solsavan.core.enums.Announcements;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.common.PriceDomainModel;
import com.domain.domain.model.referrals.RewardItemDomainModel;
import com.sybevex.core.ui.composables.uiList.StandardItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardClickAction implements Function0 {
   public final HomeViewModel viewModel;
   /**
    * The item is cast in invoke; an item of the wrong type for the chosen branch throws
    * ClassCastException.
    */
   public final Object item;

   public final int classId;

   public RewardClickAction(HomeViewModel viewModel, Object item, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      switch (classId){case 0: {
            RewardItemDomainModel reward = (RewardItemDomainModel) this.item;
            String id = reward.getId();
            PriceDomainModel value = reward.getValue();
            HomeViewModel viewModel = this.viewModel;
            // The id and value are read now, at click time, and passed to the action.
            ClaimRewardAction claimReward = new ClaimRewardAction(viewModel, id, value);
            // Claims the reward on ioDispatcher in the view model's scope.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.getIoDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> claimReward.invoke(continuation));
            // invoke returns as soon as the coroutine is launched, before the claim finishes.
            return Unit.INSTANCE;
         }
          default: {
            Announcements.Companion companion = Announcements.Companion;
            String itemId = ((StandardItemData) this.item).getItemTag();
            // The tag is resolved through Announcements.Companion.fromKey, and the resulting value
            // is passed to handleAnnouncement as is.
            Announcements announcement = companion.fromKey(itemId);
            this.viewModel.handleAnnouncement(announcement);
            return Unit.INSTANCE;
         }
      }
   }
}
