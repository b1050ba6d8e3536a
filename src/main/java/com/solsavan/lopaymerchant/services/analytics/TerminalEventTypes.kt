package com.solsavan.lopaymerchant.services.analytics

// The sections the card reader's connection events ("connect.connected", "connect.failed") are
// tracked under.

object BroadcastService : EventType("broadcast_service")

object MixpanelPlatform : EventType("mixpanel_platform")

object FirebasePlatform : EventType("firebase_platform")

object TapToPayScreen : EventType("tap_to_pay_screen")

object DiscoveryFlow : EventType("discovery_flow")
