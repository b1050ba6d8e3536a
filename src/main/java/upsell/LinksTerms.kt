package upsell

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt

/** The merchant's answer to the payment links terms the upsell sheet shows. */
object AcceptLinksTerms : AppUtilsKt()
object DeclineLinksTerms : AppUtilsKt()
