package app.analytics.events

import com.solsavan.lopaymerchant.services.analytics.EventType

/** Screen names of the security, lock screen and teams screens. */

/** Screen name of the blocked-account screen. */
object AccountOnHold : EventType("account_on_hold") {
    @JvmField
    val accountOnHold: EventType = this
}

/** Screen name of the lock screen. */
object LockScreen2 : EventType("lock_screen") {
    @JvmField
    val LOCK_SCREEN: EventType = this
}

/** Screen name of the team member list. */
object MemberListEvent : EventType("member_list") {
    @JvmField
    val event: EventType = this
}

/** The mobile check sent its code again. */
object VerifyMobileResendEvent : AnalyticsEvent("verify_mobile_resend") {
    @JvmField
    val event: AnalyticsEvent = this
}

/** Screen name of the app-security sheet. */
object AppSecurityEvent : EventType("app_security") {
    @JvmField
    val event: EventType = this
}

/** Screen name of the recovery codes screen. */
object RecoveryCodes : EventType("recovery_codes") {
    @JvmField
    val RecoveryCodes: EventType = this
}
