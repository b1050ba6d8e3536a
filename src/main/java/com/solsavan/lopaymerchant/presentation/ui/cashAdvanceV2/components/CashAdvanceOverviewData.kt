/*
 * Holds one cash advance overview item: a balance amount, its description and two action rows (pay
 * extra and borrow more), each with a title, a visible flag, a highlight flag and a click
 * callback. It is a UiItem, so list code reads its subtitle, items and row type through the
 * overrides. The getters at the end expose the same fields under first-row and second-row names.
 * Those are the names the overview's content reads.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType
import com.domain.domain.model.common.PriceDomainModel

/**
 * As a data class, equals and copy include the two lambdas. Lambdas compare by reference, so two
 * items with the same text but new callbacks are not equal.
 */
data class CashAdvanceOverviewData(
    val itemTitle: String,
    val uiRowType: UIRowType = UIRowType.Single,
    val uiRowOptions: List<Any> = emptyList(),
    val payExtraTitle: String,
    val showPayExtra: Boolean,
    val enablePayExtra: Boolean,
    val borrowMoreTitle: String,
    val showBorrowMore: Boolean = true,
    val enableBorrowMore: Boolean,
    val balanceAmount: PriceDomainModel,
    val onPayExtraClick: () -> Unit,
    val onBorrowMoreClick: () -> Unit
): UiItem(){
    /** The form ViewCashAdvanceViewModel builds: both pay-extra flags come from what is left to pay. */
    constructor(
        toPayTitle: String,
        payExtraTitle: String,
        shouldExpand: Boolean,
        isDrawDownVisible: Boolean,
        borrowMoreTitle: String,
        canBorrowMore: Boolean,
        amountRemaining: PriceDomainModel,
        onPayExtra: () -> Unit,
        onBorrowMore: () -> Unit,
    ) : this(
        itemTitle = toPayTitle,
        payExtraTitle = payExtraTitle,
        showPayExtra = shouldExpand,
        enablePayExtra = isDrawDownVisible,
        borrowMoreTitle = borrowMoreTitle,
        enableBorrowMore = canBorrowMore,
        balanceAmount = amountRemaining,
        onPayExtraClick = onPayExtra,
        onBorrowMoreClick = onBorrowMore,
    )

    /**
     * Returns the same string that amountDescription gives.
     */
    override fun getSubtitle(): String = itemTitle

    /**
     * Empty unless a list is passed to the primary constructor; the secondary constructor never
     * sets it.
     */
    override fun getItems(): List<Any> = uiRowOptions

    /**
     * Single unless the primary constructor is given another type.
     */
    override fun getRowType(): UIRowType = uiRowType

    /** The overview's content reads the balance, then the pay-extra row and the borrow-more row. */
    val amount: PriceDomainModel get() = balanceAmount
    /**
     * Aliases like this one return the stored field, so they always match the primary properties.
     */
    val amountDescription: String get() = itemTitle
    /**
     * Built through the secondary constructor, this follows shouldExpand.
     */
    val showFirstRow: Boolean get() = showPayExtra
    val firstRowTitle: String get() = payExtraTitle
    /**
     * Built through the secondary constructor, this follows isDrawDownVisible.
     */
    val isFirstRowHighlighted: Boolean get() = enablePayExtra
    /**
     * Returns the stored lambda itself rather than a wrapper.
     */
    val firstRowAction: () -> Unit get() = onPayExtraClick
    /**
     * Always true for items built through the secondary constructor, since showBorrowMore keeps
     * its default.
     */
    val showSecondRow: Boolean get() = showBorrowMore
    val secondRowTitle: String get() = borrowMoreTitle
    /**
     * Follows canBorrowMore when built through the secondary constructor.
     */
    val isSecondRowEmphasized: Boolean get() = enableBorrowMore
    val secondRowAction: () -> Unit get() = onBorrowMoreClick
}
