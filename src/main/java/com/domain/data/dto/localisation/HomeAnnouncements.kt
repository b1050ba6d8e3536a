/*
 * Holds localised home-screen announcement text as Gson reads it from JSON, with one nullable
 * entry per announcement kind plus a nested header; any key missing from the JSON leaves its
 * property null.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class HomeAnnouncements(
    @SerializedName("accessories")
    val accessories: BodyCtaTitle?,
    @SerializedName("free_reader")
    val freeReader: BodyCtaTitle?,
    @SerializedName("firmware_update")
    val firmwareUpdate: BodyCtaTitle?,
    @SerializedName("header")
    val header: Header?,
    @SerializedName("lock_screen")
    val lockScreen: BodyCtaTitle?,
    val offline: BodyCtaTitle?,
    val reEnable2FA: BodyCtaTitle?,
    @SerializedName("paid_reader")
    val paidReader: BodyCtaTitle?,
    @SerializedName("payment_methods")
    val paymentMethods: BodyCtaTitle?,
    @SerializedName("referrals")
    val referrals: BodyCtaTitle?,
    @SerializedName("rewards_account")
    val rewardsAccount: BodyCtaTitle?,
    @SerializedName("rewards_card_google")
    val rewardsCardGoogle: BodyCtaTitle?,
    @SerializedName("tap_to_pay_android")
    val tapToPay: BodyCtaTitle?,
    @SerializedName("tipping_setup")
    val tippingSetup: BodyCtaTitle?
) {
    /**
     * Holds the header's close, see-all and title labels as plain nullable strings.
     */
    data class Header(
            @SerializedName("close")
        val close: String?,
            @SerializedName("see_all")
        val seeAll: String?,
            @SerializedName("title")
        val title: String?
    )
}
