/*
 * Shows the form for creating or editing a product category and turns the view model's state into
 * navigation results and dialogs. The view model owns the name, image, edit mode and enabled
 * flags, and the Compose content reads them directly. Each `CategoriesParams` update passes
 * through `onBeforeStateChange`, which handles navigation, and then `onAfterStateChange`, which
 * handles one-off effects. Leaving the screen always posts a bundle through `FragmentResultBus`
 * before `AnalyticsEvents.exitFragmentActivity` is called. Deletion takes two steps:
 * `deleteCategoryWithDialog` emits a confirmation effect, and only its positive button calls
 * `deleteCategory`.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import app.analytics.events.CreateCategoryEvent
import app.analytics.ml.FragmentResultBus
import app.velvelix.base.CollectionAction
import app.theme.ButtonSpacing
import app.theme.ColorPalette
import app.theme.LocalDimens
import category.ui.CategoriesParams
import category.ui.ShowDeleteConfirmation as CategoryDeleteConfirmation
import category.ui.NavigateBack
import category.ui.NavigateBackWithId
import category.ui.NavigateToCreateProductWithCreateCta
import category.ui.ParseBundle
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AnalyticsEvents
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel.CategoriesViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder

@AndroidEntryPoint
class CreateCategoryFragment : Hilt_CreateCategoryFragment<CategoriesParams, CollectionAction, CategoriesViewModel>() {

    /**
     * Scoped to this fragment, so the form state lasts only as long as the fragment does.
     */
    override val viewModel: CategoriesViewModel by viewModels()

    /**
     * A getter, so the same `CreateCategoryEvent` is returned on every read.
     */
    override val analyticsScreen: EventType get() {
        return CreateCategoryEvent
    }

    // ================= DELETE RESULT HELPER =================
    fun sendDeletedResult(id: String, title: String) {
        // Posts under "fragment_result_listener" with `is_completed` set to true, so the listener
        // gets a completion flag plus whatever id and title the caller passed.
        FragmentResultBus.sendResult(
            this,
            "fragment_result_listener",
            BundleBuilder.bundleOf(
                "is_completed" to true,
                "deleted_id" to id,
                "deleted_title" to title
            )
        )
        // Called only after the result is posted, so the bundle is already sent when the screen is
        // left.
        AnalyticsEvents.exitFragmentActivity(this)
    }

    // ================= DIALOG =================
    override fun onAfterStateChange(state: CategoriesParams) {
        // Only `CategoryDeleteConfirmation` is matched; every other effect falls through with
        // nothing done.
        when (val confirmation = state.effect) {
            is CategoryDeleteConfirmation -> {
                // Dismissing or cancelling the dialog changes nothing; only the positive button
                // starts the actual delete.
                dialogUtils.showPositiveNegativeDialog(
                    confirmation.title,
                    confirmation.message,
                    requireContext(),
                    confirmation.deleteCTA,
                    confirmation.cancelCTA,
                    onPositiveClick = {
                        viewModel.deleteCategory()
                    }
                )
            }
        }
    }

    // ================= NAVIGATION =================
    override fun onBeforeStateChange(viewModelState: CategoriesParams) {
        // Runs before the state change is applied. Navigation values other than the three handled
        // here are ignored.
        when (val navigation = viewModelState.navigation) {
            // A plain back-navigation reuses the delete-result path with blank id and title
            // values, so the listener still sees `is_completed`.
            NavigateBack -> sendDeletedResult("", "")
            is NavigateBackWithId -> sendDeletedResult(navigation.id, navigation.title)
            is NavigateToCreateProductWithCreateCta -> {
                // Uses a separate key, "PRODUCT_CATEGORY_LISTENER", and flags `FROM_CREATE` so the
                // product-creation listener receives the selected categories rather than a delete
                // result.
                FragmentResultBus.sendResult(
                    this,
                    "PRODUCT_CATEGORY_LISTENER",
                    BundleBuilder.bundleOf(
                        "FROM_CREATE" to true,
                        "selected_categories" to navigation.selectedCategories
                    )
                )
                AnalyticsEvents.exitFragmentActivity(this)
            }
            else -> {}
        }
    }

    // ================= UI =================
    @Composable
    override fun MainContent(state: CategoriesParams) {
        val isReady = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            isReady.value = true
        }
        // `MainContent` recomposes many times. Clearing `arguments` after the first pass means
        // `ParseBundle` is sent to the view model only once.
        arguments?.let { viewModel.onEvent(ParseBundle(it)); arguments = null }
        val spacing = LocalDimens.current
        val keyboardController = LocalSoftwareKeyboardController.current

        // Two children share the full screen: the scrolling form and the action button pinned to
        // the bottom.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (list, createRef) = createRefs()

            (requireActivity() as ProductsActivity).setToolbarTitle(viewModel.titleState.value)

            // Linked to all four parent edges with `fillToConstraints`, so the list takes the full
            // height. It is not linked to the button, so both reach the bottom edge.
            LazyColumn(
                modifier = Modifier.padding(ButtonSpacing.screenPadding).constrainAs(list) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
            ) {

                item {
                    // Each change is sent as `SetCategoryTitle`, and a null value becomes an empty
                    // string. The Done key only hides the keyboard and submits nothing.
                    ComposeWidgets.TextFieldView(
                        value = viewModel.categoryName,
                        header = localisationService.createCategoryCategoryPlaceholder,
                        isEnabled = viewModel.isEnabledView,
                        inputType = InputType.Alphanumeric,
                        onValueChange = { viewModel.onEvent(SetCategoryTitle(it ?: "")) },
                        headerAccessibilityId = AccessibilityIds.CREATE_CATEGORY_ENTER_CATEGORY_NAME,
                        imeAction = ImeAction.Done,
                        onImeAction = { keyboardController?.hide() }
                    )
                }


                // When the view is not enabled, the whole image section is left out and only a
                // large gap follows the name field.
                if (viewModel.isEnabledView) {
                    item {  spacer(Modifier.heightIn(spacing.gapScreen)) }

                    item { spacer() }

                    item {
                        // A non-null image URL is shown as a circular, cropped remote image.
                        // Otherwise `ColorImage` is drawn from the category name. Both send
                        // `RequestAddImage` when tapped.
                        if (viewModel.categoryImageUrl != null) {
                            AsyncImageBg(
                                logoUrl = viewModel.categoryImageUrl,
                                modifier = Modifier
                                    .size(spacing.sizeM)
                                    .clip(CircleShape)
                                    .clickable { viewModel.onEvent(CategoriesEvents.RequestAddImage) },
                                clipToCircle = false,
                                contentDescription = "image",
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            ColorImage(
                                text = viewModel.categoryName,
                                fontSize = 26.sp,
                                modifier = Modifier
                                    .size(spacing.sizeM)
                                    .clickable { viewModel.onEvent(CategoriesEvents.RequestAddImage) }
                            )
                        }
                    }


                    item { spacer() }

                    // A third way to trigger `RequestAddImage`, through the "change image" label.
                    item {
                        ComposeWidgets.TextView(
                            text = localisationService.createCategoryChangeImagePlaceholder,
                            color = ColorPalette.accentColor,
                            accessibilityId = AccessibilityIds.CREATE_CATEGORY_CHANGE_IMAGE,
                            onClick = { viewModel.onEvent(CategoriesEvents.RequestAddImage) }
                        )
                    }

                    item {
                        spacer(
                            Modifier.heightIn(spacing.gapTo(spacing.gapL))
                        )
                    }
                } else {
                    item {
                        spacer(Modifier.heightIn(spacing.gapTo(spacing.gapL)))
                    }
                }
            }

            val onCreateUpdateClick = {
                viewModel.onCreateUpdateClick()
            }

            val onDeleteClick = {
                viewModel.deleteCategoryWithDialog()
            }

            // Stays disabled while the name is empty. The secondary delete action is shown only in
            // edit mode, and the loading flag comes from `screenState`.
            ComposeWidgets.ButtonView(
                modifier = Modifier
                    .padding(ButtonSpacing.screenPadding)
                    .constrainAs(createRef) {
                        // Only the bottom edge is constrained, so the button sits at the bottom
                        // and draws over the list's lower part.
                        bottom.linkTo(parent.bottom)
                    },
                title = localisationService.ctaSave,
                secondayTitle = localisationService.ctaDelete,
                buttonColor = ColorPalette.primaryColor,
                isEnabled = viewModel.categoryName.isNotEmpty(),
                isLoading = state.screenState.isLoading,
                isTwoButtonExp = viewModel.isEditMode,
                onClick = onCreateUpdateClick,
                secondayOnClick = onDeleteClick
            )
        }
    }
}
