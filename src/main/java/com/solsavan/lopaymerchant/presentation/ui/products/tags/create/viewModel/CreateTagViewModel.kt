/*
 * Runs a form for creating, editing or deleting a product tag, driven by the UiEvents the screen
 * passes to onEvent. SetTagAction or FromCreateIntent must arrive first, because they fill the
 * lateinit tag and build the rows that every other event reads. The row callbacks change tag and
 * the save flag as the user types. ConfirmAction then sends the whole tag to the update use case,
 * and CreateTagRequest sends its id to the delete use case. Each result becomes a fresh
 * CreateTagState carrying either a navigation effect or a failure.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel

import app.tags.presentation.AskDeleteConfirmation
import app.tags.presentation.ConfirmAction
import app.tags.presentation.CreateTagRequest
import app.tags.presentation.DismissAction
import app.tags.presentation.FromCreateIntent
import app.tags.presentation.NavigateBackWithTitle
import app.tags.presentation.NavigateToCreateProduct
import app.tags.presentation.IdleAction as NoAction
import app.tags.presentation.NoEffect as NoNavigation
import app.tags.presentation.RefreshListEffect
import app.tags.presentation.SetTagAction
import app.tags.presentation.CreateTagState
import theme.IconTintColor
import events.UiEvent
import app.error.NoError
import icons.InfoIcon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ReportProblem
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultExecution as DefaultExecutionMode
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.appendAsterisk
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.POSParams
import com.domain.data.params.TagParams
import com.domain.domain.model.pos.TagDomainModel
import com.domain.domain.useCase.DeleteProductTagUseCase
import com.domain.domain.useCase.UpdateProductTagUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the tag being edited in plain mutable fields, next to the Compose state the screen
 * observes; the row callbacks and the event handlers all read and replace the same tag.
 */
