package com.solsavan.lopaymerchant.presentation.ui.orderS700.ui

/** The rows of the S700 order sheet's list, one per constant, in the order they are shown. */
enum class OrderS700ListType { WARNING_BANNER, PAYMENT_INFO }
