/*
 * Carries a received reward, its sender and its PriceDTO value, both nullable, as parsed from
 * JSON.
 */
package com.domain.data.dto.pusher

import androidx.annotation.Keep
import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking and renaming so reflective parsing still finds its fields.
 */
@Keep
data class PusherRewardReceivedDTO(

    @SerializedName("from")
    var from: String?,

    @SerializedName("rewardValue")
    val rewardValue: PriceDTO?
)
