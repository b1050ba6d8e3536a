/*
 * Drives the shop screen by turning ShopViewModel state into side effects. onBeforeStateChange
 * reads the state's navigation and starts ProductsActivity through a single result launcher, while
 * onAfterStateChange reads its action and opens a bottom sheet, dialog, activity or support flow.
 * Most sheets are created fresh, given a Bundle of arguments, shown on the parent fragment
 * manager, and paired with a FragmentResultBus listener under a string key so their results come
 * back to this fragment. activeBottomSheet and transactionAmount carry state between calls.
 * MainContent stores the scroll callback that ScrollToGrid later invokes, and onResume sends three
 * events to the view model before re-registering the product selection listener.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.FragmentResultHandler
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cart.description.ui.CartDescBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui.VariantSelectionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui.ChargeOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.CollectionNameBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.ReorderCollectionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui.SaleConfirmationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderNameBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.common.PriceDomainModel
import com.sybevex.core.ui.extensions.overridePendingSlideForward
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.CartCompleted
import app.analytics.events.CreateFolderEvent
import app.analytics.events.OpenedFromEvent
import app.analytics.events.ShopScreen
import app.analytics.events.ValueEntryEvent
import kotlinx.coroutines.launch
import app.analytics.ml.FragmentResultBus
import app.velvelix.base.AskFolderName
import app.velvelix.base.AskForPrice
import app.velvelix.base.AskForVariant
import app.velvelix.base.CollectionAction
import app.velvelix.base.NavigateToCategorySelector
import shopstate.NavigateToCollectionProducts
import shopstate.NavigateToNewProduct
import shopstate.NavigateToProductList
import app.velvelix.base.NoAction.INSTANCE as NoAction
import shopstate.NoNavigation
import app.velvelix.base.RefreshList.INSTANCE as RefreshList
import app.velvelix.base.RequestCollectionName
import app.velvelix.base.ScrollToGrid
import shop.DismissSheet
import shop.RefreshClicked
import shop.ScreenResumed
import app.velvelix.base.ShopState
import app.velvelix.base.ShowAccountSelection.INSTANCE as ShowAccountSelection
import app.velvelix.base.ShowAccountSetup.INSTANCE as ShowAccountSetup
import app.velvelix.base.ShowArrangeCollectionsBottomSheet
import app.velvelix.base.ShowCartClosedDialog.INSTANCE as ShowCartClosedDialog
import app.velvelix.base.ShowCashPayment
import app.velvelix.base.ShowChargeOptions
import app.velvelix.base.ShowCollectionDeletedDialog
import app.velvelix.base.ShowDeleteCollectionConfirmDialog
import app.velvelix.base.ShowDeletedProducts.INSTANCE as ShowDeletedProducts
import app.velvelix.base.ShowFolderItems
import app.velvelix.base.ShowFullDesc
import app.velvelix.base.ShowPaymentScreen
import app.velvelix.base.ShowSaleCompleteDialog.INSTANCE as ShowSaleCompleteDialog
import app.velvelix.base.ShowSupport
import app.velvelix.base.ShowUpdateDescription
import app.velvelix.base.SplitAmount
import app.shop.target.PosCollections
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * Fragment that handles displaying the shop screen and handling activity results
 * from the [ProductsActivity]
 */
