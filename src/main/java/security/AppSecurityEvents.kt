package security

import android.os.Bundle
import events.AppSecurityEvent

/** A setup screen opened from app security came back with [bundle]. */
data class SecurityEventActivityResult(val bundle: Bundle) : AppSecurityEvent()

object SecurityEventDismiss : AppSecurityEvent()

/** Reload the merchant and redraw the rows. */
object SecurityEventMerchantDetails : AppSecurityEvent()

object SecurityEventPasscodeUpdateComplete : AppSecurityEvent()

object SecurityEventRefreshUi : AppSecurityEvent()

object SecurityEventSave : AppSecurityEvent()

/** A lock timeout was picked: [value] its seconds, [label] its text. */
data class SecurityEventTimeoutChanged(val label: String, val value: String) : AppSecurityEvent()
