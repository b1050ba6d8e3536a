/*
 * Acts as a fragment result listener for MemberListFragment, where the action chosen at
 * construction decides how a result bundle is handled.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.ui

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import app.member.OpenAddMemberEvent
import app.member.RefreshRequest

class MemberListFragmentHandler(
    private val fragment: MemberListFragment,
    private val action: Int
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        when (action) {
            0 -> {
                // A bundle other than Bundle.EMPTY opens the add-member flow, and Bundle.EMPTY
                // closes the hosting activity instead.
                if (bundle != Bundle.EMPTY) {
                    fragment.viewModel.handleEvent(OpenAddMemberEvent)
                } else {
                    fragment.exitFragmentActivity()
                }
            }
            // The other actions ask the view model to reload the list.
            1 -> fragment.viewModel.handleEvent(RefreshRequest)
            else -> fragment.viewModel.handleEvent(RefreshRequest)
        }
    }
}
