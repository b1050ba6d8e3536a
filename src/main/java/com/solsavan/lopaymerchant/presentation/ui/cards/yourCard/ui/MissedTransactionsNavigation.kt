package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/**
 * Base of the navigation the missed transactions state carries (NavigateToTransactionInfo...).
 */
abstract class MissedTransactionsNavigation
