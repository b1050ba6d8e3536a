package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/**
 * Base of the navigation a screen state carries (reports, activity, savings and card screens).
 */
abstract class PaymentCardUtils
