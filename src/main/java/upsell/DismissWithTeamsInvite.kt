package upsell

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt

/** Closes the upsell sheet telling the teams screen that no invite was chosen. */
object DismissWithTeamsInvite : AppUtilsKt()
