/*
 * Shows one card authorization's details and reacts to the view model's state. A Compose layout
 * puts the detail list above a bottom button. Each state's navigation goes to onBeforeStateChange,
 * which can exit the activity and may first post an empty result. Each state's one-shot action
 * goes to onAfterStateChange, which opens the receipt or category bottom sheet, opens the support
 * portal, or posts a result. Results from those sheets come back through
 * AuthorizationDetailResultListener as view model events, so every change to the detail goes
 * through viewModel.onEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.actions4.AttachReceipt
import app.actions4.AuthorizationDetailState
import authorization.NoneAction
import navigation.destination.NoNavigation.INSTANCE as NoNavigation
import authorization.ExitNavigation
import authorization.ExitWithResultNavigation
import authorization.SendResultAction
import authorization.ShowCategoriesAction
import app.actions4.ShowSupportPortal
import app.actions4.SetAuthorizationId
import app.actions4.BackEvent
import app.analytics.events.AuthorizationDetail
import app.analytics.ml.FragmentResultBus
import app.shop.target.WithMessage
import theme.LocalDimens
import app.theme.ThemeColors
import app.actions4.AuthorizationDetailEvent
import com.solsavan.core.base.BaseFragment
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.AuthorizationDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui.AuthorizationReceiptBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.categories.ui.CardCategoriesBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.internal.item
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeListItemLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems

/** The screen's name for the support service its base holds. */
private val AuthorizationDetailFragment.intercomService get() = supportService

/**
 * The Hilt-generated base handles injection; the type arguments tie the base's state and event
 * handling to this screen's state, event and view model.
 */
