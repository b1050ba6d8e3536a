package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

@Keep
data class LocalisationDTO(
    @SerializedName("business")
    val business: BusinessStrings?,
    @SerializedName("profiles")
    val profiles: Profiles?,
    @SerializedName("register")
    val register: Register?,
) {
    /**
     * Gson fills these fields reflectively without calling the constructor, so a key missing from
     * the JSON leaves its field null, even for the non-null update.
     */
    data class Profiles(
        @SerializedName("create")
        val create: Create?,
        @SerializedName("emptyBody")
        val emptyBody: String?,
        @SerializedName("emptyTitle")
        val emptyTitle: String?,
        @SerializedName("select")
        val select: Select?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("update")
        val update: Update
    ) {
        /**
         * The JSON key is the upper-case "CTA"; cTA is only the Kotlin name.
         */
        data class Create(
            @SerializedName("CTA")
            val cTA: String?,
            @SerializedName("errorTitle")
            val errorTitle: String?,
            @SerializedName("title")
            val title: String?
        )

        data class Select(
            @SerializedName("title")
            val title: String?
        )

        data class Update(
            @SerializedName("CTA")
            val cTA: String?,
            @SerializedName("errorTitle")
            val errorTitle: String?,
            @SerializedName("title")
            val title: String?
        )
    }
    data class ProfilesLink(
        @SerializedName("body")
        val body: String?,
        @SerializedName("primaryAction")
        val primaryAction: String?,
        @SerializedName("title")
        val title: String?,
    )

    data class Register(
        @SerializedName("account_type")
        val accountType: AccountType?,
        @SerializedName("continueCTA")
        val continueCTA: String?,
        @SerializedName("failedError")
        val failedError: String?,
        @SerializedName("title")
        val title: String?,
        val marketingOptIn: String?,
        @SerializedName("verification")
        val verification: BodyTitleCtaPS?,
    ) {
        data class AccountType(
            @SerializedName("business")
            val business: String?,
            @SerializedName("individual")
            val individual: String?,
        )
    }

    /**
     * Unannotated fields use their Kotlin names as JSON keys; only the annotated ones map from
     * snake_case keys.
     */
    data class RewardOffers(
        val title: String?,
        val intro: Intro?,
        val sections: Sections?,
        val item: Item?,
        val detail: Detail?,
        @SerializedName("purchase_progress")
        val purchaseProgress: PurchaseProgress?,
        @SerializedName("no_active_voucher")
        val noActiveVoucher: String?,
        @SerializedName("purchase_failed")
        val purchaseFailed: String?,
        @SerializedName("purchase_complete")
        val purchaseComplete: PurchaseComplete?,
        val pill: Pill?,
        @SerializedName("bottom_sheet")
        val bottomSheet: BottomSheet?,
        val alerts: Alerts?
    )
}
