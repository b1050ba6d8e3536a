/*
 * Pairs a reward's sender with its value; from can be reassigned, rewardValue cannot.
 */
package com.domain.domain.model.socket

import com.domain.domain.model.common.PriceDomainModel

data class PusherRewardReceivedDomainModel(
    var from: String,
    val rewardValue: PriceDomainModel
)
