package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * A single-input form's keyboard action (kind 1): hides the keyboard and, while the form's button is enabled, runs
 * the button's click, so the keyboard's action key and the button do the same.
 */
class VerticalTextBlock(
    private val keyboardController: SoftwareKeyboardController?,
    @Suppress("unused") private val kind: Int,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        keyboardController?.hide()
        if (enabled) onClick()
    }
}
