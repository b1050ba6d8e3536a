package com.solsavan.lopaymerchant.presentation.ui.upsell.composables

import androidx.compose.ui.text.style.TextAlign
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.StandardItemData

/**
 * Content data for an upsell item.
 *
 * This data class holds the UI state and the callbacks used to render the upsell content.
 *
 * UpsellViewModel builds instances and hands them to setUpsellContent().
 *
 * @param uiRowType Row type for UI rendering
 * @param itemTitle Main title text
 * @param itemBody Body text content
 * @param primaryCTA Primary call-to-action button text
 * @param secondaryCTA Secondary action button text
 * @param upsellType Type of upsell
 * @param textAlign Alignment of the text
 * @param bumperPrice Formatted bumper price text (optional)
 * @param termsAccepted Current state of terms checkbox
 * @param includeBumper Current state of bumper opt-in checkbox
 * @param announcement Optional announcement
 * @param bodyHighlights Optional highlighted parts of the body text
 */
data class UpsellContentData(
	val uiRowType: UIRowType = UIRowType.Single,
	val itemTitle: String,
	val itemBody: String,
	val primaryCTA: String,
	val secondaryCTA: String,
	val upsellType: UpsellType,
	val textAlign: TextAlign = TextAlign.Center,
	val bumperPrice: String? = null,
	val termsAccepted: Boolean = true,
	val includeBumper: Boolean = false,
	val announcement: StandardItemData? = null,
	val bodyHighlights: List<Highlight>? = null,
	// Optional toggle handlers
	val onShowTerms: (() -> Unit)? = null,
	val onCheckedChange: ((Boolean) -> Unit)? = null,
	val onBumperChecked: ((Boolean) -> Unit)? = null,
	val onPrimaryClick: () -> Unit,
	val onSecondaryClick: () -> Unit
) : UiItem() {
	/**
	 * The list layer's subtitle is the upsell title, so anything asking for a subtitle shows
	 * itemTitle, not itemBody.
	 */
	override fun getSubtitle(): String = itemTitle
	/**
	 * Row type is passed straight through and stays Single unless the caller sets another.
	 */
	override fun getRowType(): UIRowType = uiRowType

	/** The body's link: it shows the terms. */
	val onLinkClick: (() -> Unit)? get() = onShowTerms
}
