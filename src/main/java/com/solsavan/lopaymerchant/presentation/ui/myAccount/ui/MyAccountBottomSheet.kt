/*
 * Shows the merchant's account screen as a Compose bottom sheet and turns view-model state into
 * screen changes. MainContent draws a header and a list. The list holds an optional balance card
 * and one row per mapped item, and row clicks go back to the view model as action events. When
 * state changes, onBeforeStateChange starts other activities from state.navigation, and
 * onAfterStateChange opens child sheets or alert dialogs from state.action. Some child sheets also
 * get a result listener on this fragment, keyed by a string, so their outcome can reach this sheet
 * through MyAccountSheetAction.
 */
package com.solsavan.lopaymerchant.presentation.ui.myAccount.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.BusinessSetupActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.YourCardLauncher
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui.ViewCashAdvanceBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel.MyAccountViewModel
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui.SelnoDexBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.extensions.UiExtensions
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.MyAccount2
import myaccount.DismissSheet
import app.accounts.actions.MyAccountState
import app.accounts.actions.NoAction
import app.accounts.actions.NoNavigation
import myaccount.OpenBankAccounts
import myaccount.OpenBusinessSetup
import myaccount.OpenCard
import myaccount.OpenCashAdvance
import myaccount.OpenConfiguration
import myaccount.OpenTransactions
import myaccount.ShowAccountType
import app.accounts.actions.ShowAlert
import myaccount.ShowCashAdvance
import app.accounts.actions.ShowCashAdvanceUpsell
import myaccount.ShowCashAdvanceWaitList
import myaccount.ShowOrderCard
import myaccount.ShowPartPayout
import app.accounts.actions.ShowScheduledPayout
import myaccount.ShowWithdrawalAlert
import app.analytics.ml.FragmentResultBus
import app.ui.action.BaseScreenState
import theme.LocalAppDimensions
import theme.LocalAppShapes
import theme.LocalThemeColors

