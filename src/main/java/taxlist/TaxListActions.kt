package taxlist

import actions.ActionBase
import app.dispatch.InitCallback
import events.UiEvent

/*
 * The tax list sheet's dialogs and dismissals (TaxListState.action), where it goes next
 * (TaxListState.navigation) and its transaction-only switch event.
 */
object TaxListIdleAction : ActionBase()
object VatNotRegisteredAction : ActionBase()
data class VatRegisteredDialogAction(val isTemporary: Boolean) : ActionBase()
object TaxListRemoveVatAction : ActionBase()
object DismissWithoutChangeAction : ActionBase()

/** The result dispatcher's names: the sheet's arguments, and a refresh of its rows once a tax was added. */
typealias ParseBundleArgs = tax.selection.ParseBundleAction
typealias RefreshRequested = tax.selection.TaxListAction

object TaxListNavigationIdle : InitCallback()
object TaxListNavigationAddTax : InitCallback()

object TaxListEventToggleTransactionOnly : UiEvent()
