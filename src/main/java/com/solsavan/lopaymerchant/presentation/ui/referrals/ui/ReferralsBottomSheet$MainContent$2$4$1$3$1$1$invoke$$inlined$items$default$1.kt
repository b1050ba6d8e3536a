package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

/** The help cards' row keeps no content type of its own: every card gives null. */
class `ReferralsBottomSheet$MainContent$2$4$1$3$1$1$invoke$$inlined$items$default$1` : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = `ReferralsBottomSheet$MainContent$2$4$1$3$1$1$invoke$$inlined$items$default$1`()
    }
}
