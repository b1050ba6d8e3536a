/*
 * Maps rewards and reward-activity DTOs to domain models and derives a paging offset from mapped
 * activities. The claimed, qualified and unclaimed lists each go through createRewardsList, which
 * maps every item together with its optional offer and referral. An activity response becomes a
 * domain page whose count is the number of items it carries. getOffset then turns the last mapped
 * activity back into the response DTO's Offset shape, with an empty offset for an empty list.
 */
package com.domain.mapper.rewards

import com.domain.data.dto.rewards.RewardActivityItemDTO
import com.domain.data.dto.rewards.RewardActivityResponseDTO
import com.domain.data.dto.rewards.RewardItemDTO
import com.domain.data.dto.rewards.RewardsDTO
import com.domain.domain.model.referrals.RewardActivityItemDomainModel
import com.domain.domain.model.referrals.RewardActivityStatus
import com.domain.domain.model.referrals.RewardActivityType
import com.domain.domain.model.referrals.RewardItemDomainModel
import com.domain.domain.model.referrals.RewardType
import com.domain.domain.model.referrals.RewardsActivitiesDomainModel
import com.domain.domain.model.referrals.RewardsDomainModel
import com.domain.mapper.common.mapPriceToDomainModelNullSafety
import com.domain.mapper.common.mapToDomainModel

/**
 * The three lists are mapped separately with the same helper, so each keeps its own order and an
 * empty input gives an empty result.
 */
fun RewardsDTO.mapToDomainModel(): RewardsDomainModel {
    return RewardsDomainModel(
        claimed = createRewardsList(claimed),
        qualified = createRewardsList(qualified),
        unclaimed = createRewardsList(unclaimed)
    )
}

/**
 * The type string is resolved through RewardType.find, and offer and referral stay null when
 * absent.
 */
fun RewardItemDTO.mapToDomainModel(): RewardItemDomainModel {
    return RewardItemDomainModel(
        id = id,
        body = body,
        title = title,
        type = RewardType.find(type),
        value = value.mapToDomainModel(),
        offer = offer?.mapToDomainModel(),
        referral = referral?.mapToDomainModel()
    )
}

fun RewardItemDTO.OfferDTO.mapToDomainModel(): RewardItemDomainModel.RewardOfferDomainModel {
    return RewardItemDomainModel.RewardOfferDomainModel(
        id = id,
        brand = brand
    )
}

/**
 * Both sides always get a ReferralInfo object even when sender or receiver is null; in that case
 * only its id and name are null.
 */
fun RewardItemDTO.Referral.mapToDomainModel(): RewardItemDomainModel.Referral {
    return RewardItemDomainModel.Referral(
        sender = RewardItemDomainModel.Referral.ReferralInfo(
            id = sender?.id,
            name = sender?.name
        ),
        receiver = RewardItemDomainModel.Referral.ReferralInfo(
            id = receiver?.id,
            name = receiver?.name
        )
    )
}

fun RewardActivityResponseDTO.mapToDomainModel(): RewardsActivitiesDomainModel {
    // count is the size of this page's items, not a total from the server; a page of 3 items gives
    // count 3 whatever pageSize is.
    val claimedTotalCount = items.size
    return RewardsActivitiesDomainModel(
        count = claimedTotalCount,
        pageSize = pageSize,
        items = createRewardsActivityList(items)
    )
}

/**
 * activityValue is handed to the null-safe price mapper together with rewardValue's currency code,
 * so rewardValue supplies the currency for both amounts.
 */
fun RewardActivityItemDTO.mapToDomainModel(): RewardActivityItemDomainModel {
    return RewardActivityItemDomainModel(
        id = id,
        type = RewardActivityType.find(type),
        status = RewardActivityStatus.find(status),
        title = title,
        rewardFrom = rewardFrom,
        rewardValue = rewardValue.mapToDomainModel(),
        activityValue = mapPriceToDomainModelNullSafety(activityValue, rewardValue.currencyCode),
        merchantId = merchantId,
        authorizationId = authorizationId,
        paymentId = paymentId,
        createdAt = createdAt
    )
}

fun createRewardsActivityList(rewardsActivity: List<RewardActivityItemDTO>): List<RewardActivityItemDomainModel>{
    return rewardsActivity.map {
        it.mapToDomainModel()
    }
}

fun createRewardsList(rewards: List<RewardItemDTO>): List<RewardItemDomainModel>{
    return rewards.map {
        it.mapToDomainModel()
    }
}

/**
 * The offset is taken from the list's last item, and its type is the enum's toString lowercased,
 * so a toString of "ABC_DEF" gives "abc_def". An empty list yields an offset with empty id and
 * type instead of null.
 */
fun List<RewardActivityItemDomainModel>.getOffset(): RewardActivityResponseDTO.Offset {
    return if (isNotEmpty())
        RewardActivityResponseDTO.Offset(
            id = last().id,
            type = last().type.toString().lowercase()
        )
    else RewardActivityResponseDTO.Offset(
        id = "",
        type = ""
    )
}
