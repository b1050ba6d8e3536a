package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

/**
 * Base of the actions and navigation a screen state carries.
 */
abstract class OrderingComposablesKt
