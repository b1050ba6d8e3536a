/*
 * Immutable data for a call-to-action row: title, an optional secondary button, a loading flag and
 * click handlers; only ctaType and onPrimaryClick have no default.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

data class CardInfoCTAData(
    val uiRowType: UIRowType = UIRowType.Single,
    val itemTitle: String = "",
    val secondaryCTA: String? = null,
    val ctaType: CardInfoCTAType,
    val isLoading: Boolean = false,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: (() -> Unit)? = null
) : UiItem()
