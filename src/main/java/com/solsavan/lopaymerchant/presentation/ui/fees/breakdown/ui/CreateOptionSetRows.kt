/*
 * Composables for the option-set form's rows, each taking its labels and hints from the fragment's
 * localisation service. The text fields are driven by the view model. Their text comes from
 * view-model data (the name) or from the option string passed in, and each edit is sent back: the
 * name as a SetOptionSetName event, an option through onOptionChanged with its index. For example,
 * editing the third option calls onOptionChanged(2, value) and labels the field by replacing
 * {{number}} with "3". Its row type comes from getRowType over the view model's options at that
 * index.
 */
package com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.theme.ColorPalette
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstrainedTextField
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CreateOptionSetFragment
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItem
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.StandardListItem
import options.SetOptionSetName

/** The option-set form's rows (kind 13): the helper row, the name field, the options header, then one field per option. */
@Composable
fun OptionSetHeader(f: CreateOptionSetFragment) = StandardListItem(
    Modifier.fillMaxWidth(),
    StandardItemData(
        itemTitle = f.localisationService.optionSetCreateHelper,
        uiRowType = UIRowType.Single,
        uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText),
        imageVector = Icons.Outlined.Info,
        imageColor = ColorPalette.tertiary,
    )
)

/**
 * The field's text is read from viewModel.name rather than kept locally, so what it shows follows
 * the view model's name. ImeAction.Next gives the keyboard a next action instead of done, ahead of
 * the option fields below.
 */
@Composable
fun OptionSetTitleField(f: CreateOptionSetFragment) = ConstrainedTextField(
    Modifier.fillMaxWidth(),
    TextFieldData(
        type = UIRowType.Single,
        label = f.localisationService.posFormNameTitle,
        text = f.viewModel.name.value,
        hint = f.localisationService.posFormEnterPlaceholder,
        imeAction = ImeAction.Next,
        onValueChange = { value, _ -> f.viewModel.onEvent(SetOptionSetName(value)) }
    )
)

/**
 * A plain header with the options section title; it sets no click handler, so it only labels the
 * option fields drawn after it.
 */
@Composable
fun AddOptionRow(f: CreateOptionSetFragment) = HeaderItem(
    Modifier.fillMaxWidth(),
    HeaderItemModel(itemTitle = f.localisationService.posSectionOptionsTitle)
)

/** The option at index, labelled by its 1-based number. */
@Composable
fun OptionSetRow(f: CreateOptionSetFragment, index: Int, option: String) = ConstrainedTextField(
    Modifier.fillMaxWidth(),
    TextFieldData(
        type = getRowType(f.viewModel.options, index, false),
        label = f.localisationService.optionNumberLabel.replaceAllPairs("{{number}}" to (index + 1).toString()),
        text = option,
        hint = f.localisationService.posFormEnterPlaceholder,
        imeAction = ImeAction.Next,
        onValueChange = { value, _ -> f.viewModel.onOptionChanged(index, value) }
    )
)
