/*
 * A CardInfoAction subtype that carries one Bundle as its sole property.
 */
package app.screen.events

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class ToHome(val bundle: Bundle) : CardInfoAction()
