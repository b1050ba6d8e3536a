package com.solsavan.lopaymerchant.presentation.ui.intro.ui

import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.i_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.font.u_2
import androidx.compose.ui.text.style.TextAlign
import com.sybevex.core.ui.composables.text.StyledText
import app.theme.AppTypography
import theme.LocalAppTypography
import theme.LocalThemeColors
import app.theme.Spacing
import app.theme.ThemeColors

/** One intro pager page: image, body text and, when [isSelected], the heading. */
class IntroPagerPageContent(
    val pages: List<IntroPage>,
    val isSelected: Boolean,
    val contentPadding: Spacing,
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    /**
     * Renders page number content of pages. An index outside pages throws from the list lookup
     * below.
     */
    override fun invoke(pagerScope: PagerScope, content: Int, composer: Composer, changed: Int) {
        val modifier = Modifier
        val columnModifier = p0_2.x(modifier, null, 3)
        val horizontalAlignment = androidx.compose.ui.b.n
        val measurePolicy = r_2.a(androidx.compose.foundation.layout.h_2.c, horizontalAlignment, composer, 48)

        // Column layout node
        val composerImpl = composer as ComposerImpl
        // The key hash and local map are read before b0 opens the node, and are written into it by
        // the setters that follow.
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.d(composer, columnModifier)
        val constructor = g_2.b
        if (composerImpl.a !is androidx.compose.runtime.a_2) {
            v_2.C()
        }
        composerImpl.b0()
        // When O is set, the node is built from constructor; otherwise k0 runs. Either way the S
        // setters below then apply to this node.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.k0()
        }
        v_2.S(composer, measurePolicy, g_2.f)
        v_2.S(composer, localMap, g_2.e)
        val setCompositeKeyHash = g_2.g
        // The key hash is written only when O is set or M() differs from it, so an unchanged value
        // is not rewritten.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        v_2.S(composer, materializedModifier, g_2.d)

        val painter = Y.e_2.a(pages[content].image, composer, 0)
        androidx.compose.foundation.d_2.c(
            painter,
            null,
            p0_2.e(modifier, 1.0f),
            null,
            i_2.d,
            0.0f,
            null,
            composer,
            25008,
            104,
        )

        val body = pages[content].body
        // Each branch pairs X with p(false) under its own key, so switching isSelected swaps
        // groups. Both styles get the same weight override.
        val textStyle = if (isSelected) {
            composerImpl.X(-930579478)
            val style = (composerImpl.k(LocalAppTypography) as AppTypography).titleStyle.copy(fontWeight = u_2.p)
            composerImpl.p(false)
            style
        } else {
            composerImpl.X(-930577014)
            val style = (composerImpl.k(LocalAppTypography) as AppTypography).subtitleStyle.copy(fontWeight = u_2.p)
            composerImpl.p(false)
            style
        }
        val highlights = pages[content].highlights
        val textColor = (composerImpl.k(LocalThemeColors) as ThemeColors).textColor
        StyledText(
            androidx.compose.foundation.layout.a_2.t(modifier, contentPadding.defaultSpacing),
            body,
            3,
            0,
            3,
            highlights,
            textColor,
            textStyle,
            composer,
            384,
            8,
        )

        // This group opens whether or not the heading is shown, keeping the surrounding structure
        // the same for both values of isSelected.
        composerImpl.X(-930564565)
        if (isSelected) {
            val heading = pages[content].heading
            val headingStyle = (composerImpl.k(LocalAppTypography) as AppTypography).bodyStyle
            val headingColor = (composerImpl.k(LocalThemeColors) as ThemeColors).textColor
            h1_2.b(
                heading,
                androidx.compose.foundation.layout.a_2.v(modifier, contentPadding.defaultSpacing, 0.0f, 2),
                headingColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                4,
                null,
                headingStyle,
                composer,
                0,
                24576,
                48632,
            )
        }
        composerImpl.p(false)
        // p(true) pairs with the b0 call that opened the column.
        composerImpl.p(true)
    }
}
