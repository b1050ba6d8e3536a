package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

class CardStrings {

    data class InfoPanels (
        @SerializedName("replacement_card")
        val replacementCard: InfoPanel?,
        @SerializedName("first_physical")
        val firstPhysical: InfoPanel?,
        @SerializedName("first_payment")
        val firstPayment: InfoPanel?
    ) {
        data class InfoPanel (
            val title: String?,
            val subtitle: String?,
            val body: String?
        )
    }

    data class Main (
        val title: String?,
        val header: Header?,
        val row: Row?,
        @SerializedName("intro_tile")
        val introTile: IntroTile?,
        val detail: Detail?,
        val settings: Settings?,
        @SerializedName("setup_account")
        val setupAccount: SetupAccount?,
        @SerializedName("payout_announcement")
        val payoutAnnouncement: PayoutAnnouncement?,
        val offline: Offline?,
        val expense: Expense?
    ) {
        data class Detail (
            val title: String?,
            val subtitle: String?,
            val header: Header?,
            val tag: Tag?
        ) {
            /**
             * Within Detail, this nested Header shadows any outer Header type, so Detail.header
             * deserializes into this class.
             */
            data class Header (
                @SerializedName("recent_transactions")
                val recentTransactions: String?
            )

            data class Tag (
                @SerializedName("add_detail")
                val addDetail: String?
            )
        }
    }
}
