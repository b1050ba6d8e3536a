package com.solsavan.lopaymerchant.services

/** Emitted on SessionService.userState once every service has been reset by a logout. */
object LogoutLocallyEvent : ServiceBase()
