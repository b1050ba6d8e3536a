/*
 * Composes a titled section inside a constraint layout scope: a call-to-action header built from
 * the title, the see-all label and its callback, followed by the row items constrained against
 * that header. On large screens every row item is composed in this pass inside a column; otherwise
 * the items go into a horizontally scrolling lazy list whose item content is rebuilt when the list
 * or the density changes. Constraint blocks and a DragConfig are kept between compositions and
 * recreated only when their inputs change or nothing is stored yet. The scope's b value is
 * compared before and after to decide whether to call onHelpersChanged.
 */
package com.sybevex.core.ui.composables.rows

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g_2
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CtaHeaderComposables
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UiLambdaDispatcher
import com.sybevex.core.ui.composables.home.CTAHeaderItemData
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import com.sybevex.core.ui.extensions.DragConfig
import app.report.DeviceInfo
import kotlin.jvm.internal.Lambda
import app.theme.AppLocals
import app.theme.Spacing

class TitledRowSectionConstraintLayout2(private val scope: o_2,
                                        private val changed: Int,
                                        private val onHelpersChanged: Function0<Unit>, private val title: String, private val seeAllTitle: String, private val onSeeAllClicked: Function0<Unit>, private val horizontalPadding: Boolean,
                                        private val rowItems: List<UiItem>) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // Skips when the composer reports nothing to recompose
        if (((changedFlags and 0xb) xor 2) == 0) {
            val skipComposer = composer as androidx.compose.runtime.Composer
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // Captured first, so the comparison at the end reflects only changes made during this
        // pass.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(727800932)
        val refs = scope.d().b_2
        val headerRef = refs.c()
        val rowsRef = refs.c()
        val spacing = composerImpl.k(AppLocals.localSpacing) as Spacing
        // The header gets the section title, the see-all text and the see-all callback; its two
        // other slots are null.
        val headerData = CTAHeaderItemData(null, title, seeAllTitle, null, onSeeAllClicked, 43)
        val modifier = Modifier
        // When horizontalPadding is true the header's first size argument is spacing.medium,
        // otherwise spacing.small; the large-screen column always uses spacing.medium.
        val headerModifier = androidx.compose.foundation.layout.a_2.v(p0_2.e(modifier, 1.0f), if (horizontalPadding) spacing.medium else spacing.small,
                0.0f, 2)
        composerImpl.X(1824605426)
        var headerConstraints = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        // RowConstraints takes no inputs, so it is stored on the first pass and reused after that.
        if (headerConstraints == empty) {
            headerConstraints = RowConstraints
            composerImpl.h0(headerConstraints)
        }
        val constrainHeader = headerConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        CtaHeaderComposables.ctaHeader(o_2.b(headerModifier, headerRef, constrainHeader), headerData, composerImpl, 0)
        // The large-screen branch composes one itemRow per item in this pass, whatever the size of
        // the list.
        if (DeviceInfo.isLargeScreen) {
            // Rows stacked in a column
            composerImpl.X(728475491)
            val columnModifier = p0_2.e(androidx.compose.foundation.layout.a_2.v(modifier, spacing.medium, 0.0f, 2), 1.0f)
            composerImpl.X(1824620265)
            val headerRefChanged = composerImpl.f(headerRef)
            var rowsConstraints = composerImpl.M()
            // Both branches rebuild the rows' constraint block only when headerRef reports a
            // change, because the block is built from headerRef.
            if (headerRefChanged || rowsConstraints == empty) {
                rowsConstraints = KeypadConstraintBlock(headerRef, 18)
                composerImpl.h0(rowsConstraints)
            }
            val constrainRows = rowsConstraints as Function1<Any?, Unit>
            composerImpl.p(false)
            val constrainedModifier = o_2.b(columnModifier, rowsRef, constrainRows)
            val measurePolicy = r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.d(composerImpl, constrainedModifier)
            val nodeFactory = g_2.b
            if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                v_2.C()
                throw NullPointerException()
            }
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            v_2.S(composerImpl, measurePolicy, g_2.f)
            v_2.S(composerImpl, localMap, g_2.e)
            val setCompositeKeyHash = g_2.g
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            v_2.S(composerImpl, materialized, g_2.d)
            composerImpl.X(-1120984012)
            // Each item gets a full-width itemRow; an empty list leaves only the header and an
            // empty column.
            for (rowItem in rowItems) {
                OrderingComposablesKt.itemRow(p0_2.e(modifier, 1.0f), rowItem, composerImpl, 6, 0)
            }
            androidx.compose.material.a_2.v(composerImpl, false, true, false)
        } else {
            // Rows in a horizontally scrolling list
            composerImpl.X(729074256)
            val density = composerImpl.k(LocalDensity)
            composerImpl.X(1824635267)
            var heightState = composerImpl.M()
            if (heightState == empty) {
                // One DragConfig is made on first composition and kept, and the same instance goes
                // to the content lambda every time that lambda is rebuilt.
                heightState = DragConfig()
                composerImpl.h0(heightState)
            }
            val minimumHeightState = heightState as DragConfig
            composerImpl.p(false)
            val contentPadding = spacing.contentPadding
            // spacedBy puts a gap of spacing.medium between neighbouring items in the list.
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.medium)
            composerImpl.X(1824644043)
            val headerRefChanged = composerImpl.f(headerRef)
            var rowsConstraints = composerImpl.M()
            if (headerRefChanged || rowsConstraints == empty) {
                rowsConstraints = KeypadConstraintBlock(headerRef, 19)
                composerImpl.h0(rowsConstraints)
            }
            val constrainRows = rowsConstraints as Function1<Any?, Unit>
            composerImpl.p(false)
            val lazyRowModifier = o_2.b(modifier, rowsRef, constrainRows)
            composerImpl.X(1824652494)
            // Both checks run because or does not short-circuit; new rowItems or a new density
            // rebuilds the content lambda around the same DragConfig.
            val contentInvalid = composerImpl.h(rowItems) or composerImpl.f(density)
            var content = composerImpl.M()
            if (contentInvalid || content == empty) {
                content = UiLambdaDispatcher(rowItems, 12, minimumHeightState, density)
                composerImpl.h0(content)
            }
            val rowContent = content as Function1<Any?, Unit>
            composerImpl.p(false)
            androidx.compose.foundation.lazy.b.c(lazyRowModifier, null, contentPadding, false, arrangement, null, null, false, rowContent, composerImpl, 0, 234)
            composerImpl.p(false)
        }
        composerImpl.p(false)
        // Lets the layout know that helper constraints changed during composition
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
