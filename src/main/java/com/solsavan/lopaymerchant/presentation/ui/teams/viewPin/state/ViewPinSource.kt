package com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.state

/** Why the PIN sheet was opened: a new member's PIN, the owner's own PIN, or a member's PIN. */
enum class ViewPinSource {
    CreateMember, ShowPin, MemberPin
}
