package com.solsavan.lopaymerchant.services

// Services that the callers know under a second name; one service under both.

typealias SmartSelectionStore = SmartSelectionService

typealias TwoFAStateService = TwoFAService

typealias MerchantService = MerchantServices
/** The device-storage service's other name in the callers; one service under both. */
typealias UserService = DeviceDataStore
