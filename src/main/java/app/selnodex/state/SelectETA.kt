/*
 * Data-class action holding a chosen PayoutETA, compared by value.
 */
package app.selnodex.state

import app.login.ActionBase
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.state.PayoutETA

data class SelectETA(val eta: PayoutETA) : ActionBase()
