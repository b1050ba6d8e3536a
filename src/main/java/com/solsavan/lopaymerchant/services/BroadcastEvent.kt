package com.solsavan.lopaymerchant.services

/** The broadcasts the services send to the screens through BroadcastSender. */
sealed class BroadcastEvent : EventMarker {
    /** The connected reader has a firmware update waiting. */
    object FirmwareUpdateAvailable : BroadcastEvent()
}

/** Asks the screens under UIHandler.General to refresh. */
object GeneralUiEvent : EventMarker
