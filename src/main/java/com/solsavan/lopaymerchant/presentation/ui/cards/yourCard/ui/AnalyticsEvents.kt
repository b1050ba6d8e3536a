package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/** The shared screen helpers under the name the create-category screen imports. */
typealias AnalyticsEvents = CardUiHelpers
