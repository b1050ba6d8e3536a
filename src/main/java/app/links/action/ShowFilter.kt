package app.links.action

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import java.util.Calendar

/**
 * Same fields as AddFilter, but this is an AppUtilsKt action, not screen state.
 */
data class ShowFilter(
    val startOffset: Calendar, val endOffset: Calendar
) : AppUtilsKt()
