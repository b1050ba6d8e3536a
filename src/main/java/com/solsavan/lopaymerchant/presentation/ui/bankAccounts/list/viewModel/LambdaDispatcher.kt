/*
 * Serves as one function object for many callbacks across the account, card, device, product and
 * merchant screens. The integer caseIndex picks which body runs, and receiver and captured carry
 * the two values that body needs, cast to the expected types inside each branch. Some branches
 * turn a ResultResponse into the next screen state, often after updating merchant services,
 * sending analytics and setting an action. Others add rows to a LazyListScope or LazyGridScope,
 * and the rest pass a dropdown, toggle or index input on as an event to a view model. Callers must
 * pair each index with matching receiver, captured and input types, or the casts fail with a
 * ClassCastException when invoke runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel

import app.effects.ShowDefaultConfirmation
import app.velvelix.state.ActivateCardEvent
import app.cashadvance2.AdvanceListState
import authorizationdetail.AuthorizationDetailEvent
import app.screen.actions.BlockScreenState
import category.ui.NavigateBack as NavigateToCategories
import category.ui.NavigateToCreateProductWithCreateCta
import category.ui.UpdateCategoryIsActive
import collections.CollectionToggleEvent
import app.datacollection.CustomerDataEvent
import app.device.StoredDeviceClicked
import app.ui.dropdown.DropdownOptionsItem
import app.error.TimeoutError
import app.analytics.events.ExternalAccountDefaultedEvent as AccountsCopyEvent
import app.analytics.events.CardAuthorizationAttachmentDeleteSuccess
import app.analytics.events.CardAuthorizationsCategoryUpdateSuccessEvent
import app.analytics.events.CatId
import app.analytics.events.DescriptorUpdateFailedEvent
import app.analytics.events.POSCategoryAddedEvent
import app.analytics.events.POSCategoryUpdated
import app.analytics.events.TippingDisabled
import app.analytics.events.TippingOptionsCompletedEvent
import app.analytics.events.TxIdEvent
import cardaction.FeeSummaryState
import linkdetail.LinkDetailUiState
import merchant.ui.MerchantOptionClicked
import options.UpdateOptionSetIsActive
import app.selnodex.state.HandleSuccess.INSTANCE as HandleSuccess
import app.actions3.PayoutDetailState
import app.receipts.DeleteReceiptAction
import app.receipts.ViewFileAction
import app.tags.TagSelectedAction
import app.theme.Spacing
import tipping.ShowSuccessMessage
import variants.VariantSelected
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.isLoading
import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeListItemLambda
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.ui.MerchantBannedFragment
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.ui.MerchantBannedItems
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.viewModel.BlockScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.viewModel.ActivateCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.AuthorizationDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel.AuthorizationReceiptViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel.ExpenseCardSettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addOptionalFooter
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.presentation.ui.cart.variant.viewModel.VariantSelectionViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.ui.AdvanceListFragment
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui.ChargeOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.viewModel.AddProductToGridViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel.MerchantListViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.statement.viewModel.StatementDescViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel.TippingSetupViewModel
import com.solsavan.lopaymerchant.presentation.ui.dataCollection.viewModel.DataCollectionViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.terminals.ui.TerminalsFragment
import com.solsavan.lopaymerchant.presentation.ui.devices.terminals.ui.TerminalsListContent
import com.solsavan.lopaymerchant.presentation.ui.fees.summary.ui.FeeSummaryFragment
import com.solsavan.lopaymerchant.presentation.ui.links.detail.ui.LinkDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.GiftCardOptionsData
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel.SelnoDexViewModel
import com.solsavan.lopaymerchant.presentation.ui.payouts.detail.ui.PayoutDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel.CategoriesViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.image.ui.ImageGridItemContent
import com.solsavan.lopaymerchant.presentation.ui.products.image.ui.ImageLibraryFragment
import com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.viewModel.TagsListViewModel
import com.domain.domain.model.DeviceAction
import com.domain.domain.model.DeviceStatus
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.bankAccounts.PayoutAccountType
import com.domain.domain.model.cards.AttachmentDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.grid.CollectionDomainModel
import com.domain.domain.model.images.ImageLibraryListDomainModel
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.TagDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.mapper.others.getAccountNumber
import com.domain.mapper.others.supportsInstantPayouts

/**
 * Runs one of several lambda bodies, chosen by [caseIndex], with the two captured values.
 */
