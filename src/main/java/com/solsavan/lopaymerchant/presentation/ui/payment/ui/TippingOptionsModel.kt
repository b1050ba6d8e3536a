/*
 * Holds one tipping-options row: title, currency, button labels, raw amount and percentage lists,
 * and callbacks for a preset tip, another option, charging and cancelling. The getters cast the
 * raw lists to Int lists, checking only that each is a List.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/** UI-facing state for tipping options. */

data class TippingOptionsModel(
    val uiRowType: UIRowType,
    val itemTitle: String,
    val currencyCode:String,
    val chargeLabel:String,
    val cancelLabel:String,
    val amountOptions: List<*>?,
    val percentageOptions: List<*>?,
    @JvmField
    val onDefaultOption:(amount: Int?, percentage: Int?) -> Unit,
    val onOtherOption: () ->Unit,
    val onCharge: () -> Unit,
    val onCancel: () -> Unit,
) : UiItem() {

    /** The tip options as the content reads them. */
    @Suppress("UNCHECKED_CAST")
    val amounts: List<Int>? get() = amountOptions as List<Int>?
    @Suppress("UNCHECKED_CAST")
    val percentages: List<Int>? get() = percentageOptions as List<Int>?
    val currency: String get() = currencyCode

    /**
     * The row's subtitle is its title text, and its row type is whatever was passed in.
     */
    override fun getSubtitle(): String =
        itemTitle
    override fun getRowType(): UIRowType =
        uiRowType
}
