package com.solsavan.lopaymerchant.presentation.ui.reports.product.state

/** The stock report's product groups, which the type filter picks from. */
enum class ProductReportType { Depletion, OutOfStock, Other }
