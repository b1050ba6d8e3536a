/*
 * Emits the body of a constraint layout screen: a toolbar, a single text input row, an optional
 * mandatory-field notice and a pair of bottom buttons, each placed through a reference created
 * from scope at the start. Each block's constraint callback is produced between a matched X call
 * and p(false) call. The value returned by M() is reused unless it is Composer.Empty or an f or g
 * check on its inputs returns true; otherwise a new callback is built and passed to h0. scope.b is
 * read before any layout work and compared again at the end, and onHelpersChanged runs only when
 * it differs.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.analytics.events.TextKey
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.text.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.isEnabled
import com.solsavan.core.utils.extensions.formatTitle
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.StandardInputRow
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager.VerticalTextBlock
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import theme.LocalSpacing

/**
 * All screen text, callbacks and flags arrive through the constructor; the class keeps no mutable
 * state of its own.
 */
class ConstraintLayoutContentLambda(private val scope: o_2,
                                    private val changed: Int,
                                    private val onHelpersChanged: Function0<Unit>,
                                    private val toolbarTitle: String,
                                    private val showToolbar: Boolean,
                                    private val onBackClick: Function0<Unit>,
                                    private val isMandatory: Boolean,
                                    private val inputLabel: String,
                                    private val isButtonEnabled: Boolean,
                                    private val onPrimaryClick: Function0<Unit>,
                                    private val inputText: String,
                                    private val inputPlaceholder: String,
                                    private val keyboardType: Int,
                                    private val analyticsTag: TextKey,
                                    private val capitalization: Int,
                                    private val onValueChange: Function1<String, Unit>,
                                    private val localisationService: LocalisationService,
                                    private val state: BaseViewModel2,
                                    private val primaryButtonLabel: String,
                                    private val secondaryButtonLabel: String,
                                    private val buttonDescription: String,
                                    private val secButtonDescription: String,
                                    private val showSecondary: Boolean,
                                    private val onSecondaryClick: Function0<Unit>) : Function2<Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, flags: Int) {
        // skip recomposition when nothing changed and the composer allows it
        if (((flags and 0xb) xor 2) == 0) {
            val skipComposer = composer as ComposerImpl
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // Captured before scope.g() and before all children, so the final comparison can tell
        // whether this value changed during the pass.
        val startHelpers = scope.b
        scope.g()
        val impl = composer as ComposerImpl
        impl.X(-1275692874)
        val refScope = scope.d().b_2
        // The four references are used as follows: header for the toolbar, content for the input
        // row, footer for the mandatory notice and bottom for the buttons.
        val header = refScope.c()
        val content = refScope.c()
        val footer = refScope.c()
        val bottom = refScope.c()
        val spacing = impl.k(LocalSpacing)
        val keyboardController = impl.k(LocalSoftwareKeyboardController)
        val modifier = Modifier
        val topPadding = a_2.x(modifier, 0.0f, spacing.medium, 0.0f, 0.0f, 13)
        impl.X(97405827)
        var cachedToolbarBlock = impl.M()
        val empty = Composer.Empty
        // The toolbar callback has no inputs, so it is built only while the stored value is
        // Composer.Empty, and it is always the shared ConstraintBlock.startTopEnd.
        if (cachedToolbarBlock === empty) {
            cachedToolbarBlock = ConstraintBlock.startTopEnd
            impl.h0(cachedToolbarBlock)
        }
        val onChangedFn = cachedToolbarBlock as (Any?) -> Unit
        impl.p(false)
        val toolbarBlock = o_2.b(topPadding, header, onChangedFn)
        SybeVexComposables.SybeVexToolbar(toolbarBlock, toolbarTitle, false, showToolbar, onBackClick, impl, 0, 4)
        val type = UIRowType.Single
        // Mandatory fields show their label through formatTitle; optional fields show it
        // unchanged.
        val label = if (isMandatory) inputLabel.formatTitle() else inputLabel
        impl.X(97432342)
        // The three results are joined with the non-short-circuit or, so every check runs even
        // after one of them returns true.
        val doneChanged = impl.g(isButtonEnabled) or impl.f(keyboardController) or impl.f(onPrimaryClick)
        var cachedTextBlock = impl.M()
        if (doneChanged || cachedTextBlock === empty) {
            // The done action holds the keyboard controller, onPrimaryClick and isButtonEnabled,
            // so it is rebuilt whenever any one of them is reported changed.
            cachedTextBlock = VerticalTextBlock(keyboardController, 1, onPrimaryClick, isButtonEnabled)
            impl.h0(cachedTextBlock)
        }
        val textBlock = cachedTextBlock as (Any?) -> Unit
        impl.p(false)
        val fieldOnChange = v_2(textBlock, null, null, 62)
        val field = StandardInputData(
            null, type, label, null, inputText, null, inputPlaceholder, false, null, null, false, 7, null,
            keyboardType, analyticsTag, fieldOnChange, null, capitalization, null, 10, null, null,
            onValueChange, 15538089
        )
        val horizontalPadding = spacing.medium
        val rowPadding = p0_2.e(a_2.v(modifier, horizontalPadding, 0.0f, 2), 1.0f)
        impl.X(97445031)
        val headerChanged = impl.f(header)
        var cachedContentBlock = impl.M()
        // The input row's callback is built from the header reference, so it is rebuilt when
        // header is reported changed.
        if (headerChanged || cachedContentBlock === empty) {
            cachedContentBlock = KeypadConstraintBlock(header, 8)
            impl.h0(cachedContentBlock)
        }
        val contentBlock = cachedContentBlock as (Any?) -> Unit
        impl.p(false)
        StandardInputRow.standardInput(o_2.b(rowPadding, content, contentBlock), null, false, null, field, impl, 0, 14)
        impl.X(97451049)
        // The notice appears only for mandatory fields; otherwise footer is not passed to any
        // composable.
        if (isMandatory) {
            val list = listOf(UIRowOption.ShowAsInfo, UIRowOption.HalfAlpha)
            val formMandatoryTitle = localisationService.formMandatoryTitle
            // The header model carries the localised mandatory title together with the ShowAsInfo
            // and HalfAlpha options.
            val header2 = HeaderItemModel(list, null, formMandatoryTitle, null, null, false, null, null, 0L, 0L, null, 2042)
            val headerPadding = a_2.v(p0_2.e(modifier, 1.0f), horizontalPadding, 0.0f, 2)
            impl.X(97464696)
            val contentChanged = impl.f(content)
            var cachedHeaderBlock = impl.M()
            if (contentChanged || cachedHeaderBlock === empty) {
                // This callback depends on the content reference used by the input row, so it is
                // rebuilt when content is reported changed.
                cachedHeaderBlock = KeypadConstraintBlock(content, 9)
                impl.h0(cachedHeaderBlock)
            }
            val headerBlock = cachedHeaderBlock as (Any?) -> Unit
            impl.p(false)
            UiRowComposables.UiRow(
                o_2.b(headerPadding, footer, headerBlock),
                header2, impl, 0, 0
            )
        }
        // This p(false) closes the group opened before the mandatory check, so it runs on both
        // paths and keeps the X and p calls paired.
        impl.p(false)
        // Button enabling uses two separate inputs: isButtonEnabled from the caller and
        // isEnabled() of the view model state.
        val enabled = state.isEnabled()
        val footerPadding = a_2.t(modifier, horizontalPadding)
        impl.X(97485993)
        var cachedFooterBlock = impl.M()
        if (cachedFooterBlock === empty) {
            // The button callback also has no inputs and is always the shared startEndBottom
            // instance, built only while the stored value is Composer.Empty.
            cachedFooterBlock = ConstraintBlock.startEndBottom
            impl.h0(cachedFooterBlock)
        }
        val footerBlock = cachedFooterBlock as (Any?) -> Unit
        impl.p(false)
        AccountTypeScreen.BottomButtons(
            o_2.b(footerPadding, bottom, footerBlock),
            primaryButtonLabel, secondaryButtonLabel, 0L, 0L, 0L, 0L,
            buttonDescription, secButtonDescription, null, 0.0f, isButtonEnabled, enabled, false,
            showSecondary, onPrimaryClick, onSecondaryClick, impl, 0, 0, 9848
        )
        // Closes the group opened with X(-1275692874) at the start of the body.
        impl.p(false)
        // Runs the callback only when scope.b differs from the value read before layout; equal
        // values skip it.
        if (scope.b != startHelpers) {
            onHelpersChanged.invoke()
        }
    }
}
