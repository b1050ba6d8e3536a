package com.solsavan.core.enums

/**
 * The type field of a socket event; key is the served name.
 */
enum class SocketEventType(val key: String) {
    StartPayment("startPayment"),
    PaymentComplete("paymentComplete"),
    StockUpdate("stockUpdate"),
    TeamPermission("teamPermission"),
    PayoutSchedule("payoutSchedule"),
    InviteAccepted("inviteAccepted"),
    RewardReceivedParam("rewardReceivedParam");

    companion object {
        fun from(value: String?): SocketEventType? = entries.find { it.key == value }
    }
}
