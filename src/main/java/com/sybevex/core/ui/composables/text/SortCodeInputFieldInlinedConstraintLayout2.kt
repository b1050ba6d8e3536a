/*
 * Composes a numeric entry row inside a ConstraintLayout scope: an optional title, a single-line
 * text field, a clear icon while text is present, and an optional scrim. Typed text lives in one
 * locally remembered string state that is handed to the change callback, focus listener,
 * decoration box and clear action. Each pass snapshots the scope's helper hash, resets the scope,
 * recreates refs, constrains children, then compares the hash and calls onHelpersChanged if it
 * moved. That order must be kept, because constraints created before the reset would be wiped.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.inComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.solsavan.core.base.isSpacingRow
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreenContent
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UiLambdaDispatcher
import com.sybevex.core.ui.base.BaseMarker
import com.sybevex.core.ui.composables.keypad.ConstrainAsBlock
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import com.sybevex.core.ui.composables.pos.grid.ChainedCallback
import com.sybevex.core.ui.composables.others.SybeVexComposables
import icons.AppIcons
import app.theme.Spacing
import app.theme.ThemeColors
import theme.ThemeTypography

internal class SortCodeInputFieldInlinedConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: SortCodeInputData,
    private val spacing: Spacing,
    private val focusRequester: FocusRequester,
    private val analytics: BaseMarker,
) : Function2<Composer?, Int, Unit> {

  /**
   * The composer is force-unwrapped, so a null composer throws before Content runs.
   */
  override fun invoke(composer: Composer?, changed: Int) = inComposer(composer!!) { Content() }

  @Composable
  private fun Content() {
    // The snapshot must be taken before reset so the final comparison reflects only the helpers
    // created during this pass.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    val colorScheme = ThemeColors.localColorScheme.current
    // All four refs are created on every pass, even when the title, clear icon or scrim is not
    // composed, so the other constraint blocks can always reference them.
    val (titleRef, textFieldRef, clearIconRef, loaderRef) = scope.createRefs()

    // With an empty title nothing is constrained to titleRef, yet the text field's block still
    // receives it.
    if (data.itemTitle.isNotEmpty()) {
      // title
      val itemTitle = data.itemTitle
      val modifier = Modifier
        .padding(horizontal = spacing.defaultSpacing, vertical = spacing.extraSmall)
      val modifierItemTitle = with(scope) {
        modifier.constrainAs(titleRef, remember(clearIconRef) {
          KeypadConstraintBlock(clearIconRef, 28)
        })
      }
      TextComposables.ConditionalText(modifierItemTitle, itemTitle,
          color = colorScheme.onSurface,
          style = ThemeTypography.localTypography.current.titleLarge.copy(fontWeight =
          data.fontWeight))
    }

    // There are no keys, so the text survives recomposition and is not cleared when data changes;
    // it starts empty.
    val textState = remember {
      mutableStateOf("")
    }
    // Without a style from data, the field falls back to titleLarge with light weight.
    val textStyle = data.textStyle
        ?: ThemeTypography.localTypography.current.titleLarge.copy(fontWeight = FontWeight.Light)
    val text = textState.value
    val visualTransformation = data.visualTransformation ?: VisualTransformation.None
    val brush = SolidColor(colorScheme.onSurface)
    val textColor = data.textColor
    // An explicit textColor overrides onSurface. Only this coloured copy goes to the field, while
    // the decoration box receives the uncoloured textStyle.
    val style = textStyle.copy(color = textColor ?: colorScheme.onSurface)
    val imeAction = data.imeAction
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword,
        imeAction = imeAction)
    val modifier_1 = Modifier.focusRequester(focusRequester)
    // Semantics are applied with mergeDescendants set to false, and the description block is
    // rebuilt only when data changes.
    val modifier_2 = modifier_1.semantics(false, remember(data) { ContentDescriptionAction(data.textFieldDescription, 0) })
    val modifier_copy = modifier_2.padding(start = spacing.defaultSpacing, bottom = spacing.extraSmall)
    val modifierTextField = with(scope) {
      modifier_copy.constrainAs(textFieldRef, remember(titleRef, loaderRef, clearIconRef) {
        ConstrainAsBlock(titleRef, loaderRef, clearIconRef, 5)
      })
    }
    // The focus listener is recreated only when data or analytics change, so focus events are
    // reported against the current pair.
    val modifier_3 = modifierTextField.onFocusChanged(remember(data, analytics) {
      UiLambdaDispatcher(data, 15, textState, analytics)
    })
    // Keyed on data and scope, so the field keeps the same callback instance across recompositions
    // until one of them changes.
    val onValueChange = remember(data, scope) { ChainedCallback(2, data, textState) }
    val decorationBox = AccountTypeScreenContent(data, 24, textStyle, textState)
    BasicTextField(value = text, onValueChange = onValueChange, modifier = modifier_3,
        enabled = true, textStyle = style, keyboardOptions = keyboardOptions,
        keyboardActions = data.keyboardAction, maxLines = 1,
        visualTransformation = visualTransformation, cursorBrush = brush,
        decorationBox = decorationBox)
    // The value is read again after the field, so typing the first character adds the icon and
    // emptying the text removes it on the next pass.
    val string = textState.value
    if (string.isNotEmpty()) {
      val clear = AppIcons.clear()
      val modifier_4 = Modifier
          .clickable(onClick = remember(data) { LoginUiAction(27, data, textState) })
          .padding(end = spacing.defaultSpacing, bottom = spacing.extraSmall)
      val modifierClearIcon = with(scope) {
        modifier_4.constrainAs(clearIconRef, remember(textFieldRef) {
          KeypadConstraintBlock(textFieldRef, 29)
        })
      }
      Icon(clear, "clear", modifierClearIcon, colorScheme.onSurface)
    }
    // The scrim below the field is composed only when data.isSpacingRow() is true.
    if (data.isSpacingRow())
      // The scrim's constraint block is remembered without keys, so it is built once per
      // composition.
      SybeVexComposables.Scrim(with(scope) {
        Modifier.constrainAs(loaderRef, remember { ConstraintBlocks.bottomViewConstraints })
      })
    // A changed hash means the helper constraints differ from the previous pass, and the caller is
    // notified.
    if (scope.helpersHashCode != helpersHashCode)
      onHelpersChanged()
  }
}
