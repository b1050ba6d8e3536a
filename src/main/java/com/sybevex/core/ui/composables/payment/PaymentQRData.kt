package com.sybevex.core.ui.composables.payment

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * Only qrURL must be supplied. The title has a fixed default.
 */
data class PaymentQRData(
  val uiRowType: UIRowType = UIRowType.Single,
  val itemTitle: String = "Pay via accepted methods",
  val qrURL: String
) : UiItem() {
  override fun getSubtitle(): String = itemTitle

  /** The QR's link, as the payment methods section reads it. */
  val itemUrl: String get() = qrURL
}
