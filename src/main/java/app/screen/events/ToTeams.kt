/*
 * A CardInfoAction subtype that passes one Bundle, copied or compared by data-class rules.
 */
package app.screen.events

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class ToTeams(val bundle: Bundle) : CardInfoAction()
