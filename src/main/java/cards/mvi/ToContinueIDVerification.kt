/*
 * A FragmentResultBus subclass holding one token reference string, compared by value.
 */
package cards.mvi

import app.analytics.ml.FragmentResultBus

data class ToContinueIDVerification(val tokenReference: String) : FragmentResultBus()
