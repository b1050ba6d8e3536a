/*
 * Turns a choice from a file row's dropdown into a delete or view event for the file at the
 * position set at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.viewModel

import app.ui.dropdown.DropdownOptionsItem
import app.filebrowser.DeleteFile
import app.filebrowser.ViewFile

class RowActionDispatcher(
    val viewModel: UploadStatementViewModel,
    val position: Int,
) : Function1<DropdownOptionsItem, Unit> {
    override fun invoke(selected: DropdownOptionsItem) {
        // Only the exact tag "Delete" deletes; every other tag, including unknown ones, views the
        // file.
        if (selected.optionTag == "Delete") {
            viewModel.handleEvent(DeleteFile(position))
        } else {
            viewModel.handleEvent(ViewFile(position))
        }
    }
}
