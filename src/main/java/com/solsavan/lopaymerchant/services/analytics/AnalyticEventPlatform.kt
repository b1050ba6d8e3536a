package com.solsavan.lopaymerchant.services.analytics

/** The trackers a feature file's "tracking" list can name; matched by name, case ignored. */
enum class AnalyticEventPlatform { BRANCH, FIREBASE, FACEBOOK, INTERCOM }
