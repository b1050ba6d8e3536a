/*
 * A click callback for the categories sheet, where every case index dismisses the sheet and allows
 * state loss.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.categories.ui

class CardCategoriesBottomSheetAction(private val caseIndex: Int, private val sheet: CardCategoriesBottomSheet) :
    Function0<Unit> {

    override fun invoke() = when (caseIndex) {

        0 -> sheet.dismissAllowingStateLoss()

        else -> sheet.dismissAllowingStateLoss()
    }
}
