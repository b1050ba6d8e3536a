/*
 * Forwards each received value, with the index fixed at construction, to the fragment's view model
 * as an AddCreatedOption and ignores the second string.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.ui

import options.AddCreatedOption

internal class OptionSetNameChangeHandler(
    private val fragment: CreateOptionSetFragment,
    private val index: Int,
) : Function2<String, String, Unit> {
    override fun invoke(value: String, unused: String) {
        fragment.viewModel.dispatch(
            AddCreatedOption(value, index)
        )
    }

}
