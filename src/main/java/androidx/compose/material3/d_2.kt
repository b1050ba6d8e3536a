/*
 * Lets code that holds a Composer call material3 buttons and a divider, and read switch colours.
 * Each method builds a composable lambda that takes every argument from the call or from the
 * library default, then runs that lambda with the given composer and a changed value of 0. The
 * three button methods share one parameter list and one bit layout, from modifier at 2 through
 * interactionSource at 256. All of them pass their content through rowContent, and none of them
 * uses the incoming changed flags.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Button (b), OutlinedButton (j), TextButton (l), HorizontalDivider (g) and SwitchDefaults.colors (p) for callers that hand in
 * their composer; a set bit of defaults (one a parameter, in order) stands that parameter at its default.
 */
object d_2 {
    /**
     * [content] as a button's row content: a composable lambda the composed code made (runtime.internal.b.c) is one
     * of every arity, and Kotlin's cast takes its arity to be 2, so it is called through its own invoke.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rowContent(content: Any): @Composable RowScope.() -> Unit =
        if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0) } } else content as @Composable RowScope.() -> Unit

    /** SwitchDefaults.colors() for callers that hand in their composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(composer: Composer): SwitchColors {
        // SwitchDefaults.colors() reads the theme and so needs a composition, which is why it is
        // wrapped in a composable lambda rather than called directly.
        val body: @Composable () -> SwitchColors = { SwitchDefaults.colors() }
        // The cast exposes the lambda's composer and changed parameters, and the colours it
        // computes are returned unchanged.
        return (body as (Composer, Int) -> SwitchColors)(composer, 0)
    }

    /**
     * Bit 1 (onClick) is never tested, and onClick is wrapped so whatever the Function0 returns is
     * dropped. Bit 32 supplies ButtonDefaults.buttonElevation(); with that bit clear, a null
     * elevation stays null. Bit 64 sets the border to null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Example: defaults 18 (2 + 16) gives a bare Modifier and the default filled colours.
        // Shape and padding still come from the arguments, or from their null fallbacks.
        val body: @Composable () -> Unit = {
            Button(
                onClick = { onClick() },
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                enabled = defaults and 4 != 0 || enabled,
                shape = if (defaults and 8 != 0 || shape == null) ButtonDefaults.shape else shape,
                colors = if (defaults and 16 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
                elevation = if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
                border = if (defaults and 64 != 0) null else border,
                contentPadding = if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (defaults and 256 != 0) null else interactionSource,
                content = rowContent(content),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Unlike b, bit 32 here sets the elevation to null, and bit 64 supplies the default outlined
     * border instead of none.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun j(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // isEnabled is computed once because both enabled and the default border read it, so a
        // disabled button with bit 64 set gets the disabled outline.
        val body: @Composable () -> Unit = {
            val isEnabled = defaults and 4 != 0 || enabled
            OutlinedButton(
                onClick = { onClick() },
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                enabled = isEnabled,
                shape = if (defaults and 8 != 0 || shape == null) ButtonDefaults.outlinedShape else shape,
                colors = if (defaults and 16 != 0 || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
                elevation = if (defaults and 32 != 0) null else elevation,
                border = if (defaults and 64 != 0) ButtonDefaults.outlinedButtonBorder(isEnabled) else border,
                contentPadding = if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (defaults and 256 != 0) null else interactionSource,
                content = rowContent(content),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Same layout as b, but the fallbacks are the text-button shape, text-button colours and
     * TextButtonContentPadding, and bits 32 and 64 both fall back to null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun l(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null contentPadding also gives TextButtonContentPadding, even when bit 128 is clear.
        val body: @Composable () -> Unit = {
            TextButton(
                onClick = { onClick() },
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                enabled = defaults and 4 != 0 || enabled,
                shape = if (defaults and 8 != 0 || shape == null) ButtonDefaults.textShape else shape,
                colors = if (defaults and 16 != 0 || colors == null) ButtonDefaults.textButtonColors() else colors,
                elevation = if (defaults and 32 != 0) null else elevation,
                border = if (defaults and 64 != 0) null else border,
                contentPadding = if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
                interactionSource = if (defaults and 256 != 0) null else interactionSource,
                content = rowContent(content),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The divider's bits start at 1 because modifier is its first parameter: 1 is modifier, 2 is
     * thickness, 4 is color. Thickness and color are value types with no null case, so only their
     * bits choose the defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun g(modifier: Modifier?, thickness: Dp, color: Color, composer: Composer, changed: Int, defaults: Int) {
        // Example: defaults 6 keeps the given modifier (a bare Modifier if null) but draws at
        // DividerDefaults.Thickness in DividerDefaults.color.
        val body: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                thickness = if (defaults and 2 != 0) DividerDefaults.Thickness else thickness,
                color = if (defaults and 4 != 0) DividerDefaults.color else color,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
