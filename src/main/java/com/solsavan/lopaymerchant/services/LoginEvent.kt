package com.solsavan.lopaymerchant.services

/** Emitted on SessionService.userState once a login has been handled. */
object LoginEvent : ServiceBase()
