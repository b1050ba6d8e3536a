package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/**
 * Base of the actions and navigation a card screen state carries.
 */
abstract class CardAction