@HiltViewModel
class CreateTagViewModel @Inject constructor(
    private val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    private val localisationService: LocalisationService,
    private val deleteProductTagUseCase: DeleteProductTagUseCase,
    private val updateProductTagUseCase: UpdateProductTagUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<CreateTagState, UiEvent>() {
    /**
     * Set only by FromCreateIntent; after a successful save it decides between going on to product
     * creation with the saved tag and refreshing the list.
     */
    var isNewTag = false

    /**
     * Reading this before SetTagAction or FromCreateIntent throws
     * UninitializedPropertyAccessException, and every other event branch reads it.
     */
    lateinit var tag: TagDomainModel

    /**
     * A getter, so each access builds a new state; every emitted state starts with no action and
     * no navigation, and nothing from an earlier state carries over.
     */
    private val defaultState: CreateTagState
        get() = CreateTagState(NoAction, NoNavigation, BaseState())

    override fun initialState(): CreateTagState = defaultState

    override fun loadingState(): CreateTagState =
        defaultState.copy(baseState = defaultState.baseState.loading())

    override fun idleState(): CreateTagState =
        defaultState.copy(baseState = BaseState(NoError, false, true))

    /**
     * Filled only by buildRows; being a snapshot list, changes to it are seen by Compose.
     */
    val rows: SnapshotStateList<UiItem> = mutableStateListOf()
    /**
     * Starts as the create title; SetTagAction replaces it with the edit title when the tag has an
     * id.
     */
    val title = mutableStateOf(localisationService.tagsCreateTitle)
    val isSaveEnabled = mutableStateOf(false)
    /**
     * The same MutableState object as isSaveEnabled, so a write through either name shows through
     * both; it starts false, so saving stays off until a row callback enables it.
     */
    @JvmField val canSubmit = isSaveEnabled
    /**
     * Made true only by SetTagAction with a non-empty id, and it changes what DismissAction does.
     */
    val isEditing = mutableStateOf(false)

    /** The title and the edit flag, under the names the form screen reads. */
    val navItemIds get() = title
    val isEditMode get() = isEditing
    /**
     * Exposes rows as a read-only List, but it is the same list, so it reflects every rebuild.
     */
    val items: List<UiItem> get() = rows

    /** Deletes the tag once the user confirms. */
    fun deleteTag() = onEvent(CreateTagRequest)

    /** The form's buttons, as the screen calls them. */
    fun onSaveClick() = onEvent(ConfirmAction)

    /**
     * Goes through DismissAction: in edit mode this only asks to confirm the delete; otherwise it
     * leaves with a list refresh.
     */
    fun onSecondaryClick() = onEvent(DismissAction)

    /**
     * The when has no else branch, so any event not matched here is ignored.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            DismissAction -> {
                // Nothing is deleted here; the delete runs only when CreateTagRequest arrives
                // later through deleteTag.
                if (isEditing.value) {
                    emitState(
                        defaultState.copy(
                            action = AskDeleteConfirmation(tag.name)
                        )
                    )
                } else {
                    emitClearingState(
                        defaultState.copy(
                            navigation = RefreshListEffect
                        )
                    )
                }
            }

            ConfirmAction -> {
                triggerActionWithLoading(dispatcher) {
                    // The request body is built from the current tag, including every edit made
                    // through the rows.
                    val posParams = POSParams.TagParams(
                        tagId = tag.id ?: "",
                        merchantId = merchantServices.getMerchantId(),
                        requestBody = requestBodyUtils.getRequestBodyFromDataClass(
                            tag
                        )
                    )
                    // Tags without an id are created, the others are updated
                    val tagParams = if (tag.id == null) TagParams.Create(posParams)
                    else TagParams.Update(posParams)

                    updateProductTagUseCase.invoke(
                        tagParams,
                        DefaultExecutionMode
                    ) {
                        handleResult(it, {
                            // After a successful save, a tag from FromCreateIntent is passed on to
                            // product creation. The cast throws if the result data is not a
                            // TagDomainModel. A blank tag made by SetTagAction from null still has
                            // isNewTag false, so saving it only refreshes the list.
                            val navEffect = if (isNewTag)
                                NavigateToCreateProduct(
                                    listOf(it.data as TagDomainModel)
                                ) else RefreshListEffect

                            defaultState.copy(
                                navigation = navEffect
                            )
                        }, {
                            // On failure no navigation is set, so the screen stays on the form
                            // with the error.
                            defaultState.copy(
                                baseState = defaultState.baseState.failure(it.error)
                            )
                        })
                    }
                }
            }

            is SetTagAction -> {
                // A null tag becomes a blank new tag, with no id, an empty name and highlighting
                // off.
                tag =
                    event.tag ?: TagDomainModel(id = null, name = "", highlightDuringSale = false)
                // A null or empty id leaves the title and edit flag as they are.
                if (tag.id.isNullOrEmpty().not()) {
                    title.value = localisationService.getTagsEditTitle()
                    isEditing.value = true
                }
                buildRows()
            }

            CreateTagRequest -> {
                triggerActionWithLoading(dispatcher) {
                    // The !! throws if the tag has no id; the confirmation that leads here is
                    // offered only in edit mode, where the id is non-empty.
                    deleteProductTagUseCase.invoke(
                        POSParams.TagParams(
                            merchantId = merchantServices.getMerchantId(),
                            tagId = tag.id!!
                        ),
                        DefaultExecutionMode
                    ) {
                        // On success the screen goes back, carrying the deleted tag's name.
                        handleResult(it, {
                            defaultState.copy(
                                navigation = NavigateBackWithTitle(
                                    title = tag.name
                                ),
                            )
                        }, {
                            defaultState.copy(
                                baseState = defaultState.baseState.failure(it.error)
                            )
                        })
                    }
                }
            }

            FromCreateIntent -> {
                tag = TagDomainModel(id = null, name = "", highlightDuringSale = false)
                isNewTag = true
                buildRows()
            }
        }
    }

    /**
     * Clears the rows and rebuilds them from the current tag in a fixed order: help text, name
     * field, highlight switch, mandatory-field note.
     */
    private fun buildRows() {
        rows.clear()

        // Each callback replaces tag with a changed copy. Save turns on only when the name is not
        // blank, so typing "  " turns it off. Toggling the switch checks the name again, and
        // clearing the field always turns save off.
        val rowCreators = listOf<UiItem>(
            StandardItemData(
                itemTitle = localisationService.productEditTagsHelper,
                uiRowType = UIRowType.Single,
                uiRowOptions = listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.SmallWrappedText
                ),
                imageVectorTint = IconTintColor,
                imageVector = InfoIcon
            ),
            TextFieldData(
                type = UIRowType.Single,
                text = tag.name,
                hint = localisationService.formEnterPlaceholder,
                label = localisationService.tagsNameTitle.appendAsterisk(),
                onTextChange = {
                    tag = tag.copy(name = it)
                    isSaveEnabled.value = tag.name.isNotBlank()
                },
                onClear = {
                    tag = tag.copy(name = "")
                    isSaveEnabled.value = false
                }
            ),
            SwitchData(
                title = localisationService.productEditTagsCustomerDisplayTitle,
                type = UIRowType.Single,
                isChecked = tag.highlightDuringSale,
                subtitle = localisationService.productEditTagsCustomerDisplayBody,
                warningImage = Icons.Outlined.ReportProblem,
                options = listOf(UIRowOption.ShowSubtitle, UIRowOption.ShowImage),
                onCheckedChanged = {
                    tag = tag.copy(highlightDuringSale = it)
                    isSaveEnabled.value = tag.name.isNotBlank()
                }
            ),
            HeaderItemModel(
                title = localisationService.formMandatoryTitle,
                options = listOf(
                    UIRowOption.ShowAsInfo,
                    UIRowOption.HalfAlpha,
                )
            )
        )

        // The list is filled in one call after clearing, so the screen sees all four rows
        // together.
        rows.addAll(rowCreators)
    }
}

/** The edit title as the tag form reads it from its localisation. */
internal fun LocalisationService.getTagsEditTitle(): String = LocalisationService.getTagsEditTitle(this)
