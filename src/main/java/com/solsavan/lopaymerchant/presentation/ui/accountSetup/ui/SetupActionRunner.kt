/*
 * Holds a target object and an index, and on each call casts the target to the one type that index
 * expects, then either sends that type's view model a fixed event or returns a value read from it.
 * Index 0 maps to the first handler, index 1 to the second, and so on through index 28; every
 * other index, including negatives, goes to the last handler. Nothing is cast when the runner is
 * built, so a mismatched target only fails with ClassCastException when invoked. Invoke returns
 * whatever the chosen handler's last expression yields, so callers get a view model's event
 * result, a read value or Unit depending on the index.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.compose.runtime.J0_2
import androidx.compose.ui.focus.FocusManager
import app.actions6.AccountSetupBackEvent
import app.payout.actions.AccountTypeSelectedEvent
import actions.DefaultIndexedAction
import progress.ApplicationProgressRetryEvent
import app.effects.AccountsListRefreshEvent
import app.navigation2.BusinessInfoNextEvent
import app.notification.action.CardInfoRefreshEvent
import collections.ReorderCollectionsConfirmEvent
import app.countryselection.CountryCodeSelectedEvent
import app.expense.card.ExpenseCardSettingsSaveEvent
import app.fees.FeesBreakdownLoadEvent
import app.fees.FeesBreakdownState
import events.LinksListEvent
import app.login.state.LoginOtpResendEvent
import merchant.ui.MerchantListRefreshEvent
import myaccount.CloseClicked
import app.accounttype.actions.OfferDetailRetryEvent
import app.accounttype.AccountTypeChoice
import app.account.BackEvent
import rewards.RewardsActivityCloseEvent
import app.sale.actions.ReopenClickedEvent
import cards.navigation.SavingsCloseEvent
import ui.action.RefreshSettings
import app.card2.UpsellCloseEvent
import app.variants.VariantsRefreshEvent
import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginOTPFragment
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.EmailVerificationFragment
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel.RegistrationViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.ui.AccountsListFragment
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.ui.BusinessInfoFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.ui.ExpenseCardSettingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel.ExpenseCardSettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.ui.ApplicationProgressFragment
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.ReorderCollectionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.ReorderCollectionsBottomSheetViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.ui.MerchantListFragment
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui.FeesBreakdownBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.FeesBreakdownViewModel
import com.solsavan.lopaymerchant.presentation.ui.links.list.ui.LinksListFragment
import com.solsavan.lopaymerchant.presentation.ui.myAccount.ui.MyAccountBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.OfferDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.VariantsListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel.VariantsViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.ui.ProductBreakdownFragment
import com.solsavan.lopaymerchant.presentation.ui.sales.info.ui.SaleInfoFragment
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui.RewardsActivityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import com.sybevex.core.ui.composables.cashAdvance.CashAdvanceProgressData
import com.sybevex.core.ui.composables.inputs.ChargeInputData
import com.sybevex.core.ui.composables.pos.CartItemData

/**
 * Runs one of several screen callbacks, chosen by [index], against [cls].
 */
class SetupActionRunner(val cls: Any, val index: Int): () -> Any? {


  /**
   * Each typed accessor like this one recasts the target on every read and caches nothing, so the
   * cast only happens if its handler is actually chosen.
   */
  private val cls1: AccountSetupBottomSheet
    get() = cls as AccountSetupBottomSheet

  /**
   * Index 0; the result of onEvent becomes the return value of invoke.
   */
  private val sendData1 = { ->
    val event1 = AccountSetupBackEvent
    cls1.viewModel.onEvent(event1)
  }


  /**
   * Index 1 expects the view model itself rather than a screen, and calls handleEvent instead of
   * onEvent.
   */
  private val cls2: AccountTypeViewModel
    get() = cls as AccountTypeViewModel

  private val sendData2 = { ->
    val event2 = AccountTypeSelectedEvent
    cls2.handleEvent(event2)
  }


  private val cls3: LoginOTPFragment
    get() = cls as LoginOTPFragment

  private val sendData3 = { ->
    val event3 = LoginOtpResendEvent
    cls3.viewModel.onEvent(event3)
  }


  private val cls4: EmailVerificationFragment
    get() = cls as EmailVerificationFragment

  /**
   * The declared RegistrationViewModel type makes compilation fail if the fragment's viewModel
   * property changes to an unrelated type.
   */
  private val sendData4 = { ->
    val event4 = BackEvent
    val viewModel4: RegistrationViewModel = cls4.viewModel
    viewModel4.onEvent(event4)
  }


