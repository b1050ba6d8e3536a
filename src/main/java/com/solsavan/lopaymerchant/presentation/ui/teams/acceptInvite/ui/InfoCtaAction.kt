package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui

/** The invite header's CTA tap: it holds neither the screen nor its view model, so the tap leaves the screen as it is. */
internal object InfoCtaAction : () -> Unit {
    override fun invoke() = Unit
}
