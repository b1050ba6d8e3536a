/*
 * Shows a header text above a lazy list of sub-category rows, and acts on the navigation value
 * carried in the view model's state. In onBeforeStateChange it either returns to the business
 * setup screen, ignores the value, or hands the chosen type and item back to the calling activity
 * as a result and closes it. MainContent sets the toolbar title through whichever host activity it
 * finds, so the same screen serves both the setup flow and the onboarding flow.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.events.BusinessDescription
import app.velvelix.base.CollectionAction
import app.theme.LocalDimens
import com.solsavan.core.base.BaseFragment
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.BusinessSetupActivity
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.viewModel.BusinessSubCategoryViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.text.ConditionalText
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder
import navigation.destination.BusinessSubCategoryState
import navigation.destination.NoNavigation.INSTANCE as NoNavigation
import navigation.destination.SubCategorySelected
import navigation.destination.ToBusinessSetup

@AndroidEntryPoint
class BusinessSubCategoryFragment : Hilt_BusinessSubCategoryFragment<BusinessSubCategoryState, CollectionAction, BusinessSubCategoryViewModel>() {
    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    override val viewModel: BusinessSubCategoryViewModel by viewModels()


    /**
     * Each navigation value is handled here before the new state is shown, so a navigation step
     * runs whenever the state carries that value.
     */
    override fun onBeforeStateChange(viewModelState: BusinessSubCategoryState) {
        when (val action = viewModelState.navigation) {
            is ToBusinessSetup -> {
                // Bundle.EMPTY is a shared immutable bundle, so nothing may be put into it before
                // it is passed on.
                val bundle = Bundle.EMPTY
                // Pop back to the business setup screen if it is on the back stack, otherwise navigate to it
                try {
                    // getBackStackEntry throws IllegalArgumentException when the destination is
                    // not on the back stack, so the catch acts as the "not present" check.
                    findNavController().getBackStackEntry(R.id.BusinessSetupFragment)
                } catch (e: IllegalArgumentException) {
                    // When there is no setup entry to return to, this navigates forward with no
                    // arguments and returns so the pop below is skipped.
                    CardUiHelpers.navigateIfDestination(this, R.id.action_to_business_setup, bundle)
                    return
                }
                // Passing false keeps BusinessSetupFragment itself and removes only the entries
                // above it.
                findNavController().popBackStack(R.id.BusinessSetupFragment, false)
            }
            NoNavigation -> {
                // ignore
            }
            is SubCategorySelected -> {
                // The selection is packed under SELECTED_TYPE and SELECTED_ITEM and then nested
                // inside the intent under result_bundle_extra, so a reader must unwrap both
                // levels.
                val bundle = BundleBuilder.toBundle(
                    "SELECTED_TYPE" to action.selectedType,
                    "SELECTED_ITEM" to action.selectedItem
                )
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "result_bundle_extra",
                        bundle
                    )
                )
                // setResult is called before finish so the caller receives the result when this
                // activity closes.
                requireActivity().finish()
            }
        }
    }

    override val analyticsScreen: EventType get() {
        return BusinessDescription.instance
    }

    @Composable
    override fun MainContent(state: BusinessSubCategoryState) {
        // Only these two host types get a title; any other host activity leaves the toolbar
        // unchanged.
        if (requireActivity() is BusinessSetupActivity) {
            (requireActivity() as BusinessSetupActivity).setToolbarTitle(
                localisationService.businessCategoryTitle  //BUSINESS SUB CATEGORY
            )
        } else if (requireActivity() is OnboardingActivity) {
            (requireActivity() as OnboardingActivity).dispatchTitle(
                localisationService.businessCategoryTitle  //BUSINESS SUB CATEGORY
            )
        }

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // The header is constrained only at its start, and the list is linked to the header's
            // bottom, so the list always sits below the header text.
            val (headerText, list) = createRefs()
            val dimens = LocalDimens.current
            ConditionalText(
                modifier = Modifier.fillMaxWidth()
                    .padding(dimens.defaultSpacing)
                    .constrainAs(headerText) {
                        start.linkTo(parent.start)
                    },
                text = localisationService.businessCategoryBody,
            )

            LazyColumn(
                modifier = Modifier.fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(headerText.bottom)
                    },
                contentPadding = dimens.contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The rows come from the view model rather than from the state argument passed to
                // MainContent.
                addUIListItems(viewModel.rows)
            }

        }
    }
}
