package com.solsavan.lopaymerchant.services

import android.net.Uri

/**
 * Broadcast to the sign-in screens (UIHandler.SocialAuths) when the provider's sign-in page returns
 * to the app: [data] is the address it returned with.
 */
data class GoogleAuthEvent(val data: Uri) : EventMarker
