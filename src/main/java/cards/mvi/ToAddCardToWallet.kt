/*
 * A FragmentResultBus subclass carrying a PushEphemeralKeyProvider; equality relies on that
 * provider's equals.
 */
package cards.mvi

import app.analytics.ml.FragmentResultBus
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.state.PushEphemeralKeyProvider

data class ToAddCardToWallet(val keyProvider: PushEphemeralKeyProvider) : FragmentResultBus()
