/*
 * A FragmentResultBus subclass holding one card id string, compared by value.
 */
package cards.mvi

import app.analytics.ml.FragmentResultBus

data class ToReplaceCard(val cardId: String) : FragmentResultBus()
