package events

import app.analytics.events.AnalyticsEvent

/** Sent when the merchant copies their referral code. */
object ReferralCodeCopied : AnalyticsEvent("referral_code_copied")

/** Sent when the merchant shares their referral code from the invite button. */
object ReferralCodeShared : AnalyticsEvent("referral_code_shared")
