/*
 * Writes each edit into the view model's selected collection name and enables saving only for a
 * non-blank name, ignoring the Int tag.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.viewModel

class CollectionNameChangeHandler(private val viewModel: CollectionNameViewModel) : (String, Int) -> Unit {

    override fun invoke(text: String, tag: Int) {
        viewModel.selectedCollection = viewModel.selectedCollection?.copy(name = text)
        viewModel.canSave.value = viewModel.selectedCollection?.name?.isNotBlank() == true
    }
}
