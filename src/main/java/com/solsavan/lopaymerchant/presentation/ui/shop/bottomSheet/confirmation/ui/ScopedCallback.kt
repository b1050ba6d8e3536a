/*
 * Runs one of sixteen single-argument actions chosen by the integer kind, casting the held target
 * and the incoming value to the types that action expects. Kinds 0, 1, 5 and 7 wrap a String in an
 * event and pass it to the target screen's view model. The LazyListScope kinds add the target's UI
 * list items and paging items to a list. The rest forward the value to callbacks on data holders,
 * clear focus, or set a semantics description. Nothing checks that kind matches the target, so a
 * mismatched target or value throws ClassCastException at the first failing cast.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.sybevex.core.ui.listRender.n_2
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.t_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.r_2
import androidx.paging.B

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addPagingItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.ComposableBlock
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui.SubscriptionListFragment
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui.AddTaxBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.teams.members.ui.MemberListFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui.ViewPinBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui.TransactionDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.ui.MissedTransactionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellContentData
import com.sybevex.core.ui.composables.keypad.PriceEntrySheetData
import com.sybevex.core.ui.composables.pos.CartItemData
import com.sybevex.core.ui.composables.text.OtpTextFieldData
import com.sybevex.core.ui.composables.text.SortCodeInputData

import folderitems.OptionSelected
import app.member.SearchMembers
import saleconfirmation.DigitEntered
import app.transactions.GetReceipt

/**
 * Single-argument callback shared by several screens; [kind] selects the
 * behaviour and [target] is the screen or data object it acts on.
 */
class ScopedCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    /**
     * The first cast that fails throws, so a kind paired with the wrong target stops at that
     * point.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val text = value as String
                (target as SaleConfirmationBottomSheet).viewModel.onEvent(DigitEntered(text))
            }

            1 -> {
                val option = value as String
                (target as FolderItemsBottomSheet).viewModel.onEvent(OptionSelected(option))
            }

            2 -> {
                val scope = value as LazyListScope
                val sheet = target as CreateSubBottomSheet
                // Both lists are added in this order, so items come before extraItems in the list.
                scope.addUIListItems(sheet.viewModel.items)
                scope.addUIListItems(sheet.viewModel.extraItems)
            }

            3 -> {
                val scope = value as LazyListScope
                val fragment = target as SubscriptionListFragment
                // Items are added in a fixed order: the view model's items, then the conditional
                // entry below, then the paged subscriptions.
                scope.addUIListItems(fragment.viewModel.items)
                // Show the empty-state item once paging has finished without any results.
                if (fragment.subscriptions.c().c is B &&
                    fragment.subscriptions.c().c.a &&
                    fragment.subscriptions.b() <= 0
                ) {
                    n_2.b(
                        scope,
                        null,
                        a_2(true, 1896743204, ComposableBlock(fragment, 19)),
                        3,
                    )
                }
                scope.addPagingItems(fragment.subscriptions)
            }

            4 -> {
                val scope = value as LazyListScope
                scope.addUIListItems((target as AddTaxBottomSheet).viewModel.items)
            }

            5 -> {
                val text = value as String
                (target as MemberListFragment).viewModel.onEvent(SearchMembers(text))
            }

            6 -> {
                val scope = value as LazyListScope
                scope.addUIListItems((target as ViewPinBottomSheet).viewModel.items)
            }

            7 -> {
                val receiptId = value as String
                (target as TransactionDetailFragment).viewModel.onEvent(GetReceipt(receiptId))
            }

            8 -> {
                val scope = value as LazyListScope
                scope.addPagingItems((target as MissedTransactionsBottomSheet).transactions)
            }

            // A null onCheckedChange means nothing happens.
            9 -> {
                val checked = value as Boolean
                (target as UpsellContentData).onCheckedChange?.invoke(checked)
            }

            // The held function runs before the scope is cast and called, so its effect happens
            // even if that later cast fails.
            10 -> {
                val scope = value as KeyboardActionScope
                (target as Function0<*>).invoke()
                (scope as t_2).a(6)
            }

            // Unlike kinds 9 and 12, onPriceUpdate is invoked without a null check.
            11 -> {
                val text = value as String
                (target as PriceEntrySheetData).onPriceUpdate.invoke(text)
            }

            // Any Number is accepted and truncated toward zero, so 2.9 becomes 2 and -1.5 becomes
            // -1; a null onUpdateQuantity skips the call.
            12 -> {
                val quantity = (value as Number).toInt()
                (target as CartItemData).onUpdateQuantity?.invoke(quantity)
            }

            13 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Same step as the final branch, but the description comes from OtpTextFieldData.
                r_2.f(receiver, (target as OtpTextFieldData).textFieldDescription)
            }

            // The action scope is only type-checked; focus is cleared whatever the keyboard action
            // was.
            14 -> {
                value as KeyboardActionScope
                (target as FocusManager).clearFocus()
            }

            else -> {
                // Every kind outside 0 to 14 lands here and treats target as SortCodeInputData, so
                // an unknown kind fails only if the target has some other type.
                val receiver = value as SemanticsPropertyReceiver
                r_2.f(receiver, (target as SortCodeInputData).textFieldDescription)
            }
        }
    }
}
