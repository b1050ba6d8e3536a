package com.sybevex.core.ui.composables.verification

/** The kind of one-time code a verification row asks for. */
enum class OTPType {
    Text,
}
