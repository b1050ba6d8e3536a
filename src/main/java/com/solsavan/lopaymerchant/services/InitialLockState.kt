package com.solsavan.lopaymerchant.services

/** The lock state before any check has run. */
object InitialLockState : LockState()
