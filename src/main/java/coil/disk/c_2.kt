/*
 * Packs many small callbacks into one Function1. The int a picks the branch, and b holds the
 * object that branch works on, so each instance serves one screen or value. Most branches take a
 * Bundle of screen arguments and pass it as an event to the view model of the fragment or bottom
 * sheet in b. Others store a PIN, turn a failed result into a new error state, match domain models
 * by id, or fill a lazy list. Each branch casts b and o with as, so a wrong pairing throws
 * ClassCastException.
 */
package coil.disk

import app.actions6.ParseArgs as AccountSetupArgumentsEvent
import accounttype.AccountTypeViewed as AccountTypeArgumentsEvent
import addressscreen.DeliveryAddressResult as AddressScreenArgumentsEvent
import app.state.ParseArgs as AllActivityArgumentsEvent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import app.receipts.ParseBundleAction as AuthorizationReceiptArgumentsEvent
import app.effects.ParseBundle as AccountsListArgumentsEvent
import app.action.DeepLinkEvent as BankVerificationArgumentsEvent
import cardinfo.CardInfoOpenEvent as CardInfoArgumentsEvent
import cards.mvi.ArgumentsReceived as CardOptionsArgumentsEvent
import cardtransactions.ScreenArgs as CardTransactionsArgumentsEvent
import accounttype.actions.ParseBundleArgs as CardVerificationArgumentsEvent
import com.solsavan.core.base.ErrorMapper
import com.solsavan.core.base.ResultResponse
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AccountSetupBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.AllActivityFragment
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginEnterPinFragment
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginFragment
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginOTPFragment
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.LoginViewModel
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.ui.MagicLinkBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.ui.AccountsListFragment
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.ui.BankVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.ui.LockScreenFragment
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.ui.PinScreenFragment
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.ui.UnavailableBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui.AuthorizationReceiptBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui.CardOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel.ExpenseCardSettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.listItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.loadingItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.pagingItems
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui.CardTransactionsFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.CardVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.YourCardFragment
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui.EditCartFragment
import com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui.VariantSelectionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.ui.DetailFragment
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui.UploadStatementBottomSheet
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.cashAdvance.SolvoTroDomainModel
import com.domain.domain.model.sale.SaleProductDomainModel
import cartedit.LoadProductEvent as EditCartItemEvent
import lockscreen.SetBundle as LockScreenArgumentsEvent
import logging.LogLevel
import app.login.state.ParseBundle as LoginArgumentsEvent
import app.login.state.SetEmail as LoginOtpArgumentsEvent
import app.login.ParseArgs as MagicLinkArgumentsEvent
import app.actions5.ParseBundle as OrderCardArgumentsEvent
import passcode.SetBundle as PinScreenArgumentsEvent
import nav.state.ParseArgs as UnavailableArgumentsEvent
import app.filebrowser.ParseArguments as UploadStatementArgumentsEvent
import variants.ParseArgs as VariantSelectionArgumentsEvent
import yourcard.BundleReceived as YourCardArgumentsEvent

/** Callbacks of several screens, selected by [a] and bound to the object in [b]. */
internal class c_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {

