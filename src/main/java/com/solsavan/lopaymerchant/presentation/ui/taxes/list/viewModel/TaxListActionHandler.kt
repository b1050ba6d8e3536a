/*
 * Dispatches one of several unrelated callbacks, chosen by a mode integer. It uses two untyped
 * fields, owner and payload, whose real types depend on the mode and are cast on each call. Each
 * branch casts the incoming value, works on owner and payload, and returns either Unit or a value
 * the caller needs, such as a state, an offset or a view. Nothing checks at construction that
 * owner and payload match the mode, so a mismatch throws ClassCastException on the first call.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel

import acceptinvite.AcceptInviteStatus
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.g_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addOptionalFooter
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.viewModel.AcceptInviteViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.members.state.MemberListAction
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.detail.viewModel.TransactionDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.ui.DiscountSummaryFragment
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import com.domain.domain.model.teams.MemberItemDomainModel
import com.sybevex.core.ui.composables.pos.grid.`ProductImageKt$FolderProductGrid$lambda$7$lambda$6$$inlined$items$default$1`
import com.sybevex.core.ui.composables.pos.grid.`ProductImageKt$FolderProductGrid$lambda$7$lambda$6$$inlined$items$default$4`
import com.sybevex.core.ui.composables.pos.grid.`ProductImageKt$FolderProductGrid$lambda$7$lambda$6$$inlined$items$default$5`
import com.sybevex.core.ui.composables.text.TermsCheckboxData
import com.sybevex.core.ui.composables.text.TextData
import com.sybevex.core.ui.extensions.DragConfig
import discounts.DiscountSummaryState
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.store.Store
import app.member.MemberActionSelected
import menu.DropdownMenuData
import tax.selection.TaxSelectedAction
import java.util.Locale

/**
 * Mode, owner and payload are fixed at construction, so one instance always runs the same branch.
 */
