package com.solsavan.lopaymerchant.services

/**
 * Why the business details are being filled in; BusinessInfoForm carries it through the business
 * setup screens, which pick their titles and next step by it.
 */
enum class BusinessInfoPurpose {
    CreateBusiness,
    UpdateBusiness,
    AccountSetup,
    CashAdvanceApplication,
}
