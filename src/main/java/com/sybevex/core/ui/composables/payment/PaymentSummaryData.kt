/*
 * Holds a summary row's uiRowType, title, amount text and onClick; the three-argument constructor
 * fixes uiRowType to Single, and getSubtitle returns itemTitle.
 */
package com.sybevex.core.ui.composables.payment

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

data class PaymentSummaryData(
  val uiRowType: UIRowType,
  val itemTitle: String,
  val amount: String,
  val onClick: () -> Unit
) : UiItem() {

  constructor(
    itemTitle: String,
    amount: String,
    onClick: () -> Unit
  ) : this(
    UIRowType.Single,
    itemTitle,
    amount,
    onClick
  )

  override fun getSubtitle(): String = itemTitle
}
