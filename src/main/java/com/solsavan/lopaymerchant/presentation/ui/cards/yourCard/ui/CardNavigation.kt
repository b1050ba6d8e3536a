package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/**
 * Base of the navigation the date filter state carries.
 */
abstract class CardNavigation
