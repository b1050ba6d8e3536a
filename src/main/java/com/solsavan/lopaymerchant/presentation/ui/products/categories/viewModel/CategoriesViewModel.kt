/*
 * Runs the merchant's category screens: it loads the category list, filters it by a search query,
 * tracks which categories are switched on, and creates, renames or deletes one category. Screens
 * send events through handleEvent, or through onEvent and the small wrappers. Each event either
 * changes Compose state held here, emits a fresh CategoriesState with an effect or navigation, or
 * starts a use case via triggerActionWithLoading with a collector that reports back here. The
 * selection is kept in selectedCategories and in the switch rows of allCategories and
 * filteredCategories, so a toggle updates all of them. The list flow needs AddSelectedCategories
 * first, because that starts the first load and the search collector; the form flow needs
 * ParseBundle before save or delete, because that sets categoryId.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.velvelix.base.CollectionAction
import app.error.NoError
import category.ui.AddSelectedCategories
import category.ui.CancelEvent
import category.ui.CategoriesEvent
import category.ui.CategoriesNavigation
import category.ui.CategoriesParams as CategoriesState
import category.ui.ShowDeleteConfirmation as CategoryDeleteConfirmation
import category.ui.CreateCategoryEvent
import category.ui.CreateCategoryRequest
import category.ui.DeleteCategory
import category.ui.ListAction
import category.ui.NavigateBack
import category.ui.NavigateToCreateProduct
import category.ui.NavigateToUpdateCategory
import category.ui.ParseBundle
import category.ui.ProductListRefresh
import category.ui.ResetCategoryList
import category.ui.RetryEvent
import category.ui.SearchCategory
import category.ui.ShowDeleteComplete
import category.ui.ToggleEvent
import category.ui.UpdateCategory
import category.ui.UpdateCategoryIsActive
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ListState
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchChecked
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchesBefore
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.ViewModelEventCollector
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CategoryParam
import com.domain.data.params.POSParams
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.useCase.DeleteCategoryUseCase
import com.domain.domain.useCase.GetProductCategoriesUseCase
import com.domain.domain.useCase.UpdateCategoryUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Every state this class emits is built from defaultState() with one field changed, so an effect
 * or navigation from an earlier emission is not carried into the next one.
 */