    /**
     * The return value depends on the branch: side-effect branches return Unit, the id branches
     * return a Boolean, and the failure branches return a copied state. Any a outside 0 to 28
     * falls to the upload-statement branch.
     */
    override fun invoke(o: Any?): Any? {
        return when (a) {
            0 -> {
                // Records that an I/O error occurred.
                (b as g_2).k = true
                // Branch 0 ignores its argument o and only sets the flag on the g_2 held in b.
                Unit
            }
            1 -> {
                // Branches of this shape read nothing from the Bundle themselves. They wrap the
                // whole Bundle in the screen's arguments event and leave the parsing to the view
                // model.
                val bundle = o as Bundle
                (b as AccountSetupBottomSheet).viewModel.onEvent(AccountSetupArgumentsEvent(bundle))
                Unit
            }
            2 -> {
                val bundle = o as Bundle
                (b as AccountTypeBottomSheet).viewModel.onEvent(AccountTypeArgumentsEvent(bundle))
                Unit
            }
            3 -> {
                val bundle = o as Bundle
                (b as AddressScreenBottomSheet).viewModel.onEvent(AddressScreenArgumentsEvent(bundle))
                Unit
            }
            4 -> {
                val bundle = o as Bundle
                (b as AllActivityFragment).viewModel.onEvent(AllActivityArgumentsEvent(bundle))
                Unit
            }
            5 -> {
                // The argument must be a String, and it replaces the PIN state value directly
                // instead of being sent as an event.
                val pin = o as String
                val model = (b as LoginEnterPinFragment).viewModel
                model.pinState.value = pin
                Unit
            }
            6 -> {
                val bundle = o as Bundle
                (b as LoginFragment).viewModel.onEvent(LoginArgumentsEvent(bundle))
                Unit
            }
            7 -> {
                val bundle = o as Bundle
                val model = (b as LoginOTPFragment).viewModel
                // When the key is missing, the empty-string default is used, so an event is still
                // sent, carrying "".
                val bundleId: String = bundle.getString("bundle_id", "")
                model.onEvent(LoginOtpArgumentsEvent(bundleId))
                Unit
            }
            8 -> {
                // The ResultResponse must carry a failure. It is logged at ERROR level before the
                // error state is built.
                val result = o as ResultResponse<*>
                val failure = result.failure
                (b as LoginViewModel).logger.log(LogLevel.ERROR, failure.toString())
                // The state is read through the static LoginViewModel.currentState(), not through
                // the view model held in b. The copy is returned and not stored here.
                val state = LoginViewModel.currentState()
                // Both flags given to the error mapper are false. Only the error field changes,
                // and every other field keeps its current value.
                state.copy(error = ErrorMapper.fromFailure(failure, false, false))
            }
            9 -> {
                val bundle = o as Bundle
                (b as MagicLinkBottomSheet).viewModel.onEvent(MagicLinkArgumentsEvent(bundle))
                Unit
            }
            10 -> {
                val bundle = o as Bundle
                (b as AccountsListFragment).viewModel.onEvent(AccountsListArgumentsEvent(bundle))
                Unit
            }
            11 -> {
                val account = o as BankAccountDomainModel
                // Acts as a predicate: it is true when the account passed in has the same id as
                // the account held in b, for example when looking for one account in a list.
                account.id == (b as BankAccountDomainModel).id
            }
            12 -> {
                val bundle = o as Bundle
                (b as BankVerificationBottomSheet).viewModel.onEvent(BankVerificationArgumentsEvent(bundle))
                Unit
            }
            13 -> {
                val bundle = o as Bundle
                (b as LockScreenFragment).viewModel.onEvent(LockScreenArgumentsEvent(bundle))
                Unit
            }
            14 -> {
                val bundle = o as Bundle
                (b as PinScreenFragment).viewModel.onEvent(PinScreenArgumentsEvent(bundle, false))
                Unit
            }
            15 -> {
                val bundle = o as Bundle
                (b as UnavailableBottomSheet).viewModel.onEvent(UnavailableArgumentsEvent(bundle))
                Unit
            }
            16 -> {
                val bundle = o as Bundle
                (b as AuthorizationReceiptBottomSheet).viewModel.onEvent(AuthorizationReceiptArgumentsEvent(bundle))
                Unit
            }
            17 -> {
                val bundle = o as Bundle
                (b as CardOptionsBottomSheet).viewModel.onEvent(CardOptionsArgumentsEvent(bundle))
                Unit
            }
            18 -> {
                val result = o as ResultResponse<*>
                // This branch never reads b. The state comes from the static currentState() and
                // the error from ErrorMapper.describe.
                val state = ExpenseCardSettingsViewModel.currentState()
                val failure = result.failure
                state.copy(error = ErrorMapper.describe(failure))
            }
            19 -> {
                // Reading viewModelLazy.value creates the view model on first use, so the event
                // always reaches an initialised instance.
                val bundle = o as Bundle
                (b as CardInfoBottomSheet).viewModelLazy.value
                    .onEvent(CardInfoArgumentsEvent(bundle))
                Unit
            }
            20 -> {
                // The same event is used as in branch 19, but the receiver is the fragment and not
                // the bottom sheet.
                val bundle = o as Bundle
                (b as CardInfoFragment).viewModelLazy.value
                    .onEvent(CardInfoArgumentsEvent(bundle))
                Unit
            }
            21 -> {
                val bundle = o as Bundle
                (b as OrderCardBottomSheet).viewModel.onEvent(OrderCardArgumentsEvent(bundle))
                Unit
            }
            22 -> {
                val bundle = o as Bundle
                (b as CardTransactionsFragment).viewModel.onEvent(CardTransactionsArgumentsEvent(bundle))
                Unit
            }
            23 -> {
                val bundle = o as Bundle
                (b as CardVerificationBottomSheet).viewModel.onEvent(CardVerificationArgumentsEvent(bundle))
                Unit
            }
            24 -> {
                val bundle = o as Bundle
                (b as YourCardFragment).viewModel.onEvent(YourCardArgumentsEvent(bundle))
                Unit
            }
            25 -> {
                val bundle = o as Bundle
                // Without the item_to_update key, parcelable stays null and no event is sent.
                var parcelable: Parcelable? = null
                if (bundle.containsKey("item_to_update")) {
                    // From API 33 the item is read through BundleArguments. Older versions use the
                    // older getParcelable, and its safe cast gives null for any other type.
                    parcelable = if (Build.VERSION.SDK_INT >= 33) {
                        BundleArguments.getItemToUpdate(bundle) as Parcelable?
                    } else {
                        bundle.getParcelable<Parcelable>("item_to_update") as? SaleProductDomainModel
                    }
                }
                // A null result ends the branch quietly, so the edit screen receives an event only
                // when an item was found.
                val model = parcelable as SaleProductDomainModel?
                if (model != null) {
                    (b as EditCartFragment).viewModel.onEvent(EditCartItemEvent(model))
                }
                Unit
            }
            26 -> {
                val bundle = o as Bundle
                (b as VariantSelectionBottomSheet).viewModel.onEvent(VariantSelectionArgumentsEvent(bundle))
                Unit
            }
            27 -> {
                // Builds the rows of a lazy list: the detail rows first, then the transaction rows
                // only while showTransactions is true.
                val scope = o as LazyListScope
                val fragment = b as DetailFragment
                scope.listItems(fragment.viewModel.detailItems)
                if (fragment.viewModel.showTransactions.value) {
                    // The loading row receives true only when the load state read from
                    // transactions is LoadState.Loading.
                    scope.loadingItem(fragment.transactions.c().a is LoadState.Loading)
                    // Paged rows are added after the loading row, so that row shows above them.
                    scope.pagingItems(fragment.transactions)
                }
                Unit
            }
            28 -> {
                val person = o as SolvoTroDomainModel
                // Acts as a predicate in the same way as branch 11: it is true when both models
                // have the same id.
                person.id == (b as SolvoTroDomainModel).id
            }
            else -> {
                val bundle = o as Bundle
                val sheet = b as UploadStatementBottomSheet
                // requireContext throws if the sheet is not attached. externalCacheDir can be null
                // when external storage is unavailable, and it is passed on as it is.
                val externalCacheDir = sheet.requireContext().externalCacheDir
                sheet.viewModel.onEvent(UploadStatementArgumentsEvent(bundle, externalCacheDir))
                Unit
            }
        }
    }
}
