package com.solsavan.lopaymerchant.utils

/** Why a feature cannot be opened: the screens show a dialog for each. */
enum class FeatureStatus {
    AdminRequired,
    NotAvailable,
}
