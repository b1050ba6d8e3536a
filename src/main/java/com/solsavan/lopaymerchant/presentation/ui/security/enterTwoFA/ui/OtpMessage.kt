package com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui

/** The first run of exactly [length] digits in an SMS text, or null when it holds none. */
fun String.getOtpFromMessage(length: Int): String? = Regex("(?<!\\d)\\d{$length}(?!\\d)").find(this)?.value
