package com.solsavan.lopaymerchant.services

/** Kinds of link that open the app; key is the link's "type" parameter. */
enum class DeepLinkType(val key: String) {
    ReferralLink("referral_link"),
    MarketingCampaign("marketing_campaign"),
    MagicLink("magic_link"),
    TeamInvite("team_invite"),
    Error("error"),
}

/** Why a deep-link session gave no parameters. */
enum class DeepLinkError { AlreadyInitialised, ConnectionError, Other }
