package com.solsavan.lopaymerchant.services

/** Kind of error a report is filed under; type is the name the report carries. */
enum class AppErrorType(val type: String) {
    StripeSDKError("stripe_sdk_error"),
}
