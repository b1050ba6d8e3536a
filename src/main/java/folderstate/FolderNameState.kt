package folderstate

import folders.FolderItemsAction
import folders.FolderItemsErrorMessage

/** The folder name sheet reads FolderItemsViewModel's state and actions under these names. */
typealias ErrorMessage = FolderItemsErrorMessage
typealias Dismiss = FolderItemsAction.DismissAction
typealias CollectionSaved = FolderItemsAction.FolderSaved
typealias Idle = FolderItemsAction.RefreshAction
