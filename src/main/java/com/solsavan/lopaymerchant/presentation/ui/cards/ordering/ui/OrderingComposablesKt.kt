package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

/**
 * Base of the actions and navigation a screen state carries.
 */
abstract class OrderingComposablesKt {
    /** The row update for the Java callers that name it on this class. */
    companion object {
        @JvmStatic
        fun <T> setItemEnabled(items: MutableList<T>, tag: String, enabled: Boolean) = items.setItemEnabled(tag, enabled)
    }
}