@AndroidEntryPoint
class MyAccountBottomSheet  : Hilt_MyAccountBottomSheet<MyAccountState, BaseScreenState,
        MyAccountViewModel>() {

    /**
     * Created lazily and scoped to this fragment; both viewModel and requireViewModel return this
     * same instance.
     */
    private val myAccountViewModel by viewModels<MyAccountViewModel>()

    /**
     * Registered while the fragment is being constructed, because AndroidX only accepts
     * registerForActivityResult before the fragment is created. The callback is empty, so whatever
     * the configuration screen returns is ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    @Composable
    override fun MainContent(state: MyAccountState) {
        // Runs on every recomposition, together with the event observer below, before the layout
        // is built.
        configureBottomSheet()
        // Any fragment event seen by this observer closes the sheet; the state-loss variant lets
        // that happen even after the host has saved its state.
        AdvanceOfferExtensions.observeFragmentEvents(this) {
            dismissAllowingStateLoss()
        }
        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheet)
                .background(LocalThemeColors.current.lightSurface)
                .fillMaxSize()

        ) {
            // The two references tie the header to the top of the sheet and the list to the
            // header's bottom edge.
            val (title, list) = createRefs()
            val dimensions = LocalAppDimensions.current
            // The loading flag comes from the current state, so the header can show progress while
            // the view model works.
            BottomSheetHeader(
                modifier = Modifier
                    .padding(dimensions.headerPadding)
                    .fillMaxWidth()
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                    },
                title = requireViewModel().myAccountTitle,
                isLoading = state.isLoading,
                onClose =  {
                    dismiss()
                },
            )

            // The list starts directly below the header and centres its items across the full
            // width.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(title.bottom)
                    },
                contentPadding = dimensions.listPadding,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    // The balance card heads the list; its tap opens the cash advance (CashAdvanceClicked).
                    requireViewModel().cardData.value?.let { item { com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.CashAdvanceMerchantCard(it) } }
                    itemsIndexed(requireViewModel().mappedItems) { _, item ->
                        MyAccountRowItem(uiItem = item,  buttonClick = {
                            requireViewModel().onActionEvent(it)
                        })
                    }
                }
            )

        }
    }

    /**
     * Satisfies the base type's abstract view model with the instance from the viewModels
     * delegate.
     */
    override val viewModel: MyAccountViewModel get() {
        return myAccountViewModel
    }

    /** The sheet's view model, as its content reads it. */
    fun requireViewModel(): MyAccountViewModel = viewModel

    /**
     * Ties this screen to the MyAccount2 analytics event type.
     */
    override val analyticsScreen: EventType get() {
        return MyAccount2
    }

    /**
     * Each branch opens at most one sheet or dialog, and sheets are shown on the parent fragment
     * manager so they stack beside this one. An action with no matching branch does nothing.
     */
    override fun onAfterStateChange(state: MyAccountState) {
        /**
         * Shows the sheet or dialog for the current action
         */
        when (val action = state.action) {
            NoAction.INSTANCE -> { }
            is ShowAccountType -> {
                // The account-type sheet gets the current tag and type as SELECTED_TAGS and
                // SELECTED_TYPE.
                val updateOfferAccountTypeBottomSheet: AccountTypeBottomSheet = AccountTypeBottomSheet()
                updateOfferAccountTypeBottomSheet.arguments = BundleBuilder.create(
                    Pair("SELECTED_TAGS", action.tag),
                    Pair("SELECTED_TYPE", action.type)
                )
                updateOfferAccountTypeBottomSheet.show(parentFragmentManager, updateOfferAccountTypeBottomSheet.getTag())
                // The listener is added after the sheet is shown and is keyed by
                // ACCOUNT_UPDATE_LISTENER. MyAccountSheetAction receives this fragment and the
                // number 2, which sets this case apart from the payout listeners below, which use
                // 1 and 0.
                FragmentResultBus.setResultListener(this, "ACCOUNT_UPDATE_LISTENER",
                    MyAccountSheetAction(this, 2))
            }

            is ShowScheduledPayout -> {
                // Open scheduled payout bottom sheet
                val scheduledPayoutBottomSheet: ScheduledPayoutBottomSheet
                        = ScheduledPayoutBottomSheet()
                scheduledPayoutBottomSheet.arguments = BundleBuilder
                    .create(
                        Pair("SELECTED_TYPE", action.type)
                    )
                scheduledPayoutBottomSheet.show(
                    parentFragmentManager,
                    scheduledPayoutBottomSheet.tag
                )
                // The scheduled-payout result comes back under fragment_result_listener, with 1
                // passed to MyAccountSheetAction.
                FragmentResultBus.setResultListener(this, "fragment_result_listener",
                    MyAccountSheetAction(this, 1))
            }

            // This branch is matched by identity rather than by type, and the sheet opens without
            // arguments.
            ShowPartPayout -> {
                val bottomSheet  = SelnoDexBottomSheet()
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                FragmentResultBus.setResultListener(this, "PAYOUT_TRIGGERED_LISTENER",
                    MyAccountSheetAction(this, 0))
            }

            ShowOrderCard -> {
                val byOrderCardBottomSheet: OrderCardBottomSheet = OrderCardBottomSheet()
                // The order-card sheet gets an empty argument bundle rather than none.
                byOrderCardBottomSheet.arguments = BundleBuilder.empty()
                byOrderCardBottomSheet.show(parentFragmentManager, byOrderCardBottomSheet.getTag())
            }

            ShowWithdrawalAlert -> {
                // The title and body of the withdrawal alert come from the view model, not from
                // the action.
                dialogUtils.showAlertDialog(requireViewModel().withdrawalAlertTitle,
                    requireViewModel().withdrawalAlertBody, requireContext(),
                    true)
            }

            ShowCashAdvance -> {
                val viewSheet = ViewCashAdvanceBottomSheet()
                viewSheet.show(parentFragmentManager, viewSheet.tag)

            }

            ShowCashAdvanceUpsell.INSTANCE -> {
                val cashAdvanceOfferSheet = UpsellBottomSheet()
                // The upsell sheet is fixed to the cash-advance offer through SELECTED_TYPE.
                cashAdvanceOfferSheet.arguments = BundleBuilder.create(
                    Pair("SELECTED_TYPE", UpsellType.CashAdvance)
                )
                cashAdvanceOfferSheet.show(parentFragmentManager, cashAdvanceOfferSheet.tag)
            }

            ShowCashAdvanceWaitList ->
            {
                // Works the same way as the withdrawal alert, but uses the view model's wait-list
                // strings.
                dialogUtils.showAlertDialog(requireViewModel().cashAdvanceWaitListAlertTitle,
                    requireViewModel().cashAdvanceWaitListAlertBody, requireContext(),
                    true)
            }

            is ShowAlert -> {
                // Only this alert takes its title, message and button text from the action itself.
                dialogUtils.showAlertDialog(action.title,
                    action.message, requireContext(),
                    true, ctaText = action.ctaTitle)
            }

            DismissSheet -> {
                // The state-loss variant lets the sheet close even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
    }



    /**
     * Handles navigation separately from the actions in onAfterStateChange. Most branches start an
     * activity in a new task; only the configuration screen goes through the result launcher.
     */
    override fun onBeforeStateChange(viewModelState: MyAccountState) {
        when (val navigation = viewModelState.navigation) {
            NoNavigation.INSTANCE -> {

            }

            OpenTransactions -> {
                // Transactions always opens at the cash-advances destination, passed under
                // start_destination_id.
                UiExtensions.startActivityNewTask(
                    requireActivity(), TransactionsActivity::class.java,
                    bundle = BundleBuilder.create(
                        Pair("start_destination_id", R.id.cash_advances_fragment_dest)

                    )
                )


            }


            is OpenConfiguration -> {
                // The start page is nested as a bundle under intent_bundle_extra rather than
                // placed directly in the intent extras.
                val intent = Intent(requireContext(), ConfigurationActivity::class.java).putExtra(
                    "intent_bundle_extra",
                    BundleBuilder.create("start_destination_id" to navigation.configurationPage)
                )
                activityResultLauncher.launch(intent)
            }

            is OpenBankAccounts -> {
                // The bank-accounts bundle is passed on exactly as the navigation built it.
                UiExtensions.startActivityNewTask(requireActivity(), BankActivity::class.java,
                     bundle = navigation.bundle)
            }

            is OpenBusinessSetup -> {
                // The business-setup purpose travels under the key PURPOSE.
                val businessSetupBundle: Bundle = BundleBuilder.create(Pair("PURPOSE",
                    navigation.purpose))
                UiExtensions.startActivityNewTask(requireActivity(), BusinessSetupActivity::class.java,
                    bundle = businessSetupBundle)
            }

            is OpenCashAdvance -> {
                // origin_id is added only when originId is both non-null and non-empty. For
                // example, an originId of "" has length 0, so the bundle carries only
                // start_destination_id.
                val arguments: Bundle = if (navigation.originId != null && navigation.originId.length > 0) {
                    BundleBuilder
                        .create(
                            Pair("start_destination_id", navigation.startId),
                            Pair("origin_id", navigation.originId)
                        )
                } else {
                    BundleBuilder
                        .create(
                            Pair("start_destination_id", navigation.startId)
                        )
                }
                UiExtensions.startActivityNewTask(requireActivity(), CashAdvanceV2Activity::class.java, bundle = arguments)
            }

            is OpenCard -> {
                // The card screen is opened through YourCardLauncher with the URL carried by the
                // navigation.
                YourCardLauncher.openCard(requireActivity(), navigation.url
                )
            }


        }
    }


}
