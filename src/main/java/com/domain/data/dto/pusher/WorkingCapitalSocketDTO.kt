/*
 * Holds a socket message with user ID, quote ID and status as non-null strings, bound to their
 * JSON keys.
 */
package com.domain.data.dto.pusher

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking and renaming so reflective parsing still finds its fields.
 */
@Keep
data class WorkingCapitalSocketDTO(
    @SerializedName("userId")
    var userId: String,

    @SerializedName("quoteId")
    var quoteId: String,

    @SerializedName("status")
    var status: String
)
