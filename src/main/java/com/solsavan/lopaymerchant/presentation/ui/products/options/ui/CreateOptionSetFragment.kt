/*
 * Shows a form for creating or editing an option set and turns the view model's state changes into
 * navigation, results and dialogs. The screen is one column of rows: three fixed rows from
 * OptionSetItemContent, then one text field per entry in viewModel.options, with a save button and
 * a secondary button pinned below. Typing, saving and the secondary button all go to
 * OptionsViewModel. Its state then comes back in two steps: onBeforeStateChange reads the
 * navigation value and may exit, return a result or open the tax list, and onAfterStateChange
 * reads the action value and may show a delete confirmation. A finished form reports back under
 * the "fragment_result_listener" key before the activity is closed.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import app.velvelix.base.CollectionAction
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.handleBack
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstrainedTextField
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesUiAction
import com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.inputs.TextFieldData
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.CreateOptionSet
import app.analytics.events.NoScreen
import options.AccountTypeUiState
import options.NavigateBack
import options.NavigateBackWithId
import options.OptionsState
import options.Progress
import options.ShowDeleteConfirmation
import options.TaxListState
import app.analytics.ml.FragmentResultBus.Companion.setFragmentResult as sendFragmentResult
import theme.LocalAppColors
import theme.LocalDimens
import theme.lightOnError

@AndroidEntryPoint
class CreateOptionSetFragment :
    Hilt_CreateOptionSetFragment<OptionsState, CollectionAction, OptionsViewModel>() {

    /**
     * Created through viewModels(), so the view model is scoped to this fragment and survives
     * recomposition and configuration changes.
     */
    override val viewModel: OptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The set to edit, or FROM_CREATE from the product form, arrive as the arguments.
        arguments?.let { CallbackDispatcher(this, 0)(it) }
    }

    @Composable
    override fun MainContent(state: OptionsState) {
        val activity = requireActivity()
        (activity as ProductsActivity).setToolbarTitle(viewModel.screenTitle.value)

        // Back does not pop to the previous screen; it leaves the whole activity.
        handleBack(this) { exitFragmentActivity(this@CreateOptionSetFragment) }

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            val dimens = LocalDimens.current
            val (list, buttons) = createRefs()

            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = dimens.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                        // With fillToConstraints, the list takes only the height between the top
                        // and the buttons, so its last rows scroll above the buttons instead of
                        // under them.
                        bottom.linkTo(buttons.top)
                        height = Dimension.fillToConstraints
                    }
            ) {
                // The helper row, the set's name field and the options header (OptionSetItemContent) come first.
                for (row in 0..2) item { OptionSetItemContent(this@CreateOptionSetFragment, row)(this, androidx.compose.runtime.currentComposer, 0) }
                itemsIndexed(
                    viewModel.options
                ) { i, item ->
                    val label = uiText.optionNumberLabel.replaceAllPairs(
                        "{{number}}" to (i + 1).toString(),
                    )
                    val hint = uiText.posFormEnterPlaceholder
                    // The row type is computed from the item's position i within the full options
                    // list.
                    val calculatedType = getRowType(viewModel.options, i, false)

                    ConstrainedTextField(
                        modifier = Modifier.fillMaxWidth(),
                        data = TextFieldData(
                            type = calculatedType,
                            label = label,
                            text = item,
                            hint = hint,
                            imeAction = ImeAction.Next,
                            onValueChange = { value, _ -> viewModel.onOptionChanged(i, value) }
                        )
                    )
                }
            }

            val ctaSaveHUB = uiText.ctaSave
            // In delete mode the secondary button reads Delete and uses the error colour.
            // Otherwise it reads Cancel with the surface text colour.
            val secondary = if (viewModel.isDeleting.value) uiText.ctaDelete else uiText.ctaCancel

            val secondaryColor =
                if (viewModel.isDeleting.value) lightOnError else LocalAppColors.current.onSurface

            ButtonView(
                modifier = Modifier
                    .padding(dimens.defaultSpacing)
                    .constrainAs(buttons) {
                        bottom.linkTo(parent.bottom)
                    },
                primary = ctaSaveHUB,
                enabled = viewModel.name.value.length > 0,
                secondary = secondary,
                secondaryColor = secondaryColor,
                isLoading = state.baseState.isLoading,
                start = true,
                onSave = { viewModel.onSaveClicked() },
                onCancel = { viewModel.onSecondaryClicked() },
            )
        }

    }

    override val analyticsScreen: EventType get() {
        return NoScreen
    }

    override fun onBeforeStateChange(viewModelState: OptionsState) {
        // Only the navigation value is examined here. Every other navigation value matches else
        // and does nothing.
        when (val navigation = viewModelState.navigation) {
            NavigateBack -> {
                exitFragmentActivity(this)
            }

            Progress -> {
                // no action needed for progress
            }

            AccountTypeUiState -> {
                // This returns a completed result with an empty id and title.
                sendResultAndClose("", "")
            }

            is NavigateBackWithId -> {
                val id = navigation.id
                val title = navigation.title
                // The id and title carried by the navigation value are returned to the caller as
                // the deleted_id and deleted_title entries.
                sendResultAndClose(id, title)
            }

            is TaxListState -> {
                // The variants list generates its rows when it opens with empty arguments.
                navigateTo(R.id.taxList, android.os.Bundle())
                // The CreateOptionSet event is sent only after navigation to the tax list has been
                // requested.
                analyticsService.sendEvent(CreateOptionSet)
            }

            else -> {}
        }
    }

    // Helper: send fragment result and close activity/fragment
    fun sendResultAndClose(id: String?, title: String?) {
        // is_completed is always true in this bundle. The id and title may be null or empty, so
        // the listener must handle both.
        sendFragmentResult(
            this,
            "fragment_result_listener",
            bundleOf(
                "is_completed" to true,
                "deleted_id" to id,
                "deleted_title" to title
            )
        )
        // The result is sent first and the activity exits afterwards, on every call.
        exitFragmentActivity(this)
    }

    override fun onAfterStateChange(state: OptionsState) {
        // Runs after the state is applied and reacts only to ShowDeleteConfirmation. Other actions
        // are ignored.
        when (state.action) {
            is ShowDeleteConfirmation -> {
                val action = state.action
                // The dialog's title, message and button labels all come from the action. A
                // handler is passed only for the positive button.
                dialogUtils.showPositiveNegativeDialog(
                    title = action.title,
                    content = action.message,
                    ctx = requireContext(),
                    positiveCTA = action.deleteCTA,
                    negativeCTA = action.cancelCTA,
                    positiveClick = {
                        CategoriesUiAction(4, this, state)()
                    }
                )
            }

            else -> {}
        }
    }

}
