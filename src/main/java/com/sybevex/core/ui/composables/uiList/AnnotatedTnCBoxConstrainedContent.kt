/*
 * Composes a terms-and-conditions row inside a constraint scope: a checkbox on one side and a
 * column holding an optional title, body and small print. The class is itself a composable
 * function object, so the row is shown by invoking it; the two-argument invoke wraps the
 * composable invoke in a lambda and calls it with the given composer and change flags. Inside
 * invoke the order matters: scope.b is read before scope.g() runs, two references are taken from
 * the scope, the checkbox and the column are constrained against them, and scope.b is compared
 * again at the end.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.o_2
import com.sybevex.core.ui.composables.others.CheckBoxComposables
import com.sybevex.core.ui.composables.text.ConstrainBlock
import com.sybevex.core.ui.composables.text.TextComposables
import app.theme.AppTypography
import app.theme.Spacing
import app.theme.ThemeColors

/**
 * scope supplies the references and constraint helpers, tncData supplies the texts, colors, check
 * state and toggle callback, and onHelpersChanged runs after a composition that changed scope.b.
 */
class AnnotatedTnCBoxConstrainedContent(
    private val scope: o_2,
    private val onHelpersChanged: () -> Unit,
    private val tncData: AnnotatedTnCData,
    private val spacing: Spacing
) : @Composable () -> Unit {
    /** The erased form of invoke, which the compose compiler leaves out of a class of a composable function type. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { invoke() }
        // A composer that is not a Composer, or changed that is not an Int, throws
        // ClassCastException; otherwise the result is Unit.
        return (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

    @Composable
    override fun invoke() {
        // Read before scope.g() so that the check at the end compares against the value from
        // before this composition.
        val layoutChanged = scope.b
        // Reset the scope before composing its content again
        scope.g()
        // The first reference from c() goes to the checkbox and the second to the column, which
        // the column's constraint block is built against.
        val refScope = scope.d().b_2
        val checkbox = refScope.c()
        val col = refScope.c()
        // One color serves as the border and as both backgrounds, so the checked and unchecked
        // states differ only through isChecked; with no textColor it falls back to the theme's
        // onSurface.
        val checkboxColor = tncData.textColor ?: ThemeColors.LocalColorScheme.current.onSurface
        CheckBoxComposables.CustomCheckBox(
            modifier = o_2.b(
                Modifier.padding(top = spacing.small, start = spacing.small, bottom = spacing.small),
                checkbox,
                remember { CheckBoxConstraints }
            ),
            isChecked = tncData.isChecked,
            borderColor = checkboxColor,
            checkedBackGroundColor = checkboxColor,
            uncheckedBackGroundColor =checkboxColor,
            onChecked = tncData.onCheckedChange
        )

        // Keyed on checkbox and spacing, so the block is rebuilt only when the checkbox reference
        // or the spacing changes.
        val contentConstrainedProperty = remember(checkbox, spacing) {
            ConstrainBlock(checkbox, spacing, 5)
        }

        Column(
            modifier = o_2.b(Modifier, col, contentConstrainedProperty),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty or whitespace-only title is skipped; any other title is shown in upper
            // case, semi-bold and in the primary color.
            if (tncData.itemTitle.isNotBlank()) {
                TextComposables.ConditionalText(
                    modifier = p0_2.e(Modifier, 1f),
                    text = tncData.itemTitle.uppercase(),
                    style = AppTypography.LocalTypography.current.bodyLarge.copy(
                        fontWeight = FontWeight.SemiBold
                    ),
                    color = ThemeColors.LocalColorScheme.current.primary
                )
            }

            // A null body shows nothing.
            tncData.tncBody?.let {
                TextComposables.ConditionalText(
                    modifier = p0_2.e(Modifier, 1f),
                    text = it,
                    style = AppTypography.LocalTypography.current.bodyLarge
                )
            }

            // A null small print shows nothing; when present it sits spacing.small below the body
            // in the smaller bodyMedium style.
            tncData.smallPrint?.let {
                TextComposables.ConditionalText(
                    modifier = p0_2.e(Modifier, 1f)
                        .padding(top = spacing.small),
                    text = it,
                    style = AppTypography.LocalTypography.current.bodyMedium
                )
            }
        }

        // Notify the layout when the helpers changed during this composition
        if (scope.b != layoutChanged) {
            // Runs only when scope.b after composing differs from the value read at the start.
            onHelpersChanged()
        }
    }
}
