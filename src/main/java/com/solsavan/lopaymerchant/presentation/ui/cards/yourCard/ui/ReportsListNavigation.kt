package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/**
 * Base of the navigation the reports list state carries (ToSaleReportInfo, ToTransactionReportInfo...).
 */
abstract class ReportsListNavigation
