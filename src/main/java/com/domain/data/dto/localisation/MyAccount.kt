/*
 * Gson fills these nested data classes from a localisation JSON payload. Every property is
 * nullable because Gson leaves absent keys null rather than failing. Snake_case JSON keys reach
 * camelCase properties only through @SerializedName.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class MyAccount(
    val items: Items?,
    val section: Section?,
    val title: String?,
    val intro: BodyTitleCtaPS?
) {

    data class Items(
        val activity: String?,
        @SerializedName("bank_account")
        val bankAccount: String?,
        @SerializedName("change_account")
        val changeAccount: String?,
        @SerializedName("financial_year")
        val financialYear: String?,
        @SerializedName("payout_threshold")
        val payoutThreshold: String?,
        val reports: String?,
        @SerializedName("schedule_payout")
        val schedulePayout: String?,
        @SerializedName("schedule_payouts")
        val schedulePayouts: String?,
        @SerializedName("my_fees")
        val myFees: String?,
        @SerializedName("update_schedule")
        val updateSchedule: String?,
        val withdraw: BodyCtaTitle?,
        @SerializedName("card_announcement")
        val cardAnnouncement: BodyCtaTitle?
    )

    /**
     * This is null whenever the payload has no "section" object.
     */
    data class Section(
        val manage: String?,
        val settings: String?
    )
}
