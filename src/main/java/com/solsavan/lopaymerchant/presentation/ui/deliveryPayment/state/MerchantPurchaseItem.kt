package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state

/** What the delivery payment sheet is paying for, handed to it in the bundle as MERCHANT_PURCHASE_ITEM. */
enum class MerchantPurchaseItem {
    FreeCardReader, NotFreeCardReader, BusinessTerminal, PhysicalRewardCard, CashAdvance
}
