/*
 * Draws the payment methods screen as one composable lambda: an optional title bar, a lazy list
 * and a row of bottom buttons, each attached to one of three references taken from scope through
 * o_2.b. Constraint blocks, click handlers and list content are kept in composer slots and rebuilt
 * only when a key check reports a change or the slot still holds Composer.Empty. The view model
 * and state decide the list contents and the enabled state of the buttons. The lambda ends by
 * comparing scope.b with its value before scope.g() and calls onHelpersChanged when they differ.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.o_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.base.StateUtils
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.others.SybeVexComposables
import app.theme.AppLocals
import app.theme.Spacing
import app.paymentmethods.PaymentMethodsState

/**
 * Captures everything the layout body needs, so the whole screen can be passed around as a single
 * (Composer?, Int) lambda.
 */
class PaymentMethodsConstraintContent(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val isOnboarding: Boolean,
    private val localisationService: LocalisationService,
    private val viewModel: PaymentMethodsViewModel,
    private val state: PaymentMethodsState
) : (Composer?, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // The body can be skipped only when the masked flags equal 2; for example changedFlags = 2
        // gives (2 and 0xb) xor 2 = 0 and reaches the skip check, while 3 gives 1 and always
        // draws.
        if ((changedFlags and 0xb xor 2) == 0) {
            val skipComposer = composer as androidx.compose.runtime.Composer
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // Remember the helpers hash before resetting so changes can be detected afterwards
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(872382106)
        // The three references are taken in a fixed order; the content block below is built from
        // header and bottomBtn, so their positions relative to content depend on this order.
        val refs = scope.d().b_2
        val header = refs.c()
        val content = refs.c()
        val bottomBtn = refs.c()

        val localDimens = AppLocals.LocalDimens
        val spacing = composerImpl.k(localDimens) as Spacing
        composerImpl.X(-1218783991)
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = Modifier

        // The title bar is drawn only outside onboarding, so during onboarding the header
        // reference gets no composable attached.
        if (!isOnboarding) {
            val title = localisationService.paymentMethodsTitle
            val headerBase = d0_2.b(modifier, spacing.defaultSpacing, 1.0f, composerImpl, -1218775386)
            var headerConstraints = composerImpl.M()
            if (headerConstraints === empty) {
                // The shared header block depends on nothing in this lambda, so it is stored once
                // with no key check.
                headerConstraints = PaymentMethodsConstraintBlocks.headerConstraints
                composerImpl.h0(headerConstraints)
            }
            composerImpl.p(false)
            val constrainedHeader = o_2.b(headerBase, header, headerConstraints as (Any?) -> Unit)
            composerImpl.X(-1218771074)
            val viewModelChanged = composerImpl.h(viewModel)
            var onBackClick = composerImpl.M()
            if (viewModelChanged || onBackClick === empty) {
                // Handler index 0 is bound to the title bar, and indices 1 and 2 to the two bottom
                // buttons; each is rebuilt only when viewModel changes.
                onBackClick = PaymentMethodsClickHandler(viewModel, 0)
                composerImpl.h0(onBackClick)
            }
            composerImpl.p(false)
            SybeVexComposables.TitleBar(
                constrainedHeader, title, false, false, null, null, null,
                onBackClick as () -> Unit, composerImpl, 0, 124
            )
        }
        composerImpl.p(false)

        val contentBase = p0_2.e(modifier, 1.0f)
        composerImpl.X(-1218763890)
        // The non-short-circuit or evaluates all three checks on every pass, rather than stopping
        // at the first change.
        val contentKeysChanged =
            composerImpl.g(isOnboarding) or composerImpl.f(header) or composerImpl.f(bottomBtn)
        var contentConstraints = composerImpl.M()
        if (contentKeysChanged || contentConstraints === empty) {
            // The block is rebuilt from exactly the values checked above, so the content is
            // re-constrained whenever onboarding mode or either neighbouring reference changes.
            contentConstraints = CardInfoConstraintBlock(isOnboarding, header, bottomBtn, 2)
            composerImpl.h0(contentConstraints)
        }
        composerImpl.p(false)
        val constrainedContent = o_2.b(contentBase, content, contentConstraints as (Any?) -> Unit)

        val listSpacing = (composerImpl.k(localDimens) as Spacing).defaultSpacing
        // The list is padded equally on all four sides by the theme's default spacing.
        val padding = f0_2(
            listSpacing,
            listSpacing,
            listSpacing,
            listSpacing
        )
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
            (composerImpl.k(localDimens) as Spacing).defaultSpacing
        )
        val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        composerImpl.X(-1218743619)
        // These four keys are the values captured by the list content below, so a change in any of
        // them rebuilds it.
        val listKeysChanged = composerImpl.h(viewModel) or composerImpl.h(localisationService) or
            composerImpl.h(spacing) or composerImpl.h(state)
        var listContent = composerImpl.M()
        if (listKeysChanged || listContent === empty) {
            listContent = LoginUiLambda(4, spacing, viewModel, state, localisationService)
            composerImpl.h0(listContent)
        }
        composerImpl.p(false)
        androidx.compose.foundation.lazy.b.a(
            constrainedContent, null, padding, false, verticalArrangement, horizontalAlignment,
            null, false, listContent as (Any?) -> Unit, composerImpl, 196608, 202
        )

        val ctaDone = localisationService.ctaDone
        val ctaSetUpLater = localisationService.ctaSetUpLater
        // The lead button is shown outside onboarding at all times, and during onboarding only
        // once isDoneEnabled is true; onboarding with isDoneEnabled false gives false.
        val showLeadButton = viewModel.isDoneEnabled.value || !isOnboarding
        // Readiness needs both a successful state and at least one payment method, so a successful
        // load that returns an empty list still gives false.
        val isReady = StateUtils.isSuccess(state) && !viewModel.paymentMethods.isEmpty()
        val bottomBase = androidx.compose.foundation.layout.a_2.t(modifier, spacing.defaultSpacing)
        composerImpl.X(-1218704021)
        var bottomConstraints = composerImpl.M()
        if (bottomConstraints === empty) {
            bottomConstraints = PaymentMethodsConstraintBlocks.bottomButtonConstraints
            composerImpl.h0(bottomConstraints)
        }
        composerImpl.p(false)
        val constrainedBottom = o_2.b(bottomBase, bottomBtn, bottomConstraints as (Any?) -> Unit)
        val onboarding = isOnboarding
        composerImpl.X(-1218698048)
        val leadKeyChanged = composerImpl.h(viewModel)
        var onLeadButtonClick = composerImpl.M()
        if (leadKeyChanged || onLeadButtonClick === empty) {
            onLeadButtonClick = PaymentMethodsClickHandler(viewModel, 1)
            composerImpl.h0(onLeadButtonClick)
        }
        composerImpl.p(false)
        composerImpl.X(-1218694338)
        val trailKeyChanged = composerImpl.h(viewModel)
        var onTrailButtonClick = composerImpl.M()
        if (trailKeyChanged || onTrailButtonClick === empty) {
            onTrailButtonClick = PaymentMethodsClickHandler(viewModel, 2)
            composerImpl.h0(onTrailButtonClick)
        }
        composerImpl.p(false)
        AccountTypeScreen.BottomButtons(
            constrainedBottom, ctaDone, ctaSetUpLater, 0L, 0L, 0L, 0L, null, null, null, 0.0f,
            showLeadButton, isReady, false, onboarding,
            onLeadButtonClick as () -> Unit, onTrailButtonClick as () -> Unit,
            composerImpl, 0, 0, 10232
        )
        composerImpl.p(false)

        // A difference here means drawing this content changed the scope's helpers, and the caller
        // is notified so it can react.
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
