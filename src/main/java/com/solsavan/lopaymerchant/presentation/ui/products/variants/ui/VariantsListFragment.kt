/*
 * Shows product variants as a list of switches with a Next button, and acts on the view model's
 * navigation state by either leaving the host activity or handing the selection back to product
 * creation. When the fragment is created it may ask the view model to load variants. Taps on Next
 * send NextClicked. States that reach onBeforeStateChange trigger the exit or the hand-off.
 * MainContent sets the toolbar title and lays the list out above a button pinned to the bottom.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.variants.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import androidx.work.z_2
import app.analytics.events.VariantsPreCreated
import app.bundles.createBundle
import app.events.UiEvent
import app.results.publishResult
import app.theme.LocalSpacing
import app.variants.Finished
import app.variants.Idle
import app.variants.LoadVariants
import app.variants.NavigateToCreateProduct
import app.variants.NextClicked
import app.variants.VariantsState
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButton
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel.VariantsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VariantsListFragment : Hilt_VariantsListFragment<VariantsState, UiEvent, VariantsViewModel>() {

    /** The view model's lazy, under both names the dispatchers read it by. */
    val viewModelLazy = viewModels<VariantsViewModel>()
    val lazyViewModel get() = viewModelLazy
    /**
     * Delegates to the same lazy, so viewModel, viewModelLazy and lazyViewModel all resolve to one
     * instance, created on first access.
     */
    override val viewModel: VariantsViewModel by viewModelLazy


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Loads only when arguments exist and hold no keys. If arguments are null, or the bundle
        // has even one entry, LoadVariants is not sent from here.
        if (args != null && args.isEmpty) {
            viewModel.onEvent(LoadVariants)
        }
    }

    override fun onBeforeStateChange(viewModelState: VariantsState) {
        // Idle has no side effects, so repeated Idle states do nothing.
        when (viewModelState.navigation) {
            Idle -> {}

            Finished -> {
                exitFragmentActivity()
            }

            is NavigateToCreateProduct -> {
                val navigationData = viewModelState.navigation
                // A receiver must read the result under the listener key
                // VARIANT_SELECTION_LISTENER and the bundle keys selected_variants and
                // selected_option_sets. Renaming any of them on one side only breaks the hand-off.
                publishResult(
                    this,
                    "VARIANT_SELECTION_LISTENER",
                    createBundle(
                        "selected_variants" to navigationData.variants,
                        "selected_option_sets" to navigationData.selectedOptions
                    )
                )
                // Runs after publishResult, so the result is already set when this call with
                // R.id.product_create and false executes.
                z_2.d(this).u(R.id.product_create, false)
            }

        }
    }

    /**
     * Tags this screen's analytics with VariantsPreCreated.
     */
    override val analyticsScreen: EventType get() = VariantsPreCreated

    /**
     * Requires the host activity to be ProductsActivity. With any other host, the cast below
     * throws ClassCastException during composition.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun MainContent(
        state: VariantsState,
    ) {
        // Back press exits the activity directly, the same outcome as a Finished state, without
        // sending an event to the view model.
        handleBackPress(this@VariantsListFragment) { exitFragmentActivity() }
        (requireActivity() as ProductsActivity).setToolbarTitle(localisationService.variantsListTitle)
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            val (list, nextBtn) = createRefs()
            val spacing = LocalSpacing.current
            LazyColumn(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(list) {
                        // Linking the list between the parent top and the button top, with
                        // fillToConstraints, keeps it from running under the button, so a long
                        // list scrolls within that space.
                        top.linkTo(parent.top)
                        bottom.linkTo(nextBtn.top)
                        height = Dimension.fillToConstraints
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The variant rows (the "all" switch and one switch a variant), then the loading row.
                com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ListUiLambda(2, this@VariantsListFragment, state)(this)
            }
            // Only sends NextClicked. Any navigation arrives later through the state handled in
            // onBeforeStateChange, not from here.
            ActionButton(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .constrainAs(nextBtn) {
                        // Pinned to the parent bottom, so the list's bottom edge follows this
                        // button's top.
                        bottom.linkTo(parent.bottom)
                    },
                title = localisationService.ctaNext,
                onClick = { viewModel.onEvent(NextClicked) }
            )
        }
    }
}
