package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

// The in-app update pieces under the names the main screen's state handler uses.

/** Shows the restart snackbar once a flexible update has downloaded. */
typealias AppUpdateListener = InstallStateListener

/** Starts, or offers to install, an update from the update info. */
typealias MainActivityCallbacks = AppUpdateInfoHandler

/** Hands a task's result to one of the callbacks. */
typealias MainActivityListeners = CallbackForwarder
