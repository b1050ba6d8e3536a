/*
 * Rows carry no string; they are told apart by entry alone.
 */
package com.solsavan.core.enums.teams

/**
 * Security settings rows.
 */
enum class PinOptions {
    AppSecurity,
    LockScreen,
    SetupLock,
    SetupPasscode,
    SetupPin,
    ShowPin,
    Manage,
}
