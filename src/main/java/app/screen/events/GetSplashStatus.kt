/*
 * A BaseScreenState subtype that pairs a device id string with an install date stored as a Long.
 */
package app.screen.events

import app.ui.action.BaseScreenState

data class GetSplashStatus(val deviceId: String, val installDate: Long) : BaseScreenState()
