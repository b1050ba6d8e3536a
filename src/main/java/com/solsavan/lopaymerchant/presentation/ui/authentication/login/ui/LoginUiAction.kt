/*
 * Bundles click callbacks for many screens into one function object. actionId picks a branch,
 * which casts target and payload to the types that branch expects. The branch then sends an event
 * to a view model, calls a lambda or writes state. Most branches read text from a
 * MutableState<TextFieldValue>, or an id from a domain model, at the moment of the click and wrap
 * it in an event. Nothing is checked at construction, so a target or payload of the wrong type
 * only throws when the object is invoked.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui

import app.account.VerifyEmail
import android.content.Context
import accounttype.actions.VerifyCode
import collections.ReorderCollections
import ui.colour.SelectColour
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.EmailVerificationFragment
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel.RegistrationViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.CardVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.YourCardFragment
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel.DetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.AmountSelectorData
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.ReorderCollectionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.faq.ui.FAQBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel.LinksListViewModel
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.TippingOptionsModel
import com.solsavan.lopaymerchant.presentation.ui.products.colour.ui.ColourSelectionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductFragment
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.EmailVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.sales.list.viewModel.SaleListViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel.RewardsActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui.EnterTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.VerifyMobileFragment
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderNameBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.presentation.ui.stripe.ui.StripeVerificationFragment
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.viewModel.SubscriptionListViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.viewModel.MissedTransactionsViewModel
import com.domain.data.dto.localisation.FAQStringsItem
import com.domain.data.local.LocalisationService
import com.domain.domain.model.cards.CardDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import com.domain.domain.model.referrals.RewardActivityItemDomainModel
import com.domain.domain.model.referrals.RewardActivityStatus
import com.domain.domain.model.requests.PaymentLinkDomainModel
import com.domain.domain.model.sale.MerchantSaleItemDomainModel
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.model.transactions.TransactionLightDomainModel
import com.sybevex.core.ui.composables.text.SortCodeInputData
import com.sybevex.core.ui.composables.uiList.DescriptionItem
import app.details.TransactionItemClicked
import app.event.ItemClicked
import events.FolderItemsIntent.CancelIntent
import app.links.action.LinkItemClicked
import app.login.state.LoginPinSubmitEvent
import app.product.UpdateVariant
import profile.VerifyCode as VerifyEmailCode
import rewards.OpenAuthorizationDetails
import rewards.OpenPaymentDetails
import app.cards.info.SaleClickedEvent
import app.accounts.Continue
import stripe.StripeVerificationUiState
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.value
import theme.SubscriptionClickEvent as PlanSelected
import app.transactions.events.TransactionSelected
import app.action.EnterTwoFAEventResend
import app.alerts.VerifyMobileResendEvent
import yourcard.CardClicked
import androidx.compose.foundation.pager.s
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.j
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.a
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.NoWhenBranchMatchedException

/**
 * Click handler shared by several screens; [actionId] selects what it does with [target] and [payload].
 */
