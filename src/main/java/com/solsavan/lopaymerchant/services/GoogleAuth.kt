/*
 * Wraps a Uri in a value typed as an EventMarker.
 */
package com.solsavan.lopaymerchant.services

import android.net.Uri

data class GoogleAuth(val data: Uri) : EventMarker
