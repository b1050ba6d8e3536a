/*
 * Wraps a BottomNavTab in an Action; equality follows the tab's equals.
 */
package app.main

import com.solsavan.lopaymerchant.presentation.ui.home.activity.state.BottomNavTab

data class TabSwitchRequest(val tab: BottomNavTab) : app.event.Action()
