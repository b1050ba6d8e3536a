/*
 * A CardInfoAction subtype that holds a Bundle, so equality compares that Bundle.
 */
package app.screen.events

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class ToLockScreen(val bundle: Bundle) : CardInfoAction()
