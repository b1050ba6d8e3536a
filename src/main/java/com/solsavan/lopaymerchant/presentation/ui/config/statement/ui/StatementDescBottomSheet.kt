/*
 * Shows the statement-descriptor bottom sheet and turns its view model's state into navigation.
 * MainContent stacks a header, a lazy list and a two-button row in a ConstraintLayout, and takes
 * the buttons' loading flag from the state. Taps are handed to action objects built from this
 * sheet and an index. When a state with Back navigation arrives, onBeforeStateChange posts an
 * empty fragment result and then closes the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.statement.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import app.statement.StatementDescAction
import app.statement.StatementDescNavigation
import app.statement.StatementDescState
import com.domain.data.local.LocalisationService
import androidx.core.os.bundleOf
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.ScreenCallbackDispatcher
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.config.statement.viewModel.StatementDescViewModel
import app.analytics.events.NoScreen
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import fragmentresult.setResult
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes

/**
 * Edits the statement descriptor: the view model's rows (info, the descriptor field, the mandatory
 * note) above Confirm and Cancel. Going back tells the opener under "fragment_result_listener".
 */
@AndroidEntryPoint
class StatementDescBottomSheet :
    Hilt_StatementDescBottomSheet<StatementDescState, StatementDescAction, StatementDescViewModel>() {

    /**
     * Fragment-scoped and created lazily on first access, so the same view model outlives
     * configuration changes of this sheet.
     */
    private val viewModelDelegate by viewModels<StatementDescViewModel>()

    /**
     * The generic base class reads the view model through this override.
     */
    override val viewModel: StatementDescViewModel
        get() = viewModelDelegate

    @Composable
    override fun MainContent(state: StatementDescState) {
        // Runs on every composition of MainContent, not once per sheet.
        configureBottomSheet()

        // Order matters: clipping before the background keeps the colour inside the sheet shape,
        // and padding after it puts the spacing inside the coloured area.
        val layoutModifier = Modifier
            .clip(LocalAppShapes.current.bottomSheetShape)
            .background(LocalAppColors.current.surface)
            .padding(LocalAppDimens.current.defaultSpacing)

        ConstraintLayout(modifier = layoutModifier) {
            // Header, list and buttons are chained top to bottom through these three references.
            val (titleRef, listRef, actionsRef) = createRefs()

            // The close icon and Cancel share the same action (index 0); only Confirm uses index
            // 1.
            BottomSheetHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(titleRef) { top.linkTo(parent.top) },
                title = localisationService.configStateDescTitle,
                onClose = StatementDescSheetAction(this@StatementDescBottomSheet, 0)
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) { top.linkTo(titleRef.bottom) },
                content = ScreenCallbackDispatcher(this@StatementDescBottomSheet, 25)
            )

            // Linked to both the list's bottom and the parent's bottom, the buttons sit between
            // the two at the default centre bias.
            ButtonView(
                modifier = Modifier.constrainAs(actionsRef) {
                    top.linkTo(listRef.bottom)
                    bottom.linkTo(parent.bottom)
                },
                primaryText = LocalisationService.ctaConfirm(localisationService),
                secondaryText = localisationService.ctaCancel,
                isSecondaryButtonVisible = true,
                isLoading = state.isLoading(),
                onPrimaryClick = StatementDescSheetAction(this@StatementDescBottomSheet, 1),
                onSecondaryClick = StatementDescSheetAction(this@StatementDescBottomSheet, 0)
            )
        }
    }

    /**
     * Only Back has an effect; Default leaves the sheet as it is.
     */
    override fun onBeforeStateChange(state: StatementDescState) {
        when (state.statementDescNavigation) {
            StatementDescNavigation.Default -> Unit
            StatementDescNavigation.Back -> {
                // The bundle is empty: the opener learns only that the sheet went back, not any
                // value.
                setResult("fragment_result_listener", bundleOf())
                // Dismissing with state loss allowed avoids an exception if the fragment's state
                // was already saved.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * No analytics screen is reported for this sheet.
     */
    override val analyticsScreen: EventType get() = NoScreen
}
