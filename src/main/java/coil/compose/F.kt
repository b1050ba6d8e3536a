/*
 * Runs one of several unrelated callbacks in a single Function1, chosen by the integer a, with b,
 * c and d holding the values that callback needs. Some branches react to events: image load
 * states, a product checkbox, a stored device click, a formatted text edit or a drag position.
 * Others fill a LazyListScope or LazyGridScope for the devices, gift card purchase, offers,
 * vouchers and folder product screens. Branches 1, 2 and 9 build and return a new view-model
 * state, and all other branches return Unit. Every branch casts b, c, d and v to the types it
 * expects, so a caller must pair a with matching arguments or the call fails at a cast or at a
 * later use.
 */
package coil.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.LoadState
import app.addproduct.ProductSelectionChanged
import app.device.DevicesState
import app.device.StoredDeviceClicked
import voucher.PurchaseGiftCardState
import app.imagelibrary.NavigateToEditImage
import app.login.state.ToEnter2FA
import app.login.state.ToHome
import app.presentation.rewards.OffersState
import app.screen.actions.MerchantBannedNavigation
import app.theme.Spacing
import voucherstate.VouchersState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.LoginViewModel
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.viewModel.BlockScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addOptionalFooter
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addOrderingItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addPagingItems
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.viewModel.AddProductToGridViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.ui.DevicesError
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.ui.DevicesFragment
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui.PurchaseGiftCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui.PurchaseGiftCardItems
import com.solsavan.lopaymerchant.presentation.ui.offers.ui.OffersFragment
import com.solsavan.lopaymerchant.presentation.ui.offers.ui.OffersListContent
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui.VouchersFragment
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui.VouchersListItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable
import com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryViewModel
import com.domain.domain.model.DeviceAction
import com.domain.domain.model.DeviceStatus
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.grid.CollectionDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.images.ImageLibraryImageDomainModel
import com.domain.domain.model.images.ImageToProcessDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.sybevex.core.ui.composables.pos.grid.FolderProductItem
import com.sybevex.core.ui.composables.text.FormattedFieldType
import com.sybevex.core.ui.composables.text.FormattedInputFieldData
import com.sybevex.core.ui.reorder.ReorderKeyProvider
import holder.InstanceHolder
import kotlin.jvm.internal.Ref

/** Function1 shared by several lambdas; [a] selects which body runs. */
class F(val b: Any?, val a: Int, val c: Any?, val d: Any?) : Function1<Any?, Any?> {
    /**
     * Builds the folder grid variant: the handler goes into b, a is fixed at 10, and contents and
     * keys go into c and d. Taking keys as an ArrayList is what lets branch 10 cast d back to
     * ArrayList.
     */
    constructor(
        contents: List<Any>,
        keys: ArrayList<Any>,
        handler: Function1<Any?, Unit>?
    ) : this(handler, 10, contents, keys)

