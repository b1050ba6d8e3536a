/*
 * Carries a Pair with unchecked element types; readers must cast both.
 */
package app.state

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import kotlin.Pair

data class HandleDownloadedFile(
    val fileInfo: Pair<*, *>
) : CardInfoComposables()
