/*
 * Action wrapping one PriceSheetAction so it travels as an Action.
 */
package app.refund.actions

import com.sybevex.core.ui.composables.keypad.PriceSheetAction
import app.event.Action

data class HandleAction(val priceSheetAction: PriceSheetAction) : Action()
