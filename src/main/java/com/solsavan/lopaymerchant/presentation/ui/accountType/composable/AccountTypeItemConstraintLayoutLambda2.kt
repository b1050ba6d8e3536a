/*
 * Draws one account type item inside a constraint layout scope: an optional image, a bold title,
 * an optional label-and-value subtitle, a description, a column of feature rows and an optional
 * call-to-action button. Six references are taken from the scope, and each element is bound to one
 * of them through a constraint block built from its neighbours' references, such as titleRef for
 * the subtitle. Each block is created only when M() returns Composer.Empty or a change check on
 * its inputs is true, and the new block is passed to h0; otherwise the value from M() is reused.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.text.C
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.sybevex.core.ui.composables.text.TextComposables.StyledText
import androidx.compose.ui.graphics.Color
import theme.LocalAppTypography
import theme.LocalSpacing
import app.theme.Spacing
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeConstraintLambda as RelativeConstraints
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstrainAsBlock as SubtitleConstraints
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstraintBlock2 as SpacingConstraints

/**
 * All colours arrive as Long values. textColor is shared by the title, subtitle, description,
 * feature rows and button, while each of the other colours goes to one kind of element.
 */
class AccountTypeItemConstraintLayoutLambda2(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val imageId: Int?,
    private val data: AccountTypeItemData,
    private val textColor: Long,
    private val ctaTextColor: Long,
    private val ctaBgColor: Long,
    private val itemBgTint: Long,
    private val itemImageTint: Long
) : Function2<Composer?, Int, Unit> {

    /**
     * The suppression covers the unchecked casts of the stored constraint blocks to Function1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // Skip the whole content when the inputs are unchanged and the composer allows it
        if (((changedFlags and 0xb) xor 2) == 0) {
            // composer must not be null here or further down, since both casts to Composer throw
            // on null.
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // Read before any element is drawn, so the comparison at the end can tell whether drawing
        // changed scope.b.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(1791220200)
        val spacing = composerImpl.k(LocalSpacing) as Spacing
        val refsScope = scope.d().b_2
        // All six references are created on every call, even for elements that end up skipped, so
        // every constraint block that names one always receives a reference.
        val imageRef = refsScope.c()
        val titleRef = refsScope.c()
        val subtitleRef = refsScope.c()
        val descriptionRef = refsScope.c()
        val featuresRef = refsScope.c()
        val buttonRef = refsScope.c()
        composerImpl.X(-1743334632)
        val emptyMarker = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        // With a null imageId nothing is drawn for imageRef, and none of the blocks built here is
        // given imageRef.
        if (imageId != null) {
            val painter = Y.e_2.a(imageId, composerImpl, 0)
            // The item title doubles as the image's content description.
            val contentDescription = data.itemTitle
            val contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
            val imageModifier = p0_2.e(androidx.compose.ui.a_2.f(modifier, 0.0f), 1.0f)
            composerImpl.X(664948782)
            var imageConstraints = composerImpl.M()
            // ImageConstraints.instance has no inputs, so it is chosen only when M() returns the
            // Empty marker.
            if (imageConstraints === emptyMarker) {
                imageConstraints = ImageConstraints.instance
                composerImpl.h0(imageConstraints)
            }
            val imageBlock = imageConstraints as Function1<Any?, Unit>
            composerImpl.p(false)
            androidx.compose.foundation.d_2.c(
                painter, contentDescription,
                androidx.constraintlayout.compose.o_2.b(imageModifier, imageRef, imageBlock), null,
                contentScale, 0.0f, null, composerImpl, 24576, 104
            )
        }
        composerImpl.p(false)

        val title = data.itemTitle
        val typographyLocal = LocalAppTypography
        val titleStyle = TextStyle.a(
            composerImpl.k(typographyLocal).bodyMedium, 0L, 0L, FontWeight.Bold, null, 0L, null, 0, 0L,
            null, null, 16777211
        )
        composerImpl.X(-1743312711)
        // The title block is built from spacing alone. SpacingConstraints with 0 serves the title,
        // and with 1 it serves the button further down.
        val spacingChanged = composerImpl.h(spacing)
        var titleConstraints = composerImpl.M()
        if (spacingChanged || titleConstraints === emptyMarker) {
            titleConstraints = SpacingConstraints(spacing, 0)
            composerImpl.h0(titleConstraints)
        }
        val titleBlock = titleConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        val titleModifier = androidx.constraintlayout.compose.o_2.b(modifier, titleRef, titleBlock)
        h1_2.b(
            title, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, composerImpl, 0, 0, 65528
        )

        composerImpl.X(-1743300976)
        val subtitleValue = data.subtitleValue
        // A null or empty subtitleValue skips the subtitle, yet subtitleRef is still passed to the
        // description block. subtitleLabel itself is not checked.
        if (!subtitleValue.isNullOrEmpty()) {
            // Label in bold followed by the value in regular weight
            composerImpl.X(-1743298252)
            val builder = androidx.compose.ui.text.d_2()
            val boldWeight = FontWeight.ExtraBold
            // The label is ExtraBold at the bodySmall size and the value is Medium at the
            // bodyMedium size, both in textColor.
            val labelSize = composerImpl.k(typographyLocal).bodySmall.a.b
            val labelStyleIndex = builder.g(
                C(textColor, labelSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65528)
            )
            // The index returned by g reaches e inside finally, so e runs even if appending the
            // label throws; the value below repeats this pairing.
            try {
                builder.c(data.subtitleLabel)
            } finally {
                builder.e(labelStyleIndex)
            }
            val regularWeight = FontWeight.Medium
            val valueSize = composerImpl.k(typographyLocal).bodyMedium.a.b
            val valueStyleIndex = builder.g(
                C(textColor, valueSize, regularWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65528)
            )
            try {
                builder.c(subtitleValue)
            } finally {
                builder.e(valueStyleIndex)
            }
            val subtitleText = builder.h()
            composerImpl.p(false)
            composerImpl.X(665003921)
            // The subtitle block is built from titleRef and spacing, so a change in either yields
            // a new block.
            val subtitleChanged = composerImpl.f(titleRef) or composerImpl.h(spacing)
            var subtitleConstraints = composerImpl.M()
            if (subtitleChanged || subtitleConstraints === emptyMarker) {
                subtitleConstraints = SubtitleConstraints(titleRef, spacing, 0)
                composerImpl.h0(subtitleConstraints)
            }
            val subtitleBlock = subtitleConstraints as Function1<Any?, Unit>
            composerImpl.p(false)
            h1_2.c(
                subtitleText, androidx.constraintlayout.compose.o_2.b(modifier, subtitleRef, subtitleBlock),
                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                composerImpl, 0, 0, 262136
            )
        }
        composerImpl.p(false)

        val description = data.description
        val descriptionStyle = composerImpl.k(typographyLocal).caption
        composerImpl.X(-1743250371)
        // The description block is built from data, subtitleRef, titleRef and spacing, and the
        // same four are checked for change.
        val descriptionChanged = composerImpl.h(data) or composerImpl.f(subtitleRef) or
            composerImpl.f(titleRef) or composerImpl.h(spacing)
        var descriptionConstraints = composerImpl.M()
        if (descriptionChanged || descriptionConstraints === emptyMarker) {
            descriptionConstraints = RelativeConstraints(data, subtitleRef, titleRef, spacing)
            composerImpl.h0(descriptionConstraints)
        }
        val descriptionBlock = descriptionConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        StyledText(
            androidx.constraintlayout.compose.o_2.b(modifier, descriptionRef, descriptionBlock), description,
            false, null, 0, 0, textColor, descriptionStyle, composerImpl, 0, 60
        )

        // Feature list column
        val centerAlignment = androidx.compose.ui.Alignment.Start
        val columnModifier = androidx.compose.foundation.layout.a_2.x(modifier, 0.0f, 0.0f, 0.0f, spacing.medium, 7)
        composerImpl.X(-1743229556)
        // The column's block is a second RelativeConstraints built from descriptionRef, spacing,
        // data and buttonRef, so it takes buttonRef even when hideCta leaves the button out.
        val featuresChanged = composerImpl.f(descriptionRef) or composerImpl.h(spacing) or
            composerImpl.h(data) or composerImpl.f(buttonRef)
        var featuresConstraints = composerImpl.M()
        if (featuresChanged || featuresConstraints === emptyMarker) {
            featuresConstraints = RelativeConstraints(descriptionRef, spacing, data, buttonRef)
            composerImpl.h0(featuresConstraints)
        }
        val featuresBlock = featuresConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        val featuresModifier = androidx.constraintlayout.compose.o_2.b(columnModifier, featuresRef, featuresBlock)
        val measurePolicy = r_2.a(androidx.compose.foundation.layout.Arrangement.Top, centerAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, featuresModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        // Without an Applier in composerImpl.a, v_2.C() is called and a NullPointerException is
        // thrown before anything else in the column is done.
        if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
            v_2.C()
            throw NullPointerException()
        }
        composerImpl.b0()
        // nodeFactory is used only when composerImpl.O is true; otherwise k0 is called instead.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        v_2.S(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
        v_2.S(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        // The key hash goes to Y0_2.y only when O is true or M() returns a different value.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        v_2.S(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
        composerImpl.X(665064989)
        // Each feature pair gives one row. A null second value becomes an empty string, and an
        // empty features list leaves the column without rows.
        for (feature in data.features) {
            val first = feature.first
            val second = feature.second ?: ""
            AccountTypeFeatureRow(
                androidx.compose.foundation.layout.a_2.x(modifier, 0.0f, spacing.small, 0.0f, 0.0f, 13), first,
                itemBgTint, textColor, itemImageTint, second, composerImpl, 0
            )
        }
        composerImpl.p(false)
        composerImpl.p(true)

        composerImpl.X(-1743192444)
        val itemData = data
        // The button's visibility, text, icon, loading flag, tag and click handler all come from
        // data, so the caller owns the click and loading state.
        if (!itemData.hideCta) {
            // A fixed height passed as the button height argument; it does not depend on spacing.
            val buttonHeight = 40f
            val buttonModifier = p0_2.e(modifier, 1.0f)
            composerImpl.X(-1743170218)
            val buttonSpacingChanged = composerImpl.h(spacing)
            var buttonConstraints = composerImpl.M()
            if (buttonSpacingChanged || buttonConstraints === emptyMarker) {
                buttonConstraints = SpacingConstraints(spacing, 1)
                composerImpl.h0(buttonConstraints)
            }
            val buttonBlock = buttonConstraints as Function1<Any?, Unit>
            composerImpl.p(false)
            val constrainedButtonModifier =
                androidx.constraintlayout.compose.o_2.b(buttonModifier, buttonRef, buttonBlock)
            AccountTypeCtaButton(
                constrainedButtonModifier, itemData.ctaText, itemData.ctaIcon, false, buttonHeight, ctaTextColor,
                ctaBgColor, textColor, null, null, true, itemData.isCtaLoading, itemData.onClickCTA,
                itemData.ctaTag, composerImpl, 24576, 6, 776
            )
        }
        composerImpl.p(false)
        composerImpl.p(false)
        // Helpers were added or removed during composition
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
