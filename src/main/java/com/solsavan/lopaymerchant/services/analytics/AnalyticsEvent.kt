package com.solsavan.lopaymerchant.services.analytics

/** The sale sheets' name for an analytics event type. */
typealias AnalyticsEvent = EventType
