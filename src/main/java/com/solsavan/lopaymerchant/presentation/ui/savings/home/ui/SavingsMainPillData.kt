/*
 * Holds what one savings pill list item shows and does when tapped, plus optional section items
 * drawn beneath it.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.ui

import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.text.Highlight

data class SavingsMainPillData(
    val itemTitle: String,
    val itemTag: String,
    val itemSubtitle: String,
    val titleHighlights: List<Highlight>,
    val subtitleHighlights: List<Highlight>,
    val sectionItems: List<UiItem>?,
    val hasRewardToClaim: Boolean,
    val onClick: () -> Unit
) : UiItem() {
    /**
     * In this short form the tag becomes the fixed string "SavingsMainPillData", the subtitle
     * highlights an empty list and hasRewardToClaim false, so a pill built this way never shows
     * the reward state.
     */
    constructor(
        itemTitle: String,
        itemSubtitle: String,
        titleHighlights: List<Highlight>,
        sectionItems: List<UiItem>?,
        onClick: () -> Unit
    ) : this(itemTitle, "SavingsMainPillData", itemSubtitle, titleHighlights, listOf(), sectionItems, false, onClick)
}
