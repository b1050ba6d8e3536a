package com.solsavan.core.utils.extensions

import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity

/** Opens a main-screen destination: its bottom navigation item (the tabs have no back stack to add to). */
@Suppress("UNUSED_PARAMETER")
fun MainActivity.navigateTo(destination: Int, addToBackStack: Boolean) {
    binding.bottomNavigation.selectedItemId = destination
}
