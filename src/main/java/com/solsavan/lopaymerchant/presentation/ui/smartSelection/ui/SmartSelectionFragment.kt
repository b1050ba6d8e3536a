/*
 * Shows the smart selection screen as a padded lazy list built from the view model's rowsState.
 * Each composition also sets the host activity's title. The status and effect handlers each have
 * one branch, and both do nothing. The screen reports SMART_SELECTION as its analytics screen.
 */
package com.solsavan.lopaymerchant.presentation.ui.smartSelection.ui

import analytics.SmartSelection
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.smartSelection.viewModel.SmartSelectionViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.velvelix.base.CollectionAction
import smartselection.SmartSelectionEffectNone
import smartselection.SmartSelectionState
import smartselection.SmartSelectionStatus
import theme.LocalColors
import theme.LocalDimens

/**
 * Hilt injects into this fragment through the generated base class, which is typed with the state,
 * the action and the view model.
 */
@AndroidEntryPoint
class SmartSelectionFragment : Hilt_SmartSelectionFragment<SmartSelectionState, CollectionAction, SmartSelectionViewModel>() {

    /**
     * The viewModels delegate scopes the view model to this fragment.
     */
    override val viewModel by viewModels<SmartSelectionViewModel>()


    /**
     * The cast throws ClassCastException when the host is not a ConfigurationActivity, and the
     * title is set again on every recomposition.
     */
    @Composable
    override fun MainContent(stateData: SmartSelectionState) {

        (requireActivity() as ConfigurationActivity).setTitleWithSupport(
            localisationService.dashSmartSelection,
            false
        )

        // Theme padding is read from composition locals and applied as contentPadding.
        val padding = LocalDimens.current.defaultPadding

        // addUIListItems turns viewModel.rowsState into the list's items.
        LazyColumn(
            modifier = Modifier
                .background(LocalColors.current.surface)
                .fillMaxSize(),
            contentPadding = padding,
            content = { addUIListItems(viewModel.rowsState) }
        )

        // Idle is the only status handled, and it draws nothing extra.
        when (stateData.status) {
            SmartSelectionStatus.Idle -> { }
        }
    }

    /**
     * An effect of SmartSelectionEffectNone is ignored.
     */
    override fun onBeforeStateChange(type: SmartSelectionState) {
        when (type.effectState) {
            SmartSelectionEffectNone -> { }
        }
    }

    /**
     * The getter returns the same constant on every read.
     */
    override val analyticsScreen: EventType get() {
        return SmartSelection.SMART_SELECTION
    }
}
