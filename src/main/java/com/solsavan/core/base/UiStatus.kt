package com.solsavan.core.base

/** The loading / error / offline status a screen state carries, under the name some states give it. */
typealias UiStatus = BaseState
