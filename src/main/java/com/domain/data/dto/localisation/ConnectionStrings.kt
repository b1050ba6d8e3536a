/*
 * Gson maps localised connection-status text into these classes: the connected state reuses the
 * shared body, CTA and title shape, while the disconnected state nests its own.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class ConnectionStrings(
    @SerializedName("connected")
    val connected: BodyCtaTitle,
    @SerializedName("disconnected")
    val disconnected: Disconnected
) {
    data class Disconnected(
        @SerializedName("body")
        val body: String?,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Labels for dismissing or retrying.
         */
        data class Cta(
            @SerializedName("ok")
            val ok: String?,
            @SerializedName("retry")
            val retry: String?
        )
    }
}
