package intents

/** What the folder items sheet asks of FolderItemsViewModel, under the sheet's name. */
typealias FolderItemsUiAction = events.FolderItemsIntent