@HiltViewModel
class CategoriesViewModel @Inject constructor(
    private val requestBodyUtils: RequestBodyUtils,
    private val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    private val localisationService: LocalisationService,
    private val deleteCategoryUseCase: DeleteCategoryUseCase,
    private val updateCategoryUseCase: UpdateCategoryUseCase,
    private val getProductCategoriesUseCase: GetProductCategoriesUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<CategoriesState, CollectionAction>() {

    /**
     * Set to true only when ParseBundle finds a category to edit, and cleared by RetryEvent.
     */
    var isEditMode: Boolean = false
    /**
     * Read from the bundle's FROM_CREATE flag. Together with a submitting ToggleEvent, it delays
     * the return to product creation and marks it isFromCreateProduct.
     */
    var fromCreate = false
    /**
     * Taken from AddSelectedCategories.isForFilter and passed on as isForFilter when navigating
     * back to product creation.
     */
    var allowMultiSelect = false

    /**
     * The public state is what Compose observes. The private delegate lets this class read and
     * write it as name. SetCategoryTitle and ParseBundle write it; saving sends it as the request
     * body, and the delete alert inserts it into its message.
     */
    val nameState = mutableStateOf("")
    private var name by nameState
    /**
     * Starts as the localised create title and is replaced by the category's name when ParseBundle
     * opens an existing category.
     */
    val titleState = mutableStateOf(localisationService.categoriesCreateTitle)
    private var title by titleState
    /**
     * An empty id means saving creates a category; any other id means it updates that category,
     * and it is also the id that deletion sends. For example, after ParseBundle with a category
     * whose id is "c1", CreateCategoryEvent sends CategoryParam.Update.
     */
    val categoryIdState = mutableStateOf("")
    private var categoryId by categoryIdState
    val canSave = mutableStateOf(true)

    /**
     * Written by SearchCategory and collected, with a 200 ms debounce, by the coroutine that
     * AddSelectedCategories launches.
     */
    val searchQueryFlow = MutableStateFlow("")

    val isRefreshing = mutableStateOf(false)
    val listState = mutableStateOf(ListState.Idle)

    /**
     * Compose lists: this class only reads allCategories and flips its switches.
     * filteredCategories is cleared and rebuilt from allCategories on each new query.
     */
    val allCategories = mutableStateListOf<UiItem>()
    val filteredCategories = mutableStateListOf<UiItem>()
    /** The loaded categories, as the result handler checks them. */
    val categories get() = allCategories
    /**
     * A plain list, not Compose state, so changing it does not recompose anything. Removal matches
     * by id and drops every entry with that id.
     */
    val selectedCategories = arrayListOf<ProductDomainModel.CategoryDomainModel>()

    /**
     * A pageOffset of 0 marks a request for the first page in getCategories.
     */
    var categoryListParams = POSParams.CategoryListParams(merchantServices.getMerchantId(), "")

    override fun initialState(): CategoriesState {
        return defaultState()
    }

    companion object {
        /**
         * Effect ListAction, navigation CategoriesNavigation and a new BaseState are the base of
         * every emitted state, including the initial, loading and idle ones.
         */
        fun defaultState(): CategoriesState = CategoriesState(
            effect = ListAction,
            navigation = CategoriesNavigation,
            baseState = BaseState()
        )

        /** [defaultState] as the result dispatcher reads it. */
        val initialState: CategoriesState get() = defaultState()
    }

    /**
     * The default state, with BaseState.loading() in place of the plain BaseState.
     */
    override fun loadingState(): CategoriesState {
        return defaultState().copy(
            baseState = BaseState.loading()
        )
    }

    override fun idleState(): CategoriesState {
        return defaultState().copy(
            baseState = BaseState(
                NoError,
                false,
                true
            )
        )
    }

    /**
     * The emitted state carries only the given navigation, on top of defaultState(), so any
     * pending effect is dropped.
     */
    private fun updateNavigation(navigation: io.sentry.config.b) {
        emitState(
            newState = defaultState().copy(
                navigation = navigation
            )
        )
    }

    /**
     * The request runs on the injected dispatcher inside triggerActionWithLoading, and
     * CategoriesStateCollector handles the result. Any pageOffset of 0 always gets through the
     * guard. A pageOffset of 20 is requested only while isRefreshing is true and listState is
     * Idle; otherwise the action returns without a call.
     */
    private fun getCategories() {
        triggerActionWithLoading(
            dispatcher = dispatcher,
            action = {
                // Only the first page, or a further page while more remain and the list is idle, is requested
                if (categoryListParams.pageOffset != 0 &&
                    (!isRefreshing.value || listState.value != ListState.Idle)
                ) return@triggerActionWithLoading
                listState.value = if (categoryListParams.pageOffset == 0) {
                    // Loading marks a first-page load and Paginating marks a later page, so the
                    // screen can tell the two apart.
                    ListState.Loading
                } else ListState.Paginating
                getProductCategoriesUseCase(
                    request = categoryListParams,
                    options = IoExecution,
                    collector = CategoriesStateCollector(this)
                )
            }
        )
    }

    /**
     * Both return the same name. The JvmName is needed because the property's getter would
     * otherwise compile to getCategoryName() and clash with this function.
     */
    fun getCategoryName() = name
    val categoryName: String @JvmName("categoryNameValue") get() = name
    /** The create form's name field stays editable; a category holds no image, so its tile is drawn from the name. */
    val isEnabledView: Boolean get() = true
    val categoryImageUrl: String? get() = null

    /**
     * Routes through handleEvent, so the query reaches searchQueryFlow and is filtered only after
     * the debounce.
     */
    fun searchCategories(query: String) = handleEvent(SearchCategory(query))

    /** The name the screens and their dispatchers send events by. */
    fun onEvent(event: CollectionAction) = handleEvent(event)

    /** The list screen's names: the rows it shows, their count and the navigation it asks for. */
    val listItems: List<UiItem> get() = allCategories
    /**
     * Counts allCategories even while a search is active.
     */
    val listSize: Int get() = allCategories.size
    /**
     * An empty query shows every row. During the 200 ms debounce, filteredCategories still holds
     * the result of the previous query.
     */
    val filteredListItems: List<UiItem> get() = if (searchQueryFlow.value.isEmpty()) allCategories else filteredCategories
    var queueIndex = -1

    /**
     * Overload for navigation values; emits the value as the new navigation through
     * updateNavigation.
     */
    fun handleEvent(navigation: io.sentry.config.b) = updateNavigation(navigation)

    /**
     * The list's arguments: the categories already chosen, and whether the choice is for a filter (so when absent).
     * The screen hands them each time its view is composed again (back from the category form); they are taken once.
     */
    private var argumentsTaken = false

    /**
     * Anything in "selected_categories" that is not a CategoryDomainModel is dropped, and a
     * missing list becomes empty. "is_for_filter" defaults to true, so a Bundle without it still
     * allows multi-select.
     */
    fun handleEvent(arguments: Bundle) {
        if (argumentsTaken) return
        argumentsTaken = true
        handleEvent(
            AddSelectedCategories(
                arguments.getParcelableArrayList<Parcelable>("selected_categories")?.filterIsInstance<ProductDomainModel.CategoryDomainModel>().orEmpty(),
                isForFilter = arguments.getBoolean("is_for_filter", true)
            )
        )
    }

    /** The create screen's buttons: save, ask to delete, delete once confirmed. */
    fun onCreateUpdateClick() = handleEvent(CreateCategoryEvent)
    /**
     * CancelEvent shows the delete confirmation, and CreateCategoryRequest performs the deletion,
     * as the branches below show.
     */
    fun deleteCategoryWithDialog() = handleEvent(CancelEvent)
    fun deleteCategory() = handleEvent(CreateCategoryRequest)

    /**
     * Single dispatcher for every CollectionAction. Any event type with no branch is ignored.
     */
    fun handleEvent(event: CollectionAction) {
        when (event) {
            is category.LoadMoreCategories -> getCategories()

            is com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.SetCategoryTitle -> name = event.title

            is RetryEvent -> {
                // Clears both form flags before navigating back, so a later visit starts in create
                // mode unless ParseBundle finds a category again.
                isEditMode = false
                fromCreate = false
                updateNavigation(NavigateBack)
            }

            is CreateCategoryEvent -> {
                // The name body and the id are read when the action runs, not when the event
                // arrives. CategoriesEventCollector receives the save result.
                triggerActionWithLoading(
                    dispatcher = dispatcher,
                    action = {
                        val requestName = requestBodyUtils.getNameBody(value = getCategoryName())
                        val params = POSParams.CategoryBodyParam(
                            categoryId = categoryId,
                            merchantId = merchantServices.getMerchantId(),
                            requestBody = requestName
                        )

                        val categoryParam = if (categoryId.isEmpty()) {
                            // Chooses between create and update only by whether categoryId is
                            // empty.
                            CategoryParam.Create(params)
                        } else CategoryParam.Update(params)

                        updateCategoryUseCase(
                            request = categoryParam,
                            options = IoExecution,
                            collector = CategoriesEventCollector(this)
                        )
                    }
                )

            }

            is ToggleEvent -> {
                // Holds the ids of the selected categories.
                val selectedCategoryIds = selectedCategories.mapTo(arrayListOf<String>()) { it.id }
                // Only a submit that came from product creation takes this path. It waits 1000 ms
                // under the loading state, then navigates with isFromCreateProduct set to true.
                if (fromCreate && event.isSubmit) {
                    triggerActionWithLoading(
                        dispatcher = dispatcher,
                        action = {
                            delay(1000)
                            updateNavigation(
                                NavigateToCreateProduct(
                                    displayText = selectedCategories.joinToString(
                                        transform = { it.name }
                                    ),
                                    selectedCategories = selectedCategories,
                                    selectedCategoryIds = selectedCategoryIds,
                                    isForFilter = allowMultiSelect,
                                    isFromCreateProduct = true
                                )
                            )
                        }
                    )
                } else {
                    // Any other toggle navigates at once. The display text is the selected names
                    // joined with the default separator, for example "Drinks, Snacks".
                    updateNavigation(
                        NavigateToCreateProduct(
                            displayText = selectedCategories.joinToString(
                                transform = { it.name }
                            ),
                            selectedCategories = selectedCategories,
                            selectedCategoryIds = selectedCategoryIds,
                            isForFilter = allowMultiSelect,
                            isFromCreateProduct = false
                        )
                    )
                }
            }

            // The list screen's Done button (no row): submits the selection.
            is category.ToggleEdit -> if (event.item == null) handleEvent(ToggleEvent(false))

            is UpdateCategory -> updateNavigation(
                NavigateToUpdateCategory(
                    categoryToUpdate = event.categoryToUpdate
                )
            )

            is SearchCategory -> searchQueryFlow.value = event.query

            is CancelEvent -> {
                // The alert body has every "{{name}}" replaced with the current category name. The
                // other texts come directly from the localisation service.
                with(localisationService) {
                    emitState(
                        defaultState().copy(
                            effect = CategoryDeleteConfirmation(
                                title = deleteCategoryAlertTitle,
                                message = deleteCategoryAlertBody.replaceAllPairs("{{name}}" to getCategoryName()),
                                deleteCTA = deleteCategoryAlertCTA,
                                cancelCTA = ctaCancel
                            )
                        )
                    )
                }
            }

            is CreateCategoryRequest -> {
                // Deletes the category whose id ParseBundle set; ViewModelEventCollector handles
                // the result.
                triggerActionWithLoading(
                    dispatcher = dispatcher,
                    action = {
                        val params = POSParams.CategoryIdParam(
                            merchantId = merchantServices.getMerchantId(),
                            categoryId = categoryId
                        )

                        deleteCategoryUseCase(
                            options = IoExecution,
                            request = params,
                            collector = ViewModelEventCollector(this, 13)
                        )
                    }
                )
            }

            is AddSelectedCategories -> {
                // Each call adds to the existing selection, starts a load and launches another
                // search collector. The argumentsTaken guard limits the Bundle path to one such
                // call.
                selectedCategories.addAll(event.categories)
                allowMultiSelect =event.isForFilter
                getCategories()
                viewModelScope.launch {
                    searchQueryFlow
                        .debounce(200)
                        .distinctUntilChanged()
                        .collectLatest { query ->
                            filteredCategories.clear()
                            // Matching is case-insensitive on each row's subtitle, with a missing
                            // subtitle treated as empty. For example, the query "dr" keeps a row
                            // whose subtitle is "Drinks". An empty query leaves filteredCategories
                            // empty.
                            if (query.isNotEmpty()) {
                                val filteredList =
                                    allCategories.filter {
                                        it.subtitle.orEmpty().lowercase()
                                            .contains(query.lowercase())
                                    }
                                // Only SwitchItemData rows are kept. The row type is recomputed
                                // from the row's index in the filtered list, not taken from the
                                // full list, and that index also counts any non-switch rows that
                                // matched.
                                filteredList.forEachIndexed { index, category ->
                                    if (category is SwitchItemData) {
                                        val rowType = filteredList.getRowType(
                                            index,
                                            false
                                        )
                                        filteredCategories.add(
                                            element = category.copy(
                                                uiRowType = rowType,
                                                isChecked = category.isChecked
                                            )
                                        )
                                    }
                                }
                            }
                        }
                }
            }

            is ParseBundle -> {
                val bundle = event.bundle
                // Bundle.getBoolean returns false when the key is absent, so fromCreate is false
                // in that case.
                fromCreate = bundle.getBoolean("FROM_CREATE")

                val selected = if (bundle.containsKey("selected_categories")) {
                    // From Android 13 the category is read through CollectionBundleArgs; older
                    // versions use the untyped getParcelable. In both cases, a value of any other
                    // type becomes null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        CollectionBundleArgs.getSelectedCategory(bundle) as? ProductDomainModel.CategoryDomainModel
                    } else {
                        bundle.getParcelable<Parcelable>("selected_categories")
                            as? ProductDomainModel.CategoryDomainModel
                    }
                } else null
                // With no category found, the form keeps create mode: an empty id and the create
                // title.
                selected?.let { category ->
                    isEditMode = true
                    categoryId = category.id
                    name = category.name
                    title = category.name
                }

            }

            is CategoriesEvent -> {
                // Empties the selection and switches off every row in both lists, so the data and
                // the switches stay in agreement.
                selectedCategories.clear()
                allCategories.setSwitchesBefore(false)
                filteredCategories.setSwitchesBefore(false)
            }

            is DeleteCategory -> {
                // Removes the deleted id from the selection before showing the completion effect,
                // so a later submit does not send it.
                selectedCategories.removeIf { it.id == event.deleteId }
                emitState(
                    newState = defaultState().copy(
                        effect = ShowDeleteComplete(title = event.categoryTitle)
                    )
                )
            }

            is UpdateCategoryIsActive -> {
                with(event) {
                    val category = event.category
                    val isSelected = event.isSelected
                    // The selection and the switches are updated together. The filtered list is
                    // touched only when it has rows; otherwise it is rebuilt from allCategories on
                    // the next query.
                    if (isSelected) {
                        selectedCategories.add(category)
                    } else {
                        selectedCategories.removeIf { it.id == category.id }
                    }
                    setSwitchChecked(allCategories, category.id, isSelected)
                    // An empty filtered list needs no update, because it is rebuilt from
                    // allCategories, whose switch has just been set.
                    if (filteredCategories.isNotEmpty()) {
                        setSwitchChecked(filteredCategories, category.id, isSelected)
                    }
                }
            }

            is ProductListRefresh, is ResetCategoryList -> {
                // The parameters are rebuilt with the merchant id alone, without the second
                // argument given at construction, and the load starts again from them.
                categoryListParams = POSParams.CategoryListParams(merchantServices.getMerchantId())
                getCategories()
            }

        }
    }
}
