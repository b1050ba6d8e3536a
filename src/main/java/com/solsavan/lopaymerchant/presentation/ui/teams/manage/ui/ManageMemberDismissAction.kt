/*
 * Turns a fixed index into a no-argument callback for the manage-member screen: index 0 sends
 * DismissMember to the fragment's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateBack
import events.DismissMember
import extensions.setFragmentResult

/**
 * Each instance keeps one index, so repeated invocations always take the same branch.
 */
class ManageMemberDismissAction(
    private val fragment: ManageMemberFragment,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.viewModel.onEvent(DismissMember)

            // Every other action reports an empty result and leaves the screen
            else -> {
                setFragmentResult(fragment, "fragment_result_listener", Bundle.EMPTY)
                navigateBack(fragment)
            }
        }
    }
}
