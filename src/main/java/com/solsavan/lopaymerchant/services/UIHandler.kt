package com.solsavan.lopaymerchant.services

/** The part of the UI a broadcast event is meant for. */
enum class UIHandler { General, Home, Main, AccountSetup, SocialAuths }
