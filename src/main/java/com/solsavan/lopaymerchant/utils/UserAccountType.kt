package com.solsavan.lopaymerchant.utils

/** The kind of account a registration creates. */
enum class UserAccountType {
    Individual,
}
