/*
 * Renders one entry of the reader guide bottom sheet as a lazy-list item, choosing the entry by a
 * fixed index. Each instance is itself a composable LazyItemScope function, so it can be passed
 * wherever item content is expected. Its invoke reads text from the sheet's view model and
 * localisation service and builds a header, a title, two option rows or a subtitle. Each clickable
 * element gets a ReaderGuideAction bound to the sheet and its own number.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.Spacing
import app.theme.ThemeColors
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import keyevent.BundleBuilder

class ReaderGuideItemContent(
    val sheet: ReaderGuideBottomSheet,
    val dimens: Spacing,
    // Selects which item of the reader guide list this instance renders
    val index: Int
) : @Composable LazyItemScope.() -> Unit {
    /** The erased form of invoke, which the compose compiler leaves out of a class of a composable function type. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        // Wraps the typed invoke in a composable lambda, so the untyped scope argument is cast to
        // LazyItemScope once.
        val content: @Composable () -> Unit = { invoke(p1 as LazyItemScope) }
        // At runtime a composable lambda takes the composer and change flags as extra parameters,
        // so this cast passes those two arguments straight through; an argument of the wrong type
        // fails here with a ClassCastException.
        return (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }


    /**
     * Takes the same values in swapped order and fixes index at 0, so an instance built this way
     * always renders the sheet header.
     */
    constructor(dimens: Spacing, sheet: ReaderGuideBottomSheet) : this(sheet, dimens, 0)

    @Composable
    override fun invoke(it: LazyItemScope) {
        // Indexes 0 to 3 each map to one fixed element; any other value, for example 4 or -1,
        // falls to the else branch and shows the subtitle.
        when (index) {
            // remember keyed on sheet keeps one action object across recompositions and builds a
            // new one only when a different sheet is passed; the header uses action number 0.
            0 -> SybeVexComposables.BottomSheetHeader(
                Modifier.fillMaxWidth().padding(vertical = dimens.defaultSpacing),
                showDivider = false,
                onActionClick = remember(sheet) { ReaderGuideAction(sheet, 0) }
            )
            // Reads the title value from the view model at composition time and shows it centred
            // and bold.
            1 -> Text(
                sheet.viewModel.title.value,
                modifier = Modifier.fillMaxWidth().padding(bottom = dimens.defaultSpacing),
                color = ThemeColors.current.onSurface,
                textAlign = TextAlign.Center,
                style = AppTypography.current.headlineMedium.copy(fontWeight = FontWeight.Bold)
            )
            // Uses action number 1, which keeps a tap on this row distinct from a tap on the
            // header or the other row.
            2 -> UiRowComposables.standardListItem(
                Modifier.padding(top = dimens.defaultSpacing),
                StandardItemData(
                    uiRowType = UIRowType.Single,
                    itemTitle = sheet
                        .localisationService
                        .connectYourWisePadDoNotDisturbTitle,
                    itemSubtitle = sheet
                        .localisationService
                        .connectYourWisePadDoNotDisturbBody,
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.BoldTitle,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.SmallWrappedText
                    ),
                    backgroundColor = ColorPalette.darkTertiary,
                    imageVector = Icons.Outlined.Feedback,
                    iconAlpha = 1F,
                    onClick = remember(sheet) { ReaderGuideAction(sheet, 1) }
                )
            )
            // Marked actionable, unlike the row above, and wired to action number 2; its icon
            // comes from BundleBuilder.icon().
            3 -> UiRowComposables.standardListItem(
                Modifier.padding(top = dimens.defaultSpacing),
                StandardItemData(
                    uiRowType = UIRowType.Single,
                    itemTitle = sheet
                        .localisationService
                        .tryOtherMethodsTitle,
                    itemSubtitle = sheet
                        .localisationService
                        .tryOtherMethodsTitle,
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.TopPadding,
                        UIRowOption.IsActionable,
                        UIRowOption.BottomPadding
                    ),
                    backgroundColor = ColorPalette.lightOnTertiary,
                    imageVector = BundleBuilder.icon(),
                    onClick = remember(sheet) { ReaderGuideAction(sheet, 2) }
                )
            )
            else -> TextComposables.ConditionalText(
                modifier = Modifier.padding(top = dimens.defaultSpacing),
                text = sheet.viewModel.subtitle.value,
                style = AppTypography.current.titleLarge
            )
        }
    }
}
