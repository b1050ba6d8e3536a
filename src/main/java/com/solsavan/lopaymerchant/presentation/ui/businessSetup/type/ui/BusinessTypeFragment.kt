/*
 * Fragment for the business type step. Its Compose content sets the host activity's title from the
 * view model, shows a body text, and lists rows below it. Before each state change, the navigation
 * field is checked, and ToCategorySelection moves to the category screen. The view model is scoped
 * to this fragment and handed to the base class through the viewModel override. Analytics report
 * this screen as BUSINESS_TYPE.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.ui

import app.analytics.events.BusinessType
import app.businesstype.BusinessTypeState
import app.businesstype.NoNavigation.INSTANCE as NoNavigation
import app.businesstype.ToCategorySelection
import app.velvelix.base.CollectionAction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.BusinessSetupActivity
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.viewModel.BusinessTypeViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo as navigateAndTraceOnce
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.text.ConditionalText
import dagger.hilt.android.AndroidEntryPoint
import theme.LocalDimens

@AndroidEntryPoint
class BusinessTypeFragment :
    Hilt_BusinessTypeFragment<BusinessTypeState, CollectionAction, BusinessTypeViewModel>() {
    /**
     * viewModels() creates the view model on first access and keeps it for this fragment's
     * lifetime.
     */
    private val viewModelProvider : BusinessTypeViewModel by viewModels()
    override val viewModel: BusinessTypeViewModel
        get() = viewModelProvider

    /**
     * Only ToCategorySelection triggers navigation; NoNavigation and any other target leave the
     * screen unchanged.
     */
    override fun onBeforeStateChange(viewModelState: BusinessTypeState) {
        viewModelState.navigation.also { navTarget ->
            when (navTarget) {
                is ToCategorySelection -> navigateAndTraceOnce(R.id.action_businessTypeFragment_to_categoryFragment)
                NoNavigation -> Unit
            }
        }
    }

    override val analyticsScreen: EventType get() {
        return BusinessType.BUSINESS_TYPE
    }

    @Composable
    override fun MainContent(state: BusinessTypeState) {
        // The title is pushed on each composition, using whichever method the host activity
        // offers; any other host gets no title.
        when(val activity = requireActivity()) {
            is BusinessSetupActivity -> activity.setToolbarTitle(viewModelProvider.titleState.value)
            is OnboardingActivity -> activity.dispatchTitle(viewModelProvider.titleState.value)
        }
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val spacing = LocalDimens.current
            // Two references let the list be placed relative to the body text.
            val (title : ConstrainedLayoutReference, list : ConstrainedLayoutReference)= createRefs()
            ConditionalText(
                modifier = Modifier.fillMaxWidth().padding(spacing.defaultPadding).constrainAs(title) {
                    absoluteLeft.linkTo(parent.absoluteLeft)
                },
                text = strings.businessTypeBody
            )
            LazyColumn(
                modifier = Modifier.fillMaxWidth().constrainAs(list) {
                    // The list's top is tied to the text's bottom, so the rows always start below
                    // the body text.
                    top.linkTo(title.bottom)
                },
                contentPadding = spacing.listContentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Rows come from the view model's uiRowsState, not from the state parameter, so
                // they update independently of it.
                addUIListItems(viewModelProvider.uiRowsState)
            }
        }
    }
}
