package com.solsavan.lopaymerchant.services

/** The device-storage service's other name in the callers; one service under both. */
typealias UserService = DeviceDataStore
