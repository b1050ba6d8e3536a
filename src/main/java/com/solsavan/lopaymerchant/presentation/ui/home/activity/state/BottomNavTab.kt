package com.solsavan.lopaymerchant.presentation.ui.home.activity.state

/**
 * The main screen's bottom navigation tabs, in menu order.
 */
enum class BottomNavTab {
    Home,
    Charge,
    Sale,
    Activity,
    Cards,
}
