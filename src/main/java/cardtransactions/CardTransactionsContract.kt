/*
 * The card transactions screen's contract: one UI state bundling sheet, dialog, export and
 * navigation choices, and the actions the screen sends. Each choice is a sealed hierarchy, so a
 * when over it can cover every listed case. Export and navigation default to NoExport and
 * NoNavigation, so a new state shows neither until a copy sets them.
 */
package cardtransactions

import android.os.Bundle
import app.event.Action
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.domain.domain.model.cards.CardAuthorizationDomainModel
import java.util.Calendar

/** The card transactions screen's state: its sheet, dialog, export and navigation. */
data class CardTransactionsUiState(
    val sheetState: SheetState,
    val dialogState: DialogState,
    val baseState: BaseState,
    val exportState: ExportState = NoExport,
    val navigation: CardTransactionsNavigation = NoNavigation,
) : BaseViewModel2() {
    /**
     * Returns the bundled baseState, so copy(baseState = ...) is how the reported base state
     * changes.
     */
    override fun getState() = baseState
}

/**
 * The sheet to show: either the filters or a date range picker opened on start and end.
 */
sealed class SheetState
object FiltersState : SheetState()
data class DateRangeDialog(val start: Calendar, val end: Calendar) : SheetState()

sealed class DialogState
object NoDialog : DialogState()
object ShowDownloadDialog : DialogState()
data class AuthorizationDetail(val id: String) : DialogState()

sealed class ExportState
object NoExport : ExportState()
/**
 * Both halves of reportFiles are untyped and nullable, so readers must cast and null-check them.
 */
data class ReportExported(val reportFiles: Pair<Any?, Any?>) : ExportState()
data class OpenDateFilter(val startDate: String?, val endDate: String?) : ExportState()

sealed class CardTransactionsNavigation
object NoNavigation : CardTransactionsNavigation()
object OpenTeams : CardTransactionsNavigation()
object CloseScreen : CardTransactionsNavigation()
data class OpenCardDetails(val selectedItem: String) : CardTransactionsNavigation()

/**
 * Object actions carry nothing. The data class actions below carry the item, team, range, query or
 * bundle they act on.
 */
object Initialize : Action()
object FetchAuthorizations : Action()
object FetchReport : Action()
object LoadNextPage : Action()
object DateRangeClicked : Action()
object AdminAction : Action()
object ClearedFilter : Action()
object ClearTeamFilter : Action()
object ResetFilter : Action()
data class SelectedItem(val id: String) : Action()
data class ItemClicked(val item: CardAuthorizationDomainModel) : Action()
data class TeamSelected(val inviteId: String, val name: String) : Action()
data class DateRange(val start: Calendar, val end: Calendar) : Action()
data class SearchQueryChanged(val text: String) : Action()
data class ScreenArgs(val bundle: Bundle) : Action()

/** The search text as the transactions list's search field sends it. */
typealias TransactionSearchAction = SearchQueryChanged
