package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
	/** The tappable links of the text, as the offer screen hands them in. */
	var links: List<Highlight> = emptyList()
		private set

	/** The form the offer screen builds: its text, tick, links and toggle. */
	constructor(text: String, checked: Boolean, highlightedLink: List<Highlight>, onToggle: (Boolean) -> Unit) :
		this(itemTitle = text, isChecked = checked, highlights = highlightedLink.map { it.text to it.data.orEmpty() }, onCheckedChange = onToggle) {
		links = highlightedLink
	}

	/**
	 * The subtitle is itemTitle itself; no separate subtitle text is held.
	 */
	override fun getSubtitle(): String {
		return itemTitle
	}
}

/** The terms tick as the agreement screen builds it: its text, tick, links and change callback. */
fun TermsCheckboxData(termsText: String, isChecked: Boolean, termsHighlight: Iterable<Highlight>, onCheckedChange: (Boolean) -> Unit) =
	TermsCheckboxData(text = termsText, checked = isChecked, highlightedLink = termsHighlight.toList(), onToggle = onCheckedChange)

/** A TermsCheckboxData's check box and linked text. */
@Composable
fun TermsCheckboxText(modifier: Modifier, data: TermsCheckboxData) = TextComposables.ToggleListItem(modifier, data)
