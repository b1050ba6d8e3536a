/*
 * Draws a card as Box content. The given modifier gets the theme's background color in a rectangle
 * shape, and an inlined constraint layout then places the card's parts. A measurer, a layout scope
 * and a remeasure flag are each remembered in their own replaceable group, so they survive
 * recomposition, and all three feed the measure policy. The content lambda gets the scope, the
 * second result of the policy builder, the flags, the spacing, the title and the description.
 */
package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.v_2
import androidx.datastore.preferences.protobuf.d0_2
import app.theme.Spacing
import app.theme.ThemeColors

internal class RewardsHelpCardContent(
    private val modifier: Modifier,
    private val contentFlags: Int,
    private val helpData: Spacing,
    private val title: String,
    private val description: String
) :
    Function3<BoxScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(boxScope: BoxScope, composer: Composer, flags: Int) {
        // The body is skipped only when the change flags, masked with 0x11, equal 16 and the
        // composer allows skipping; in every other case the card is rebuilt.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val background = RectangleShape
            // The color is read from a composition local, so a change to the theme's color scheme
            // recomposes this content.
            val currentColorMode = composer.consume(ThemeColors.LocalColorScheme).background
            val modifier11 =
                modifier.background(
                    color = currentColorMode,
                    shape = background
                )

            // Inlined ConstraintLayout: remembered measurer, layout scope and remeasure flag
            val measurerSlot = androidx.compose.material.a_2.g(composer, -270267587, -3687241)
            // On the first composition the slot holds Composer.Empty and the value comes from
            // d0_2.f. Later passes reuse the stored value.
            val measurer = (if (measurerSlot == Composer.Empty) d0_2.f(composer) else measurerSlot) as v_2
            composer.endReplaceableGroup()

            // Each remembered value sits in its own group under the same key. The groups must keep
            // this order, or the slots would not line up across recompositions.
            composer.startReplaceableGroup(-3687241)
            val scopeSlot = composer.rememberedValue()
            val constraintScope = (if (scopeSlot == Composer.Empty) d0_2.e(composer) else scopeSlot) as o_2
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-3687241)
            var remeasureState = composer.rememberedValue()
            // The flag is created as false and stored only once. Later passes get the same state
            // object back.
            if (remeasureState == Composer.Empty) {
                remeasureState = mutableStateOf(false)
                composer.updateRememberedValue(remeasureState)
            }
            composer.endReplaceableGroup()

            // Builds the measure policy from the remembered scope, flag and measurer. The second
            // result is passed on to the content lambda below.
            val (measurePolicy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(
                constraintScope,
                remeasureState as MutableState<Boolean>,
                measurer,
                composer
            )
            // Lays out the background modifier with semantics that don't merge descendants, using
            // the wrapped content lambda and the measure policy built above.
            androidx.compose.ui.layout.s.a(
                modifier11.semantics(
                    false,
                    `RewardsHelpCardKt$RewardsHelpCard$1$invoke$$inlined$ConstraintLayout$1`(measurer)
                ),
                androidx.compose.runtime.internal.b.b(
                    -819894182,
                    composer,
                    `RewardsHelpCardKt$RewardsHelpCard$1$invoke$$inlined$ConstraintLayout$2`(
                        constraintScope,
                        0,
                        onHelpersChanged,
                        contentFlags,
                        helpData,
                        title,
                        description
                    )
                ),
                measurePolicy,
                composer,
                48,
                0
            )
            composer.endReplaceableGroup()
        }
    }
}
