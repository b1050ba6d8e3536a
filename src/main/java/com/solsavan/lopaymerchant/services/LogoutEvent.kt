package com.solsavan.lopaymerchant.services

/** Emitted on SessionService.userState when a logout starts, before the server call. */
object LogoutEvent : ServiceBase()
