package folderitems

import events.FolderItemsIntent

/** The folder sheets' intents under the names their dispatchers send them by. */
typealias FolderRefreshEvent = FolderItemsIntent.FolderRefreshEvent
typealias CancelIntent = FolderItemsIntent.CancelIntent
typealias AddFolderProducts = FolderItemsIntent.AddItemsIntent
typealias OptionSelected = FolderItemsIntent.NamedIntent

/** The folder items sheet's state and actions (folders) under the names the sheet reads them by. */
typealias FolderItemsUiState = folders.FolderItemsErrorMessage
typealias ErrorMessage = folders.FolderItemsAction.DeleteAlert
typealias FolderNameAction = folders.FolderItemsAction.RenameDialog
typealias ProductSelectedAction = folders.FolderItemsAction.ProductDialog
typealias RefreshAction = folders.FolderItemsAction.LoadingAction
