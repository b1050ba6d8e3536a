/*
 * Collects result responses from a flow and writes successful payloads onto the RewardsService
 * passed in. One collector class serves two flows, told apart by kind.
 */
package com.solsavan.lopaymerchant.services;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;

import com.domain.data.dto.rewards.RewardBalanceModel;
import com.domain.domain.model.referrals.RewardsDomainModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RewardsStateCollector implements FlowCollector {
   public final int kind;
   public final RewardsService owner;

   public RewardsStateCollector(RewardsService service, int kind) {
      this.kind = kind;
      this.owner = service;
   }

   // Kind 0 stores the rewards list, any other kind the reward balance; only successful results are kept.
   @Override
   public final Object emit(final Object data, final Continuation continuation) {
      switch(this.kind) {
      case 0: {
         // A value that is not a ResultResponse fails this cast with ClassCastException.
         ResultResponse result = (ResultResponse) data;
         if (result instanceof Success) {
            // Assumes the kind 0 flow carries RewardsDomainModel data; any other payload type
            // throws ClassCastException here.
            RewardsDomainModel model = (RewardsDomainModel) ((Success) result).getData();
            this.owner.setRewards(model);
         }
         // Returning Unit instead of suspending lets collection move straight on to the next
         // value.
         return Unit.INSTANCE;
      }
      default: {
         ResultResponse result = (ResultResponse) data;
         if (result instanceof Success) {
            // Same pattern for the balance flow: a Success payload that is not a
            // RewardBalanceModel fails this cast.
            RewardBalanceModel model = (RewardBalanceModel) ((Success) result).getData();
            this.owner.setRewardBalance(model);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
