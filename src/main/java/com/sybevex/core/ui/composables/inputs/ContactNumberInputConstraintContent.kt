/*
 * Lays out a phone number input inside a ConstraintLayout. It shows a title, a tappable "+code"
 * prefix and a chevron that share the country click handler, a single-line numeric text field and,
 * while text is present, a clear icon. The typed text lives in a local state that starts as
 * data.text, and a LaunchedEffect overwrites it whenever data.text changes, so the caller's value
 * replaces local edits. The value, focus, Done and clear callbacks are remembered lambdas built
 * around that same inputText state. Each element is placed through one of the six refs created at
 * the top.
 */
package com.sybevex.core.ui.composables.inputs

import androidx.compose.runtime.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.solsavan.core.base.isSpacingRow
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.CardScreenLambda
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ListUiLambda
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.ConstraintBlocks
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.base.ComposeStateHolder
import com.sybevex.core.ui.composables.others.Scrim
import com.sybevex.core.ui.composables.text.AppText
import com.sybevex.core.ui.extensions.appClickable

import icons.ClearIcon

import theme.LocalAppColors
import theme.LocalAppTypography
import app.theme.Spacing

/**
 * Content of the contact number input: title, country code prefix, country selector,
 * number field, clear button and, on a spacing row, the divider along the bottom.
 */
@Composable
internal fun ConstraintLayoutScope.ContactNumberInputConstraintContent(
    data: ContactNumberInputData,
    spacing: Spacing
) {
    // The six refs are created on every composition, so the clear icon's ref exists even while the
    // icon itself is not composed.
    val (titleRef, prefixRef, chevronRef, textFieldRef, clearRef, indicatorRef) = createRefs()
    val stateHolder = ComposeStateHolder.stateHolder.current
    // Keyed on nothing, so data.text is read only on the first composition; later changes arrive
    // through the effect below.
    val inputText = remember { mutableStateOf(data.text) }
    // Keyed on data, so a new data instance yields a new callback, and the remembered clear action
    // below is rebuilt with it.
    val onValueChange: (String) -> Unit = remember(data) { ListUiLambda(27, data, inputText) as (String) -> Unit }

    // Keeps the local input in sync with the text supplied by the caller.
    LaunchedEffect(data.text) {
        // Also runs on first composition, where it writes the value inputText already holds.
        ContactNumberInputTextSync(data, inputText).sync()
    }

    Text(
        text = data.itemTitle,
        modifier = Modifier.constrainAs(titleRef, remember(spacing) { UpsellConstraintBlock(spacing, 11) }),
        color = LocalAppColors.current.foreground,
        style = LocalAppTypography.current.body
    )

    // A countryCode of 44, for example, displays as "+44".
    val selectedCountry = "+" + data.countryCode
    val countryCodeStyle = LocalAppTypography.current.body.copy(fontWeight = FontWeight.Light)
    // The prefix and the chevron both use data.onCountryCodeClick, so tapping either one triggers
    // the same handler.
    val prefixModifier = Modifier.appClickable(true, data.onCountryCodeClick)
    AppText(
        modifier = prefixModifier.constrainAs(
            prefixRef,
            remember(textFieldRef, spacing) { ConstraintBlock(textFieldRef, spacing, 12) }
        ),
        text = selectedCountry,
        style = countryCodeStyle
    )

    val chevronModifier = p0_2.p(a_2.v(Modifier, spacing.small, 0f, 2), 24.dp)
        .appClickable(true, data.onCountryCodeClick)
    Icon(
        imageVector = Icons.Outlined.ExpandMore,
        contentDescription = "Select country",
        modifier = chevronModifier.constrainAs(chevronRef, remember(prefixRef) { ConstraintBlocks(prefixRef, 23) } as ConstrainScope.() -> Unit),
        tint = LocalAppColors.current.foreground
    )

    // With the Done action the field handles it itself, otherwise the caller's actions are used.
    val keyboardActions = if (data.imeAction == ImeAction.Done) {
        // Keyed on data and stateHolder; it is built from the same lambda class as the focus
        // handler below, differing only in the last argument.
        KeyboardActions(
            onDone = remember(data, stateHolder) { ContactInputActionLambda(data, inputText, stateHolder, 1) }
        )
    } else {
        data.keyboardActions
    }

    val textStyle = LocalAppTypography.current.body.copy(
        color = LocalAppColors.current.foreground,
        fontWeight = FontWeight.Light
    )
    // Copying into a local val lets the null check smart-cast regionCode for the constructor call.
    val regionCode = data.regionCode
    val transformation =
        if (regionCode != null) PhoneNumberVisualTransformation(regionCode) else VisualTransformation.None
    // NumberPassword requests a numeric keyboard, and no capitalization is applied.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        keyboardType = KeyboardType.NumberPassword,
        imeAction = data.imeAction
    )
    val textFieldModifier = Modifier
        .semantics(mergeDescendants = false, properties = remember { SemanticsConstraintLambda.SEMANTICS })
        .constrainAs(
            textFieldRef,
            remember(titleRef, spacing, chevronRef, clearRef) {
                // The constraint block also receives inputText, and the remember keys do not need
                // it because the state object itself stays the same.
                CardScreenLambda(titleRef, spacing, chevronRef, clearRef, inputText)
            } as ConstrainScope.() -> Unit
        )
        .onFocusChanged(remember(data, stateHolder) { ContactInputActionLambda(data, inputText, stateHolder, 0) })

    // Shows inputText.value, while edits go to onValueChange; maxLines = 1 keeps the number on a
    // single line.
    BasicTextField(
        value = inputText.value,
        onValueChange = onValueChange,
        modifier = textFieldModifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = 1,
        visualTransformation = transformation,
        cursorBrush = SolidColor(LocalAppColors.current.foreground),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The placeholder shares the field's text style and sits beneath the inner field
                // in the same start-aligned Box, so it disappears as soon as one character is
                // present.
                if (inputText.value.isEmpty()) {
                    Text(text = data.placeholder, style = textStyle)
                }
                innerTextField()
            }
        }
    )

    // Once the text becomes empty the icon leaves the composition, and clearRef then has no
    // constrained content.
    if (inputText.value.length > 0) {
        // Clearing goes through onValueChange, the same path as typed input, and is rebuilt
        // whenever that callback changes.
        val clearClick: () -> Unit = remember(onValueChange) { TextFieldCallbackLambda(onValueChange, 0) } as () -> Unit
        Icon(
            imageVector = ClearIcon,
            contentDescription = "clear",
            modifier = Modifier
                .clickable(onClick = clearClick)
                .constrainAs(clearRef, remember(textFieldRef, spacing) { ConstraintBlock(textFieldRef, spacing, 11) }),
            tint = LocalAppColors.current.foreground
        )
    }

    // The divider (from the title's start to the end, at the bottom) is composed only when
    // isSpacingRow(data) holds.
    if (isSpacingRow(data)) {
        // The divider's constraints are built from titleRef alone, so it follows the title's
        // position.
        Scrim(
            modifier = Modifier.constrainAs(indicatorRef, remember(titleRef) { ConstraintBlocks(titleRef, 22) } as ConstrainScope.() -> Unit)
        )
    }
}
