/*
 * Renders a searchable merchant list with a create-new button in Compose and turns view-model
 * state into screen effects. Each state's navigation field is handled in onBeforeStateChange,
 * which launches setup or bank activities or sets the host activity's result. The action field is
 * handled in MainContent after the layout, where it shows dialogs or opens a browser. User input
 * reaches the view model only as dispatched actions, and a RESULT_OK from any launched activity
 * dispatches Start(null) again.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.merchantList.ui

import app.analytics.events.SwitchMerchant
import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.velvelix.base.CollectionAction
import com.solsavan.core.base.BaseComposeFragment
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.BusinessSetupActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel.MerchantListViewModel
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.overridePendingSlideForward
import dagger.hilt.android.AndroidEntryPoint
import app.theme.ButtonSpacing
import merchantlist.AddNew
import merchant.ui.AskDeleteConfirmation
import merchantlist.DeleteMerchant
import merchantlist.ExitScreen
import merchant.ui.HandleSwitch
import merchant.ui.MerchantListState
import merchantlist.NoAction
import app.navigation2.NoNavigation.instance as NoNavigation
import merchant.ui.OpenUrl
import merchant.ui.SearchMerchant
import merchant.ui.ShowDeleteConfirmation
import merchantlist.Start
import merchant.ui.ToBankAccount
import merchantlist.ToBusinessSetup

/**
 * The type arguments tie this fragment to MerchantListState as its state, CollectionAction as its
 * action type and MerchantListViewModel as its view model.
 */
@AndroidEntryPoint
class MerchantListFragment : Hilt_MerchantListFragment<
    MerchantListState,
    CollectionAction,
    MerchantListViewModel
>() {

    // viewModels() scopes the view model to this fragment and creates it lazily on first access.
    override val viewModel: MerchantListViewModel by viewModels()

    //region: creating view

    override fun onBeforeStateChange(state: MerchantListState) {
        // NoNavigation and ExitScreen are matched by equality as single objects, while the other
        // branches use is-checks so their payloads can be read.
        when (val navigation = state.navigation) {
            NoNavigation -> {}
            ExitScreen -> exitFragmentActivity()
            is ToBusinessSetup -> {
                // The bundle travels inside the intent under "intent_bundle_extra", the same extra
                // key the bank account route uses for its own bundle.
                val bundle = bundleOf(
                    "PURPOSE" to BusinessInfoPurpose.CreateBusiness
                )
                val intent = Intent(requireContext(), BusinessSetupActivity::class.java)
                    .putExtra("intent_bundle_extra", bundle)
                // Launching through resultLauncher rather than startActivity is what lets a
                // RESULT_OK return reach the view model.
                resultLauncher.launch(intent)
                // The slide transition is applied straight after the launch so it affects this
                // activity start.
                requireActivity().overridePendingSlideForward()
            }

            is ToBankAccount -> {
                val intent = Intent(requireContext(), BankActivity::class.java)
                    .putExtra("intent_bundle_extra", navigation.bundle)
                resultLauncher.launch(intent)
                requireActivity().overridePendingSlideForward()
            }

            is HandleSwitch -> {
                // The result is set on the hosting activity before any exit, so the caller
                // receives the bundle under "result_bundle_extra" when the activity finishes. When
                // navigateBack is false, the result stays set and the screen remains open.
                requireActivity().setResult(Activity.RESULT_OK, Intent()
                    .putExtra("result_bundle_extra", navigation.bundle)
                )
                if (navigation.navigateBack) {
                    exitFragmentActivity()
                }
            }
        }
    }

    // This is registered in a property initializer, so registration happens when the fragment is
    // constructed, which is before it reaches STARTED as the Activity Result API requires.
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        when (activityResult.resultCode) {
            // Only RESULT_OK is handled, so a cancelled or otherwise ended activity leaves the
            // state untouched.
            Activity.RESULT_OK -> {
                // This is the same Start(null) action that the delete dialog's cancel button
                // dispatches.
                viewModel.dispatch(Start(null))
            }
        }
    }

    //endregion: creating view

    //region: rendering view

    @Composable
    override fun MainContent(
        state: MerchantListState
    ) {

        (requireActivity() as ConfigurationActivity).setTitleWithSupport(
            titleText = localisationService.merchantsTitle,
            false
        )

        // The list and the button share one ConstraintLayout so their heights can be related.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (list, button) = createRefs()

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                        // The list's bottom is linked to the button's top, and fillToConstraints
                        // sets its height to the space above the button, so the last rows are
                        // never drawn behind it.
                        bottom.linkTo(button.top)
                        height = Dimension.fillToConstraints
                    },
                contentPadding = PaddingValues(
                    ButtonSpacing.padding
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The search bar is the first lazy item, so it scrolls away with the rows instead
                // of staying pinned.
                item {
                    MerchantListSearchBar(
                        value = viewModel.searchText,
                        hint = localisationService.merchantsSearchPlaceholder,
                        onValueChange = { query ->
                            viewModel.dispatch(SearchMerchant(query = query))
                        }
                    )
                }
                // Show all merchants until a search yields results
                if (viewModel.searchResults.isEmpty()) {
                    addUIListItems(
                        rows = viewModel.rowItems
                    )
                } else {
                    addUIListItems(
                        rows = viewModel.searchResults
                    )
                }
            }

            // The button is always shown as primary and never loading. Its click only dispatches
            // AddNew, and the resulting navigation arrives later through state.
            ButtonView(
                modifier = Modifier
                    .padding(ButtonSpacing.padding)
                    .constrainAs(button) {
                        bottom.linkTo(parent.bottom)
                    },
                buttonText = localisationService.dashCreateNewMerchant,
                isLoading = false,
                isSecondary = false,
                onClick = {
                    viewModel.dispatch(AddNew)
                }
            )
        }

        // The one-off action is read after the layout is declared, on every composition of
        // MainContent.
        when (val action = state.action) {

            NoAction -> {}

            is AskDeleteConfirmation -> {
                // The merchant name is the message and the confirmation text is the title.
                // Confirming dispatches DeleteMerchant, and cancelling dispatches Start(null).
                dialogUtils.showPositiveNegativeDialog(
                    message = action.merchantName,
                    title = localisationService.merchantDeleteConfirmation,
                    context = requireContext(),
                    positiveText = localisationService.merchantDeleteCTA,
                    negativeText = localisationService.merchantOptionCancel,
                    onPositiveAction = {
                        viewModel.dispatch(DeleteMerchant)
                    },
                    onNegativeAction = {
                        viewModel.dispatch(Start(null))
                    }
                )
            }

            is ShowDeleteConfirmation -> {
                // The success body's "{{name}}" placeholder is paired with the deleted merchant's
                // name through replaceAllPairs.
                dialogUtils.showAlertDialog(
                    title = localisationService.merchantDeleteSuccessTitle,
                    message = localisationService.merchantDeleteSuccessBody.replaceAllPairs(Pair("{{name}}", action.merchantName)),
                    context = requireContext(),
                    cancelable = true
                )
            }

            is OpenUrl -> {
                // The URL comes from the action, and the browser is opened with the fragment's
                // context.
                openUrlInBrowser(
                    context = requireContext(),
                    url = action.url,
                    false
                )
            }
        }
    }

    //endregion: rendering view

    override val analyticsScreen: EventType get() = SwitchMerchant
}

/** The search field's change callback as the item renderer remembers it: each query goes to the view model. */
@Suppress("UNUSED_PARAMETER")
fun MerchantListLambda(fragment: MerchantListFragment, index: Int): (String) -> Unit =
    { query -> fragment.viewModel.dispatch(SearchMerchant(query = query)) }
