package com.solsavan.lopaymerchant.services

import com.google.android.gms.tapandpay.issuer.TokenInfo

/** The wallet manager's other name in the callers; one service under both. */
typealias DigitalWalletService = TapAndPayManager

/** A card token held in the device wallet. */
typealias TapAndPayToken = TokenInfo