    /**
     * The argument v has a different type in each branch: a painter state, a Boolean, a scope, a
     * DeviceAction, a TextFieldValue or a Long. Branch 10 uses v only as the grid scope, and
     * branches 1, 2 and 9 ignore it.
     */
    override fun invoke(v: Any?): Any? = when (a) {
        0 -> {
            // Passes the state to the callback for its kind, with b for Loading, c for Success and
            // d for Error. A null callback is skipped, and Empty triggers nothing.
            when (val state = v as AsyncImagePainter.State) {
                is AsyncImagePainter.State.Loading -> (b as ((AsyncImagePainter.State.Loading) -> Unit)?)?.invoke(state)
                is AsyncImagePainter.State.Success -> (c as ((AsyncImagePainter.State.Success) -> Unit)?)?.invoke(state)
                is AsyncImagePainter.State.Error -> (d as ((AsyncImagePainter.State.Error) -> Unit)?)?.invoke(state)
                is AsyncImagePainter.State.Empty -> {}
            }
            Unit
        }
        1 -> (b as LoginViewModel).run {
            // The config is saved before the navigation is chosen, so it is stored on both the 2FA
            // path and the home path.
            sessionService.saveMerchantConfig((this@F.c as ResultResponse<MerchantConfigDomainModel>).get())
            InstanceHolder.INSTANCE.reference.get()
            val resp = this@F.d as UserResponseDomainModel
            // If the response needs an SMS one-time code, the state navigates to ToEnter2FA with
            // the last four digits of the current merchant's security record. Otherwise it
            // navigates to ToHome with the merchant id. Either way it starts from a fresh initial
            // state.
            if (resp.smsOtpRequired) LoginViewModel.createInitialState().copy(
                navigation = ToEnter2FA(merchantServices.run { getCurrentMerchant().security?.smsLastFour } ?: "")
            ) else LoginViewModel.createInitialState().copy(
                navigation = ToHome(merchantServices.run { getMerchantId() })
            )
        }
        2 -> (b as BlockScreenViewModel).run {
            // Stores the config with false as the second argument, then returns a fresh state
            // whose navigation is the MerchantBannedNavigation held in d.
            merchantService.setMerchantConfig((this@F.c as ResultResponse<MerchantConfigDomainModel>).get(), false)
            BlockScreenViewModel.createInitialState().copy(navigation = this@F.d as MerchantBannedNavigation)
        }
        // v is the new checked value. It is sent together with the collection from c and the item
        // from d as one selection event.
        3 -> {
            (b as AddProductToGridViewModel).onEvent(ProductSelectionChanged(v as Boolean, c as CollectionDomainModel, d as CollectionItemDomainModel))
            Unit
        }
        4 -> {
            val scope = v as LazyListScope
            val fragment = b as DevicesFragment
            val spacing = d as Spacing
            // The header and spacer appear only when the device list is not empty. An error row is
            // added on its own whenever loadingError holds a value, so an empty list can still
            // show the error.
            if (fragment.viewModel.devices.isNotEmpty()) {
                scope.item { fragment.DeviceListHeader() }
                scope.item { fragment.DeviceListSpacer(spacing) }
            }
            val loadingError = fragment.viewModel.loadingError.value
            if (loadingError != null) {
                scope.item { DevicesError(spacing, loadingError) }
            }
            scope.addOrderingItems(fragment.viewModel.rows)
            scope.addOrderingItems(fragment.viewModel.secondaryDevices)
            // The footer's visibility follows the loading flag of the DevicesState held in c.
            scope.addOptionalFooter((c as DevicesState).baseState.loading)
            Unit
        }
        5 -> {
            (b as DevicesViewModel).handleEvent(StoredDeviceClicked(c as String, d as DeviceStatus, v as DeviceAction))
            Unit
        }
        6 -> {
            val scope = v as LazyListScope
            val sheet = b as PurchaseGiftCardBottomSheet
            scope.item { sheet.Header() }
            scope.addOrderingItems(sheet.viewModel.rows)
            val usingBalanceBreakdown = sheet.viewModel.purchaseDetails?.usingBalanceBreakdown
            val state = c as PurchaseGiftCardState
            val spacing = d as Spacing
            // Balance item variant 0 is added only when the purchase details include a balance
            // breakdown and the balance toggle is on. Variant 1 below is always added last.
            if (usingBalanceBreakdown != null && sheet.viewModel.usingBalanceEnabled.value) {
                scope.item { PurchaseGiftCardItems(sheet, state, spacing, 0) }
            }
            scope.item { PurchaseGiftCardItems(sheet, state, spacing, 1) }
            Unit
        }
        7 -> {
            val scope = v as LazyListScope
            val state = d as MutableState<Boolean>
            val fragment = b as OffersFragment
            scope.item { fragment.OfferList(state) }
            // Items are emitted in a fixed order: offer list, offer section header, top rows,
            // offer rows, one-time section, multi-use section, footer. A section header is added
            // only when its rows or paged items exist.
            if (fragment.viewModel.offerRows.isNotEmpty()) {
                scope.item { OffersListContent(fragment, 0) }
            }
            scope.addOrderingItems(fragment.viewModel.topRows)
            scope.addOrderingItems(fragment.viewModel.offerRows)
            if (fragment.oneTimeOffers.itemCount > 0) {
                scope.item { OffersListContent(fragment, 1) }
                scope.addPagingItems(fragment.oneTimeOffers)
            }
            if (fragment.multiUseOffers.itemCount > 0) {
                scope.item { OffersListContent(fragment, 2) }
                scope.addPagingItems(fragment.multiUseOffers)
            }
            // The footer shows while either paged list is refreshing or while the OffersState in c
            // reports loading. For example, one-time offers still loading with multi-use offers
            // done keeps the footer visible.
            scope.addOptionalFooter(
                fragment.oneTimeOffers.loadState.refresh is LoadState.Loading ||
                    fragment.multiUseOffers.loadState.refresh is LoadState.Loading ||
                    isLoading(c as OffersState)
            )
            Unit
        }
        8 -> {
            val scope = v as LazyListScope
            val state = d as MutableState<Boolean>
            val fragment = b as VouchersFragment
            scope.item { fragment.Header(state) }
            scope.item { VouchersListItemRenderer(fragment, 0) }
            if (fragment.viewModel.primaryVouchers.isNotEmpty()) {
                scope.item { VouchersListItemRenderer(fragment, 1) }
                // Voucher rows use the token as their key, so each row keeps its identity when the
                // list changes. Tokens must be unique within each list.
                scope.addOrderingItems(fragment.viewModel.primaryVouchers, key = { it.token })
            }
            if (fragment.viewModel.secondaryVouchers.isNotEmpty()) {
                scope.item { VouchersListItemRenderer(fragment, 2) }
                scope.addOrderingItems(fragment.viewModel.secondaryVouchers, key = { it.token })
            }
            scope.addOptionalFooter(isLoading(c as VouchersState))
            Unit
        }
        9 -> (b as ImageLibraryViewModel).run {
            // searchQuery is set before the navigation is built, so NavigateToEditImage carries
            // the url just returned from processing rather than the earlier query.
            searchQuery.value = (this@F.c as ResultResponse<ImageToProcessDomainModel>).get().url
            baseState.copy(
                navigation = NavigateToEditImage(this@F.d as ImageLibraryImageDomainModel, searchQuery.value),
                baseState = ImageLibraryViewModel.createInitialState().baseState.idle()
            )
        }
        10 -> {
            val scope = v as LazyGridScope
            val products = c as List<Any?>
            val handler = b as Function1<Any?, Unit>
            // Each product becomes one FolderProductItem. The same handler serves every item and
            // the create tile.
            scope.items(products) { product -> FolderProductItem(product, handler) }
            val keys = d as List<Any?>
            // The create product tile is appended after the products only when keys is not empty.
            // With no keys the grid shows the products alone.
            if (keys.isNotEmpty()) {
                scope.item { CreateProductComposable(keys as ArrayList<Any?>, handler) }
            }
            Unit
        }
        11 -> {
            var newValue = v as TextFieldValue
            b as FormattedInputFieldData
            val previous = c as MutableState<TextFieldValue>
            val editingFlag = d as MutableState<TextFieldValue>
            // Deleting back to the separator also removes the digit before it.
            when (b.formattedFieldType) {
                // An OTP field takes the text as typed.
                FormattedFieldType.OTP -> {}
                FormattedFieldType.EXPIRATION_DATE -> {
                    // When the text shrinks from 4 to 3 characters, such as "12/3" becoming "12/",
                    // only the first character "1" is kept and the cursor is placed after it. In
                    // this case previous is not updated.
                    if (previous.value.text.length == 4 && newValue.text.length == 3) {
                        editingFlag.value = newValue.text.substring(0..0).run { TextFieldValue(this, TextRange(length)) }
                    } else {
                        // Reaching 2 characters adds the slash and moves the cursor past it, so
                        // "12" becomes "12/" with the cursor at 3. Text longer than 5 characters
                        // is replaced by the last accepted value in editingFlag.
                        if (newValue.text.length == 2) newValue = newValue.run { copy(text = "$text/", selection = TextRange(text.length + 1)) }
                        else if (newValue.text.length > 5) newValue = editingFlag.value
                        editingFlag.value = newValue
                        previous.value = editingFlag.value
                    }
                }
                FormattedFieldType.BSB -> {
                    if (previous.value.text.length == 4 && newValue.text.length == 3) {
                        // Going from 4 to 3 characters, as "123-" becomes "123", keeps the first
                        // two characters "12" and updates both states.
                        editingFlag.value = newValue.text.substring(0..1).run { TextFieldValue(this, TextRange(length)) }
                        previous.value = editingFlag.value
                    } else {
                        // Three digits get a dash and the cursor is moved after it, so "123"
                        // becomes "123-" with the cursor at 4. Text longer than 7 characters falls
                        // back to the stored value.
                        if (newValue.text.length == 3) newValue = newValue.run { copy(text = "$text-", selection = TextRange(text.length + 1)) }
                        else if (newValue.text.length > 7) newValue = editingFlag.value
                        editingFlag.value = newValue
                        previous.value = editingFlag.value
                    }
                }
            }
            // The callback receives editingFlag's text, not newValue directly, so what is reported
            // is the formatted value or the value restored after a rejected edit.
            b.onValueChange(editingFlag.value.text)
            Unit
        }
        else -> {
            val new = v as Long
            val firstValue = b as Ref.LongRef
            val element = firstValue.element
            // A stored 0 means no starting position has been recorded yet, so the first Long only
            // sets it. If the first value is itself 0, the next call records a start again.
            if (element == 0L) {
                firstValue.element = new
            } else {
                // Later calls pass the distance from the start to calculateOffset together with
                // the provider's anchor. For example, a start of 100 and a new value of 130 give a
                // delta of 30. The result is written into the FloatRef in c.
                val provider = d as ReorderKeyProvider
                (c as Ref.FloatRef).element = provider.calculateOffset(provider.anchor, new - element)
            }
            Unit
        }
    }
}
