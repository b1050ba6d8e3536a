package navigation

import folders.FolderItemsSheet

/** The screens the folder items sheet opens, as FolderItemsViewModel names them. */
object ScreenAction {
    val NoScreen: FolderItemsSheet = FolderItemsSheet.SheetHidden
    val OpenCart: FolderItemsSheet = FolderItemsSheet.CloseSheetAction
    val OpenProducts: FolderItemsSheet = FolderItemsSheet.ShowConfirmDialog
}
