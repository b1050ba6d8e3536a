package com.solsavan.lopaymerchant.utils

/** The kind of account a registration creates. */
enum class UserAccountType(val key: String) {
    Individual("individual"),
}
