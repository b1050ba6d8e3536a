package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

/**
 * Base of the actions and navigation a screen state carries.
 */
abstract class CardInfoAction
