/*
 * A CardInfoAction subtype that wraps a single non-null Bundle for its receiver.
 */
package app.screen.events

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class ToSetupPasscode(val bundle: Bundle) : CardInfoAction()
