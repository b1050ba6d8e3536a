package tax.selection

import events.UiEvent

/*
 * The tax list sheet's events without data; TaxListViewModel.onEvent handles each.
 */
object TaxListAction : UiEvent()
object TaxListEventCreate : UiEvent()
object TaxListEventDelete : UiEvent()
object TaxListEventDismiss : UiEvent()
object TaxListEventExport : UiEvent()
object TaxListEventFilter : UiEvent()
object TaxListEventOpen : UiEvent()
object TaxListEventRetry : UiEvent()
object TaxListEventSearch : UiEvent()
object TaxListEventSort : UiEvent()
