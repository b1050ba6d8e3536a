/*
 * Draws one payment method card inside a constraint layout scope: an image chosen by the payment
 * method ordinal, a title, a description, a column holding an optional subtitle and the feature
 * rows, and a button. invoke first reads the scope and creates five references. Each element is
 * then paired with one reference and a remembered constrain block, which is rebuilt only when its
 * inputs report a change. A remembered Boolean state, seeded from data.isSelected, decides which
 * button variant is drawn and is also handed to the click handler. When drawing ends, scope.b is
 * compared with its starting value, and onHelpersChanged runs if it changed.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import androidx.compose.runtime.*
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.T_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.f
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.utils.extensions.StringExtensionsKt
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstrainAsBlock
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.ConstrainAsBlock2
import com.sybevex.core.ui.composables.text.StyledTextKt
import com.sybevex.core.ui.composables.text.TextComposables
import app.theme.AppTypography
import app.theme.ButtonSpacing
import app.theme.CustomTypography
import app.theme.Spacing
import app.theme.ThemeColors

/**
 * Function object invoked with a composer and change flags. scope supplies the references and the
 * value checked at the end, data supplies every string, image and state shown, and spacing feeds
 * most constrain blocks and a_2.x calls.
 */
class ConstraintLayoutContent(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: Function0<*>,
    private val data: PaymentMethodsItemData,
    private val spacing: Spacing,
) : Function2<Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer?,
        changedFlags: Int,
    ) {
        // When this flag test passes and D() on the composer returns true, R() is called and
        // nothing else in invoke runs, so the remembered state and constrain blocks are left as
        // they were.
        if (((changedFlags and 0xb) xor 2) == 0) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // Captured before scope.g() and before any element is drawn, so the check at the very end
        // sees any change made to scope.b during this pass.
        val constraintId = scope.b
        scope.g()
        val composerImpl = composer as ComposerImpl
        composerImpl.X(580624252)
        // The five references are created in this order on every pass. Go by the pairings below,
        // not the names: the image uses leftIcRef, the title descRef, the description titleRef,
        // the feature column rightDoneRef and the button costLayoutRef.
        val refs = scope.d().b_2
        val descRef = refs.c()
        val titleRef = refs.c()
        val rightDoneRef = refs.c()
        val leftIcRef = refs.c()
        val costLayoutRef = refs.c()

        composerImpl.X(572913007)
        // The slot is filled only while it still equals Composer.Empty, so the state is created
        // from data.isSelected once, and later passes reuse the same object even after data
        // changes.
        var rememberedSelection = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        if (rememberedSelection === empty) {
            rememberedSelection = androidx.compose.runtime.v_2.I(data.isSelected)
            composerImpl.h0(rememberedSelection)
        }
        val selectedPrev = rememberedSelection as MutableState<Boolean>
        composerImpl.p(false)

        // Syncs the remembered selection with the data unless a selection change is pending
        val wasSelected = selectedPrev.value
        val item = data
        val isSelected = item.isSelected
        // Example: stored true, data.isSelected false, isSelectionPending false gives stored
        // false. With isSelectionPending true it stays true, and the button below keeps its
        // selected variant until the pending flag clears.
        if (wasSelected != isSelected && !item.isSelectionPending) {
            selectedPrev.value = isSelected
        }

        val typographyLocal = AppTypography.localTypography
        // bodyStyle is read once here and reused for the description, the subtitle and every
        // feature text.
        val descTextStyle = (composerImpl.k(typographyLocal) as CustomTypography).bodyStyle

        val paymentMethod = data.paymentMethod
        val contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
        val modifier: Modifier = Modifier
        // Payment method image
        when (paymentMethod.ordinal) {
            0, 2 -> {
                composerImpl.X(580836818)
                val resources = composerImpl.k(LocalContext).resources
                val drawable = resources.getDrawable(data.imageRes, null)
                // The cast throws ClassCastException when imageRes resolves to a drawable that is
                // not a BitmapDrawable, such as a vector or shape resource. The other image
                // branches have the same requirement.
                val bitmap = (drawable as BitmapDrawable).bitmap
                val payLinkIc = androidx.compose.ui.graphics.g_2(bitmap)
                val contentDescription = data.itemTitle
                composerImpl.X(572939476)
                // The block is rebuilt and stored when spacing or descRef reports a change, or
                // when the slot still equals Composer.Empty. Otherwise the stored block is reused,
                // so the image's constraint refers to the title's reference.
                val blockChanged = composerImpl.h(spacing) or composerImpl.f(descRef)
                var imageBlock = composerImpl.M()
                if (blockChanged || imageBlock === empty) {
                    imageBlock = ConstrainAsBlock(spacing, descRef, 17)
                    composerImpl.h0(imageBlock)
                }
                val constrainBlock = imageBlock as (Any?) -> Unit
                composerImpl.p(false)
                androidx.compose.foundation.d_2.d(
                    payLinkIc,
                    contentDescription,
                    o_2.b(modifier, leftIcRef, constrainBlock),
                    contentScale,
                    null,
                    composerImpl,
                    24576,
                    232,
                )
                composerImpl.p(false)
            }

            1 -> {
                composerImpl.X(582028582)
                val resources = composerImpl.k(LocalContext).resources
                val drawable = resources.getDrawable(data.imageRes, null)
                val bitmap = (drawable as BitmapDrawable).bitmap
                val terminalIc = androidx.compose.ui.graphics.g_2(bitmap)
                val contentDescription = data.itemTitle
                composerImpl.X(572977920)
                val blockChanged = composerImpl.h(spacing) or composerImpl.f(descRef)
                var imageBlock = composerImpl.M()
                if (blockChanged || imageBlock === empty) {
                    imageBlock = ConstrainAsBlock(spacing, descRef, 18)
                    composerImpl.h0(imageBlock)
                }
                val constrainBlock = imageBlock as (Any?) -> Unit
                composerImpl.p(false)
                androidx.compose.foundation.d_2.d(
                    terminalIc,
                    contentDescription,
                    o_2.b(modifier, leftIcRef, constrainBlock),
                    contentScale,
                    null,
                    composerImpl,
                    24576,
                    232,
                )
                composerImpl.p(false)
            }

            3 -> {
                composerImpl.X(582992682)
                val resources = composerImpl.k(LocalContext).resources
                val drawable = resources.getDrawable(data.imageRes, null)
                val bitmap = (drawable as BitmapDrawable).bitmap
                val methodIc = androidx.compose.ui.graphics.g_2(bitmap)
                val contentDescription = data.itemTitle
                composerImpl.X(573009020)
                val blockChanged = composerImpl.h(spacing) or composerImpl.f(descRef)
                var imageBlock = composerImpl.M()
                if (blockChanged || imageBlock === empty) {
                    imageBlock = ConstrainAsBlock(spacing, descRef, 19)
                    composerImpl.h0(imageBlock)
                }
                val constrainBlock = imageBlock as (Any?) -> Unit
                composerImpl.p(false)
                androidx.compose.foundation.d_2.d(
                    methodIc,
                    contentDescription,
                    o_2.b(modifier, leftIcRef, constrainBlock),
                    contentScale,
                    null,
                    composerImpl,
                    24576,
                    232,
                )
                composerImpl.p(false)
            }

            4 -> {
                composerImpl.X(584137419)
                composerImpl.p(false)
            }

            else -> {
                composerImpl.X(572924884)
                composerImpl.p(false)
                throw NoWhenBranchMatchedException()
            }
        }

        val title = data.itemTitle
        // Copy of the theme titleStyle in which FontWeight.SemiBold is the only value passed in place of a
        // default.
        val titleStyle =
            TextStyle.a(
                (composerImpl.k(typographyLocal) as CustomTypography).titleStyle,
                0L,
                0L,
                FontWeight.SemiBold,
                null,
                0L,
                null,
                0,
                0L,
                null,
                null,
                16777211,
            )
        composerImpl.X(573041186)
        // The title block depends on leftIcRef and spacing, so the title is constrained through
        // the image's reference. It follows the same change-or-empty rebuild rule.
        val titleChanged = composerImpl.h(spacing) or composerImpl.f(leftIcRef)
        var titleBlock = composerImpl.M()
        if (titleChanged || titleBlock === empty) {
            titleBlock = ConstrainAsBlock(spacing, leftIcRef, 20)
            composerImpl.h0(titleBlock)
        }
        val titleConstrainBlock = titleBlock as (Any?) -> Unit
        composerImpl.p(false)
        TextComposables.appText(
            o_2.b(modifier, descRef, titleConstrainBlock),
            title,
            false,
            androidx.compose.ui.text.style.h_2(5),
            0,
            0,
            0L,
            titleStyle,
            composerImpl,
            0,
            116,
        )

        val description = data.description
        val descriptionColor = composerImpl.k(ThemeColors.localColors).textSecondary
        composerImpl.X(573061712)
        // Unlike the other blocks, this one depends only on descRef and not on spacing, so a
        // spacing change alone leaves it unchanged.
        val descChanged = composerImpl.f(descRef)
        var descBlock = composerImpl.M()
        if (descChanged || descBlock === empty) {
            descBlock = ConstrainAsBlock2(descRef, 1)
            composerImpl.h0(descBlock)
        }
        val descConstrainBlock = descBlock as (Any?) -> Unit
        composerImpl.p(false)
        h1_2.b(
            description,
            o_2.b(modifier, titleRef, descConstrainBlock),
            descriptionColor.value.toLong(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.h_2(5),
            0L,
            2,
            false,
            0,
            0,
            null,
            descTextStyle,
            composerImpl,
            0,
            48,
            62968,
        )

        composerImpl.X(573071515)
        // The column block takes the title, description and button references plus spacing, and a
        // change in any of the four rebuilds it.
        val columnChanged =
            composerImpl.f(descRef) or composerImpl.f(titleRef) or composerImpl.f(costLayoutRef) or
                composerImpl.h(spacing)
        var columnBlock = composerImpl.M()
        if (columnChanged || columnBlock === empty) {
            columnBlock = CardConstraintBlock(descRef, titleRef, costLayoutRef, spacing)
            composerImpl.h0(columnBlock)
        }
        val columnConstrainBlock = columnBlock as (Any?) -> Unit
        composerImpl.p(false)
        val columnModifier = o_2.b(modifier, rightDoneRef, columnConstrainBlock)
        val columnPolicy =
            r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocalMap = composerImpl.m()
        val materializedColumnModifier = androidx.compose.ui.a_2.d(composerImpl, columnModifier)
        val columnConstructor = androidx.compose.ui.node.g_2.b
        // Computed once and reused for every feature row. When composerImpl.a is not an Applier,
        // v_2.C() runs and a NullPointerException is thrown.
        val hasApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
        if (!hasApplier) {
            androidx.compose.runtime.v_2.C()
            throw NullPointerException()
        }
        composerImpl.b0()
        // composerImpl.O chooses between l(columnConstructor) and k0(). The same flag forces the
        // key-hash write below, which otherwise happens only when the stored value differs from
        // columnKeyHash.
        if (composerImpl.O) {
            composerImpl.l(columnConstructor)
        } else {
            composerImpl.k0()
        }
        // The measure policy, the local map and the materialized modifier each go to v_2.S with a
        // different g_2 member. Each feature row repeats this sequence inside the loop.
        androidx.compose.runtime.v_2.S(composerImpl, columnPolicy, androidx.compose.ui.node.g_2.f)
        androidx.compose.runtime.v_2.S(composerImpl, columnLocalMap, androidx.compose.ui.node.g_2.e)
        val setColumnKeyHash = androidx.compose.ui.node.g_2.g
        if (composerImpl.O || composerImpl.M() != columnKeyHash) {
            Y0_2.y(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
        }
        androidx.compose.runtime.v_2.S(composerImpl, materializedColumnModifier, androidx.compose.ui.node.g_2.d)

        // This X call and the p(false) after the if both sit outside the condition, so they stay
        // paired whether or not the subtitle is drawn.
        composerImpl.X(-869523132)
        // The subtitle is drawn only when hasText accepts itemInfo. It passes itemSpacing and
        // bottomSpacing to a_2.x and forwards subtitleHighlights unchanged.
        if (StringExtensionsKt.hasText(data.itemInfo, null)) {
            val subtitleItem = data
            val subtitle = subtitleItem.itemInfo
            val itemSpacing = spacing
            StyledTextKt.highlightedText(
                androidx.compose.foundation.layout.a_2.x(
                    modifier,
                    0.0f,
                    itemSpacing.itemSpacing,
                    0.0f,
                    itemSpacing.bottomSpacing,
                    5,
                ),
                subtitle,
                0,
                0,
                0,
                subtitleItem.subtitleHighlights,
                0L,
                descTextStyle,
                composerImpl,
                0,
                92,
            )
        }
        composerImpl.p(false)

        // One row per feature: tinted icon followed by the feature text
        composerImpl.X(-869506628)
        // An empty features list produces no rows. Each row starts with b0() and ends with p(true)
        // at the bottom of the loop, and its applier check reuses the hasApplier value computed
        // for the column.
        for (feature in data.features) {
            val rowAlignment = androidx.compose.ui.Alignment.CenterVertically
            val rowModifier =
                androidx.compose.foundation.layout.a_2.x(modifier, 0.0f, 0.0f, 0.0f, spacing.itemSpacing, 7)
            val rowPolicy = l0_2.b(androidx.compose.foundation.layout.Arrangement.Start, rowAlignment, composerImpl, 48)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.m()
            val materializedRowModifier = androidx.compose.ui.a_2.d(composerImpl, rowModifier)
            val rowConstructor = androidx.compose.ui.node.g_2.b
            if (!hasApplier) {
                androidx.compose.runtime.v_2.C()
                throw NullPointerException()
            }
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(rowConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.v_2.S(composerImpl, rowPolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.v_2.S(composerImpl, rowLocalMap, androidx.compose.ui.node.g_2.e)
            val setRowKeyHash = androidx.compose.ui.node.g_2.g
            if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                Y0_2.y(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
            }
            androidx.compose.runtime.v_2.S(composerImpl, materializedRowModifier, androidx.compose.ui.node.g_2.d)

            val icon = feature.featureIcon
            val iconTint = Color.f
            val circleShape = androidx.compose.foundation.shape.CircleShape
            // featureIconTint and CircleShape go to d_2.f on the icon's modifier. The content
            // description is the fixed text "Item icon" for every row.
            T_2.b(
                icon,
                "Item icon",
                androidx.compose.foundation.layout.a_2.t(
                    p0_2.p(androidx.compose.foundation.d_2.f(modifier, feature.featureIconTint, circleShape), 16),
                    2,
                ),
                iconTint,
                composerImpl,
                3120,
                0,
            )
            val featureHighlight = feature.featureHighLights
            // A null or empty featureHighLights list falls through to plain appText. Both branches
            // use descTextStyle and pass the same itemSpacing value to a_2.x, so only the
            // highlighting differs.
            if (featureHighlight != null && !featureHighlight.isEmpty()) {
                composerImpl.X(1433379625)
                val highlightModifier =
                    androidx.compose.foundation.layout.a_2.x(modifier, spacing.itemSpacing, 0.0f, 0.0f, 0.0f, 14)
                val highlights = feature.featureHighLights
                StyledTextKt.highlightedText(
                    highlightModifier,
                    feature.featureTitle,
                    0,
                    0,
                    0,
                    highlights,
                    0L,
                    descTextStyle,
                    composerImpl,
                    0,
                    92,
                )
                composerImpl.p(false)
            } else {
                composerImpl.X(1433014042)
                TextComposables.appText(
                    androidx.compose.foundation.layout.a_2.x(modifier, spacing.itemSpacing, 0.0f, 0.0f, 0.0f, 14),
                    feature.featureTitle,
                    false,
                    null,
                    0,
                    0,
                    0L,
                    descTextStyle,
                    composerImpl,
                    0,
                    124,
                )
                composerImpl.p(false)
            }
            composerImpl.p(true)
        }
        composerImpl.p(false)
        // The p(false) above matches the X opened before the feature loop, and this p(true)
        // matches the column's b0().
        composerImpl.p(true)

        // Both button variants share this modifier, built from p0_2.t with 130 and attached to
        // costLayoutRef, so switching variants keeps the same placement.
        val buttonSizeModifier = p0_2.t(modifier, 130)
        composerImpl.X(573155609)
        // Like the title block, this block depends on leftIcRef and spacing, so the title and the
        // button are both constrained through the image's reference.
        val buttonChanged = composerImpl.h(spacing) or composerImpl.f(leftIcRef)
        var buttonBlock = composerImpl.M()
        if (buttonChanged || buttonBlock === empty) {
            buttonBlock = ConstrainAsBlock(spacing, leftIcRef, 21)
            composerImpl.h0(buttonBlock)
        }
        val buttonConstrainBlock = buttonBlock as (Any?) -> Unit
        composerImpl.p(false)
        val buttonModifier = o_2.b(buttonSizeModifier, costLayoutRef, buttonConstrainBlock)
        // The branch reads the remembered state, not data.isSelected, so while a selection is
        // pending the button keeps its earlier variant.
        if (selectedPrev.value) {
            composerImpl.X(588177029)
            val buttonItem = data
            val selectedText = buttonItem.selectedButtonText
            val buttonHeight = ButtonSpacing.buttonHeight
            val buttonTextStyle = (composerImpl.k(AppTypography.localTypography) as CustomTypography).bodyStyle
            composerImpl.X(573174188)
            // The click lambda is rebuilt when h(data) reports a change. It receives selectedPrev,
            // the same state object that chose this branch, and its last argument (0 here, 1 in
            // the other branch) is what separates the two handlers.
            val dataChanged = composerImpl.h(data)
            var rememberedClick = composerImpl.M()
            if (dataChanged || rememberedClick === empty) {
                rememberedClick = PaymentMethodButtonClick(data, selectedPrev, 0)
                composerImpl.h0(rememberedClick)
            }
            val onClick = rememberedClick as () -> Unit
            composerImpl.p(false)
            CardInfoAction.selectedStateButton(
                buttonModifier,
                selectedText,
                0L,
                buttonHeight,
                buttonItem.selectedButtonStyle,
                buttonTextStyle,
                onClick,
                composerImpl,
                0,
            )
            composerImpl.p(false)
        } else {
            composerImpl.X(588779297)
            val buttonText = data.buttonText
            val buttonHeight = ButtonSpacing.buttonHeight
            val buttonTextStyle = (composerImpl.k(AppTypography.localTypography) as CustomTypography).bodyStyle
            // isLoading reaches only the action button; the selected-state button call has no
            // loading input.
            val isLoading = data.isLoading
            composerImpl.X(573192748)
            val dataChanged = composerImpl.h(data)
            var rememberedClick = composerImpl.M()
            if (dataChanged || rememberedClick === empty) {
                rememberedClick = PaymentMethodButtonClick(data, selectedPrev, 1)
                composerImpl.h0(rememberedClick)
            }
            val onClick = rememberedClick as () -> Unit
            composerImpl.p(false)
            ComposeWidgets.actionButton(
                buttonModifier,
                buttonText,
                null,
                0L,
                0L,
                0L,
                0L,
                null,
                null,
                buttonTextStyle,
                buttonHeight,
                false,
                isLoading,
                false,
                false,
                onClick,
                null,
                composerImpl,
                0,
                0,
                92668,
            )
            composerImpl.p(false)
        }
        composerImpl.p(false)
        // If scope.b differs from the value captured at the start, onHelpersChanged is called
        // once, after every element has been drawn.
        if (scope.b != constraintId) {
            onHelpersChanged.invoke()
        }
    }
}