@AndroidEntryPoint
class AuthorizationDetailFragment : Hilt_AuthorizationDetailFragment<AuthorizationDetailState, AuthorizationDetailEvent, AuthorizationDetailViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives recomposition and is
     * reached by the result listeners through the public viewModel property.
     */
    private val mViewModel: AuthorizationDetailViewModel by viewModels()
    override val viewModel: AuthorizationDetailViewModel
        get() = mViewModel

    /**
     * The when must cover every action type. NoneAction returns early, so a state with no pending
     * action does nothing.
     */
    override fun onAfterStateChange(state: AuthorizationDetailState) {
        when (val action = state.action) {
            is AttachReceipt -> {
                val bottomSheet = AuthorizationReceiptBottomSheet()
                // The bottom sheet reads the authorization id under SELECTED_ITEM and the existing
                // receipts under RECEIPTS, so these keys must match what it reads.
                val bundle = bundleOf("SELECTED_ITEM" to action.detailId, "RECEIPTS" to action.receipts)
                bottomSheet.arguments = bundle
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                // The listener is registered after the sheet is shown. Selector 1 sends the
                // uploaded statement bundle to the view model as ParseUploadStatementResultArgs.
                FragmentResultBus.setFragmentResultListener(
                    this,
                    "UPLOAD_STATEMENT_LISTENER",
                    AuthorizationDetailResultListener(this, 1)
                )
            }
            is ShowSupportPortal -> {
                // Passes the action's message to the support service, wrapped in WithMessage.
                intercomService.handleAction(
                    WithMessage(action.message)
                )
            }
            NoneAction -> return
            ShowCategoriesAction -> {
                val bottomSheet = CardCategoriesBottomSheet()
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                // Selector 0 makes the listener read the picked category and send UpdateCategory.
                FragmentResultBus.setFragmentResultListener(
                    this,
                    "PRODUCT_CATEGORY_LISTENER",
                    AuthorizationDetailResultListener(this, 0)
                )
            }
            SendResultAction -> {
                // Posts an empty bundle under fragment_result_listener but stays on screen, unlike
                // ExitWithResultNavigation.
                FragmentResultBus.setFragmentResult(
                    this,
                    "fragment_result_listener",
                    Bundle.EMPTY
                )
            }
        }
    }

    /**
     * Called with each state; exits when navigation asks for it.
     */
    override fun onBeforeStateChange(state: AuthorizationDetailState) {
        when (state.navigation) {
            ExitNavigation -> CardUiHelpers.exitFragmentActivity(this)
            ExitWithResultNavigation -> {
                // The result is posted before the exit, so it is already delivered under
                // fragment_result_listener when the activity goes away.
                FragmentResultBus.setFragmentResult(
                    this,
                    "fragment_result_listener",
                    Bundle.EMPTY
                )
                CardUiHelpers.exitFragmentActivity(this)
            }
            // NoNavigation leaves the screen as it is.
            NoNavigation -> return
        }
    }

    @Composable
    override fun MainContent(state: AuthorizationDetailState) {
        // Runs on every composition, so the activity title follows the current value of
        // selectedCategoryId.
        CardsActivity.showTitle((requireActivity() as CardsActivity), viewModel.selectedCategoryId.value)
        // The authorization id arrives once through the arguments and is consumed afterwards
        arguments?.getString("SELECTED_ITEM")?.let {
            viewModel.onEvent(SetAuthorizationId(it))
            arguments = null
        }
        ConstraintLayout(
            modifier = Modifier
                .background(color = ThemeColors.LocalColorScheme.current.surface)
                .fillMaxSize()
        ) {
            // One reference for the detail list and one for the bottom button; the list is sized
            // against the button.
            val (decodeOfStatement, closeButton) = createRefs()
            val dimens = LocalDimens.current
            val platformHandler = LocalSoftwareKeyboardController.current
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(decodeOfStatement) {
                        top.linkTo(parent.top)
                        bottom.linkTo(closeButton.top)
                        // With top and bottom both linked, fillToConstraints makes the list take
                        // the space between the parent's top and the button, so long content
                        // scrolls instead of covering the button.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = PaddingValues(horizontal = dimens.defaultSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                authorizationDetailItems(this@AuthorizationDetailFragment, dimens, platformHandler)
            }
            // Pressing the button sends BackEvent to the view model; onFinish exits the activity
            // directly. The loading and busy flags come from the state and the view model.
            ComposeWidgets.ButtonView(
                modifier = Modifier
                    .padding(dimens.defaultSpacing)
                    .constrainAs(closeButton) {
                        bottom.linkTo(parent.bottom)
                    },
                title = viewModel.saveButtonText.value,
                buttonName = localisationService.cardPaymentUnrecognisedTitle,
                countDownTime = {
                    viewModel.onEvent(BackEvent)
                },
                onFinish = { CardUiHelpers.exitFragmentActivity(this@AuthorizationDetailFragment) },
                isLoading = state.isLoading,
                isBusy = viewModel.isBusy.value
            )
        }
    }

    override val analyticsScreen: EventType get() = AuthorizationDetail
}

/**
 * The detail list: the payment's rows, then, while the payment can still be reported, the expense
 * section (its header, the category, the notes) and the attach receipt row.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.authorizationDetailItems(
    fragment: AuthorizationDetailFragment, spacing: theme.Dimens, keyboard: androidx.compose.ui.platform.SoftwareKeyboardController?,
) {
    // The auxiliary rows come first and are shown in every case.
    addUIListItems(fragment.viewModel.auxRows)
    // When isEnabled is false, the list ends after the auxiliary rows, without the expense section
    // or the rows below it.
    if (!fragment.viewModel.isEnabled.value) return
    item(content = a_2(true, 1137470001, AccountTypeListItemLambda(8, spacing, fragment)))
    item(content = a_2(true, 1137470002, LazyItemRenderer(fragment, 6)))
    // The keyboard controller goes only to this item.
    item(content = a_2(true, 1137470003, AccountTypeListItemLambda(9, fragment, keyboard)))
    // The main rows come last, below the fixed items.
    addUIListItems(fragment.viewModel.rows)
}
