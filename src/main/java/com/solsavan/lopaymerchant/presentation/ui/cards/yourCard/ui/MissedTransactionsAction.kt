package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/**
 * Base of the actions the missed transactions state carries.
 */
abstract class MissedTransactionsAction
