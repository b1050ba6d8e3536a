package introstate

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

/** The intro's navigation to the block screen with [extras]. */
data class ToBlockScreen(val extras: Bundle) : CardInfoAction()
