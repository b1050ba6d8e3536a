package com.solsavan.lopaymerchant.presentation.ui.history.ui

/** The content type of the pill at an index: contentType of that pill. */
class `HistoryFragment$MainContent$1$3$1$2$1$1$invoke$$inlined$items$default$3`(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
