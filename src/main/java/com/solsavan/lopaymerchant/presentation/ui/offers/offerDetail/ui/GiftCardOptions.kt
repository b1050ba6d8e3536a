/*
 * Draws a gift card amount picker: a row of selectable amount buttons, with extra amounts moved
 * into a dropdown, above a card showing the item's title and subtitle. The picked index lives in
 * local Compose state that the buttons and the dropdown share, so a pick in one clears the
 * highlight in the other. Each pick first updates that index and then reports the chosen
 * denomination through data.onOptionSelected. The title and subtitle are only read from data, so
 * any change to them after a pick has to arrive as a new data.
 */
@file:JvmName("GiftCardOptionsComposable")

package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import com.solsavan.core.utils.extensions.removeCentsSuffix as toDisplayString
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OtherOptionsSection
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.SelectableLabelButton
import com.domain.domain.model.common.asUIText
import app.ui.dropdown.DropdownOptionsItem
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing

@Composable
fun GiftCardOptions(modifier : Modifier,
                    data: GiftCardOptionsData
) {

    val spacing = LocalSpacing.current

    // Index into the full options list, or null when nothing is picked. It is remembered without
    // keys, so it survives recomposition with new data and is not reset when the options change.
    val selectedIndex = remember { mutableStateOf<Int?>(null) }

    Column(
        modifier = modifier
            .clip(LocalShapes.current.medium)
            .background(LocalColors.current.surface)
            .padding(spacing.defaultSpacing)
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacing.itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(spacing.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val options = data.options
            if (!options.isNullOrEmpty()) {
                // With more than four options only the first three get a button; the rest go in a dropdown
                val hasMoreOptions = options.size > 4

                // Example: six options give buttons for indices 0, 1 and 2 and a dropdown holding
                // 3, 4 and 5, while exactly four options give four buttons and no dropdown. Each
                // button and the dropdown take weight 1, so they share the row's width equally.
                options.forEachIndexed { index, optionItem ->
                    if (index < 3 || !hasMoreOptions) {
                        // The click lambda is remembered per index, data and option, so a new data
                        // instance gives fresh lambdas. When clicked, the lambda sets the local
                        // selection before it reports the option upward.
                        SelectableLabelButton(
                            label = optionItem.amount.asUIText().toDisplayString(),
                            isSelected = selectedIndex.value == index,
                            modifier = Modifier.weight(1f),
                            onClick = remember(index, data, optionItem) {
                                {
                                    selectedIndex.value = index
                                    data.onOptionSelected(optionItem)
                                }
                            }
                        )
                    }
                }

                if (hasMoreOptions) {
                    // The dropdown shows as selected only when the picked index is 3 or higher,
                    // which means one of its own entries.
                    OtherOptionsSection(
                        spaceCompactModifier = Modifier.weight(1f),
                        selectedOption = selectedIndex.value != null && selectedIndex.value!! >= 3,
                        list = options.mapIndexedNotNull { index, option ->
                            if (index > 2) {
                                // The tag is the index as text, for example "4" for the fifth
                                // option, and the selected callback parses it back.
                                DropdownOptionsItem(option.amount.asUIText().toDisplayString(), index.toString())
                            } else {
                                null
                            }
                        },
                        otherOptionsTitle = data.otherOptionsTitle,
                        selectedCallback = remember(data) {
                            { optionTag: String ->
                                // The tag holds the option's index in the full list
                                val index = optionTag.toIntOrNull()
                                // A tag that is not a number sets the selection to null, which
                                // clears every highlight and reports nothing.
                                selectedIndex.value = index
                                // The lookup goes through data.options again, and an index outside
                                // the list gives null from getOrNull, so no option is reported.
                                val option = index?.let { data.options?.getOrNull(it) }
                                if (option != null) {
                                    data.onOptionSelected(option)
                                }
                            }
                        }
                    )
                }
            }
        }

        // This reuses the caller's modifier, so any size or padding it carries applies to this
        // card as well as to the outer column.
        ConstraintLayout(
            modifier = modifier
                .clip(LocalShapes.current.medium)
                .background(LocalColors.current.cardBackground)
        ) {
            val (title, subtitle) = createRefs()

            Text(
                text = data.itemTitle,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top, margin = spacing.defaultSpacing)
                    start.linkTo(parent.start, margin = spacing.defaultSpacing)
                }
            )

            Text(
                text = data.itemSubTitle,
                modifier = Modifier.constrainAs(subtitle) {
                    // The subtitle sits below the title and shares its start edge, so both are
                    // indented by the title's start margin.
                    top.linkTo(title.bottom, margin = spacing.itemSpacing)
                    start.linkTo(title.start)
                }
            )
        }
    }
}
