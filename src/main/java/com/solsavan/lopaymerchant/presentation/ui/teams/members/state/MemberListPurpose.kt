package com.solsavan.lopaymerchant.presentation.ui.teams.members.state

/** Why the member list was opened: to pick a member as a filter, or to manage the team. */
enum class MemberListPurpose {
    Filter, Management
}
