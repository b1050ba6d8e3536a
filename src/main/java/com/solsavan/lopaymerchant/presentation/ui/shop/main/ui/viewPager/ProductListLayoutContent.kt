/*
 * Builds a ConstraintLayout with a pull-to-refresh product list: a LazyColumn filled by
 * DateFilterState and a refresh indicator, each constrained through its own reference. The scope
 * is reset, and its helper hash is recorded before any references are created. The hash is
 * compared again afterwards, so onHelpersChanged fires only when this pass changed the helpers.
 * The pull state counts as refreshing only while the view model loads and no search is active, and
 * a pull runs a ShopViewModelAction on the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopViewModelAction
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.uiList.SpacedConstraintBlock
import app.theme.AppLocals

class ProductListLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: ShopViewModel,
    private val isSearching: Boolean,
    private val localisationService: LocalisationService
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // This is read before the reset, so the check at the end can tell whether this composition
        // produced different helpers.
        val helpersHashCode = scope.helpersHashCode
        // Resetting first makes createRefs start over on each composition instead of continuing
        // from references left by the previous one.
        scope.reset()
        with(scope) {
            val (guidelineRef, guideline2Ref) = createRefs()

            val spacing = AppLocals.LocalSpacing.current
            // While searching this stays false, so a load started by a search does not appear as a
            // pull refresh.
            val isRefreshing = viewModel.uiState.isLoading && !isSearching

            val pullRefreshState = rememberPullRefreshState(
                isRefreshing,
                remember(viewModel) { ShopViewModelAction(viewModel, 8) }
            )
            val listModifier = Modifier
                .pullRefresh(pullRefreshState)
                .fillMaxSize(1.0f)
                .constrainAs(
                    guidelineRef,
                    remember(spacing) { SpacedConstraintBlock(spacing, 1) }
                )

            // The list content is remembered on the view model, localisation service and search
            // flag, so a new DateFilterState is built only when one of them changes.
            LazyColumn(
                modifier = listModifier,
                contentPadding = spacing.contentPadding,
                content = remember(viewModel, localisationService, isSearching) {
                    DateFilterState(viewModel, isSearching, localisationService)
                }
            )

            // The indicator gets isLoading directly rather than isRefreshing, so it still receives
            // the loading flag during a search.
            UiUtils.RefreshIndicator(
                viewModel.uiState.isLoading,
                pullRefreshState,
                Modifier.constrainAs(
                    guideline2Ref,
                    remember { LinkDetailState }
                )
            )
        }

        // Helpers created during composition changed, so the constraints have to be rebuilt
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
