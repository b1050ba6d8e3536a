package com.solsavan.lopaymerchant.services

/** Why the business information screens are opened. */
enum class BusinessInfoPurpose { AccountSetup, CreateBusiness, UpdateBusiness, CashAdvanceApplication }
