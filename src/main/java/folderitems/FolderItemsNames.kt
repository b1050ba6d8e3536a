package folderitems

import events.FolderItemsIntent

/** The folder sheets' intents under the names their dispatchers send them by. */
typealias FolderRefreshEvent = FolderItemsIntent.FolderRefreshEvent
typealias CancelIntent = FolderItemsIntent.CancelIntent
typealias AddFolderProducts = FolderItemsIntent.AddItemsIntent
typealias OptionSelected = FolderItemsIntent.NamedIntent
