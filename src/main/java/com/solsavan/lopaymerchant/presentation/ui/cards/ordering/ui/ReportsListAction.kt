package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

/**
 * Base of the actions the reports list state carries (ShowFilter...).
 */
abstract class ReportsListAction
