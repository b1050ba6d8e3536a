/*
 * Lays out a charge's description and, when there is one, its tax label on a single row inside a
 * ConstraintLayout scope. Each text is clickable through its own ChargeTextClick. The composable
 * invoke records the scope's helper hash, resets the scope, composes the texts, and calls
 * onHelpersChanged if the hash has changed. The untyped invoke(composer, changed) casts a lambda
 * over that content to its (Composer, Int) form and calls it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.layout.a_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UiLambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ConstraintBlock
import com.sybevex.core.ui.extensions.UiExtensions
import theme.AppPalette
import theme.LocalAppColors
import theme.LocalAppTypography
import app.theme.Spacing

class ChargeTaxAndDescriptionContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: ChargeCustomComposableModel,
    private val spacing: Spacing
) : @Composable () -> Unit {
    /** The erased form of invoke, which the compose compiler leaves out of a class of a composable function type. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? {
        // The casts throw if composer is not a Composer or changed is not an Int.
        val content: @Composable () -> Unit = { invoke() }
        return (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

    @Composable
    override fun invoke() {
        // This must be captured before reset, since it is the baseline for the check at the end.
        val previousHelperId = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // taxRef exists even when no tax label is drawn, because the description's constraint
            // block is always given it.
            val (descriptionRef, taxRef) = createRefs()

            val descriptionStyle = LocalAppTypography.current.body
            // The modifier chain applies the draw effect first, then the constraint, then
            // rowPadding, then the click. The click uses index 0, while the tax label uses 1.
            Text(
                text = data.description,
                modifier = UiExtensions.clickableWithEnabled(
                    a_2.v(
                        androidx.compose.ui.draw.a_2.a(Modifier, data.drawEffect).constrainAs(
                            descriptionRef,
                            UiLambdaDispatcher(data, 11, taxRef, spacing)
                        ),
                        0.0f,
                        spacing.rowPadding,
                        1
                    ),
                    true,
                    onClick = ChargeTextClick(data, 0)
                ),
                color = LocalAppColors.current.contentColor,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = descriptionStyle.copy(
                    fontSize = UiExtensions.dimenToTextUnit(descriptionStyle.fontSize)
                )
            )

            val taxLabel = data.taxLabel
            // A null or empty label skips the tax text entirely, which leaves only the
            // description.
            if (!taxLabel.isNullOrEmpty()) {
                val taxStyle = LocalAppTypography.current.body
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = AppPalette.separator)) {
                            append(" | ")
                        }
                        withStyle(SpanStyle(color = LocalAppColors.current.contentColor)) {
                            append(taxLabel)
                        }
                    },
                    modifier = UiExtensions.clickableWithEnabled(
                        Modifier.constrainAs(
                            taxRef,
                            ConstraintBlock(spacing, descriptionRef, 20)
                        ),
                        true,
                        onClick = ChargeTextClick(data, 1)
                    ),
                    maxLines = 1,
                    style = taxStyle.copy(
                        fontSize = UiExtensions.dimenToTextUnit(taxStyle.fontSize)
                    )
                )
            }
        }

        // Helpers were added or removed while composing, so the layout has to be remeasured
        if (scope.helpersHashCode != previousHelperId) {
            onHelpersChanged()
        }
    }
}
