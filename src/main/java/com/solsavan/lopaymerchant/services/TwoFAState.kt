package com.solsavan.lopaymerchant.services

/** Outcome of a two-factor check that the screens wait on. */
enum class TwoFAState { Success, Failure }
