/*
 * Renders one form row in one of two modes, chosen by the UIRowOption.IsActionable option on data.
 * One mode shows a title and value that react to taps, with an optional trailing icon and
 * drop-down menu. The other shows an editable InputTextField whose text is held locally and
 * reported through data.onTextChanged. Both modes place their content at fieldRef, so a divider
 * can be drawn under it for the row types that take one.
 */
package com.sybevex.core.ui.composables.inputs

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.hasOption
import com.solsavan.core.utils.extensions.AppDropdownMenu
import com.sybevex.core.ui.composables.others.RowDivider
import com.sybevex.core.ui.composables.text.InputTextField
import com.sybevex.core.ui.composables.text.TitleValueText
import com.sybevex.core.ui.extensions.noRippleClickable
import icons.actionIcon
import theme.LocalColors
import theme.LocalDimens
import theme.LocalTypography

/**
 * Shows a tappable value with an optional drop-down menu when the row is actionable,
 * otherwise an editable text field.
 */
@Composable
fun TextFieldComposable(
    data: TextFieldData,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimens.current

    ConstraintLayout(modifier = modifier) {
        val (fieldRef, dividerRef, actionRef) = createRefs()

        if (hasOption(data, UIRowOption.IsActionable)) {
            // A drop-down flag with an empty item list does not open a menu; the tap falls back to
            // the callback chain below.
            val showDropDown = hasOption(data, UIRowOption.ShowDropDownOptions)
            // Remembered per row, so the menu stays open across recompositions until it is
            // dismissed or an item is picked.
            var expanded by remember { mutableStateOf(false) }

            // Shared by the value text and the trailing icon, so tapping either has the same
            // effect.
            val clickModifier =
                Modifier.noRippleClickable(true) {
                    // A tap opens the menu when the row has the drop-down option and at least
                    // one item; otherwise it tells the row's data it was focused (the amount entry),
                    // or, for a row that only acts when done (the address rows), runs onDone, or, for
                    // a row that acts on its value (the sign-up country row), hands it its value.
                    if (showDropDown && data.dropDownItems.isNotEmpty()) {
                        expanded = true
                    } else {
                        // Each invoke returns Unit, which is not null, so the Elvis chain stops at
                        // the first callback that is set. onDone runs only when onFocusChanged is
                        // null, and onValueChange only when both are null; with none set, the tap
                        // does nothing.
                        data.onFocusChanged?.invoke(object : FocusState {
                            // A synthetic state that reports focus without any real focus change
                            // taking place.
                            override val isFocused = true
                            override val hasFocus = true
                            override val isCaptured = false
                        }) ?: data.onDone?.invoke() ?: data.onValueChange?.invoke(data.text, data.text.length)
                    }
                }

            TitleValueText(
                Modifier
                    .padding(vertical = dimens.medium)
                    .constrainAs(fieldRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // The value ends at the trailing icon when there is one, otherwise at the
                        // parent's end, with a small gap either way.
                        end.linkTo(if (data.trailingAction != null) actionRef.start else parent.end, dimens.small)
                        width = Dimension.fillToConstraints
                    }
                    .then(clickModifier),
                data.title,
                data.text,
                data.hint,
                LocalTypography.current.titleLarge,
                LocalTypography.current.titleLarge.copy(fontWeight = FontWeight.Light),
                dimens.small,
                valueColor = data.textColor ?: LocalColors.current.textPrimary,
            )

            if (data.trailingAction != null) {
                Icon(
                    actionIcon,
                    "Action",
                    clickModifier.constrainAs(actionRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, dimens.small)
                    },
                    LocalColors.current.textPrimary,
                )
            }

            // The menu background follows the system dark-theme setting rather than LocalColors.
            AppDropdownMenu(
                modifier =
                    Modifier
                        .shadow(16.dp)
                        .background(if (isSystemInDarkTheme()) Color.Black else Color.White, RectangleShape),
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                data.dropDownItems.forEach { item ->
                    Text(
                        text = item,
                        modifier =
                            Modifier
                                .clickable {
                                    // The menu closes before the selection callback runs, so it
                                    // closes even when onDropDownItemSelected is null.
                                    expanded = false
                                    data.onDropDownItemSelected?.invoke(item)
                                }
                                .padding(dimens.small),
                    )
                }
            }
        } else {
            // Local copy of the text, so typing shows at once even if the caller does not feed the
            // new text back.
            var inputText by remember { mutableStateOf(data.text) }
            // Keyed on data.text, so the local copy is overwritten only when the caller passes a
            // different text. For example, a local "ab" with data.text still "a" stays "ab", while
            // a new data.text "x" replaces it with "x".
            LaunchedEffect(data.text) {
                inputText = data.text
            }

            val keyboardController = LocalSoftwareKeyboardController.current
            // Adapts the plain onNext callback to the keyboard-action signature; a null onNext
            // stays null, so no Next handler is set.
            val onNextAction: (KeyboardActionScope.() -> Unit)? = data.onNext?.let { action -> { action() } }
            // Done hides the soft keyboard first, then calls onDone if set; with no keyboard
            // controller, only onDone runs.
            val keyboardActions =
                KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        data.onDone?.invoke()
                    },
                    onNext = onNextAction,
                )

            // Focus changes go straight to data.onFocusChanged. Without a caller-supplied
            // focusRequester, a fresh one is made on each composition.
            InputTextField(
                Modifier
                    .padding(vertical = dimens.medium)
                    .constrainAs(fieldRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, dimens.small)
                        end.linkTo(parent.end, dimens.small)
                        width = Dimension.fillToConstraints
                    }
                    .onFocusChanged { data.onFocusChanged?.invoke(it) },
                inputText,
                data.title,
                hint = data.hint,
                keyboardOptions = data.keyboardOptions,
                singleLine = true,
                enabled = true,
                readOnly = data.readOnly,
                visualTransformation = data.visualTransformation,
                focusRequester = data.focusRequester ?: FocusRequester(),
                textStyle = LocalTypography.current.titleLarge.copy(fontWeight = FontWeight.Light),
                textColor = data.textColor ?: LocalColors.current.textPrimary,
                leadingIcon = data.leadingIcon,
                trailingIcon = data.trailingIcon,
                keyboardActions = keyboardActions,
                prefix = data.prefix,
                suffix = data.suffix,
                maxLength = data.maxLength,
                onValueChange = { value ->
                    inputText = value
                    data.onTextChanged?.invoke(value)
                },
            )
        }

        // Between, First and None rows get a divider under the field; any other row type has none.
        if (data.uiRowType == UIRowType.Between || data.uiRowType == UIRowType.First || data.uiRowType == UIRowType.None) {
            RowDivider(
                Modifier.constrainAs(dividerRef) {
                    // Anchored to fieldRef, which both modes constrain, so the divider sits under
                    // whichever content was drawn.
                    top.linkTo(fieldRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                true,
            )
        }
    }
}

/** The charge input (ChargeInputComposable) under the name the charge screen calls it by, handing in its composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TextFieldComposable(modifier: Modifier, data: ChargeInputData, composer: androidx.compose.runtime.Composer, changed: Int) {
    inComposer(composer) { ChargeInputComposable(modifier, data) }
}
