/*
 * Runs the screen that attaches receipts to a card authorization. ParseBundleAction reads the
 * selected authorization id and any existing attachments, and buildRows turns them into dropdown
 * rows. Choosing a row option feeds an event back into onEvent. Uploads and deletes run through
 * use cases on the injected dispatcher; their callbacks change the shared receipts list and
 * rebuild the rows. Close and navigation are emitted as copies of the initial state, and
 * RefreshEvent returns the current receipts as the result. Uploads do nothing until
 * ParseBundleAction has set selectedItemId.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel

import app.analytics.events.CardAuthorizationAttachmentSuccess
import app.analytics.events.TypeEvent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.UploadFile
import androidx.compose.material.icons.rounded.CameraAlt
import androidx.compose.material.icons.rounded.Collections
import androidx.compose.runtime.mutableStateListOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseConfig
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CardParams
import com.domain.domain.model.cards.AttachmentDomainModel
import com.domain.domain.useCase.DeleteAuthReceiptUseCase
import com.domain.domain.useCase.UploadAuthReceiptUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.error.NoError
import events.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.receipts.AuthorizationReceiptStateAction
import app.receipts.CameraSource
import receipt.CloseAction
import app.receipts.DeleteReceiptAction
import app.receipts.DismissEvent
import app.receipts.DismissWithResultAction
import app.receipts.NavigateToViewFileAction
import app.business.terminal.NoAction.INSTANCE as NoAction
import receipt.NoNavigation
import app.receipts.ParseBundleAction
import app.receipts.PhotoSource
import receipt.ReceiptSourceType
import app.receipts.ReceiptTypeSelectedAction
import app.receipts.RefreshEvent
import app.receipts.UploadFileAction
import app.receipts.ViewFileAction
import app.theme.ColorPalette

/**
 * Each state this class emits holds an action, a navigation target and a BaseState. Every emit in
 * onEvent starts from a fresh initialState(), so an earlier action or navigation is never carried
 * into the next emit.
 */
