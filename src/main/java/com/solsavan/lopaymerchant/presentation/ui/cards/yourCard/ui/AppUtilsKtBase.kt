package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/**
 * Base of the navigation a screen state carries (ShareLink, ToViewAgreement, NavigateBack...).
 */
abstract class AppUtilsKt
