package com.solsavan.lopaymerchant.services

/**
 * Kinds of link that open the app; key is the link's "type" parameter. The names are the ones the
 * intro screen routes a link by.
 */
enum class DeepLinkType(val key: String) {
    WELCOME_DEEP_LINK("welcome"),
    COUPON_CODE_SHARE_WITH_FRIEND("referral_link"),
    CODE_REDEMPTION_DEEP_LINK_AUTO("marketing_campaign"),
    RESET_PASSWORD_DEEP_LINK("reset_password"),
    LOGIN_EMAIL_OTP_DEEP_LINK("magic_link"),
    ONBOARDING_COMPLETE_DEEP_LINK("onboarding_complete"),
    KYC_COMPLETE_DEEP_LINK("kyc_complete"),
    UNICORN_ID_AUTH("team_invite"),
    SUPPORT_LOGIN_LINK("support_login"),
    SECTION_SHARE_DEEP_LINK("section_share"),
    ERROR_DEEP_LINK("error"),
    MORE_SECTION_DEEP_LINK("more_section"),
    BANK_ACCOUNT_REQUIRES_OTP_VERIFICATION("bank_account_otp_verification"),
    PAYOUT_UPDATE("payout_update"),
    REWARDS_AND_OFFERS_SHARE_DEEP_LINK("rewards_and_offers"),
    VOUCHERS_DEEP_LINK("vouchers"),
    CARD_CIRCLE_DEEP_LINK("card_circle"),
    CASH_ADVANCE_AMPLITUDE_AUTH_DEEP_LINK("cash_advance_open_banking");

    companion object {
        fun fromKey(key: String) = key.fromKey()
    }
}

/** Why a deep-link session gave no parameters. */
enum class DeepLinkError { AlreadyInitialised, ConnectionError, Other }
