/*
 * Describes a payment button, where only ctaType has no default and both click callbacks default
 * to null. PaymentButtonContent reads itemTitle, imageVector and secondaryLabel, and getSubtitle
 * returns itemTitle.
 */
package com.sybevex.core.ui.composables.payment

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import app.theme.ColorPalette

data class PaymentCTAData(
  val uiRowType: UIRowType = UIRowType.Single,
  val itemTitle: String = "",
  val secondaryLabel: String = "",
  val ctaType: CTAType,
  val imageVector: ImageVector? = null,
  val primaryBgColor: Color = ColorPalette.primaryTone,
  val onPrimaryClick: (() -> Unit)? = null,
  val onSecondaryClick: (() -> Unit)? = null
) : UiItem() {
  override fun getSubtitle(): String = itemTitle
}
