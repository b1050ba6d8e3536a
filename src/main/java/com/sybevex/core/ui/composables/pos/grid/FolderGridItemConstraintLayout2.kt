/*
 * Composes the content of one folder entry: the folder's product list and a label made of the
 * FolderCopy vector and the folder's name, each placed through its own reference from scope.
 * invoke may return early when the changed bits and the composer allow it. Otherwise it reads
 * scope.b, calls scope.g(), builds both children and then compares scope.b again, calling
 * onHelpersChanged if the value moved. Constraint blocks and click lambdas come from M and are
 * replaced, then passed to h0, only on first use or, for lambdas, when f or h return true.
 */
package com.sybevex.core.ui.composables.pos.grid

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FolderCopy
import androidx.compose.material3.T_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.o_2
import app.theme.LocalColors
import app.theme.LocalShapes
import app.theme.LocalTypography
import app.theme.Spacing
import theme.AppColors as ThemeColors
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.FolderProductList
import com.domain.domain.model.grid.FolderDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel

class FolderGridItemConstraintLayout2(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val folder: FolderDomainModel,
    private val spacing: Spacing,
    private val onClick: (FolderDomainModel) -> Unit,
) : Function2<Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip the whole content when nothing changed and the composer allows it.
        if (((changed and 0xb) xor 2) == 0) {
            val skipComposer = composer as androidx.compose.runtime.Composer
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // scope.b must be read before g() and before any child is composed, because the check at
        // the end of invoke compares against this value.
        val contentId = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(1246340426)
        // Two successive calls to c give itemsRef and labelRef. The first is tied to the product
        // list and the second to the label in the o_2.b calls, so swapping them swaps which
        // constraint block applies to which child.
        val references = scope.d().b_2
        val itemsRef = references.c()
        val labelRef = references.c()
        val items: List<FolderItemDomainModel> = folder.items
        val modifier: Modifier = Modifier
        val gridModifier = androidx.compose.foundation.layout.a_2.t(p0_2.c, spacing.medium)
        composerImpl.X(-791073000)
        // On the first pass M returns Composer.Empty, so GridItemConstraints.folderItems is taken
        // and passed to h0. Later passes use whatever M returns, so folderItems is read only once.
        var itemsConstraints = composerImpl.M()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (itemsConstraints === empty) {
            itemsConstraints = GridItemConstraints.folderItems
            composerImpl.h0(itemsConstraints)
        }
        val itemsConstrainBlock = itemsConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        val constrainedItems = o_2.b(gridModifier, itemsRef, itemsConstrainBlock)
        composerImpl.X(-791069230)
        // Kotlin's Boolean or does not short-circuit, so f(onClick) and h(folder) are both called
        // on every pass. Using || would skip h whenever f returns true.
        val clickChanged = composerImpl.f(onClick) or composerImpl.h(folder)
        var itemClick = composerImpl.M()
        if (clickChanged || itemClick === empty) {
            // The tapped item is ignored: any product tapped in the list reports the whole folder,
            // so onClick always receives folder.
            itemClick = { _: FolderItemDomainModel -> onClick(folder) }
            composerImpl.h0(itemClick)
        }
        val onItemClick = itemClick as (FolderItemDomainModel) -> Unit
        composerImpl.p(false)
        FolderProductList(constrainedItems, items, onItemClick, composerImpl, 0)
        // The label background uses one of two colours, chosen by d_2.l. That colour then goes
        // through x_2.c with 0.9f and is combined with the small shape from LocalShapes.
        val baseColor = if (androidx.compose.foundation.d_2.l(composerImpl)) x_2.b else x_2.f
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val labelBackground = p0_2.e(
            androidx.compose.foundation.d_2.f(
                androidx.compose.foundation.layout.a_2.t(modifier, spacing.small),
                x_2.c(0.9f, baseColor),
                composerImpl.k(LocalShapes).small,
            ),
            1.0f,
        )
        val labelSpacing = spacing
        val labelModifier = androidx.compose.foundation.layout.a_2.u(labelBackground, labelSpacing.small, labelSpacing.medium)
        composerImpl.X(-791049041)
        var labelConstraints = composerImpl.M()
        // The same first-pass rule applies as for the list: folderLabel is read only when M
        // returns Composer.Empty.
        if (labelConstraints === empty) {
            labelConstraints = GridItemConstraints.folderLabel
            composerImpl.h0(labelConstraints)
        }
        val labelConstrainBlock = labelConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        val constrainedLabel = o_2.b(labelModifier, labelRef, labelConstrainBlock)
        val rowPolicy: MeasurePolicy = l0_2.b(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.P
        val localMap: CompositionLocalMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, constrainedLabel)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        // If this check fails, v_2.C() runs and invoke ends with a NullPointerException before any
        // label node is emitted.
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
        v_2.S(composerImpl, rowPolicy, androidx.compose.ui.node.g_2.f)
        v_2.S(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        v_2.S(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
        val iconModifier = p0_2.p(modifier, 15)
        val name = folder.name
        val folderCopy: ImageVector = Icons.Outlined.FolderCopy
        val localColors: CompositionLocal<*> = LocalColors
        T_2.b(folderCopy, name, iconModifier, (composerImpl.k(localColors) as ThemeColors).content, composerImpl, 384, 0)
        val folderName = folder.name
        val textColor = (composerImpl.k(localColors) as ThemeColors).content.value.toLong()
        val textStyle: TextStyle = composerImpl.k(LocalTypography).body
        h1_2.b(
            folderName, androidx.compose.foundation.layout.a_2.x(modifier, spacing.small, 0.0f, 0.0f, 0.0f, 14), textColor, 0L,
            null, null, null, 0L, null, androidx.compose.ui.text.style.h_2(5), 0L, 2, false, 0, 0, null, textStyle,
            composerImpl, 0, 48, 62968,
        )
        // p(true) closes the block opened at b0, and p(false) closes the one opened by
        // X(1246340426). Each inner X already has its own p(false), so these two must stay in this
        // order for the pairs to balance.
        composerImpl.p(true)
        composerImpl.p(false)
        // The constraint helpers changed while composing, so the layout must be measured again.
        if (scope.b != contentId) {
            onHelpersChanged()
        }
    }
}
