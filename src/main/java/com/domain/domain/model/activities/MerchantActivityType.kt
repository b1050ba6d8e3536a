/*
 * Lists activity types, each paired with a string form.
 */
package com.domain.domain.model.activities

enum class MerchantActivityType(val type: String) {
    Payment("payment"),
    Voucher("voucher"),
    Payout("payout"),
    Income("income"),
    Refund("refund"),
    Authorization("authorization"),
    CashAdvancePayout("cashAdvancePayout"),
    CashAdvanceRepayment("cashAdvanceRepayment")
    ;

    companion object {
        /**
         * Both sides are lowercased, so the match ignores case: "CASHADVANCEPAYOUT" gives
         * CashAdvancePayout, and unknown strings give Payment.
         */
        fun find(type: String): MerchantActivityType =
            entries.firstOrNull { it.name.lowercase() == type.lowercase() } ?: Payment
    }
}
