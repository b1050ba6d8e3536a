package com.solsavan.lopaymerchant.services

/** The DI graph and the home announcements build the referrals cache under this name. */
typealias ReferralsService = ReferralsStore
