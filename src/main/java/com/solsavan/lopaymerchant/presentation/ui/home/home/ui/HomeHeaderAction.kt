package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

/** The home section headers' taps: the same click action as the rest of the home screen. */
typealias HomeHeaderAction = HomeFragmentClickAction
