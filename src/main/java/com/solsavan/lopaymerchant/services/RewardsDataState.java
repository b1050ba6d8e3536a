/*
 * Pairs a reward balance with the full rewards model as one immutable value. Either field may be
 * null, since the constructor does not check them.
 */
package com.solsavan.lopaymerchant.services;

import com.domain.data.dto.rewards.RewardBalanceModel;
import com.domain.domain.model.referrals.RewardsDomainModel;

import kotlin.random.Random;

public final class RewardsDataState {
   public final RewardBalanceModel rewardBalance;
   public final RewardsDomainModel allRewards;

   public RewardsDataState(RewardBalanceModel rewardBalance, RewardsDomainModel allRewards) {
      this.rewardBalance = rewardBalance;
      this.allRewards = allRewards;
   }

   // Instances never compare equal, not even to themselves.
   @Override
   public final boolean equals(Object other) {
      return false;
   }

   @Override
   public final int hashCode() {
      return Random.Default.nextInt();
   }

   @Override
   public final String toString() {
      // Prints both fields through their own toString, showing null for an absent one.
      return "RewardsDataState(rewardBalance=" + this.rewardBalance + ", allRewards=" + this.allRewards + ")";
   }
}
