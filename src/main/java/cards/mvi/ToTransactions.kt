/*
 * A FragmentResultBus subclass carrying one card id string; equal when ids match.
 */
package cards.mvi

import app.analytics.ml.FragmentResultBus

data class ToTransactions(val cardId: String) : FragmentResultBus()
