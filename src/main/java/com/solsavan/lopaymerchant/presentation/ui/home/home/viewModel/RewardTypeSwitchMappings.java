/*
 * A lookup table mapping each RewardType ordinal to a case number: OnBoarding is 1, ReferralSender
 * is 2, and any other constant reads 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel;

import com.domain.domain.model.referrals.RewardType;

public abstract class RewardTypeSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] rewardTypes = new int[RewardType.values().length];
      rewardTypes[RewardType.OnBoarding.ordinal()] = 1;
      rewardTypes[RewardType.ReferralSender.ordinal()] = 2;
      $EnumSwitchMapping$0 = rewardTypes;
   }
}
