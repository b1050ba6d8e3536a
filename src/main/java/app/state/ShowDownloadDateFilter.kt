/*
 * Holds start and end Calendar values as a CardInfoComposables subtype; their order is unchecked.
 */
package app.state

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import java.util.Calendar

data class ShowDownloadDateFilter(val startOffset: Calendar, val endOffset: Calendar) : CardInfoComposables()
