/*
 * Renders one home grid item by casting its five untyped constructor values according to kind.
 * With 0 they are read as the home fragment, drag config, density, spacing and tile data, and the
 * add tile is drawn. Any other kind reads them as the e-mail text state, the verification sheet,
 * the keyboard controller, a Boolean state and a state handed to the mask formatter, and the
 * e-mail field is drawn. A value in the wrong position fails its cast with ClassCastException
 * during composition, so callers must keep this order for each kind.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import callbacks.StateCallback
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.unmovableText
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.InputMaskFormatter
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.HomeTileSection
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.inputFieldModifier
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.EmailVerificationBottomSheet
import com.sybevex.core.ui.composables.home.HomeTileData
import com.sybevex.core.ui.composables.text.uiStandardFormItemData
import com.sybevex.core.ui.extensions.DragConfig
import com.sybevex.core.ui.extensions.offsetByState
import app.theme.Spacing
import app.density.Density

/**
 * Item contents selected by [kind]: 0 shows the add tile after the home grid tiles,
 * any other value shows the e-mail input field of the verification sheet.
 */
internal class HomeGridItemContent(
    private val source: Any,
    private val owner: Any,
    private val content: Any,
    private val extra: Any,
    private val extraState: Any,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val fragment = source as HomeFragment
                // The tile count is the index the add tile takes, since it comes after every
                // existing tile.
                val count = fragment.viewModel.tiles.size
                val config = owner as DragConfig
                val density = content as Density
                val baseModifier = Modifier.offsetByState(config, density)
                // Column parity of that index: with 3 tiles, column is 1, so the add tile sits in
                // the right column with inner start padding and outer end padding.
                val column = count % 2
                val spacing = extra as Spacing
                val paddingStart = if (column == 0) spacing.outer else spacing.inner
                val paddingEnd = if (column == 1) spacing.outer else spacing.inner
                // Only the top gets vertical spacing and the bottom stays 0, so stacked rows are
                // separated by a single gap.
                val modifier = baseModifier
                    .padding(
                        start = paddingStart,
                        top = spacing.vertical,
                        end = paddingEnd,
                        bottom = 0.dp
                    )
                val tileData = extraState as HomeTileData
                HomeTileSection.Add(modifier, tileData)
            }
            else -> {
                val textFieldState = source as MutableState<TextFieldValue>
                val value = textFieldState.value
                val sheet = owner as EmailVerificationBottomSheet
                val placeholder = sheet.viewModel.posFormEnterPlaceholder
                val keyboardController = content as SoftwareKeyboardController
                // Keyed on the controller and the sheet only, so the done callback is rebuilt when
                // either changes but keeps its first captured textFieldState otherwise.
                val onDone = remember(keyboardController, sheet) {
                    StateCallback(textFieldState, 29, keyboardController, sheet)
                }
                val keyboardActions = KeyboardActions(onDone = onDone)
                val title = sheet.viewModel.formTitleCode.unmovableText()
                val modifier = inputFieldModifier(
                    sheet.inputStyle(),
                    (extra as MutableState<Boolean>).value,
                    !textFieldState.value.text.isBlank(),
                )
                // No keys are given, so the first formatter is kept for as long as this item stays
                // in composition, even if later calls pass different states.
                val onValueChange = remember {
                    InputMaskFormatter(extraState as MutableState<*>, textFieldState, 2)
                }
                uiStandardFormItemData(
                    modifier,
                    title,
                    placeholder,
                    rowType = UIRowType.Single,
                    value = value,
                    imeAction = ImeAction.Done,
                    keyboardActions = keyboardActions,
                    maxLines = 1,
                    onValueChange = onValueChange,
                )
            }
        }
    }
}
