package com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui

/**
 * The account-type dropdown's value change: the row is picked from its options, not typed, so a
 * typed value is dropped.
 */
class InviteMemberValueChange : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit

    companion object {
        @JvmField
        val INSTANCE = InviteMemberValueChange()
    }
}
