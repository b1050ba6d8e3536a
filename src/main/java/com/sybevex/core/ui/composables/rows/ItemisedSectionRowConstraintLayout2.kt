/*
 * Composes the body of an itemised row inside a constraint layout scope: a media slot given the
 * item's image URL, vector and colours, a title with highlighted words, and an action icon only
 * when the item has a click handler. Each child is tied to one of three references taken from the
 * scope. Its constraint block is kept between compositions and rebuilt only when its inputs
 * change. The scope's b value is read at the start and compared at the end, and onHelpersChanged
 * runs if it moved.
 */
package com.sybevex.core.ui.composables.rows

import androidx.compose.runtime.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Celebration
import androidx.compose.material3.T_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.o_2
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiLambda
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.composables.text.StyledTextKt
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import icons.AppIcons
import kotlin.jvm.internal.Lambda
import theme.AppColors
import app.theme.AppTypography
import app.theme.CustomTypography
import app.theme.Spacing
import app.theme.ThemeColors

class ItemisedSectionRowConstraintLayout2(private val scope: o_2,
                                          private val changed: Int,
                                          private val onHelpersChanged: Function0<Unit>, private val data: ItemisedSectionItem, private val spacing: Spacing) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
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
        // Read before the scope is touched, so the final check sees only changes made while this
        // row composes.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(1606184034)
        val refs = scope.d().b_2
        // Taken in a fixed order; actionRef is created even when no action icon is drawn, because
        // the title's constraint block is built from it.
        val iconRef = refs.c()
        val titleRef = refs.c()
        val actionRef = refs.c()
        val icon = data.imageVector
        val vector = icon ?: Icons.Outlined.Celebration
        val contentScale = ContentScale.Inside
        val item = data
        val imageUrl = item.imageUrl
        // The media slot receives this flag together with both the URL and the fallback vector.
        val hasImageUrl = imageUrl != null
        val modifier = Modifier
        composerImpl.X(1021655652)
        val spacingChanged = composerImpl.f(spacing)
        var iconConstraints = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        // Reuses the kept icon constraint block unless spacing reports a change or the stored
        // value is still Composer.Empty.
        if (spacingChanged || iconConstraints == empty) {
            iconConstraints = UpsellConstraintBlock(spacing, 21)
            composerImpl.h0(iconConstraints)
        }
        val constrainIcon = iconConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        UiRowComposables.itemMedia(o_2.b(modifier, iconRef, constrainIcon), 0.0f, item.imageBg, null, imageUrl, vector, null, hasImageUrl, null,
                false, false, null, null, null, item.imageTint, contentScale, composerImpl, 0, 196608, 16202)
        val titleItem = data
        val itemTitle = titleItem.itemTitle
        val textStyle = (composerImpl.k(AppTypography.localTypography) as CustomTypography).body
        composerImpl.X(1021668543)
        // Kotlin's or does not short-circuit, so all four checks run on every pass; a change in
        // any one of them rebuilds the title block.
        val titleInvalid = composerImpl.f(iconRef) or composerImpl.f(spacing) or composerImpl.h(data) or composerImpl.f(actionRef)
        var titleConstraints = composerImpl.M()
        if (titleInvalid || titleConstraints == empty) {
            val constrainTitle = LoginUiLambda(iconRef, spacing, data, actionRef, 12, false)
            composerImpl.h0(constrainTitle)
            titleConstraints = constrainTitle
        }
        val constrainText = titleConstraints as Function1<Any?, Unit>
        composerImpl.p(false)
        StyledTextKt.highlightedText(o_2.b(modifier, titleRef, constrainText), itemTitle, 0, 0, 0, titleItem.highlights, 0L, textStyle, composerImpl, 0, 92)
        composerImpl.X(1021681657)
        // Without onClick no action icon is composed, but the title's constraints still refer to
        // actionRef.
        if (data.onClick != null) {
            val tint = (composerImpl.k(ThemeColors.localColors) as AppColors).iconTint
            val actionVector = AppIcons.actionIcon()
            composerImpl.X(1021690096)
            val actionSpacingChanged = composerImpl.f(spacing)
            var actionConstraints = composerImpl.M()
            if (actionSpacingChanged || actionConstraints == empty) {
                actionConstraints = UpsellConstraintBlock(spacing, 22)
                composerImpl.h0(actionConstraints)
            }
            val constrainAction = actionConstraints as Function1<Any?, Unit>
            composerImpl.p(false)
            T_2.b(actionVector, "Action", o_2.b(modifier, actionRef, constrainAction), tint, composerImpl, 48, 0)
        }
        composerImpl.p(false)
        composerImpl.p(false)
        // Lets the layout know that helper constraints changed during composition
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