class LoginUiAction(
    val actionId: Int,
    val target: Any?,
    val payload: Any?
) : () -> Unit {
    /**
     * The arguments arrive in the reverse order of the primary constructor. The fragment becomes
     * target, the keyboard controller becomes payload, and actionId is fixed at 18.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        fragment: VerifyMobileFragment
    ) : this(18, fragment, keyboardController)

    override fun invoke() {
        when (actionId) {
            0 -> {
                val _config = target as LoginFragment
                // Submits only while isEmailValid holds true, and a null or non-Boolean value
                // there throws. A null payload skips the keyboard step and still submits.
                if (_config.viewModel.isEmailValid.value) {
                    (payload as SoftwareKeyboardController?)?.let { it.a() }
                    _config.viewModel.onEvent(LoginPinSubmitEvent)
                }
            }
            // The state's text is read when the click happens, not when the object is built, so
            // the code sent is whatever was last typed.
            1 -> {
                val _rec = target

                val _obs = ((_rec as EmailVerificationFragment).viewModel)
                val _sub = payload as MutableState<*>
                val _done = ((_sub.value as TextFieldValue).text)
                _obs.onEvent(VerifyEmail(_done))
            }
            // The URL is read from the localisation service in payload on every click and opened
            // with false as the second argument.
            2 -> {
                val _box = target
                val _slot = payload as LocalisationService
                val _seg = _slot.urlSybevexCard
                (_box as Context).openUrlInBrowser(_seg, false)
            }
            // Same pattern as branch 1, but the text goes to the bottom sheet's view model through
            // handleEvent as VerifyCode.
            3 -> {
                val _tmp = target
                val _item = payload as MutableState<*>
                val _node = ((_item.value) as TextFieldValue).text
                (_tmp as CardVerificationBottomSheet).viewModel.handleEvent(
                    VerifyCode(
                        _node
                    )
                )
            }
            // Only the card's id is forwarded, not the whole model.
            4 -> {
                val _stack = target
                (_stack as YourCardFragment).viewModel.handleEvent(CardClicked(((payload as CardDomainModel).id)))
            }
            5 -> {
                val _node_clz = target
                (_node_clz as DetailViewModel).onEvent(TransactionItemClicked(payload as TransactionDomainModel))
            }
            // The state's current value must be a PriceDomainModel at click time, or the cast
            // throws.
            6 -> {
                val _piece = target
                (_piece as AmountSelectorData).onAmountSelected.invoke((payload as MutableState<*>).value as PriceDomainModel)
            }
            // Focus is cleared first, then isEnabled is set to true whatever it held before.
            7 -> {
                val _slice = target
                (_slice as FocusManager).clearFocus()
                val _rem = payload as ChargeViewModel
                _rem.isEnabled.value = true
            }
            8 -> {
                val _shell = payload as SnapshotStateList<*>
                val _state = (target as ReorderCollectionsBottomSheet).viewModelLazy.value
                _state.onEvent(ReorderCollections(_shell))
            }
            // Only the FAQ item's id goes into ItemClicked.
            9 -> {
                val _packet = payload as FAQStringsItem
                (target as FAQBottomSheet).viewModel.onEvent(ItemClicked(_packet.id))
            }
            10 -> {
                val _core = payload as PaymentLinkDomainModel
                val _ref = LinkItemClicked(_core)
                val _drop = target as LinksListViewModel
                _drop.onEvent(_ref)
            }
            // The selection is set to -1 before onOtherOption runs, so the callback already sees
            // -1 in that state.
            11 -> {
                val _grid = payload as MutableState<Int>
                _grid.value = -1
                (target as TippingOptionsModel).onOtherOption.invoke()
            }
            // Field a of the x_2 value held in the state goes through I_2.K before being wrapped
            // in SelectColour.
            12 -> {
                val _item = target
                val _ctx = payload as MutableState<*>
                val _map = ((_ctx.value as x_2).a)
                val _spec = (_item as ColourSelectionBottomSheet).viewModel.value
                _spec.handleEvent(SelectColour(I_2.K(_map)))
            }
            // The variant model in payload is passed whole into UpdateVariant.
            13 -> {
                val _dst = target
                (_dst as CreateProductFragment).viewModel.onEvent(UpdateVariant(payload as VariantDomainModel))
            }
            // Same pattern as branch 1, but the event is the VerifyCode imported from profile
            // under the name VerifyEmailCode.
            14 -> {
                val _clip = target
                val _view = payload as MutableState<*>

                val _ctrl = ((_clip as EmailVerificationBottomSheet).viewModel)

                val _dir = ((_view.value as TextFieldValue).text)
                _ctrl.onEvent(VerifyEmailCode(_dir))
            }
            // The cast on its own line smart-casts target, so handleEvent is called on
            // SaleListViewModel with only the sale's id.
            15 -> {
                val _row = payload as MerchantSaleItemDomainModel
                val _pipe = target
                _pipe as SaleListViewModel
                _pipe.handleEvent(SaleClickedEvent(_row.id))
            }
            // Branches on the ordinal of the item's type. Ordinal 2 does nothing and never casts
            // payload. Ordinal 0 opens payment details. Ordinal 1 opens payment details for a
            // Refund status and authorization details for any other status. Any higher ordinal
            // throws NoWhenBranchMatchedException. For example, ordinal 1 with status Refund and
            // paymentId "p1" sends OpenPaymentDetails("p1", title).
            16 -> {
                val _cfg = target as RewardActivityItemDomainModel
                val _type = _cfg.type.ordinal
                if (_type != 2) {
                    val _act = payload as RewardsActivityViewModel
                    when (_type) {
                        0 -> {
                            // A null paymentId makes the click do nothing.
                            _cfg.paymentId?.let { _act.onEvent(OpenPaymentDetails(it, _cfg.title)) }
                        }

                        1 -> {
                            when (_cfg.status) {
                                RewardActivityStatus.Refund -> {
                                    _cfg.paymentId?.let { _act.onEvent(OpenPaymentDetails(it, _cfg.title)) }
                                }
                                else -> {
                                    // Here the id comes from authorizationId. When it is null,
                                    // nothing is sent.
                                    _cfg.authorizationId?.let { _act.onEvent(OpenAuthorizationDetails(it)) }
                                }
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            // The resend event is sent before a() is called on the keyboard controller, the
            // reverse of branch 18. A null controller skips that call.
            17 -> {
                val _tap = target
                _tap as EnterTwoFAFragment
                _tap.viewModel.onEvent(EnterTwoFAEventResend)
                (payload as SoftwareKeyboardController?)?.let { it.a() }
            }
            // a() is called on the controller first, then the resend event is sent.
            18 -> {
                val _tap = target
                _tap as VerifyMobileFragment
                (payload as SoftwareKeyboardController?)?.let { it.a() }
                _tap.viewModel.onEvent(VerifyMobileResendEvent)
            }
            // Acts only when the folder name's current value passes matchesPattern(null).
            // Otherwise the click does nothing.
            19 -> {
                val _app = target
                _app as FolderNameBottomSheet
                if (_app.viewModel.folderName.value.matchesPattern(null)) {
                    (payload as SoftwareKeyboardController?)?.let { it.a() }
                    _app.viewModel.onEvent(CancelIntent)
                }
            }
            // Passes one less than the pager's j() to selectedTab.s. For example, j() of 2 gives
            // 1, and j() of 0 passes -1.
            20 -> {
                val _top = payload as PagerState
                (target as ShopViewModel).selectedTab.s(_top.j() - 1)
            }
            // isChecked is read from the state's current value at click time and sent in Continue.
            21 -> {
                val _scope = ((payload as State<*>).value as StripeVerificationUiState).isChecked
                val _fsm = (target as StripeVerificationFragment).viewModelDelegate.value
                _fsm.handleEvent(Continue(_scope))
            }
            // The plan is passed whole, wrapped in the event imported as PlanSelected.
            22 -> {
                val _src = target
                val _out = payload as SubscriptionPlanDomainModel
                _src as SubscriptionListViewModel
                _src.onEvent(PlanSelected(_out))
            }
            // Only the light transaction's id goes into TransactionSelected.
            23 -> {
                val _agg = target
                _agg as MissedTransactionsViewModel
                _agg.onEvent(TransactionSelected((payload as TransactionLightDomainModel).id))
            }
            // Both values must be no-argument lambdas. target runs before payload.
            24 -> {
                val _uid = target
                val _idx = payload as () -> Unit
                _uid as () -> Unit
                _uid.invoke()
                _idx.invoke()
            }
            // target must take a ProductDomainModel, and it receives only the product of the
            // folder item in payload.
            25 -> {
                val _part = payload
                val _path = target
                _path as Function1<ProductDomainModel, Unit>
                _path.invoke((_part as FolderItemDomainModel).product)
            }
            // The list is emptied before payload runs, so the callback sees an empty list.
            26 -> {
                val _bundle = target
                _bundle as SnapshotStateList<*>
                _bundle.clear()
                (payload as () -> Unit).invoke()
            }
            // onValueChange receives the value just written to the state, not the text it held
            // before.
            27 -> {
                val _cell = payload as MutableState<String>
                _cell.value = ""
                (target as SortCodeInputData).onValueChange.invoke(_cell.value)
            }
            else -> {
                // Every actionId outside 0 to 27 lands here. A true flag calls onSeeMoreClick, or
                // nothing when that is null. A false flag calls onClick.
                val _entry = payload as MutableState<*>
                val _peek = ((_entry.value) as Boolean)
                val _this = target as DescriptionItem
                if (_peek) {
                    _this.onSeeMoreClick?.invoke()
                } else {
                    _this.onClick.invoke()
                }
            }
        }
    }
}
