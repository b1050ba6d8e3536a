/*
 * Renders one header row into a ConstraintLayout scope: a media item on the left, a column with
 * the title and an optional subtitle, an expand toggle when the row is actionable, and a divider
 * when the row is expanded. The class is itself a (Composer?, Int) -> Unit function, so the
 * surrounding layout calls it as its content. Each constraint lambda and the toggle callback are
 * reused from one call to the next. A new one is built only when a compared input reports a
 * change, or when the stored value equals Composer.Empty. The shared expanded state decides both
 * the toggle's look and whether the divider is drawn.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstrainScope
import com.solsavan.core.base.UIRowOption
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.composables.filter.ConstraintLambda
import com.sybevex.core.ui.composables.others.OtherComposables
import com.sybevex.core.ui.composables.text.ConstraintBlock
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.verification.ExpandToggleAction
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * All inputs are fixed for the life of one instance. expanded is the only mutable one: it is read
 * through isExpanded and handed to ExpandToggleAction.
 */
class HeaderItemConstraintContent(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: HeaderItemModel,
    private val spacing: Spacing,
    private val isActionable: Boolean,
    private val typography: CustomTypography,
    private val expanded: MutableState<Boolean>,
) :
    (Composer?, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if (((changedFlags and 0xb) xor 2) == 0) {
            // Example: changedFlags 2 gives 2 and 11 = 2, and 2 xor 2 = 0, so D() is consulted.
            // changedFlags 3 gives 3, and xor 2 gives 1, so the row is always drawn.
            val skippableComposer = composer as Composer
            if (skippableComposer.D()) {
                skippableComposer.R()
                return
            }
        }
        // scope.b is read before g() runs and compared again at the very end. Any difference
        // triggers onHelpersChanged.
        val previousHelpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as Composer
        composerImpl.X(608215109)
        val refs = scope.d().b_2
        // Four successive c() calls give the refs for the media, the text column, the toggle and
        // the divider. iconsRef is used by the text constraints even when no toggle is drawn.
        val leftRef = refs.c()
        val textRef = refs.c()
        val iconsRef = refs.c()
        val dividerRef = refs.c()
        // A model without its own vector falls back to the outlined Info icon.
        val icon = data.imageVector ?: Icons.Outlined.Info
        val iconTint = data.imageVectorTint
        composerImpl.X(-118918130)
        val spacingChanged = composerImpl.f(spacing)
        var iconConstraints = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        // The icon constraints depend only on spacing, so an unchanged spacing reuses the stored
        // UpsellConstraintBlock.
        if (spacingChanged || iconConstraints === empty) {
            iconConstraints = UpsellConstraintBlock(spacing, 25)
            composerImpl.h0(iconConstraints)
        }
        composerImpl.p(false)
        UiRowComposables.itemMedia(
            androidx.constraintlayout.compose.o_2.b(
                Modifier,
                leftRef,
                iconConstraints as ConstrainScope.() -> Unit
            ),
            0.0f,
            data.imageTint,
            null,
            data.imageUrl,
            icon,
            null,
            false,
            null,
            false,
            false,
            null,
            null,
            null,
            iconTint,
            null,
            composerImpl,
            0,
            0,
            49098
        )
        composerImpl.X(-118906868)
        // Kotlin's Boolean or does not short-circuit, so all four comparisons run every time, even
        // after one of them is true. Changing any of the four inputs rebuilds the text
        // constraints.
        val textConstraintsChanged = composerImpl.f(leftRef) or composerImpl.f(spacing) or
            composerImpl.g(isActionable) or composerImpl.f(iconsRef)
        var textConstraints = composerImpl.M()
        if (textConstraintsChanged || textConstraints === empty) {
            textConstraints = ConstraintLambda(
                leftRef,
                spacing,
                isActionable,
                iconsRef,
                3
            )
            composerImpl.h0(textConstraints)
        }
        composerImpl.p(false)
        val columnModifier = androidx.constraintlayout.compose.o_2.b(
            Modifier,
            textRef,
            textConstraints as ConstrainScope.() -> Unit
        )
        // Emits the layout node that holds the title and the subtitle.
        val measurePolicy = androidx.compose.foundation.layout.r_2.a(
            androidx.compose.foundation.layout.Arrangement.Top,
            androidx.compose.ui.Alignment.Start,
            composerImpl,
            0
        )
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, columnModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        // Anything other than an Applier in composerImpl.a ends with v_2.C() and then a
        // NullPointerException.
        if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
            androidx.compose.runtime.v_2.C()
            throw NullPointerException()
        }
        composerImpl.b0()
        // When O is set, the column node is created from g_2.b. Otherwise k0 is called instead.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.v_2.S(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
        androidx.compose.runtime.v_2.S(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        // Y0_2.y runs on the creation pass, or when the value read back differs from the compound
        // key hash taken above.
        if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
            Y0_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.v_2.S(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
        TextComposables.AppText(
            null,
            data.itemTitle,
            false,
            null,
            0,
            0,
            0L,
            TextStyle.a(
                typography.body,
                0L,
                0L,
                androidx.compose.ui.text.font.FontWeight.SemiBold,
                null,
                0L,
                null,
                0,
                0L,
                null,
                null,
                16777211
            ),
            composerImpl,
            0,
            125
        )
        composerImpl.X(-1996969152)
        // Example: an empty subtitle emits nothing, while "Paid" is drawn in the caption style
        // under the SemiBold title.
        if (data.itemSubtitle.length > 0) {
            TextComposables.AppText(
                null,
                data.itemSubtitle,
                false,
                null,
                0,
                0,
                0L,
                typography.caption,
                composerImpl,
                0,
                125
            )
        }
        composerImpl.p(false)
        composerImpl.p(true)
        // This group is closed by the p(false) after the if, which runs whether or not the toggle
        // is drawn.
        composerImpl.X(-118877419)
        // A non-actionable row draws no toggle, but isActionable still feeds the text constraints.
        if (isActionable) {
            val expandedValue = UiRowComposables.isExpanded(expanded)
            val togglePadding = androidx.compose.foundation.layout.a_2.t(Modifier, spacing.small)
            composerImpl.X(-118870580)
            var toggleConstraints = composerImpl.M()
            // No input is compared here, so the fixed toggle block is stored once and then reused.
            if (toggleConstraints === empty) {
                toggleConstraints = HeaderItemConstraintBlocks.toggle
                composerImpl.h0(toggleConstraints)
            }
            composerImpl.p(false)
            val modifier = androidx.constraintlayout.compose.o_2.b(
                togglePadding,
                iconsRef,
                toggleConstraints as ConstrainScope.() -> Unit
            )
            composerImpl.X(-118864103)
            val dataChanged = composerImpl.h(data)
            var onToggle = composerImpl.M()
            // Only data is compared, so swapping in a different MutableState for expanded keeps
            // the old ExpandToggleAction.
            if (dataChanged || onToggle === empty) {
                onToggle = ExpandToggleAction(data, expanded, 1)
                composerImpl.h0(onToggle)
            }
            composerImpl.p(false)
            PaymentCardUtils.ExpandToggle(modifier, 0L, expandedValue, onToggle as () -> Unit, composerImpl, 0, 2)
        }
        composerImpl.p(false)
        composerImpl.X(-118859569)
        // Example: an expanded row that is not actionable and lacks ShowDivider gets no divider. A
        // collapsed row never gets one, whatever its options.
        if (UiRowComposables.isExpanded(expanded)) {
            if (isActionable || data.uiRowOptions.contains(UIRowOption.ShowDivider)) {
                composerImpl.X(-118854052)
                val textRefChanged = composerImpl.f(textRef)
                var dividerConstraints = composerImpl.M()
                if (textRefChanged || dividerConstraints === empty) {
                    // The divider constraints refer only to textRef, so they are rebuilt when that
                    // ref changes.
                    dividerConstraints = ConstraintBlock(textRef, 9)
                    composerImpl.h0(dividerConstraints)
                }
                composerImpl.p(false)
                OtherComposables.Divider(
                    0.0f,
                    0,
                    14,
                    0L,
                    composerImpl,
                    androidx.constraintlayout.compose.o_2.b(
                        Modifier,
                        dividerRef,
                        dividerConstraints as ConstrainScope.() -> Unit
                    ),
                    false
                )
            }
        }
        composerImpl.p(false)
        composerImpl.p(false)
        // The comparison uses the value captured before g(), so it covers everything emitted in
        // this call.
        if (scope.b != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
