package com.sybevex.core.ui.composables.text

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UiItem

data class TermsCheckboxData(
	val itemTitle: String,
	val isChecked: Boolean,
	val textColor : Color? =null,
	val background : Color? =null,
	val highlights : List<Pair<String,String>>,
	val onCheckedChange: (Boolean) -> Unit
) : UiItem() {
	/**
	 * The subtitle is itemTitle itself; no separate subtitle text is held.
	 */
	override fun getSubtitle(): String {
		return itemTitle
	}
}
