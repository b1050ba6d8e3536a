package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

/**
 * Base of the actions a report screen's state carries (HandleDownloadedFile, NoAction...).
 */
abstract class AnalyticsEvents
