package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

/** The two kinds of call to action the card info screen shows. */
enum class CardInfoCTAType { AddToWallet, Standard }

/**
 * The card info screen's buttons: the primary label and press, an optional secondary one, and
 * whether the primary is busy.
 */
data class CardInfoCtaData(
    val primaryLabel: String = "",
    val secondaryLabel: String? = null,
    val type: CardInfoCTAType,
    val isLoading: Boolean = false,
    val onPrimaryPress: () -> Any?,
    val onSecondaryPress: (() -> Any?)? = null,
) {
    @JvmField val primaryAction: () -> Any? = onPrimaryPress
    @JvmField val secondaryAction: (() -> Any?)? = onSecondaryPress
    val label: String get() = primaryLabel
    val primaryButtonTitle: String get() = primaryLabel
    val secondaryButtonTitle: String? get() = secondaryLabel

    fun onAddToWalletClick() { onPrimaryPress() }
    fun onPrimaryButtonClick() { onPrimaryPress() }
    fun onSecondaryButtonClick() { onSecondaryPress?.invoke() }
    fun copyWithLoading(isLoading: Boolean) = copy(isLoading = isLoading)
}
