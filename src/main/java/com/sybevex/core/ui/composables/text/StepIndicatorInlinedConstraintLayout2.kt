/*
 * Composes one step of a vertical step indicator inside a ConstraintLayout scope: a status icon, a
 * title, a subtitle, and connector lines above and below the icon. The step status picks the icon,
 * tint and container colour, an Inactive status dims the text, and the step position decides which
 * connector lines are drawn. Each pass snapshots the scope's helper hash, resets the scope,
 * recreates five refs and constrains children against the icon ref. At the end it calls
 * onHelpersChanged if the hash moved, so the reset must precede all constraint calls.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.text

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.composables.uiList.itemMedia
import kotlin.NoWhenBranchMatchedException
import shape.Shapes
import app.theme.ColorPalette
import theme.Dimensions
import app.theme.Spacing
import app.theme.ThemeColors
import theme.ThemeTypography

internal class StepIndicatorInlinedConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: StepIndicatorData,
    private val spacing: Spacing,
) : Function2<Composer?, Int, Unit> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer?, changed: Int) {
    // Content is wrapped as a composable lambda and cast to its two-argument form so it can be
    // called with the supplied composer. The changed flags are passed as 0, not the received
    // value, and a null composer throws.
    val content: @Composable () -> Unit = { Content() }
    (content as (Composer, Int) -> Unit)(composer!!, 0)
  }

  @Composable
  private fun Content() {
    // The snapshot must be taken before reset so the final comparison reflects only this pass's
    // helpers.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    val colorScheme = ThemeColors.localColorScheme.current
    // All five refs exist on every pass, even when a connector line is skipped, because the title,
    // subtitle and lines are all constrained relative to iconRef.
    val (titleRef, subtitleRef, iconRef, topLineRef, bottomLineRef) = scope.createRefs()

    // Icon, icon tint and container colour depend on the step status
    val icon: ImageVector
    val containerColor: Color
    val iconTint: Color
    val stepStatus = data.stepStatus
    // Branches on the status ordinal. For example, ordinal 2 gives a black Star on
    // lightErrorContainer, and ordinal 4 gives a transparent tint that hides the glyph, leaving
    // only a container at 10% onSurface. Any other ordinal throws NoWhenBranchMatchedException.
    when (stepStatus.ordinal) {
      3 -> {
        iconTint = Color.White
        icon = Icons.Outlined.Close
        containerColor = ColorPalette.outline
      }
      1 -> {
        iconTint = Color.White
        icon = Icons.Outlined.Check
        containerColor = ColorPalette.tertiaryContainer
      }
      0 -> {
        iconTint = Color.White
        icon = Icons.Outlined.MoreHoriz
        containerColor = ColorPalette.tertiary
      }
      2 -> {
        iconTint = Color.Black
        icon = Icons.Outlined.Star
        containerColor = ColorPalette.lightErrorContainer
      }
      4 -> {
        iconTint = Color.Transparent
        icon = Icons.Outlined.MoreHoriz
        containerColor = colorScheme.onSurface.copy(alpha = 0.1f)
      }
      else -> throw NoWhenBranchMatchedException()
    }
    val spacing20 = 20.dp
    val modifier = Modifier
    val modifier_item_media = with(scope) {
      // The icon's constraint block is rebuilt only when spacing changes.
      modifier.constrainAs(iconRef, remember(spacing) {
        UpsellConstraintBlock(spacing, 23)
      })
    }
    itemMedia(modifier_item_media, spacing20, containerColor,
        imageVector = icon, shape = Shapes.rounded, iconTint = iconTint)
    // title
    val titleAlpha = if (data.stepStatus === StepStatus.Inactive) 0.2f else 1.0f
    val modifier_1 = Modifier.alpha(titleAlpha)
    val modifier_itemTitle = with(scope) {
      modifier_1.constrainAs(titleRef, remember(iconRef, spacing) {
        ConstrainBlock(iconRef, spacing, 0)
      })
    }
    TextComposables.ConditionalText(modifier_itemTitle, data.itemTitle,
        style = ThemeTypography.localTypography.current.titleLarge.copy(fontWeight = FontWeight.SemiBold))
    // subtitle
    val subtitleAlpha = if (data.stepStatus === StepStatus.Inactive) 0.2f else 1.0f
    val modifier_2 = Modifier.alpha(subtitleAlpha)
    val modifier_itemSubtitle = with(scope) {
      modifier_2.constrainAs(subtitleRef, remember(titleRef, spacing,
          iconRef) { ConstraintScopeBlock(titleRef, spacing, iconRef, 26) })
    }
    TextComposables.ConditionalText(modifier_itemSubtitle, data.itemSubtitle,
        style = ThemeTypography.localTypography.current.titleLarge.copy(fontWeight = FontWeight.Light))
    // The first step has no line above its icon. A middle step draws both lines, each with divider
    // thickness at 7% onSurface.
    if (data.stepPosition !== StepPosition.First) {
      val thickness = Dimensions.dividerThickness
      val color = colorScheme.onSurface.copy(alpha = 0.07f)
      val modifier_2_1 = Modifier
      VerticalDivider(with(scope) {
        modifier_2_1.constrainAs(topLineRef, remember(iconRef) {
          ConstraintBlock(iconRef, 0)
        })
      }, thickness, color)
    }
    // The last step has no line below its icon, which ends the chain.
    if (data.stepPosition !== StepPosition.Last) {
      val thickness = Dimensions.dividerThickness
      val color = colorScheme.onSurface.copy(alpha = 0.07f)
      val modifier_3 = Modifier
      VerticalDivider(with(scope) {
        modifier_3.constrainAs(bottomLineRef, remember(iconRef) {
          ConstraintBlock(iconRef, 1)
        })
      }, thickness, color)
    }
    // A changed hash means the helper constraints differ from the previous pass, and the caller is
    // notified.
    if (scope.helpersHashCode != helpersHashCode)
      onHelpersChanged()
  }
}
