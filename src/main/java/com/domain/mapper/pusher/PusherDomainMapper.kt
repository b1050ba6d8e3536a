/*
 * Converts the payment-completed and reward-received DTOs into domain models, each in one pass
 * with no shared state. Nullable text fields become empty strings so consumers get non-null
 * values, and nested amounts are handed to the common mapper functions.
 */
package com.domain.mapper.pusher

import com.domain.data.dto.pusher.PusherPaymentCompletedDTO
import com.domain.data.dto.pusher.PusherRewardReceivedDTO
import com.domain.domain.model.socket.PusherPaymentCompletedDomainModel
import com.domain.domain.model.socket.PusherRewardReceivedDomainModel
import com.domain.mapper.common.mapPriceToDomainModelNullSafety
import com.domain.mapper.common.mapToDomainModel

/**
 * Missing strings become "" and a missing isTerminal becomes false, so callers never see null for
 * these.
 */
fun PusherPaymentCompletedDTO.mapToDomainModel(): PusherPaymentCompletedDomainModel {
  return PusherPaymentCompletedDomainModel(
    balance = balance.mapToDomainModel(),
    paymentRequestId = paymentRequestId.orEmpty(),
    payment = payment.mapToDomainModel(),
    tip = tip.mapToDomainModel(),
    charity = charity.mapToDomainModel(),
    status = status.orEmpty(),
    subscriptionId = subscriptionId.orEmpty(),
    subscriptionPlanId = subscriptionPlanId.orEmpty(),
    transactionId = transactionId.orEmpty(),
    isTerminal = isTerminal ?: false
  )
}

/**
 * The sender in from falls back to an empty string, and rewardValue goes through the common
 * mapPriceToDomainModelNullSafety helper rather than an extension call.
 */
fun PusherRewardReceivedDTO.mapToDomainModel(): PusherRewardReceivedDomainModel {
  return PusherRewardReceivedDomainModel(
    from = from.orEmpty(),
    rewardValue = mapPriceToDomainModelNullSafety(rewardValue)
  )
}