@AndroidEntryPoint
class ShopFragment :
    Hilt_ShopFragment<ShopState, CollectionAction, ShopViewModel>() {

    /**
     * The screen reported to analytics for this fragment is always ShopScreen.
     */
    override val analyticsScreen: EventType
        get() = ShopScreen

    /**
     * Scoped to this fragment through viewModels(), so the same ShopViewModel instance is kept
     * across recompositions and configuration changes of this fragment.
     */
    override val viewModel: ShopViewModel by viewModels()
    /**
     * Set on every composition of MainContent and read by the ScrollToGrid action. It stays null
     * until MainContent has run once, and in that case ScrollToGrid does nothing.
     */
    private var scrollToTopAction: (() -> Unit)? = null
    /**
     * Holds one sheet reference at a time: the most recent charge options or sale confirmation
     * sheet. Opening one of them replaces the other, so the duplicate check for each sheet only
     * looks at this single slot.
     */
    private var activeBottomSheet: BaseErrorViewModelBottomSheet<*, *, *>? = null
    /**
     * The last amount received with ShowChargeOptions, starting from a default PriceDomainModel.
     * It is overwritten even when no new sheet is opened.
     */
    var transactionAmount: PriceDomainModel = PriceDomainModel()
    /**
     * The launcher must be registered while the fragment is being constructed, because registering
     * after the fragment is created throws. Results from ProductsActivity (deleted products,
     * category filters, chosen products, a new product for the grid) go to the shop's handler.
     */
    private val productsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { androidx.activity.compose.b(this, 25).onActivityResult(it) }


    /**
     * Runs the one-off effect named by state.action. Each sheet case shows the sheet first and
     * then registers the result listener under the key that sheet reports to.
     */
    override fun onAfterStateChange(state: ShopState): Unit = with(state) {

       when(action){
           // These actions need no UI work from the fragment.
           NoAction, RefreshList -> { }
           is AskForPrice -> {
               val sheet = PriceEntryBottomSheet()
               // ALLOW_ZERO is always true here, so the price sheet is opened in a mode that
               // accepts a zero amount.
               sheet.arguments = bundleOf(
                   "intent_bundle_extra" to action.bundle,
                   "selected_currency" to action.currencyCode,
                   "ALLOW_ZERO" to true
               )
               sheet.show(parentFragmentManager, sheet.tag)
               // The listener receives the variant and product carried by this action, so the
               // entered price is matched to the item that was tapped when the sheet opened.
               FragmentResultBus.listen(
                   owner = this@ShopFragment,
                   key = "request_amount_listener",
                   listener = PriceResultListener(action.variantDomainModel, this@ShopFragment,action.productDomainModel)
               )
               // Records a value entry event with its origin set to "grid" every time the price
               // sheet opens.
               analyticsService.track(ValueEntryEvent, OpenedFromEvent to "grid")
           }
           is AskForVariant -> {
               val sheet = VariantSelectionBottomSheet()
               // The current variant selection is passed along with the product, so the sheet can
               // open with those variants already set.
               sheet.arguments = bundleOf(
                   "SELECTED_ITEM" to action.product,
                   "selected_variants" to action.variants
               )
               sheet.show(parentFragmentManager, sheet.tag)
               FragmentResultBus.listen(
                   owner = this@ShopFragment,
                   key = "VARIANT_SELECTION_LISTENER",
                   listener = FragmentResultHandler(7, this@ShopFragment, action.product)
               )
           }
           is ScrollToGrid -> scrollToTopAction?.invoke()
           is ShowFolderItems -> {
               val sheet = FolderItemsBottomSheet()
               sheet.arguments = bundleOf("SELECTED_COLLECTION" to action.collectionItem)
               sheet.show(parentFragmentManager, sheet.tag)
               // GRID_REFRESH_LISTENER is handled by ShopResultListener with code 8.
               FragmentResultBus.listen(
                   owner = this@ShopFragment,
                   key = "GRID_REFRESH_LISTENER",
                   listener = ShopResultListener(this@ShopFragment, 8)
               )
           }

           is ShowChargeOptions -> {
               // Stored before the visibility check. If the state emits ShowChargeOptions again
               // while the sheet is open, only this amount changes and no second sheet appears.
               transactionAmount = action.transactionAmount
               // Skips opening when the tracked sheet is a charge options sheet that is still
               // visible. The explicit cast only runs after the first check has shown the type,
               // because a mutable property cannot be smart cast.
               if (activeBottomSheet !is ChargeOptionsBottomSheet || !(activeBottomSheet as ChargeOptionsBottomSheet).isVisible) {
                   val bundle = bundleOf(
                       "is_pos_payment" to true,
                       "transaction_amount" to transactionAmount.units,
                       "transaction_description" to viewModel.cartDescription.value
                   )
                   val sheet = ChargeOptionsBottomSheet()
                   sheet.arguments = bundle
                   activeBottomSheet = sheet
                   sheet.show(parentFragmentManager, sheet.tag)
                   // Three listeners are registered for this sheet: cart updates (code 2), payment
                   // selection (code 3) and payment completion (code 5). ShowCashPayment reuses
                   // two of the same keys and codes.
                   FragmentResultBus.listen(
                       owner = this@ShopFragment,
                       key = "cart_update_listener",
                       listener = ShopResultListener(this@ShopFragment, 2)
                   )
                   FragmentResultBus.listen(
                       owner = this@ShopFragment,
                       key = "payment_selection_listener",
                       listener = ShopResultListener(this@ShopFragment, 3)
                   )
                   FragmentResultBus.listen(
                       owner = this@ShopFragment,
                       key = "payment_complete_listener",
                       listener = ShopResultListener(this@ShopFragment, 5)
                   )
               }
           }

           is SplitAmount -> {
               // Uses the same duplicate guard as the charge options case, keyed on
               // SaleConfirmationBottomSheet. Example: charge options is open, then SplitAmount
               // arrives. activeBottomSheet is not a sale confirmation sheet, so a new sheet opens
               // and replaces the reference.
               if (activeBottomSheet !is SaleConfirmationBottomSheet || !(activeBottomSheet as SaleConfirmationBottomSheet).isVisible) {
                   val sheet = SaleConfirmationBottomSheet()
                   activeBottomSheet = sheet
                   sheet.arguments = bundleOf("transaction_amount_model" to action.amountModel)
                   sheet.show(parentFragmentManager, sheet.tag)
                   FragmentResultBus.listen(
                       owner = this@ShopFragment,
                       key = "AMOUNT_CONFIRMATION_LISTENER",
                       listener = ShopResultListener(this@ShopFragment, 0)
                   )
               }
           }
           ShowCartClosedDialog -> {
               // The dialog and the CartCompleted event are both dropped when the fragment is not
               // visible and resumed. Nothing is queued for later.
               if (isVisible && isResumed) {
                   analyticsService.trackMixpanelEvent(CartCompleted)
                   dialogUtils.showAlertDialog(
                       localisationService.cartPaidAlertTitle,
                       localisationService.cartPaidAlertBody,
                       requireContext(),
                       true
                   )
               }
           }

           is AskFolderName -> {
               val sheet = FolderNameBottomSheet()
               sheet.arguments = bundleOf("SELECTED_COLLECTION" to action.currentCollectionItem)
               sheet.show(parentFragmentManager, sheet.tag)
               // Unlike the other sheets, this handler receives the whole ShopState rather than a
               // single item.
               FragmentResultBus.listen(
                   owner = this@ShopFragment,
                   key = "FOLDER_ACTION_LISTENER",
                   listener = FragmentResultHandler(8, this@ShopFragment, state)
               )
               // CreateFolderEvent is tracked each time the folder name sheet opens, whether or
               // not a folder is then created.
               analyticsService.track(CreateFolderEvent)
           }
           ShowSaleCompleteDialog -> {
               // As with the cart closed dialog, this is shown only while the fragment is visible
               // and resumed. Otherwise it is skipped.
               if (isVisible && isResumed) {
                   dialogUtils.showAlertDialog(
                       localisationService.saleCompleteTitle,
                       localisationService.saleCompleteBody,
                       requireContext(),
                       false
                   )
               }
           }
           is ShowDeleteCollectionConfirmDialog -> {
               // The "{{name}}" placeholder in the title is replaced with the collection's name.
               // The positive button calls showCollectionDeletedDialog and the cancel button calls
               // dismissDeleteAlertDialog, so both results go back to the view model.
               dialogUtils.showPositiveNegativeDialog(
                   localisationService.deleteCollectionAlertTitle.replaceAllPairs("{{name}}" to action.collectionName),
                   localisationService.deleteCollectionAlertBody,
                   requireContext(),
                   localisationService.deleteCollectionAlertCTA,
                   localisationService.ctaCancel,
                   null,
                   false,
                   null,
                   {viewModel.showCollectionDeletedDialog()},
                   {viewModel.dismissDeleteAlertDialog()}

               )
           }

           is ShowCollectionDeletedDialog -> {
               dialogUtils.showAlertDialog(
                   localisationService.collectionDeletedAlertTitle,
                   localisationService.collectionDeletedAlertBody,
                   requireContext(),
                   true
               )
           }

           is ShowArrangeCollectionsBottomSheet -> {
               val sheet = ReorderCollectionsBottomSheet()
               // The collection digests are read from the view model when the sheet opens and are
               // passed as an array. The reordered result comes back through ShopResultListener
               // code 4.
               sheet.arguments = bundleOf("REORDERED_COLLECTIONS" to viewModel.collectionDigests.toTypedArray())
               sheet.show(parentFragmentManager, sheet.tag)
               FragmentResultBus.listen(
                   owner = this@ShopFragment,
                   key = "SAVE_REORDERED_COLLECTIONS_LISTENER",
                   listener = ShopResultListener(this@ShopFragment, 4)
               )
           }

           is ShowFullDesc -> {
               dialogUtils.showAlertDialog(
                   title = action.title,
                   message = action.text,
                   context = requireContext(),
                   true
               )
           }
           is ShowUpdateDescription -> {
               val sheet = CartDescBottomSheet()
               sheet.arguments = bundleOf("transaction_description" to action.desc)
               sheet.show(parentFragmentManager, sheet.tag)
               // The description sheet reports on the key "fragment_result_listener", which is
               // handled with code 9.
               FragmentResultBus.listen(
                   owner = this@ShopFragment,
                   key = "fragment_result_listener",
                   listener = ShopResultListener(this@ShopFragment, 9)
               )
           }

           is RequestCollectionName->{
               val sheet = CollectionNameBottomSheet()
               // The action's bundle is handed to the sheet as-is, so the view model decides every
               // argument.
               sheet.arguments = action.bundle
               sheet.show(parentFragmentManager, sheet.tag)
               FragmentResultBus.listen(
                   owner = this@ShopFragment,
                   key = "NEW_COLLECTION_LISTENER",
                   listener = ShopResultListener(this@ShopFragment, 1)
               )
           }
           is ShowPaymentScreen -> {
               (requireActivity() as MainActivity).showPaymentSheet(
                   action.bundle,
                   null
               )
           }
           is ShowCashPayment -> {
               // The cash sheet reports cart updates and payment completion on the same keys as
               // the charge options sheet. It has no payment selection listener.
               val sheet = CashPaymentBottomSheet()
               sheet.arguments = action.bundle
               sheet.show(parentFragmentManager, sheet.tag)
               FragmentResultBus.listen(
                   owner = this@ShopFragment,
                   key = "cart_update_listener",
                   listener = ShopResultListener(this@ShopFragment, 2)
               )
               FragmentResultBus.listen(
                   owner = this@ShopFragment,
                   key = "payment_complete_listener",
                   listener = ShopResultListener(this@ShopFragment, 5)
               )
           }
           // Shows a fixed plural message. No listener or follow-up action is attached.
           ShowDeletedProducts -> {
               dialogUtils.showAlertDialog(
                   localisationService.productsEditProductDeletedTitlePlural,
                   localisationService.productsEditProductDeletedMultipleBody,
                   requireContext(),
                   false
               )
           }
           // Opens the account type sheet for POS onboarding. No result listener is registered, so
           // nothing comes back to this fragment.
           ShowAccountSelection -> {
               val sheet = AccountTypeBottomSheet()
               sheet.arguments = bundleOf(
                   "SELECTED_TAGS" to "pos",
                   "SELECTED_TYPE" to AccountSelectionType.Onboarding
               )
               sheet.show(parentFragmentManager, sheet.tag)
           }

           // Starts OnboardingActivity in a new task instead of showing it inside this screen.
           ShowAccountSetup -> requireActivity().startActivityNewTask(OnboardingActivity::class.java)
           is ShowSupport -> {
               supportService.handleAction(
                   target = PosCollections
               )
           }
       }
    }

    /**
     * Each resume tells the view model the screen is back, asks for a refresh and dismisses any
     * sheet state, in that order. Only after that is the product selection listener registered
     * again.
     */
    override fun onResume() {
        super.onResume()

        viewModel.handleEvent(ScreenResumed)
        viewModel.handleEvent(RefreshClicked)
        viewModel.handleEvent(DismissSheet)

        FragmentResultBus.listen(
            owner = this@ShopFragment,
            key = "PRODUCT_SELECTION_LISTENER",
            listener = ShopResultListener(this@ShopFragment, 7)
        )
    }

    /**
     * Handles state.navigation before the state is applied. Every branch starts ProductsActivity
     * through productsLauncher, with its options nested in a Bundle under "intent_bundle_extra".
     */
    override fun onBeforeStateChange(viewModelState: ShopState): Unit = with(viewModelState) {
        when (navigation) {
            NoNavigation -> { }
            // Differs from NavigateToProductList only in ADD_NEW_PRODUCT being true. Both start at
            // the browse products destination.
            NavigateToNewProduct -> {
                productsLauncher.launch(
                    Intent(
                        requireContext(),
                        ProductsActivity::class.java
                    ).putExtra(
                        "intent_bundle_extra",
                        bundleOf(
                            "ADD_NEW_PRODUCT" to true,
                            "start_destination_id" to R.id.destination_browse_products
                        )
                    )
                )
                // The slide transition is applied right after the launch, since Android applies a
                // pending transition override to the activity start that has just been requested.
                requireActivity().apply { overridePendingSlideForward() }
            }
            is NavigateToProductList -> {
                productsLauncher.launch(
                    Intent(
                        requireContext(),
                        ProductsActivity::class.java
                    ).putExtra(
                        "intent_bundle_extra",
                        bundleOf(
                            "ADD_NEW_PRODUCT" to false,
                            "start_destination_id" to R.id.destination_browse_products
                        )
                    )
                )
            }
            is NavigateToCategorySelector -> {
                // Only the selected category ids are sent, with no start destination or add flag.
                productsLauncher.launch(
                    Intent(
                        requireContext(),
                        ProductsActivity::class.java
                    ).putExtra(
                        "intent_bundle_extra",
                        bundleOf(
                            "selected_categories" to navigation.categoryIds
                        )
                    )
                )
                requireActivity().apply { overridePendingSlideForward() }
            }
            // Sends only FROM_COLLECTION_GRID, and unlike the new product and category cases, no
            // slide transition is applied.
            NavigateToCollectionProducts -> {
                productsLauncher.launch(
                    Intent(
                        requireContext(),
                        ProductsActivity::class.java
                    ).putExtra(
                        "intent_bundle_extra",
                        bundleOf("FROM_COLLECTION_GRID" to true)
                    )
                )
            }
        }
    }

    /**
     * Builds the screen's Compose content. The remembered scope and pager state survive
     * recomposition, while the scroll callback is re-created each time.
     */
    @Composable
    override fun MainContent(
        state: ShopState,
        spacing: Spacing,
        isOfflineEnabled: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        val coroutineScope = rememberCoroutineScope()
        val gridState = rememberLazyListState()
        // The pager always has two pages, so page 0 is the first one that ScrollToGrid returns to.
        val pagerState = rememberPagerState(pageCount = { 2 })
        // Brings the product grid pager back to its first page
        scrollToTopAction = {
            coroutineScope.launch {
                // scrollToPage is a suspend call, so it runs in the remembered composition scope.
                // That scope is cancelled when this content leaves composition.
                pagerState.scrollToPage(0)
            }
        }
        // The content is drawn for the network's state (the grid's header, search and cart wait while offline).
        ShopFragmentComposable(
            state, networkMonitor.connected.collectAsState().value, viewModel,
            pagerState, gridState, localisationService)
    }
}
