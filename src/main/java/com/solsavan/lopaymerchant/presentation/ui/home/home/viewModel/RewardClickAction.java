package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel;

import com.solsavan.core.enums.Announcements;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.common.PriceDomainModel;
import com.domain.domain.model.referrals.RewardItemDomainModel;
import com.sybevex.core.ui.composables.uiList.StandardItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * classId 0 treats item as a RewardItemDomainModel and any other value treats it as
 * StandardItemData. An item of the wrong type throws ClassCastException on invoke.
 */
public final class RewardClickAction implements Function0 {
   public final HomeViewModel viewModel;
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
            HomeViewModel$claimReward$1 claimReward = new HomeViewModel$claimReward$1(viewModel, id, value, null);
            // Claims the reward on ioDispatcher. Mask 6 sets bits 1 and 2, so the null and false
            // arguments take their defaults.
            BaseViewModel.launch$default(viewModel, viewModel.ioDispatcher, null, false, claimReward, 6);
            return Unit.INSTANCE;
         }
          default: {
            Announcements.Companion companion = Announcements.Companion;
            String itemId = ((StandardItemData) this.item).getItemTag();
            // The announcement is looked up by the item id. Whatever fromId returns for an unknown
            // id is handed straight to handleAnnouncement.
            Announcements announcement = companion.fromKey(itemId);
            this.viewModel.handleAnnouncement(announcement);
            return Unit.INSTANCE;
         }
      }
   }
}
