/*
 * Carries a status card's title, message, cardBg colour and PaymentStatusUI progress, with
 * lottieId and drawableId null by default; getSubtitle returns itemTitle.
 */
package com.sybevex.core.ui.composables.payment

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

data class PaymentStatusData(val uiRowType: UIRowType = UIRowType.Single, val itemTitle: String, val message: String, val cardBg: Color, val progress: PaymentStatusUI, val lottieId: Int? = null, val drawableId: Int? = null) : UiItem() {
   override fun getSubtitle(): String = this.itemTitle
}
