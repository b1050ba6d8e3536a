package com.solsavan.lopaymerchant.services

/** The broadcasts the services send to the screens through BroadcastSender. */
sealed class BroadcastEvent : EventMarker {
    /** The connected reader has a firmware update waiting. */
    object FirmwareUpdateAvailable : BroadcastEvent()
}

/** Asks the screens under UIHandler.General to refresh. */
object GeneralUiEvent : EventMarker

/** The general refresh, under the name the history screen checks for. */
typealias ReloadEventMarker = GeneralUiEvent

/** Asks the home screen to refresh its data. */
object RefreshMarker : EventMarker

/** Sent to the home screen by the claim-reward screens: a plain refresh. */
object ClaimScreenTag : EventMarker

/** A reward was claimed: the home screen refreshes, forced past its cache. */
object ClaimedMarker : EventMarker

/** Sent to the home screen when the session ends (logout): it drops what it shows. */
object UIHandlerClearEvent : EventMarker
