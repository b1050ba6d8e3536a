package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

/** What the folder name sheet's header, name field and buttons report. */
sealed class FolderNameAction
object OnClose : FolderNameAction()
object OnSave : FolderNameAction()
object OnCancel : FolderNameAction()
data class FolderNameUpdated(val value: String) : FolderNameAction()

/**
 * Save sends the name to the server (the view model's CancelIntent), close and cancel dismiss, and
 * a typed name is kept in the view model.
 */
fun FolderNameBottomSheet.actionCallback(action: FolderNameAction) {
    when (action) {
        OnSave -> FolderNameActionCallback(this, 1).invoke()
        OnClose, OnCancel -> FolderNameActionCallback(this, 0).invoke()
        is FolderNameUpdated -> viewModel.folderName.value = action.value
    }
}
