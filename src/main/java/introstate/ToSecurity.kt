package introstate

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

/** The intro's navigation to the security flow (PIN code, passcode setup) with [extras]. */
data class ToSecurity(val extras: Bundle) : CardInfoAction()
