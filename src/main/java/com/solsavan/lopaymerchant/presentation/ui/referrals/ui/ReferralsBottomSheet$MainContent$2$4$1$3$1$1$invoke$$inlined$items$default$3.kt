package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

/** The content type of the help card at an index: contentType of that card. */
class `ReferralsBottomSheet$MainContent$2$4$1$3$1$1$invoke$$inlined$items$default$3`(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
