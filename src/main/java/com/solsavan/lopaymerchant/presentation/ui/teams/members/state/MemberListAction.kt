package com.solsavan.lopaymerchant.presentation.ui.teams.members.state

/** What a member row's option does; matched to the chosen option by name. */
enum class MemberListAction {
    Resend, Edit, Delete
}
