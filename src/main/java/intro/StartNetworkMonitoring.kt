package intro

import app.ui.action.BaseScreenState

/** Starts resetting the intro's state on each network status change. */
object StartNetworkMonitoring : BaseScreenState()
