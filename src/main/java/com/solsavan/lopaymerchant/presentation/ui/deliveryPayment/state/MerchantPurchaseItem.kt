package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state

/** What the delivery payment sheet is paying for, handed to it in the bundle as MERCHANT_PURCHASE_ITEM; value is the item's name in the purchase request. */
enum class MerchantPurchaseItem(val value: String) {
    FreeCardReader("card_reader"), NotFreeCardReader("card_reader"), BusinessTerminal("business_terminal"),
    PhysicalRewardCard("physical_card"), CashAdvance("cash_advance")
}
