/*
 * Composes the content of the settings screen's ConstraintLayout. It places a header at the
 * top-start, a lazy list of settings constrained against that header, and, only while offline, a
 * pill at the bottom drawn above the list. Each constraint block, callback and list builder is
 * kept in the composer's slots, so recomposition reuses them until their inputs change. The scope
 * is reset and its references are created again on every run. If the helpers' hash differs
 * afterwards, the supplied onHelpersChanged callback is invoked.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.solsavan.lopaymerchant.presentation.ui.config.settings.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.SetupActionRunner
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.ReferenceConstraints
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.others.SybeVexComposables
import app.theme.Spacing

class SettingsUIComposableConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val localisationService: LocalisationService,
    private val spacing: Spacing,
    private val viewModel: SettingsViewModel,
    private val isConnected: Boolean
) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Skipping is possible only when flags masked with 0xb equal exactly 2; for example, flags
        // 2 or 6 may skip, while flags 3 always runs the body.
        if (((flags and 0xb) xor 2) == 0) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The hash is read before reset so that the end of this method can tell whether composing
        // the children changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        // reset runs before createRefs so that the references are handed out anew on each
        // composition.
        scope.reset()
        composer.startReplaceGroup(-968416672)
        // footer is constrained only in the offline branch; when connected, it is created but
        // attached to nothing.
        val (header, list, footer) = scope.createRefs()
        val title = localisationService.moreScreenTitle
        val paddedModifier = d0_2.b(Modifier, spacing.defaultSpacing, 1.0f, composer, -1555254002)
        // The header constraints depend on nothing, so the shared instance is stored once without
        // any changed check.
        var headerConstraints = composer.rememberedValue()
        if (headerConstraints === Composer.Empty) {
            headerConstraints = ConstraintLambda.verticalConstraints
            composer.updateRememberedValue(headerConstraints)
        }
        composer.endReplaceGroup()
        val headerModifier = with(scope) {
            paddedModifier.constrainAs(header, headerConstraints as (ConstrainScope) -> Unit)
        }
        composer.startReplaceGroup(-1555250203)
        // A new SetupActionRunner is stored whenever a different view model instance arrives, so
        // the header's callback never holds an outdated view model.
        val viewModelChanged = composer.changedInstance(viewModel)
        var retryAction = composer.rememberedValue()
        if (viewModelChanged || retryAction === Composer.Empty) {
            retryAction = SetupActionRunner(viewModel, 13)
            composer.updateRememberedValue(retryAction)
        }
        composer.endReplaceGroup()
        SybeVexComposables.BottomSheetHeader(
            headerModifier, title, false, false, null, null, null,
            retryAction as () -> Unit, composer, 0, 124
        )
        composer.startReplaceGroup(-1555244978)
        // The list constraints are built from the header reference and rebuilt when that reference
        // changes, which keeps the list tied to the current header.
        val headerChanged = composer.changed(header)
        var listConstraints = composer.rememberedValue()
        if (headerChanged || listConstraints === Composer.Empty) {
            listConstraints = ReferenceConstraints(header, 12)
            composer.updateRememberedValue(listConstraints)
        }
        composer.endReplaceGroup()
        val listModifier = with(scope) {
            Modifier.constrainAs(list, listConstraints as (ConstrainScope) -> Unit)
        }
        val contentPadding = PaddingValues(horizontal = spacing.defaultSpacing)
        val horizontalAlignment = Alignment.CenterHorizontally
        composer.startReplaceGroup(-1555232829)
        // The non-short-circuit or makes every changed call run, so each one records its current
        // value; with ||, a true first check would skip the rest and leave their stored values
        // stale.
        val contentChanged = composer.changedInstance(viewModel) or
            composer.changedInstance(localisationService) or
            composer.changedInstance(spacing) or
            composer.changed(isConnected)
        var listContent = composer.rememberedValue()
        if (contentChanged || listContent === Composer.Empty) {
            listContent = SettingsListContent(0, viewModel, localisationService, spacing, isConnected)
            composer.updateRememberedValue(listContent)
        }
        composer.endReplaceGroup()
        androidx.compose.foundation.lazy.b.a(
            listModifier, null, contentPadding, false, null, horizontalAlignment, null, false,
            listContent as (LazyListScope) -> Unit, composer, 196608, 218
        )

        composer.startReplaceGroup(-1555169474)
        // The offline pill sits in its own group, so the slots of the two branches stay separate
        // when connectivity flips.
        if (!isConnected) {
            val offlineText = localisationService.moreOfflinePillTitle
            val secondaryOfflineText = localisationService.moreOfflinePillMessage
            // zIndex 1.0 draws the pill over the list where the two overlap.
            val pillModifier = Modifier.zIndex(1.0f).padding(spacing.defaultSpacing).fillMaxWidth()
            composer.startReplaceGroup(-1555157811)
            var footerConstraints = composer.rememberedValue()
            // This is the variant that links only the bottom edge, so the pill rests at the bottom
            // of the layout.
            if (footerConstraints === Composer.Empty) {
                footerConstraints = ConstraintLambda.horizontalConstraints
                composer.updateRememberedValue(footerConstraints)
            }
            composer.endReplaceGroup()
            val unsupportedModifier = with(scope) {
                pillModifier.constrainAs(footer, footerConstraints as (ConstrainScope) -> Unit)
            }
            AdvanceOfferExtensions.UnsupportedBox(
                offlineText, secondaryOfflineText, unsupportedModifier, composer, 0
            )
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        // Layout helpers changed during composition, so the layout has to be measured again
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
