/*
 * Builds the body of an account-type screen inside a constraint layout. An optional bottom-sheet
 * header goes above a list of account-type cards. The header appears only outside onboarding, and
 * the list's constraint block takes isOnboarding and headerRef. The header constraints, the header
 * action, the list constraints and the list builder are each stored in the composer and rebuilt
 * only when their inputs report a change or nothing is stored yet. The value of scope.b read at
 * the start is compared again after the list is emitted.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstrainScope
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.base.UseCaseKt
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.SetupActionRunner
import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.others.SybeVexComposables
import kotlin.jvm.internal.Lambda
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeState as TextResource
import app.theme.ColorScheme
import app.theme.CustomTypography
import app.theme.Spacing

class AccountTypeSelectionUIConstraintLayout2(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val isOnboarding: Boolean,
    private val localisationService: LocalisationService,
    private val state: TextResource,
    private val spacing: Spacing,
    private val viewModel: AccountTypeViewModel,
    private val typography: CustomTypography,
    private val colorScheme: ColorScheme
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // Infix calls bind left to right, so this tests whether (changedFlags and 0xb) equals 2.
        // For example, 2 gives 2 and may skip, while 3 gives 3 xor 2 = 1 and always recomposes.
        if ((changedFlags and 0xb xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // Read before any content is emitted so that it can be compared with the value after the
        // list at the end.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(281068257)
        // Both references are taken even during onboarding, because the list constraints below use
        // headerRef whether or not the header exists.
        val refs = scope.d().b_2
        val headerRef = refs.c()
        val listRef = refs.c()
        val context = composerImpl.k(LocalContext)
        composerImpl.X(147614076)
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        // During onboarding no header is emitted and accountTypesTitle is never read.
        if (!isOnboarding) {
            val accountTypesTitle = localisationService.accountTypesTitle
            val loading = UseCaseKt.isLoading(state)
            val headerModifier = d0_2.b(modifier, spacing.medium, 1.0f, composerImpl, 147624078)
            var headerConstraints = composerImpl.M()
            // PAIRED_LINK is one shared instance and needs no inputs, so it is stored only once,
            // while the slot still holds the Empty marker.
            if (headerConstraints === empty) {
                headerConstraints = ConstraintBlock.PAIRED_LINK
                composerImpl.h0(headerConstraints)
            }
            composerImpl.p(false)
            val constrainedHeader = androidx.constraintlayout.compose.o_2.b(
                headerModifier,
                headerRef,
                headerConstraints as Function1<ConstrainScope, Unit>
            )
            composerImpl.X(147628388)
            val viewModelChanged = composerImpl.h(viewModel)
            var onAction = composerImpl.M()
            // The action is tied to the view model, so a stale runner pointing at an earlier view
            // model is replaced here.
            if (viewModelChanged || onAction === empty) {
                onAction = SetupActionRunner(viewModel, 1)
                composerImpl.h0(onAction)
            }
            composerImpl.p(false)
            SybeVexComposables.BottomSheetHeader(
                constrainedHeader,
                accountTypesTitle,
                false,
                loading,
                null,
                null,
                null,
                onAction as () -> Unit,
                composerImpl,
                0,
                116
            )
        }
        composerImpl.p(false)
        val contentPadding = spacing.contentPadding
        val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.medium)
        val fillMaxWidth = p0_2.e(modifier, 1.0f)
        composerImpl.X(147641624)
        val listConstraintsChanged = composerImpl.g(isOnboarding) or composerImpl.f(headerRef)
        var listConstraints = composerImpl.M()
        // The constraints depend on isOnboarding and headerRef. A change to either, or an empty
        // slot, builds a new AccountTypeRepository block, so the list's anchoring follows whether
        // the header exists.
        if (listConstraintsChanged || listConstraints === empty) {
            listConstraints = AccountTypeRepository(isOnboarding, 0, headerRef)
            composerImpl.h0(listConstraints)
        }
        composerImpl.p(false)
        val constrainedList = androidx.constraintlayout.compose.o_2.b(
            fillMaxWidth,
            listRef,
            listConstraints as Function1<ConstrainScope, Unit>
        )
        composerImpl.X(147655993)
        val contentChanged = composerImpl.h(viewModel) or composerImpl.h(typography) or
            composerImpl.h(localisationService) or composerImpl.h(colorScheme) or composerImpl.h(context) or
            composerImpl.h(spacing) or composerImpl.h(state) or composerImpl.g(isOnboarding)
        var listContent = composerImpl.M()
        // The builder captures all eight inputs. If any one of the eight checks is true, a fresh
        // builder replaces the stored one, so the list never draws from outdated state, text or
        // theme values.
        if (contentChanged || listContent === empty) {
            val builder = AccountTypeListLambda(
                viewModel,
                state,
                isOnboarding,
                typography,
                localisationService,
                colorScheme,
                context,
                spacing
            )
            composerImpl.h0(builder)
            listContent = builder
        }
        composerImpl.p(false)
        androidx.compose.foundation.lazy.b.a(
            constrainedList,
            null,
            contentPadding,
            false,
            verticalArrangement,
            horizontalAlignment,
            null,
            false,
            listContent as Function1<Any?, Unit>,
            composerImpl,
            196608,
            202
        )
        composerImpl.p(false)
        // Tell the layout to remeasure when constraint helpers changed during this composition
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
