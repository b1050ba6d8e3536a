package options

import actions.NavigationAction
import actions.ScreenAction
import app.velvelix.base.CollectionAction

/*
 * The option-set screens' events (OptionsViewModel.onEvent), where they go next
 * (OptionsState.navigation) and their idle action.
 */
object BackClicked : CollectionAction()
object SaveOptionSet : CollectionAction()
object DoneClicked : CollectionAction()
object DeleteOptionSetClicked : CollectionAction()
object FetchOptionSets : CollectionAction()
object RefreshOptionSets : CollectionAction()
data class ConfirmDelete(val isConfirmed: Boolean) : CollectionAction()

object NavigationIdle : NavigationAction()
object BackNavigation : NavigationAction()
object CloseOptions : NavigationAction()
object NavigateToProductOptions : NavigationAction()

object ScreenIdle : ScreenAction()

/** The delete dialog's confirm as the option-set screen sends it: true deletes the whole set. */
typealias OptionsConfirmToggled = ConfirmDelete

/** The set list's name for a set made on the create screen: refresh when it returns. */
typealias OptionSetCreated = RefreshOptionSets
