/*
 * Composes one filter row inside a ConstraintLayoutScope: an optional icon, a title, an action
 * label and an optional divider, each placed by its own constraint block. model.isFilterApplied
 * selects the icon, the icon tint and the action text. Before composing, the body saves the
 * scope's helpers hash and resets the scope. Afterwards, it calls onHelpersChanged if the hash
 * moved. The erased invoke casts its untyped arguments and runs the composable body.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.filter

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope

import app.theme.ColorPalette
import theme.LocalTypography
import app.theme.Spacing
import app.theme.ThemeColors

import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UseCaseKt
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.composables.others.OtherComposables
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.uiList.UiRowComposables

class FilterComposableLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val model: FilterComposableModel,
    private val spacing: Spacing,
) : @Composable () -> Unit {
    /** The erased form of invoke, which the compose compiler leaves out of a class of a composable function type. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? {
        // The casts throw if composer is not a Composer or changed is not an Int, including when
        // changed is null.
        val content: @Composable () -> Unit = { invoke() }
        return (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

    @Composable
    override fun invoke() {
        // The hash is read before reset, so the check at the end compares against the previous
        // composition's helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // All four refs are created on every composition, even when the icon or divider is
            // skipped.
            val (iconRef, titleRef, actionRef, dividerRef) = createRefs()

            // showImage also serves as hasSibling for the title's constraints, so without an image
            // the title starts at the parent start.
            val showImage = model.uiRowOptions.contains(UIRowOption.ShowImage)
            if (showImage) {
                val cleanIcon =
                    if (model.isFilterApplied) model.activeImage else model.inactiveImage
                val iconColor =
                    if (model.isFilterApplied) ColorPalette.darkErrorContainer else ThemeColors.LocalColors.current.onSecondary
                UiRowComposables.itemMedia(
                    imageVector = cleanIcon,
                    tintColor = iconColor,
                    modifier = Modifier
                        .constrainAs(
                            iconRef,
                            remember(spacing) { UpsellConstraintBlock(spacing, 5) }
                        ),
                )
            }
            // A MultiLineTitle row allows up to 10 title lines and any other row allows 1, with
            // overflow ellipsized in both cases.
            val maxLine =
                if (UseCaseKt.hasOption(model, UIRowOption.MultiLineTitle)) 10 else 1
            Text(
                text = model.itemTitle,
                color = ThemeColors.LocalColors.current.onSurface,
                modifier = Modifier
                    .constrainAs(
                        titleRef,
                        remember(actionRef, spacing, showImage, iconRef) {
                            // Variant 0 places the title between the icon (or the parent start)
                            // and the action label, vertically centred.
                            ConstraintLambda(
                                actionRef,
                                spacing,
                                showImage,
                                iconRef,
                                0
                            )
                        }
                    ),
                style = LocalTypography.current.titleLarge.copy(fontWeight = FontWeight.Medium),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLine,
            )
            // The label reads editTitle once a filter is applied, otherwise selectTitle, and
            // always uses the error-container colour.
            TextComposables.styledText(
                Modifier
                    .constrainAs(
                        actionRef,
                        remember(spacing) { UpsellConstraintBlock(spacing, 6) }
                    )
                    .padding(
                        start = spacing.defaultSpacing
                    ),
                if (model.isFilterApplied) model.editTitle else model.selectTitle,
                true,
                color = ColorPalette.darkErrorContainer,
                style = LocalTypography.current.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
            )
            // The divider is drawn only for spacing rows that do not carry the NoDivider option.
            if (UseCaseKt.isSpacingRow(model)
                && !model.uiRowOptions.contains(UIRowOption.NoDivider)
            ) {
                OtherComposables.divider(
                    Modifier
                        .constrainAs(
                            dividerRef,
                            remember(titleRef, actionRef) {
                                CreateSubConstraintBlock(titleRef, actionRef, 7)
                            }
                        ),
                    true
                )
            }
        }
        // Helpers added during composition require the layout to be measured again
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }

}
