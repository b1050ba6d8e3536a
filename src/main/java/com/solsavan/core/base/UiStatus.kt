package com.solsavan.core.base

/** The loading / error / offline status a screen state carries, under the name some states give it. */
typealias UiStatus = BaseState

/** The same status, under the name the cash advance screens give it. */
typealias ScreenStatus = BaseState
