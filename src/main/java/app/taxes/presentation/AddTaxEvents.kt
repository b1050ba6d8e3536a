package app.taxes.presentation

import events.UiEvent
import screen.ScreenAction

/*
 * The add-tax sheet's events without data (AddTaxViewModel.handleEvent) and its actions
 * (AddTaxState.action).
 */
object SaveTaxEvent : UiEvent()
object UpdateTaxEvent : UiEvent()
object CloseTaxEvent : UiEvent()
object RequestDeleteTaxEvent : UiEvent()
object DeleteTaxEvent : UiEvent()
object AddTaxPromptEvent : UiEvent()
object CancelTaxEvent : UiEvent()
object RefreshEvent : UiEvent()

object IdleEffect : ScreenAction()
object CloseEffect : ScreenAction()
/** The tax was saved: the sheet reports it and closes. */
object TaxAddedEffect : ScreenAction() {
    @JvmField
    val TAX_SAVED: TaxAddedEffect = this
}
