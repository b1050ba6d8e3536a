/*
 * Builds a bulleted, full-width list of order features from the sheet's strings, each entry
 * pairing a title with an optional italic highlight.
 */
package com.solsavan.lopaymerchant.presentation.ui.orderS700.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.BulletedListData
import com.sybevex.core.ui.composables.text.TextComposables

internal class OrderS700FeaturesItem(private val bottomSheet: OrderS700BottomSheet) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        val defaultModifier = Modifier.fillMaxWidth()

        // Each feature becomes its title paired with its italic highlight, if any
        val featuresList = bottomSheet.strings().orderS700Features.orEmpty().map {
            // Inside let, it is the highlight string and no longer the feature, so a feature
            // without one gets an empty highlight list.
            val subList = it?.titleItalicHighlight?.let {
                listOf(Highlight(text = it, fontStyle = FontStyle.Italic))
            } ?: listOf()

            // A null feature entry still yields a bullet, with empty text and no highlights.
            it?.title.orEmpty() to subList
        }

        TextComposables.SectionList(
                data = BulletedListData(emptyList(), items = featuresList, showBullet = true),
                modifier = defaultModifier)
    }
}
