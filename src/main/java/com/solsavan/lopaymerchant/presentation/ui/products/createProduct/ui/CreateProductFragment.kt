/*
 * Runs the create or edit product screen: Compose content renders from CreateProductState and
 * view-model state, and user input reaches CreateProductViewModel through onEvent.
 * onBeforeStateChange answers state.navigation by moving to another screen, starting image crop or
 * a camera permission request, or finishing. onAfterStateChange answers state.action with dialogs
 * and bottom sheets. Each screen or sheet opened is paired with listenForResult on a request key,
 * so its answer reaches a listener bound to this fragment. returnProductResult hands the product
 * back before the activity exits, and onResume sends Reload whenever the screen resumes.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import app.analytics.events.BrandingCameraSelectedEvent
import app.analytics.events.BrandingPhotoLibrarySelected
import analyticsevents.ImageLibrarySelectedEvent
import app.analytics.events.NoScreen
import app.analytics.events.OpenedFromEvent
import app.analytics.events.ValueEntryEvent
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.setupHelpers
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.BottomButtonBar
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.ReorderMoveCallback
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui.CropOptionsConfigurator
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CreateProductFragmentHelpers
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.ConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.colour.ui.ColourSelectionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel.CreateProductActionCallback
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel.CreateProductViewModel
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.AddressFieldUpdater
import com.sybevex.core.ui.reorder.rememberReorderState
import com.sybevex.core.ui.reorder.reorderable
import contracts.AppResultContract
import createproduct.SetupForm
import app.product.CreateProductState
import createproduct.NavigateBack
import app.product.NavigateToCategoriesList
import createproduct.NavigateToCreateCategory
import createproduct.NavigateToCreateTag
import createproduct.NavigateToCreateOptionSet
import app.product.NavigateToImageLibrary
import app.product.NavigateToTagsList
import app.product.NavigateToOptionSetList
import app.product.NavigateToUpdateVariant
import app.action.NoAction.INSTANCE as NoAction
import app.action.NoNavigation.INSTANCE as NoNavigation
import createproduct.NavigateToCamera
import createproduct.NavigateToImagePicker
import createproduct.ReturnProductResult
import createproduct.Reload
import app.product.NavigateBackWithConfirmation
import app.product.ShowAmountSheet
import createproduct.ShowCategoriesUpdated
import createproduct.ShowColourPicker
import app.product.ShowDeleteConfirmation
import createproduct.ShowNameRequired
import app.product.ShowSaleTransferDialog
import app.product.ShowTaxOptions
import dagger.hilt.android.AndroidEntryPoint
import listeners.listenForResult
import fragmentresult.setResult as sendResult
import imagecrop.createCropOptions
import listcontent.LazyListContent
import app.theme.ColorPalette
import theme.LocalAppColors
import theme.LocalSpacing
import app.velvelix.base.CollectionAction

@AndroidEntryPoint
class CreateProductFragment : Hilt_CreateProductFragment<CreateProductState, CollectionAction,
        CreateProductViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment. It is created on first access and kept
     * across configuration changes, so its state survives a rotation.
     */
    override val viewModel: CreateProductViewModel by viewModels()

    /**
     * This is a property initializer because registerForActivityResult must be called before the
     * fragment is created. The crop result is delivered to a CreateProductActivityResultListener
     * bound to this fragment.
     */
    val cropImageLauncher = registerForActivityResult(AppResultContract(2), CreateProductActivityResultListener(this, 1))

    /**
     * This is used only when the camera permission is missing (see NavigateToCamera). Its answer
     * goes to its own listener bound to this fragment, and it is registered at construction for
     * the same reason as cropImageLauncher.
     */
    val permissionLauncher = registerForActivityResult(AppResultContract(4), CreateProductActivityResultListener(this, 0))

    /**
     * Both flags default to false, and callers set exactly one: NavigateToImagePicker passes
     * isPhotoLibrary = true and the granted camera path passes isCamera = true. The options go
     * through CropOptionsConfigurator and createCropOptions, and the cropped result returns
     * through cropImageLauncher's listener.
     */
    fun launchImageCrop(isCamera: Boolean = false, isPhotoLibrary: Boolean = false) {
        // The second argument is the launch options, left null so the crop screen opens with
        // default options.
        cropImageLauncher.launch(
            createCropOptions(
                CropOptionsConfigurator(2, isPhotoLibrary, isCamera)
            ),
            null
        )
    }

    /** The category row's tap: the view model opens the category list. */
    fun openCategoryPicker() = viewModel.onEvent(createproduct.OpenCategories)

    /** The colour row's tap and the variations switch: the view model opens the picker or the options. */
    fun displayColorPickerDialogFor(colour: android.graphics.Color?) = viewModel.onEvent(createproduct.OpenColourPicker)

    /**
     * Only the ToggleVariants event is sent; isChecked is not passed to the view model.
     */
    fun onVariationsToggled(isChecked: Boolean) = viewModel.onEvent(createproduct.ToggleVariants)

    /** The variations switch's help icon: what variations are. */
    fun showVariationsInfo() = dialogUtils.showAlertDialog(
        localisationService.productVariationsTitle, localisationService.productVariationsPlaceholder, requireContext(), true
    )

    /** The variation options row: the option sets the variants are built from. */
    fun pushViewState(state: ScreenRouteViewState) = when (state) {
        ScreenRouteViewState.VariationOptions -> viewModel.onEvent(createproduct.OpenOptionSets)
    }

    /**
     * Called for ReturnProductResult and after the user confirms NavigateBackWithConfirmation. A
     * new product goes back as data and an edited one as a refresh signal. In both cases the
     * fragment result and the activity result are set before the activity exits.
     */
    fun returnProductResult() {
        // addNewProduct picks the result shape: true sends the product under PRODUCT_ADDED, both
        // in the activity's intent and on PRODUCT_CREATED_LISTENER.
        if (viewModel.addNewProduct) {
            val data = bundleOf(
                "PRODUCT_ADDED" to viewModel.product
            )
            // The bundle is wrapped as intent_bundle_extra, so an activity caller reads that extra
            // first and then PRODUCT_ADDED inside it.
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().putExtra("intent_bundle_extra", data)
            )
            // The same bundle is also sent as a fragment result, so a caller of either kind
            // receives the product.
            sendResult("PRODUCT_CREATED_LISTENER", data)
        } else {
            // Editing sends is_completed = true with the updated product on
            // product_refresh_listener, while the activity result carries RESULT_OK with no data.
            sendResult(
                "product_refresh_listener",
                bundleOf(
                    "is_completed" to true,
                    "PRODUCT_ADDED" to viewModel.product
                )
            )
            requireActivity().setResult(Activity.RESULT_OK)
        }
        // Exit comes last, so both results are already set when the activity finishes.
        exitFragmentActivity()
    }

    override val analyticsScreen: EventType get() = NoScreen

    // Navigation destinations are raw action ids of the products navigation graph.
    override fun onBeforeStateChange(state: CreateProductState) {
        // Binding navigation lets the is branches read fields such as selectedCategories through a
        // smart cast; object destinations match by equality.
        when (val navigation = state.navigation) {
            NoNavigation -> { /* Do nothing. */ }
            // NavigateBack leaves without setting any result, unlike ReturnProductResult.
            NavigateBack -> {
                exitFragmentActivity()
            }

            ReturnProductResult -> {
                returnProductResult()
            }

            // Create-category and the category list share the PRODUCT_CATEGORY_LISTENER key and
            // the same listener, so a category from either screen is handled alike.
            NavigateToCreateCategory -> {
                navigateIfDestination(
                    R.id.action_createProductFragment_to_createCategoryFragment,
                    bundleOf(
                        "FROM_CREATE" to true, "is_for_filter" to false
                    )
                )
                listenForResult(
                    "PRODUCT_CATEGORY_LISTENER",
                    CreateProductBundleListener(this, 4)
                )
            }

            is NavigateToCategoriesList -> {
                // selectedCategories travels in the bundle, so the list receives the product's
                // current choices.
                navigateIfDestination(
                    R.id.action_createProductFragment_to_categoriesSelectionFragment,
                    bundleOf(
                        "selected_categories" to navigation.selectedCategories,
                        "is_for_filter" to false
                    )
                )
                listenForResult(
                    "PRODUCT_CATEGORY_LISTENER",
                    CreateProductBundleListener(this, 4)
                )
            }

            is NavigateToOptionSetList -> {
                // The option-set list and create-option-set (NavigateToCreateOptionSet) both
                // listen on VARIANT_SELECTION_LISTENER with the same listener, so either one
                // returns into a single handler.
                navigateIfDestination(
                    R.id.action_createProductFragment_to_optionSetListFragment,
                    bundleOf("selected_option_sets" to navigation.optionSets)
                )
                listenForResult(
                    "VARIANT_SELECTION_LISTENER",
                    CreateProductBundleListener(this, 0)
                )
            }

            is NavigateToUpdateVariant -> {
                // The variant screen gets the variant plus allowBarcode and allowSKU from the
                // navigation, and its answer arrives on VARIANT_CREATED_LISTENER.
                navigateIfDestination(
                    R.id.action_createProductFragment_to_variantsFragment,
                    bundleOf(
                        "selected_variants" to navigation.variant,
                        "allow_barcode" to navigation.allowBarcode,
                        "allow_sku" to navigation.allowSKU
                    )
                )
                listenForResult(
                    "VARIANT_CREATED_LISTENER",
                    CreateProductBundleListener(this, 5)
                )
            }

            is NavigateBackWithConfirmation -> {
                // The result is returned and the activity exits once the user confirms the alert.
                dialogUtils.showAlertDialog(
                    navigation.title,
                    navigation.message,
                    requireContext(),
                    false,
                    onPositiveAction = { returnProductResult() }
                )
            }

            is NavigateToImageLibrary -> {
                // Here the listener is registered and the analytics event is logged before
                // navigating, the reverse of the other screens. The search text goes along as
                // image_query.
                listenForResult(
                    "crop_library_image_listener",
                    CreateProductBundleListener(this, 6)
                )
                analyticsService.trackMixpanelEvent(ImageLibrarySelectedEvent)
                navigateIfDestination(
                    R.id.action_createProductFragment_to_imageLibraryFragment,
                    bundleOf("image_query" to navigation.query)
                )
            }

            // The photo picker goes straight to crop in photo-library mode; no permission check is
            // made on this path.
            NavigateToImagePicker -> {
                launchImageCrop(isPhotoLibrary = true)
                analyticsService.trackMixpanelEvent(BrandingPhotoLibrarySelected)
            }

            // The camera needs the CAMERA runtime permission. When it is granted, crop starts in
            // camera mode and BrandingCameraSelectedEvent is logged. Otherwise only the permission
            // request is launched, and neither crop nor the event happens on this pass.
            NavigateToCamera -> {
                when {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        launchImageCrop(true, false)
                        analyticsService.trackMixpanelEvent(BrandingCameraSelectedEvent)
                    }

                    else -> {
                        permissionLauncher.launch(Manifest.permission.CAMERA, null)
                    }
                }
            }

            // Create-tag and the tag list (NavigateToTagsList) share the fragment_result_listener
            // key and listener, so tags from both land in one handler.
            NavigateToCreateTag -> {
                navigateIfDestination(
                    R.id.action_createProductFragment_to_createOptionFragment,
                    bundleOf("FROM_CREATE" to true, "is_for_filter" to false)
                )
                listenForResult(
                    "fragment_result_listener",
                    CreateProductBundleListener(this, 3)
                )
            }

            NavigateToCreateOptionSet -> {
                navigateIfDestination(
                    R.id.action_createProductFragment_to_createOptionSetFragment,
                    bundleOf("FROM_CREATE" to true)
                )
                listenForResult(
                    "VARIANT_SELECTION_LISTENER",
                    CreateProductBundleListener(this, 0)
                )
            }

            is NavigateToTagsList -> {
                navigateIfDestination(
                    R.id.action_createProductFragment_to_optionSelectionFragment,
                    bundleOf(
                        "selected_option" to navigation.selectedTags,
                        "is_for_filter" to false
                    )
                )
                listenForResult(
                    "fragment_result_listener",
                    CreateProductBundleListener(this, 3)
                )
            }
        }
    }

    /**
     * Answers state.action with one dialog or sheet per action type. Confirmations pass their
     * positive step to a CreateProductDialogAction bound to this fragment, and sheets report back
     * through listenForResult.
     */
    override fun onAfterStateChange(state: CreateProductState) {
        when (val action = state.action) {
            NoAction -> { /* Do nothing. */
            }

            is ShowDeleteConfirmation -> {
                // All texts of the delete confirmation come from the action itself, unlike
                // ShowNameRequired and ShowCategoriesUpdated, which read localisationService.
                dialogUtils.showPositiveNegativeDialog(
                    action.title,
                    action.message,
                    requireContext(),
                    action.deleteCTA,
                    action.cancelCTA,
                    onPositiveAction = CreateProductDialogAction(this, 0)
                )
            }
            is ShowSaleTransferDialog -> {
                // This uses the same dialog shape as the delete confirmation, with the sale
                // transfer's own texts and positive step.
                dialogUtils.showPositiveNegativeDialog(
                    action.title,
                    action.message,
                    requireContext(),
                    action.primaryCTA,
                    action.secondaryCTA,
                    onPositiveAction = CreateProductDialogAction(this, 1)
                )
            }

            ShowNameRequired -> {
                dialogUtils.showAlertDialog(
                    localisationService.nameRequiredAlertTitle,
                    localisationService.nameRequiredAlertBody,
                    requireContext(),
                    true,
                    onPositiveAction = coil.f_2(27)
                )
            }

            // Unlike the other confirmations, this dialog is cancelable and also sets a negative
            // step.
            ShowCategoriesUpdated -> {
                dialogUtils.showPositiveNegativeDialog(
                    localisationService.categoriesCreateCompleteCtaTitle,
                    localisationService.categoriesCreateCompleteCtaBody,
                    requireContext(),
                    localisationService.categoriesCreateCompleteCtaPrimary,
                    localisationService.categoriesCreateCompleteCtaSecondary,
                    cancelable = true,
                    onPositiveAction = CreateProductDialogAction(this, 2),
                    onNegativeAction = coil.f_2(28)
                )
            }

            is ShowAmountSheet -> {
                // The sheet is built, given its arguments, shown and then listened to, all inside
                // apply where this is the sheet. Fragment members are therefore reached through
                // this@CreateProductFragment.
                PriceEntryBottomSheet().apply {
                    // ALLOW_ZERO = true is sent, and the title text travels under
                    // intent_bundle_extra together with the currency and the starting amount.
                    arguments = bundleOf(
                        "ALLOW_ZERO" to true,
                        "intent_bundle_extra" to action.titleText,
                        "selected_currency" to action.currencyCode,
                        "transaction_amount_model" to action.initialAmount
                    )
                    show(this@CreateProductFragment.parentFragmentManager, tag)
                    // The amount comes back on request_amount_listener to an AddressFieldUpdater,
                    // which also holds this action's event and titleText.
                    this@CreateProductFragment.listenForResult(
                        "request_amount_listener",
                        AddressFieldUpdater(this@CreateProductFragment, 6, action.event, action.titleText)
                    )
                }
                // Logged as ValueEntryEvent with OpenedFromEvent set to product_creation, once for
                // each sheet opened.
                analyticsService.logEvent(
                    ValueEntryEvent,
                    OpenedFromEvent to "product_creation"
                )
            }

            is ShowTaxOptions -> {
                // The tax sheet is shown on the parent fragment manager. filterIsInstance drops
                // any selected option that is not a TaxDomainModel before the array is built.
                TaxListBottomSheet().apply {
                    // The bundle needs a typed array (the sheet reads a parcelable array), so the
                    // selected taxes go as a TaxDomainModel array.
                    arguments = bundleOf(
                        "TAX_SCREEN_FOR_PRODUCT" to true,
                        "TAX_INFORMATION" to action.selectedTaxOptions.filterIsInstance<com.domain.domain.model.common.TaxDomainModel>().toTypedArray()
                    )
                    show(this@CreateProductFragment.parentFragmentManager, tag)
                    // The chosen taxes return on tax_selection_listener to a listener bound to
                    // this fragment.
                    this@CreateProductFragment.listenForResult(
                        "tax_selection_listener",
                        CreateProductBundleListener(this@CreateProductFragment, 2)
                    )
                }
            }

            // The colour sheet gets no arguments, and the chosen colour comes back on
            // PRODUCT_COLOUR_LISTENER.
            ShowColourPicker -> {
                ColourSelectionBottomSheet().apply {
                    show(this@CreateProductFragment.parentFragmentManager, tag)
                    this@CreateProductFragment.listenForResult(
                        "PRODUCT_COLOUR_LISTENER",
                        CreateProductBundleListener(this@CreateProductFragment, 1)
                    )
                }
            }
        }
    }

    /**
     * Lays out the reorderable list above the save bar in a ConstraintLayout. The list is
     * constrained against the bar's reference, so both refs come from one createRefs call.
     */
    @Composable
    override fun MainContent(state: CreateProductState) {
        // remember keyed on the fragment keeps one helpers object across recompositions, and
        // setupHelpers gets it on each composition.
        val helpers = remember(this) {
            CreateProductFragmentHelpers(this@CreateProductFragment, 26)
        }
        setupHelpers(helpers)

        viewModel.onEvent(SetupForm)

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            (requireActivity() as ProductsActivity).setToolbarTitle(viewModel.titleState.value)
            val (listRef, bottomBarRef) = createRefs()
            // One ReorderMoveCallback and one reorderState feed the list's reorderable modifier,
            // its scroll state and its content, so the drag handling in the rows and the list
            // share a single state.
            val onMove = remember(this@CreateProductFragment) {
                ReorderMoveCallback(this@CreateProductFragment, 5)
            }
            val reorderState = rememberReorderState(onMove)
            val spacing = LocalSpacing.current
            LazyColumn(
                modifier = Modifier.reorderable(reorderState)
                    .fillMaxWidth()
                    .constrainAs(listRef, remember(bottomBarRef) { ConstraintBlock(bottomBarRef, 4) }),
                state = reorderState.listState,
                contentPadding = spacing.listPadding,
                content = remember(this@CreateProductFragment, spacing, reorderState) {
                    // The item content is rebuilt only when the fragment, spacing or reorderState
                    // changes, and LazyListContent gets all three.
                    LazyListContent(this@CreateProductFragment, 23, spacing, reorderState)
                }
            )

            val isLoading = state.isLoading()
            val name = viewModel.nameState.value
            val ctaSave = localisationService.ctaSave
            // Save stays disabled until the product has a name.
            val isEnabled = name.isNotEmpty()
            // When stock is empty the title uses lightOnError; otherwise it uses the theme's
            // onSurface.
            val titleColor = if (viewModel.isStockEmpty) {
                ColorPalette.lightOnError
            } else {
                LocalAppColors.current.onSurface
            }
            // The bar shows the product name as its title next to the Save text. Both click
            // callbacks are remembered per fragment, so they keep their identity across
            // recompositions.
            BottomButtonBar(
                modifier = Modifier.padding(spacing.screenPadding)
                    .constrainAs(bottomBarRef, BottomBarConstraints),
                text = ctaSave,
                title = name,
                titleColor = titleColor,
                enabled = isEnabled,
                isLoading = isLoading,
                isTitle = true,
                onClick = remember(this@CreateProductFragment) {
                    CreateProductActionCallback(viewModel, 1)
                },
                onLeadingClick = remember(this@CreateProductFragment) {
                    CreateProductActionCallback(viewModel, 3)
                }
            )
        }
    }

    /**
     * Reload follows super.onResume, so every return to this screen asks the view model to
     * refresh. That includes coming back from a pushed destination, the crop screen or the
     * permission prompt.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onEvent(Reload)
    }
}
