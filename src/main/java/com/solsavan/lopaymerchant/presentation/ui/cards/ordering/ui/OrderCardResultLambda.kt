package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

/** The order-card fragment's result listener (0: delivery address, else: country) under the name the fragment gives it. */
typealias OrderCardResultLambda = OrderCardResultListener2
