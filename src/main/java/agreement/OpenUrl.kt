/*
 * Immutable OrderingComposablesKt subtype that carries a single non-null url string.
 */
package agreement

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt

data class OpenUrl(val url: String) : OrderingComposablesKt()