class TaxListActionHandler(
    val mode: Int,
    val owner: Any,
    val payload: Any,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        // Kotlin requires every branch to assign res exactly once before the single return.
        val res: Any
        when (this.mode) {
            0 -> {
                // The value is the new selection flag. It is sent, together with the tax held in
                // payload, as a TaxSelectedAction.
                val selected = value as Boolean
                (this.owner as TaxListViewModel).onAction(
                    TaxSelectedAction(this.payload as TaxDomainModel, selected)
                )
                res = Unit
            }
            1 -> {
                val viewModel = this.owner as AcceptInviteViewModel
                // The config is saved first, so the CONFIG_LOADED state returned below always
                // follows a stored config.
                viewModel.sessionService.saveMerchantConfig(
                    (this.payload as ResultResponse<*>).data as MerchantConfigDomainModel
                )
                // Tap-to-pay eligibility is sent to the support service as a user attribute under
                // the key tap_on_phone_eligible.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "tap_on_phone_eligible" to viewModel.tapToPayService.isEligible()
                )
                viewModel.supportService.updateUserAttributes(pairs)
                res = AcceptInviteViewModel.initialState().copy(status = AcceptInviteStatus.CONFIG_LOADED)
            }
            2 -> {
                // For example, a tag "remove" would match an entry named REMOVE, if one exists.
                val actionName = (value as DropdownOptionsItem).optionTag
                // Matches the selected option to a member action by name, ignoring case.
                val memberListAction = MemberListAction.entries.firstOrNull {
                    it.name.lowercase(Locale.ROOT) == actionName.lowercase(Locale.ROOT)
                }
                // An option with no matching action is ignored: the selected member stays
                // unchanged and no action is sent.
                if (memberListAction != null) {
                    val viewModel = this.owner as MemberListViewModel
                    // The member is set before the action is sent, so handling the action can read
                    // which member it applies to.
                    viewModel.selectedMember = this.payload as MemberItemDomainModel
                    viewModel.onAction(MemberActionSelected(memberListAction))
                }
                res = Unit
            }
            3 -> {
                val viewModel = this.owner as TransactionDetailViewModel
                // The current merchant object is changed in place with the new balance and then
                // passed back through updateAndSetMerchant.
                val updatedMerchant = viewModel.merchantService.currentMerchant
                updatedMerchant.availableBalance = (this.payload as ResultResponse<*>).data as MerchantBalanceDomainModel
                viewModel.merchantService.updateAndSetMerchant(updatedMerchant)
                res = TransactionDetailViewModel.initialState()
            }
            4 -> {
                val scope = value as LazyListScope
                // List items are added first and the optional footer after them, based on the
                // loading flag. This keeps the footer at the end of the list.
                scope.addUIListItems((this.owner as DiscountSummaryFragment).viewModel.uiList)
                scope.addOptionalFooter((this.payload as DiscountSummaryState).isLoading)
                res = Unit
            }
            5 -> {
                val density = value as Density
                // Both State values hold Dp and are rounded to whole pixels at the given density.
                // For example, 8.dp at density 2 gives an x of 16.
                res = with(density) {
                    IntOffset(
                        ((owner as State<*>).value as Dp).roundToPx(),
                        ((payload as State<*>).value as Dp).roundToPx(),
                    )
                }
            }
            6 -> {
                val grid = value as LazyGridScope
                val defaultContentType =
                    `ProductImageKt$FolderProductGrid$lambda$7$lambda$6$$inlined$items$default$1`.INSTANCE
                // Owner is the product list. Its size sets the number of grid items, and the same
                // list goes to the content-type and item-content helpers.
                val products = this.owner as List<*>
                val itemCount = products.size
                val contentType =
                    `ProductImageKt$FolderProductGrid$lambda$7$lambda$6$$inlined$items$default$4`(
                        defaultContentType,
                        products,
                    )
                val itemContent =
                    `ProductImageKt$FolderProductGrid$lambda$7$lambda$6$$inlined$items$default$5`(
                        products,
                        this.payload as Function0<*>,
                    )
                // Keys and spans are passed as null, which leaves them to the grid's defaults.
                grid.items(
                    itemCount,
                    null,
                    null,
                    contentType,
                    composableLambdaInstance(699646206, true, itemContent),
                )
                res = Unit
            }
            7 -> {
                // Payload is the composable content. It is wrapped and set on the ComposeView held
                // in owner, and that view is returned to the caller.
                val content = DispatchingFunction2(this.payload as ComposableLambda, 18)
                val view = this.owner as ComposeView
                view.setContent(composableLambdaInstance(1826223156, true, content))
                res = view
            }
            8 -> {
                // The value is an offset. Items missing a tag or data are skipped. An item's
                // onClick, which may be null, runs only when a first result exists for that offset
                // and tag.
                val offset = value as Int
                for (item in this.owner as List<TextData>) {
                    val tag = item.tag
                    if (tag != null && item.data != null) {
                        val annotation = (this.payload as g_2).d(offset, offset, tag).firstOrNull()
                        if (annotation != null) {
                            item.onClick?.invoke(annotation)
                        }
                    }
                }
                res = Unit
            }
            9 -> {
                val checked = this.payload as MutableState<Boolean>
                // The flag is flipped before it is reported, so onCheckedChange receives the state
                // after the tap. For example, false becomes true, and true is passed.
                checked.value = !checked.value
                (this.owner as TermsCheckboxData).onCheckedChange.invoke(checked.value)
                res = Unit
            }
            10 -> {
                val height = (value as IntSize).height
                // The measured pixel height is converted to Dp using the density held in owner.
                val heightDp = with(this.owner as Density) { height.toDp() }
                val config = this.payload as DragConfig
                // maxHeight only grows. An unset value counts as 0, so the first positive height
                // is always stored. A stored 120dp is kept when 100dp is measured and replaced
                // when 150dp is measured.
                val current = config.maxHeight.value as Dp?
                if (heightDp.value > (current?.value ?: 0f)) {
                    config.maxHeight.value = heightDp
                }
                res = Unit
            }
            11 -> {
                val option = value as DropdownOptionsItem
                val itemData = this.owner as DropdownItemData
                // The option is delivered first. Then the flag in payload is set to false, and
                // onMenuPresented, which may be null, is called with false.
                itemData.onOptionSelected.invoke(option)
                ComposeUiHelpers.updateFlag(this.payload as MutableState<Boolean>, false)
                itemData.onMenuPresented?.invoke(false)
                res = Unit
            }
            12 -> {
                res = OverlayPresenter.c(
                    this.owner as OverlayPresenter,
                    this.payload as Store<*>,
                    value as OverlayState,
                )
            }
            else -> {
                // Any other mode delivers the option to the menu's callback and then sets the flag
                // in payload to false.
                val option = value as DropdownOptionsItem
                (this.owner as DropdownMenuData).onOptionSelected.invoke(option)
                (this.payload as MutableState<Boolean>).value = false
                res = Unit
            }
        }
        return res
    }
}