class LambdaDispatcher(
    val caseIndex: Int,
    val receiver: Any?,
    val captured: Any?,
) : (Any?) -> Any? {

    /**
     * Secondary constructor for result callbacks: the response becomes receiver and the view model
     * becomes captured. This matches the branches that read receiver as a ResultResponse and
     * captured as a view model, such as 0, 3, 7, 22, 25 and 27.
     */
    constructor(viewModel: BaseViewModel<*, *>, response: ResultResponse<*>, caseIndex: Int) :
        this(caseIndex, response, viewModel)

    /**
     * Each index from 0 to 28 has its own branch, and any other value, negatives included, falls
     * to the tags branch at the end. The result is a new screen state, Unit for list builders and
     * dropdown handlers, or whatever the forwarded onEvent or handleEvent call returns.
     */
    override operator fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            // Default-account success path: the response data must be a BankAccountDomainModel, or
            // the cast throws.
            val _data = (receiver as ResultResponse<*>).data as BankAccountDomainModel
            val _this = captured as AccountsListViewModel
            // The account list is reloaded before the alert text is built, so the refresh happens
            // whichever message is chosen.
            _this.loadAccounts()
            // The text depends on instant payout support and account type together. An
            // instant-capable bank account gets the bank body, an instant-capable debit card gets
            // the card body, and every other case gets the not-instant body. The placeholders are
            // filled from selectedAccount, not from the response. takeLast(4) of 12345678 gives
            // 5678, and a number shorter than four characters is used whole.
            val message = when {
                _data.supportsInstantPayouts() && _data.type == PayoutAccountType.BankAccount -> _this.localisationService.accountDefaultAlertBody
                _data.supportsInstantPayouts() && _data.type == PayoutAccountType.DebitCard -> _this.localisationService.accountDefaultCardAlertBody
                else -> _this.localisationService.accountDefaultNotInstantAlertBody
            }.replaceAllPairs(
                "{{name}}" to _this.selectedAccount.name,
                "{{number}}" to _this.selectedAccount.getAccountNumber().takeLast(4)
            )
            _this.rowState.setItemEnabled(_this.selectedAccount.id, false)
            _this.analyticsService.trackMixpanelEvent(AccountsCopyEvent)
            // Starts from defaultState, so the confirmation action is the only value set here and
            // every other field takes its default.
            AccountsListViewModel.defaultState().copy(action = ShowDefaultConfirmation(message))
        }
        // Builds the banned-merchant screen content: receiver is the fragment and captured is the
        // current BlockScreenState.
        1 -> with(input as LazyListScope) {
            val _this = receiver as MerchantBannedFragment
            // When contentState holds null, no header item is added.
            _this.viewModel.contentState.value?.let {
                item {
                    LazyItemRenderer(it)
                }
            }
            // Owners get item variant 0, plus variant 1 only when additional info is required.
            // Non-owners get variants 2 and 3, but only once the block state is no longer loading,
            // so while loading they see at most the header.
            if (_this.viewModel.isOwner) {
                item { MerchantBannedItems(_this, 0) }
                if (_this.viewModel.additionalInfoRequired)
                    item { MerchantBannedItems(_this, 1) }
            } else (captured as BlockScreenState).isLoading().let {
                if(!it) {
                    item { MerchantBannedItems(_this, 2) }
                    item { MerchantBannedItems(_this, 3) }
                }
            }
            Unit
        }
        // Block screen failure: a TimeoutError resets baseState to idle instead of showing it,
        // while any other error value becomes a failure state.
        2 -> {
            val res = (receiver as ResultResponse<*>).error
            BlockScreenViewModel.initialState.copy(
                baseState = if (res is TimeoutError) BaseState.idle()
                else BaseState.failure(res)
            )
        }
        3 -> {
            // Card activation success: the response data must be the refreshed user.
            val _data = (receiver as ResultResponse<*>).data as UserResponseDomainModel
            val _this = captured as ActivateCardViewModel
            // The merchant is read before setCurrentUser and selected again by its id afterwards,
            // so the selection in place before the user update comes back. Reading it after the
            // update would pick up whatever is current then.
            val current = _this.merchantServices.getCurrentMerchant()
            _this.merchantServices.setCurrentUser(_data, false)
            _this.merchantServices.selectMerchant(current.id)
            // The profile refresh runs after the merchant is selected again, and only then is the
            // Activated action returned.
            _this.profileService.refresh()
            ActivateCardViewModel.initialState.copy(action = ActivateCardEvent.Activated)
        }
        4 -> {
            // Category update success: captured must be the new category id as a String. It is
            // logged with the authorization's id before the CategoryUpdated action is returned.
            val _this = receiver as AuthorizationDetailViewModel
            _this.analyticsService.trackMixpanelEvent(
                CardAuthorizationsCategoryUpdateSuccessEvent,
                TxIdEvent to _this.details.id,
                CatId to captured as String
            )
            AuthorizationDetailViewModel.initialState.copy(action = AuthorizationDetailEvent.CategoryUpdated)
        }
        5 -> {
            val m = input as DropdownOptionsItem
            // Only an optionTag exactly equal to Delete deletes the receipt; any other tag opens
            // the file.
            val isDeleteReceipt = m.optionTag == "Delete"
            val selectedReceipt = receiver as AttachmentDomainModel
            val _this = captured as AuthorizationReceiptViewModel
            if (isDeleteReceipt) {
                // A receipt with a null id sends no event in either branch.
                selectedReceipt.id?.let { _this.onEvent(DeleteReceiptAction(it)) }
            } else {
                selectedReceipt.id?.let { _this.onEvent(ViewFileAction(it)) }
            }
            Unit
        }
        6 -> {
            // After a delete, captured holds the removed receipt's id, and every receipt with that
            // id is dropped before the rows are rebuilt.
            val _this = receiver as AuthorizationReceiptViewModel
            _this.receipts.removeIf { it.id == captured as String }
            _this.analyticsService.trackMixpanelEvent(
                CardAuthorizationAttachmentDeleteSuccess,
                TxIdEvent to (_this.selectedItemId ?: "")
            )
            // Rows are rebuilt in both branches. In edit mode the DeleteReceipt row is first
            // disabled and editReceiptId is cleared, so the rebuild runs outside edit mode.
            if (_this.editReceiptId == null)
                _this.buildRows()
            else {
                _this.rowItems.setItemEnabled("DeleteReceipt", false)
                _this.editReceiptId = null
                _this.buildRows()
            }
            AuthorizationReceiptViewModel.initialState
        }
        7 -> {
            // Expense card settings success: the returned config replaces the stored merchant
            // config, and the screen goes back to its default state.
            val _data = (receiver as ResultResponse<*>).data as MerchantConfigDomainModel
            val _this = captured as ExpenseCardSettingsViewModel
            _this.merchantServices.setMerchantConfig(_data, false)
            ExpenseCardSettingsViewModel.defaultState()
        }
        8 -> {
            // Variant picker: input must be an Int, which is sent with the captured variant in
            // VariantSelected.
            val _variant = captured as VariantDomainModel
            val _this = receiver as VariantSelectionViewModel
            _this.onEvent(VariantSelected(input as Int, _variant))
        }
        9 -> with(input as LazyListScope) {
            // Advance list: the optional footer call comes first, driven by the captured state's
            // loading flag, and the view model's rows are added after it. Any footer item
            // therefore comes before the rows.
            val _this = receiver as AdvanceListState
            val _this2 = captured as AdvanceListFragment
            addOptionalFooter(_this.isLoading())
            addUIListItems(_this2.viewModel.value.rows)
            Unit
        }
        10 -> with(input as LazyListScope) {
            val _spacing = captured as Spacing
            // Charge options sheet: the view model's rows come first, followed by one more item
            // built from the sheet itself.
            val _this = receiver as ChargeOptionsBottomSheet
            addUIListItems(_this.viewModel.rows)
            item {
                com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeListItemLambda(_this)
            }
            Unit
        }
        11 -> {
            // Collection toggle: input must be a Boolean and is sent with the captured collection.
            val _collection = captured as CollectionDomainModel
            (receiver as AddProductToGridViewModel).onEvent(CollectionToggleEvent(input as Boolean, _collection))
        }
        12 -> {
            val m = input as DropdownOptionsItem
            // selectedMerchant is set before onEvent, so handling of MerchantOptionClicked can
            // read the merchant whose menu was used rather than an earlier one.
            val _this = receiver as MerchantListViewModel
            _this.selectedMerchant = captured as MerchantDomainModel
            _this.onEvent(MerchantOptionClicked(m.optionTag))
        }
        13 -> {
            // Statement descriptor failure: the error's string form goes to server-error tracking,
            // then baseState is built from the same error.
            val res = (receiver as ResultResponse<*>).error
            (captured as StatementDescViewModel).analyticsService
                .trackServerError(DescriptorUpdateFailedEvent, res.toString())
            StatementDescViewModel.initialState.copy(
                baseState = BaseState.create(res, false, false)
            )
        }
        14 -> {
            // Tipping saved: captured is the submitted tipping config. The stored merchant config
            // is copied with isTippingEnabled and tipping both taken from it, so the two fields
            // stay in step.
            val _tipping = captured as MerchantConfigDomainModel.Tipping
            val _this = receiver as TippingSetupViewModel
            _this.analyticsService.trackMixpanelEvent(TippingOptionsCompletedEvent)
            _this.merchantServices.setMerchantConfig(_this.merchantServices.getMerchantConfig().copy(
                isTippingEnabled = _tipping.isEnabled,
                tipping = _tipping
            ), false)
            // The reader reconnects only when a terminal is already connected, so no connection
            // starts when none exists.
            if (_this.terminalService.isTerminalConnected) _this.terminalService.reconnectReader()
            // Turning tipping off logs TippingDisabled, while turning it on refreshes home
            // announcements instead. The same isEnabled flag picks the success text.
            if (!_tipping.isEnabled) _this.analyticsService.trackMixpanelEvent(TippingDisabled)
            else _this.homeAnnouncementService.refresh()
            TippingSetupViewModel.initialState.copy(
                action = ShowSuccessMessage(
                    if (_tipping.isEnabled) _this.localisationService.tippingUpdatedBody
                    else _this.localisationService.tippingDisabledBody
                )
            )
        }
        15 -> {
            // Customer data toggle: the captured data type and the Boolean input together form the
            // event.
            val _customerDataType = captured as CustomerDataType
            (receiver as DataCollectionViewModel).onEvent(CustomerDataEvent(_customerDataType, input as Boolean))
        }
        // Builds StoredDeviceClicked from the captured DeviceStatus and the DeviceAction input.
        // Branch 17 instead takes a captured String as the first argument and always sends
        // NotConnected.
        16 -> (receiver as DevicesViewModel).handleEvent(StoredDeviceClicked("", captured as DeviceStatus, input as DeviceAction))
        17 -> (receiver as DevicesViewModel).handleEvent(StoredDeviceClicked(captured as String, DeviceStatus.NotConnected, input as DeviceAction))
        18 -> with(input as LazyListScope) {
            val _spacing = captured as Spacing
            // Terminals list: with no primary rows, item variant 0 takes their place. Secondary
            // rows always follow, then variant 1 only on tablets, then a final item built from the
            // fragment.
            val _this = receiver as TerminalsFragment
            if (_this.viewModel.primaryRows.isEmpty())
                item { TerminalsListContent(_this, 0) }
            else addUIListItems(_this.viewModel.primaryRows)
            addUIListItems(_this.viewModel.secondaryRows)
            if (_this.isTablet)
                item { TerminalsListContent(_this, 1) }
            item { com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeListItemLambda(_this) }
            Unit
        }
        19 -> with(input as LazyListScope) {
            val _state = captured as FeeSummaryState
            // Fee summary: the rows come first and the footer follows, driven by the captured
            // state's loading flag. Branch 20 does the same for link detail.
            val _this = receiver as FeeSummaryFragment
            addUIListItems(_this.viewModel.value.rows)
            addOptionalFooter(_state.baseState.loading)
            Unit
        }
        20 -> with(input as LazyListScope) {
            val _state = captured as LinkDetailUiState
            val _this = receiver as LinkDetailFragment
            addUIListItems(_this.viewModel.value.rows)
            addOptionalFooter(_state.baseState.loading)
            Unit
        }
        21 -> {
            val option = input as DropdownOptionsItem
            // optionTag is parsed as the option's index, so a non-numeric tag throws
            // NumberFormatException.
            val selectedGiftCardOption = captured as (MutableState<Int?>)
            val value = selectedGiftCardOption.value
            val giftCardOptionIndex = option.optionTag.toInt()
            val _this = receiver as GiftCardOptionsData
            // Picking a different option, or any option when none is selected, selects it and
            // reports that option. Picking the selected one again clears it and reports null. For
            // example, with 2 selected, tag 2 gives null and tag 0 selects 0.
            if (value == null || value != giftCardOptionIndex) {
                selectedGiftCardOption.value = option.optionTag.toInt()
                // options must be non-null and must hold an entry at the parsed index.
                _this.onOptionSelected(_this.options!![option.optionTag.toInt()])
            } else {
                selectedGiftCardOption.value = null
                _this.onOptionSelected(null)
            }
            Unit
        }
        22 -> {
            // Balance loaded: the response balance is set on the current merchant object, which is
            // then stored through updateAndSetMerchant before HandleSuccess is returned.
            val _this = captured as SelnoDexViewModel
            val current = _this.merchantServices.getCurrentMerchant()
            current.availableBalance = (receiver as ResultResponse<*>).data as MerchantBalanceDomainModel
            _this.merchantServices.updateAndSetMerchant(current)
            SelnoDexViewModel.defaultState().copy(action = HandleSuccess)
        }
        23 -> with(input as LazyListScope) {
            val _state = captured as PayoutDetailState
            val _this = (receiver as PayoutDetailFragment)
            // The footer flag is true only while loading and while the snapshot list is still
            // empty. Once any snapshot exists, a reload adds no footer.
            val vm = _this.viewModel.value
            addUIListItems(vm.snapshotList)
            addOptionalFooter(_state.isLoading() && vm.snapshotList.isEmpty())
            Unit
        }
        24 -> {
            // Category active toggle: the Boolean input is sent with the captured category.
            val _cat = captured as ProductDomainModel.CategoryDomainModel
            (receiver as CategoriesViewModel).handleEvent(UpdateCategoryIsActive(_cat, input as Boolean))
        }
        25 -> {
            val _this = captured as CategoriesViewModel
            // An empty categoryIdState marks a new category, which is logged as added; otherwise
            // the save is logged as an update.
            when(_this.categoryIdState.value.isEmpty()) {
                true ->  _this.analyticsService.trackMixpanelEvent(POSCategoryAddedEvent)
                false -> _this.analyticsService.trackMixpanelEvent(POSCategoryUpdated)
            }
            // When the flow began from product creation, the saved category from the response is
            // passed on in a one-element list. Otherwise navigation goes back to categories.
            when(_this.fromCreate) {
                true -> CategoriesViewModel.initialState.copy(navigation = NavigateToCreateProductWithCreateCta(arrayListOf((receiver as ResultResponse<*>)
                    .data as ProductDomainModel.CategoryDomainModel)))
                else -> CategoriesViewModel.initialState.copy(navigation = NavigateToCategories)
            }
        }
        26 -> with(input as LazyGridScope) {
            val _this = captured as ImageLibraryFragment
            // Image grid: receiver is the image list, and each element becomes one grid item
            // rendered with the fragment.
            val _list = receiver as List<*>
            items(_list) { image ->
                ImageGridItemContent(image, _this)
            }
            Unit
        }
        27 -> {
            // A loaded page of images is appended to the existing list, not swapped in. The
            // current state is kept, with only baseState set back to idle.
            val _this = (captured as ImageLibraryViewModel)
            _this.images.addAll(
                ((receiver as ResultResponse<*>).data as ImageLibraryListDomainModel).images
            )
            _this.currentState.copy(baseState = BaseState.idle())
        }
        28 -> {
            // Option set toggle: the Boolean input and the captured option set together form the
            // event.
            val _optionsSets = captured as OptionSetDomainModel
            (receiver as OptionsViewModel).handleEvent(UpdateOptionSetIsActive(input as Boolean, _optionsSets))
        }
        else -> (receiver as TagsListViewModel).handleEvent(TagSelectedAction(captured as TagDomainModel, input as Boolean))
    }
}
