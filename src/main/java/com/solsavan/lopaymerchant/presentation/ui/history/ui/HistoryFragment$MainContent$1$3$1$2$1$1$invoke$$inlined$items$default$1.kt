package com.solsavan.lopaymerchant.presentation.ui.history.ui

/** The pills carousel keeps no content type of its own: every pill gives null. */
class `HistoryFragment$MainContent$1$3$1$2$1$1$invoke$$inlined$items$default$1` : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = `HistoryFragment$MainContent$1$3$1$2$1$1$invoke$$inlined$items$default$1`()
    }
}
