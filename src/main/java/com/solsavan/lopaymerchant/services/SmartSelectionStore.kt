package com.solsavan.lopaymerchant.services

/** The other name the callers know this service by; one service under both. */
typealias SmartSelectionStore = SmartSelectionService
