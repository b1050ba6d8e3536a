/*
 * Composes a retry alert inside a constraint layout: an icon, a title, a body text and a
 * half-width button. The title, body and button blocks form a chain, each built from the reference
 * of the element before it plus the spacing. Each block is kept in the composer's remembered
 * values and is rebuilt only when those inputs change. Texts and the retry callback come from
 * ShopRetryAlertData. After the content, onHelpersChanged runs only if the helper hash differs
 * from the value read before reset.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.T_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.b
import androidx.compose.ui.graphics.f
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.sybevex.core.ui.composables.text.TextComposables
import icons.AlertIcons
import theme.LocalAppTypography
import app.theme.Spacing

internal class ShopRetryAlertConstraintLayout2(
  private val scope: ConstraintLayoutScope,
  private val changedFlags: Int,
  private val onHelpersChanged: Function0<Unit>,
  private val data: ShopRetryAlertData,
  private val spacing: Spacing,
) : Function2<Composer?, Int, Unit> {
  public final override fun invoke(
    composer: Composer?,
    changed: Int,
  ) {
    // When the changed bits match and the composer reports skipping, the earlier output stays.
    // Nothing below runs, including the helper check.
    if ((changed and 0xb) xor 2 == 0) {
      if (composer!!.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    // A change of the helpers added by the content triggers a new measure pass
    val previousHelpersHashCode = scope.helpersHashCode
    // The hash is read before reset, so the comparison at the end is against the previous pass and
    // not the reset state.
    scope.reset()
    val currentComposer = composer!!
    currentComposer.startReplaceGroup(1452763183)
    // The four references are created in the order icon, title, body, button. The destructuring
    // order decides which element each one constrains.
    val (iconRef, titleRef, bodyRef, buttonRef) = scope.createRefs()
    // One content colour is shared by the icon, both texts and the button content.
    val contentColor = Color.f
    val icon = AlertIcons.alertIcon()
    // The icon's description reuses the title text.
    val iconDescription = data.itemTitle
    val modifier = Modifier
    currentComposer.startReplaceGroup(-368771990)
    var iconBlock = currentComposer.rememberedValue()
    val empty = Composer.Empty
    // The icon block depends on no input, so it is stored once and reused on later passes.
    if (iconBlock == empty) {
      iconBlock = ConstraintBlock.ICON
      currentComposer.updateRememberedValue(iconBlock)
    }
    @Suppress("UNCHECKED_CAST")
    val iconConstraints = iconBlock as ConstrainScope.() -> Unit
    currentComposer.endReplaceGroup()
    T_2.b(
        icon,
        iconDescription,
        with(scope) { modifier.constrainAs(iconRef, iconConstraints) },
        contentColor,
        currentComposer,
        3072,
        0)
    val title = data.itemTitle
    val titleStyle = currentComposer.consume(LocalAppTypography).titleLarge.copy(fontWeight = FontWeight.SemiBold)
    currentComposer.startReplaceGroup(-368761965)
    // Using or instead of || makes both checks run on every pass, so each one records its current
    // value. A new icon reference or spacing instance rebuilds the title block.
    val titleInvalid = currentComposer.changed(iconRef) or currentComposer.changedInstance(spacing)
    var titleBlock = currentComposer.rememberedValue()
    if (titleInvalid || titleBlock == empty) {
      titleBlock = ShopConstrainBlock(iconRef, spacing, 3)
      currentComposer.updateRememberedValue(titleBlock)
    }
    @Suppress("UNCHECKED_CAST")
    val titleConstraints = titleBlock as ConstrainScope.() -> Unit
    currentComposer.endReplaceGroup()
    TextComposables.BodyText(
        with(scope) { modifier.constrainAs(titleRef, titleConstraints) },
        title,
        false,
        null,
        0,
        0,
        contentColor,
        titleStyle,
        currentComposer,
        1572864,
        60)
    val body = data.itemBody
    val bodyStyle = currentComposer.consume(LocalAppTypography).bodyLarge.copy(fontWeight = FontWeight.Normal)
    currentComposer.startReplaceGroup(-368749790)
    // Same rule as the title block, but keyed on the title reference.
    val bodyInvalid = currentComposer.changed(titleRef) or currentComposer.changedInstance(spacing)
    var bodyBlock = currentComposer.rememberedValue()
    if (bodyInvalid || bodyBlock == empty) {
      bodyBlock = ShopConstrainBlock(titleRef, spacing, 4)
      currentComposer.updateRememberedValue(bodyBlock)
    }
    @Suppress("UNCHECKED_CAST")
    val bodyConstraints = bodyBlock as ConstrainScope.() -> Unit
    currentComposer.endReplaceGroup()
    TextComposables.BodyText(
        with(scope) { modifier.constrainAs(bodyRef, bodyConstraints) },
        body,
        false,
        null,
        0,
        0,
        contentColor,
        bodyStyle,
        currentComposer,
        1572864,
        60)
    val buttonColor = Color.b
    val ctaTitle = data.ctaTitle
    // The button is limited to half the available width before its constraints apply.
    val halfWidth = modifier.fillMaxWidth(0.5f)
    currentComposer.startReplaceGroup(-368733232)
    // Same rule again, keyed on the body reference.
    val buttonInvalid = currentComposer.changed(bodyRef) or currentComposer.changedInstance(spacing)
    var buttonBlock = currentComposer.rememberedValue()
    if (buttonInvalid || buttonBlock == empty) {
      buttonBlock = ShopConstrainBlock(bodyRef, spacing, 5)
      currentComposer.updateRememberedValue(buttonBlock)
    }
    @Suppress("UNCHECKED_CAST")
    val buttonConstraints = buttonBlock as ConstrainScope.() -> Unit
    currentComposer.endReplaceGroup()
    // data.onRetry is the only callback passed to the button.
    ComposeWidgets.ButtonView(
        with(scope) { halfWidth.constrainAs(buttonRef, buttonConstraints) },
        ctaTitle,
        null,
        0L,
        contentColor,
        0L,
        buttonColor,
        null,
        null,
        null,
        0.0f,
        false,
        false,
        false,
        false,
        data.onRetry,
        null,
        currentComposer,
        1597440,
        0,
        98220)
    // Closes the group opened before the references were created; every start call must be paired
    // with an end call.
    currentComposer.endReplaceGroup()
    if (scope.helpersHashCode != previousHelpersHashCode) onHelpersChanged.invoke()
  }
}
