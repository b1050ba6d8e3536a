package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

/** A field's change callback: the screen callback of the given kind (7 card digits, 29 and up payment confirmation). */
typealias ValueChangeCallback = ScreenCallbackDispatcher