  private val cls5: AccountsListFragment
    get() = cls as AccountsListFragment

  private val sendData5 = { ->
    val event5 = AccountsListRefreshEvent
    cls5.viewModel.onEvent(event5)
  }


  private val cls6: BusinessInfoFragment
    get() = cls as BusinessInfoFragment

  private val sendData6 = { ->
    val event6 = BusinessInfoNextEvent
    cls6.viewModel.onEvent(event6)
  }


  private val cls7: ExpenseCardSettingsBottomSheet
    get() = cls as ExpenseCardSettingsBottomSheet

  /**
   * The view model is read at call time, so the screen must be able to provide it when this
   * index runs.
   */
  private val sendData7 = { ->
    val event7 = ExpenseCardSettingsSaveEvent
    val viewModel7: ExpenseCardSettingsViewModel = cls7.viewModel
    viewModel7.onEvent(event7)
  }


  private val cls8: CardInfoViewModel
    get() = cls as CardInfoViewModel

  /**
   * Index 7 expects the view model directly; the local variable is the target itself, not a
   * property read from it.
   */
  private val sendData8 = { ->
    val event8 = CardInfoRefreshEvent
    val viewModel8: CardInfoViewModel = cls8
    viewModel8.onEvent(event8)
  }


  private val cls9: ApplicationProgressFragment
    get() = cls as ApplicationProgressFragment

  private val sendData9 = { ->
    val event9 = ApplicationProgressRetryEvent
    cls9.viewModel.onEvent(event9)
  }


  /**
   * Index 9 returns the target as it is. The cast does not convert numbers, so a boxed Int or
   * Double here throws instead of becoming a Float.
   */
  private val cls10: Float
    get() = cls as Float

  private val sendData10 = { ->
    cls10
  }


  private val cls11: FocusManager
    get() = cls as FocusManager

  /**
   * Index 10 calls clearFocus with its default argument; invoke then returns the result of that
   * call.
   */
  private val sendData11 = { ->
    cls11.clearFocus()
  }


  private val cls12: ReorderCollectionsBottomSheet
    get() = cls as ReorderCollectionsBottomSheet

  /**
   * Reading value from the lazy holder creates the view model on its first access, so this index
   * can trigger that creation.
   */
  private val sendData12 = { ->
    val event12 = ReorderCollectionsConfirmEvent
    val viewModel12: ReorderCollectionsBottomSheetViewModel = cls12.viewModelLazy.value
    viewModel12.onEvent(event12)
  }


  private val cls13: MerchantListFragment
    get() = cls as MerchantListFragment

  private val sendData13 = { ->
    val event13 = MerchantListRefreshEvent
    cls13.viewModel.onEvent(event13)
  }


  private val cls14: SettingsViewModel
    get() = cls as SettingsViewModel

  private val sendData14 = { ->
    val event14 = RefreshSettings
    cls14.onEvent(event14)
  }


  private val cls15: CountryCodeBottomSheet
    get() = cls as CountryCodeBottomSheet

  private val sendData15 = { ->
    val event15 = CountryCodeSelectedEvent
    cls15.viewModel.onEvent(event15)
  }


  private val cls16: FeesBreakdownBottomSheet
    get() = cls as FeesBreakdownBottomSheet

  /**
   * The new state is built from initialState() rather than the current state, so every other field
   * reverts to its default. The load event is passed positionally, so it fills the first parameter
   * of copy. The result is pushed through emitState instead of onEvent.
   */
  private val sendData16 = { ->
    val viewModel16: FeesBreakdownViewModel = cls16.viewModel
    // Opening the breakdown resets it to the default state carrying the load action
    val action16 = FeesBreakdownLoadEvent
    val defaultState16: FeesBreakdownState = viewModel16.initialState()
    val newState16: FeesBreakdownState = defaultState16.copy(action16)
    viewModel16.emitState(newState16)
  }


  private val cls17: LinksListFragment
    get() = cls as LinksListFragment

  private val sendData17 = { ->
    val event17 = LinksListEvent.ClearDateRange
    cls17.viewModel.onEvent(event17)
  }


  private val cls18: MyAccountBottomSheet
    get() = cls as MyAccountBottomSheet

  private val sendData18 = { ->
    val event18 = CloseClicked
    cls18.viewModel.onEvent(event18)
  }