@HiltViewModel
class AuthorizationReceiptViewModel @Inject constructor(
    val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    private val localisationService: LocalisationService,
    private val uploadAuthReceiptUseCase : UploadAuthReceiptUseCase,
    private val deleteAuthReceiptUseCase : DeleteAuthReceiptUseCase,
    private val dispatcher : CoroutineDispatcher
) :
    BaseViewModel<AuthorizationReceiptStateAction, UiEvent>() {

    /**
     * Holds the attachment id from the latest ReceiptTypeSelectedAction that carried one. A
     * selection without an id leaves the earlier value in place.
     */
    var editReceiptId : String? = null

    /** The loading and quiet launches under this view model's names. */
    private fun emitStateWithLoading(dispatcher: CoroutineDispatcher, onNetworkError: () -> Unit, action: suspend () -> Unit) =
        triggerActionWithLoading(dispatcher, onNetworkError, action = action)
    private fun emitStateWithoutLoading(dispatcher: CoroutineDispatcher, onNetworkError: () -> Unit, action: suspend () -> Unit) =
        triggerActionWithoutLoading(dispatcher, onNetworkError, action = action)

    /**
     * Starts with no action, no navigation and a default BaseState.
     */
    override fun initialState() = AuthorizationReceiptStateAction(NoAction, NoNavigation, BaseState())

    companion object {
        /** The initial state, as the result dispatcher reads it. */
        val initialState: AuthorizationReceiptStateAction get() = AuthorizationReceiptStateAction(NoAction, NoNavigation, BaseState())

        /** The state the result handlers start from. */
        fun currentState() = initialState
    }
    /**
     * Built by calling loading() on the default BaseState, with no action or navigation set.
     */
    override fun loadingState() =
        initialState().copy(baseState = initialState().baseState.loading())
    /**
     * Uses an explicit BaseState with NoError in place of the default one.
     */
    override fun idleState() =
        initialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Holds the screen's attachments. The bundle replaces its contents, a successful upload
     * appends to it and a delete prunes it. buildRows reads it, and RefreshEvent copies it into
     * the result.
     */
    var receipts = mutableListOf<AttachmentDomainModel>()

    /**
     * Compose snapshot list filled once in init, so the UI observes a single helper card.
     */
    val helperRows = mutableStateListOf<HeaderAndFeaturesData>()
    /**
     * Authorization id read from the bundle key SELECTED_ITEM. While it is null, uploads are
     * skipped and deletes send an empty authorization id.
     */
    var selectedItemId: String? = null
    /**
     * Rebuilt in full by buildRows: one row per receipt in list order, then the attach row.
     */
    val rowItems = mutableStateListOf<DropdownItemData>()

    /** The rows, item, receipts and rebuild under the result handlers' names. */
    val actionStates get() = rowItems
    val transactionId get() = selectedItemId
    val attachments get() = receipts
    fun updateState() = buildRows()

    init {
        // Clearing before adding leaves exactly one helper row.
        helperRows.clear()
        helperRows.add(
            HeaderAndFeaturesData(
                itemTitle = localisationService.cardsMainExpenseUploadHelperTitle,
                itemSubtitle = localisationService.cardsMainExpenseUploadHelperSubtitle,
                features = listOf(localisationService.cardsMainExpenseUploadHelperBody),
                imageVector = Icons.Outlined.Info,
                imageTint = ColorPalette.darkPrimaryContainer,
                uiRowOptions = listOf(UIRowOption.BottomPadding)
            )
        )
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            // Dismissing emits CloseAction with no navigation.
            DismissEvent -> emitState(initialState().copy(action = CloseAction))

            is DeleteReceiptAction -> {
                // A delete runs with the loading state. On a network error the rows are rebuilt
                // from the unchanged receipts.
                emitStateWithLoading(dispatcher, { buildRows() }) {
                    setItemEnabled(rowItems, "DeleteReceipt", true)
                    // The delete is keyed by merchant, authorization and attachment id. A missing
                    // authorization id is sent as an empty string.
                    deleteAuthReceiptUseCase(
                        CardParams.DeleteReceiptParams(
                            merchantId = merchantServices.merchantId,
                            authorizationId = selectedItemId ?: "",
                            attachmentId = event.id
                        ),
                        DefaultUseCaseConfig
                    ) {
                        // Removes every attachment with the deleted id, then rebuilds so its row
                        // disappears.
                        receipts.removeAll { attachment -> attachment.id == event.id }
                        buildRows()
                    }
                }
            }

            is UploadFileAction -> {
                // Without a selected authorization, an upload event is dropped and no rows change.
                if (selectedItemId != null) {
                    // Uploads run without the loading state, so the list stays visible while the
                    // file is sent.
                    emitStateWithoutLoading(dispatcher, { buildRows() }) {
                        setItemEnabled(rowItems, "AttachReceipt", true)
                        // Converts the picked file into a multipart body before building the
                        // request params.
                        val file = requestBodyUtils.getMultipartRequestBody(event.file)
                        uploadAuthReceiptUseCase(
                            CardParams.ReceiptParams(
                                merchantId = merchantServices.merchantId,
                                authorizationId = selectedItemId!!,
                                body = file
                            ),
                            DefaultUseCaseConfig
                        ) {
                            // Only a Success result adds the returned attachment, cast to
                            // AttachmentDomainModel. The rows are rebuilt whatever the result.
                            if (it is Success<*>) receipts.add(it.data as AttachmentDomainModel)
                            buildRows()
                        }
                    }
                    // Rebuilds at once after launching the upload, so the rows match the receipts
                    // before the callback runs.
                    buildRows()
                }
            }

            is ViewFileAction -> {
                // Navigates only if the receipt is found and has both an extension and a url.
                // Otherwise nothing is emitted.
                receipts.find { it.id == event.id }?.let {
                    if ((it.extension != null) && it.url != null) {
                        val uri = Uri.parse(it.url!!)
                        emitState(initialState().copy(navigation = NavigateToViewFileAction(uri)))
                    }
                }
            }

            is ReceiptTypeSelectedAction -> {
                // An attachment id marks an edit of an existing receipt. The id is stored and an
                // analytics event is tracked with type "edit".
                event.attachmentId?.let {
                    editReceiptId = it
                    analyticsService.trackMixpanelEvent(
                        CardAuthorizationAttachmentSuccess.cardAuthorizationAttachmentSuccess,
                        TypeEvent to "edit"
                    )
                }
                // Only Photo and Camera lead to navigation. Any other source type is ignored.
                when (event.type) {
                    ReceiptSourceType.Photo -> {
                        emitState(initialState().copy(navigation = PhotoSource))
                    }

                    ReceiptSourceType.Camera -> {
                        emitState(initialState().copy(navigation = CameraSource))
                    }

                    else -> Unit
                }
            }

            is ParseBundleAction -> {
                // getString returns null when the key is absent, which leaves selectedItemId null.
                selectedItemId = event.bundle.getString("SELECTED_ITEM")

                var result: List<AttachmentDomainModel>? = null
                // If RECEIPTS is absent, result stays null and receipts keeps its current
                // contents.
                if (event.bundle.containsKey("RECEIPTS")) {
                    // The typed getParcelableArrayList overload is only available from API 33
                    result = if (Build.VERSION.SDK_INT > 32) {
                        event.bundle.getParcelableArrayList("RECEIPTS", AttachmentDomainModel::class.java)?.toList()
                    } else {
                        // Before API 33 the untyped list is filtered, dropping any Parcelable that
                        // is not an AttachmentDomainModel.
                        event.bundle.getParcelableArrayList<Parcelable>("RECEIPTS")
                            ?.filterIsInstance<AttachmentDomainModel>()
                    }
                }
                // Replaces the contents of the existing receipts list with the parsed attachments.
                result?.let {
                    receipts.replaceListContents(it.toMutableList())
                }
                // Rebuilds even when no receipts were parsed, so the attach row still appears.
                buildRows()
            }

            RefreshEvent -> {
                // ArrayList copies receipts, so later changes to the list do not alter the emitted
                // result.
                emitState(initialState().copy(action = DismissWithResultAction(ArrayList(receipts))))
            }
        }
    }

    /**
     * Rebuilds every row from receipts. For example, two receipts with extensions jpg and pdf give
     * titles made of cardsMainExpenseImage followed by "1.jpg" and "2.pdf", then the attach row
     * with TopPadding. With no receipts, only the attach row is added, without TopPadding.
     */
    fun buildRows() {
        rowItems.clear()
        if (receipts.isNotEmpty()) {
            // The index gives both the row type passed to getRowType and the one-based number in
            // the title.
            receipts.forEachIndexed { index, item ->
                rowItems.add(
                    DropdownItemData(
                        itemTitle = "documentUpload",
                        parentData = StandardItemData(
                            uiRowType = getRowType(
                                receipts,
                                index,
                                false
                            ),
                            itemTitle = "${
                                localisationService.cardsMainExpenseImage
                            }${
                                index + 1
                            }.${
                                item.extension
                            }",
                            imageVector = Icons.Outlined.Description,
                            itemTag = item.id ?: "", backgroundColor = ColorPalette.darkOnError,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.IsActionable,
                                UIRowOption.MultiLineTitle
                            )
                        ),
                        options = listOf(
                            DropdownOptionsItem(
                                optionTitle = localisationService.ctaDelete,
                                optionTag = "Delete",
                                imageVector = Icons.Outlined.Delete,
                                optionTint = ColorPalette.lightOnError
                            ),
                            DropdownOptionsItem(
                                optionTitle = localisationService.cashAdvanceUploadStatementView,
                                optionTag = "View",
                                imageVector = Icons.Outlined.Folder
                            ),
                        ),
                        onOptionSelected = {
                            if (it.optionTag == "View") {
                                // The View tag opens the file. Every other option tag deletes the
                                // receipt by its id, or by an empty string if the id is null.
                                onEvent(ViewFileAction(item.id!!))
                            } else {
                                onEvent(DeleteReceiptAction(item.id ?: ""))
                            }
                        }
                    )
                )
            }
        }
        // The attach row is always added last, whether or not receipts exist.
        rowItems.add(
            DropdownItemData(
                uiRowType = UIRowType.Single,
                itemTitle = "AttachReceipt",
                options = listOf(
                    DropdownOptionsItem(
                        optionTag = "Photo",
                        optionTitle = localisationService.productCtaImageOptionLibrary,
                        imageVector = Icons.Rounded.Collections,
                    ),
                    DropdownOptionsItem(
                        optionTag = "Camera",
                        optionTitle = localisationService.productCtaImageOptionCamera,
                        imageVector = Icons.Rounded.CameraAlt
                    )
                ),
                parentData = StandardItemData(
                    itemTitle = localisationService.cardsMainExpenseUploadCtaUpload,
                    imageVector = Icons.Outlined.UploadFile,
                    uiRowType = UIRowType.Single,
                    itemTag = "AttachReceipt",
                    backgroundColor = ColorPalette.darkOnError,
                    uiRowOptions = if (rowItems.isNotEmpty()) {
                        // rowItems was cleared at the start, so being non-empty here means receipt
                        // rows sit above this one and need the padding.
                        listOf(
                            UIRowOption.IsActionable,
                            UIRowOption.ShowImage,
                            UIRowOption.TopPadding
                        )
                    } else {
                        listOf(
                            UIRowOption.IsActionable,
                            UIRowOption.ShowImage
                        )
                    }
                ),
                onOptionSelected = {
                    when (it.optionTag) {
                        "Photo" -> onEvent(ReceiptTypeSelectedAction(ReceiptSourceType.Photo))
                        "Camera" -> onEvent(ReceiptTypeSelectedAction(ReceiptSourceType.Camera))
                    }
                }
            )
        )
    }
}
