package com.solsavan.lopaymerchant.services.analytics

/** The screen a view is tracked as: the screens' other name for [EventType]. */
typealias AnalyticsScreen = EventType