  private val cls19: OfferDetailFragment
    get() = cls as OfferDetailFragment

  private val sendData19 = { ->
    val event19 = OfferDetailRetryEvent
    cls19.viewModel.onEvent(event19)
  }


  private val cls20: VariantsListFragment
    get() = cls as VariantsListFragment

  /**
   * As with index 11, reading the lazy holder's value may create the view model the first time
   * this runs.
   */
  private val sendData20 = { ->
    val event20 = VariantsRefreshEvent
    val viewModel20: VariantsViewModel = cls20.viewModelLazy.value
    viewModel20.onEvent(event20)
  }


  private val cls21: ProductBreakdownFragment
    get() = cls as ProductBreakdownFragment

  private val sendData21 = { ->
    val event21 = AccountTypeChoice.first
    cls21.viewModel.onEvent(event21)
  }


  private val cls22: SaleInfoFragment
    get() = cls as SaleInfoFragment

  private val sendData22 = { ->
    val event22 = ReopenClickedEvent
    cls22.viewModel.onEvent(event22)
  }


  private val cls23: RewardsActivityBottomSheet
    get() = cls as RewardsActivityBottomSheet

  private val sendData23 = { ->
    val event23 = RewardsActivityCloseEvent
    cls23.viewModel.onEvent(event23)
  }


  private val cls24: SavingsBottomSheet
    get() = cls as SavingsBottomSheet

  private val sendData24 = { ->
    val event24 = SavingsCloseEvent
    cls24.viewModel.onEvent(event24)
  }


  private val cls25: UpsellBottomSheet
    get() = cls as UpsellBottomSheet

  private val sendData25 = { ->
    val event25 = UpsellCloseEvent
    cls25.viewModel.onEvent(event25)
  }


  private val cls26: CashAdvanceProgressData
    get() = cls as CashAdvanceProgressData

  /**
   * Index 25 reads progress when invoked, not when the runner is built, and returns it unchanged.
   */
  private val sendData26 = { ->
    cls26.progress
  }


  private val cls27: ChargeInputData
    get() = cls as ChargeInputData

  /**
   * When onLabelClick is null nothing runs, and Unit is returned either way, so the caller cannot
   * tell whether a callback fired.
   */
  private val sendData27 = { ->
    cls27.onLabelClick?.invoke()
    Unit
  }


  private val cls28: DefaultIndexedAction
    get() = cls as DefaultIndexedAction

  private val sendData28 = { ->
    // Failures are deliberately ignored
    try {
      // Only Exception and its subclasses are caught here; an Error thrown from perform still
      // propagates out of invoke. Either way this index returns Unit.
      cls28.perform(0)
    } catch (e: Exception) {
    }
    Unit
  }


  private val cls29: CartItemData
    get() = cls as CartItemData

  /**
   * Same null handling as index 26: a missing onClick is skipped silently and Unit is returned.
   */
  private val sendData29 = { ->
    cls29.onClick?.invoke()
    Unit
  }

  /**
   * The index is looked up on every call, so the same runner always takes the same branch. Values
   * from 0 through 28 pick the matching handler, and anything else falls to the last one. The last
   * handler is declared below this function, but it is assigned during construction, before invoke
   * can run.
   */
  override operator fun invoke(): Any? =  when(index){
    0 -> sendData1()
    1 -> sendData2()
    2 -> sendData3()
    3 -> sendData4()
    4 -> sendData5()
    5 -> sendData6()
    6 -> sendData7()
    7 -> sendData8()
    8 -> sendData9()
    9 -> sendData10()
    10 -> sendData11()
    11 -> sendData12()
    12 -> sendData13()
    13 -> sendData14()
    14 -> sendData15()
    15 -> sendData16()
    16 -> sendData17()
    17 -> sendData18()
    18 -> sendData19()
    19 -> sendData20()
    20 -> sendData21()
    21 -> sendData22()
    22 -> sendData23()
    23 -> sendData24()
    24 -> sendData25()
    25 -> sendData26()
    26 -> sendData27()
    27 -> sendData28()
    28 -> sendData29()
    else -> sendData30()
  }

  /**
   * Reached for every index outside 0 to 28, so a runner built with an unexpected index needs a
   * target of this type or the cast fails.
   */
  private val cls30: J0_2
    get() = cls as J0_2

  // Increments the held counter by one
  private val sendData30 = { ->
    val value30 = cls30
    value30.s(value30.q()+1)
  }
}
