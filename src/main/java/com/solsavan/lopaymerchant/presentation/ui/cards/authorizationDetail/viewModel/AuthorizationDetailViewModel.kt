/*
 * Holds the state of the card authorization detail screen and turns its UI events into requests,
 * Compose state changes and emitted states. SetAuthorizationId must come first: its load sets
 * details, the saved and shown note and the receipt row, and the category, note, back-save and
 * submit paths all read details. The note is kept twice, as the shown text and the last saved
 * text, and back compares the two to decide whether to save before leaving. Attachments arrive in
 * a result bundle and are held in a plain list shown through one rebuilt row. Every emitted state
 * starts from createInitialState with just one action or navigation set.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel

import androidx.compose.foundation.interaction.f_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.UploadFile
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import android.os.Build
import android.os.Parcelable
import app.actions4.AttachReceipt
import app.actions4.AuthorizationDetailState
import app.actions4.BackEvent
import authorization.ShowCategoriesAction
import app.actions4.DismissEvent
import app.actions4.EditNoteEvent
import app.actions4.FraudAlertEvent
import actions.NavigationEvent
import actions.NavigationState
import actions.NoAction
import app.actions4.ParseUploadStatementResultArgs
import app.actions4.SetAuthorizationId
import app.actions4.ShowSupportPortal
import app.actions4.SubmitEvent
import app.actions4.UpdateCategory
import app.actions4.UpdateNotes
import app.analytics.events.CardAuthorizationUnrecognised
import app.analytics.events.CardAuthorizationsDetailEvent
import app.analytics.events.Id
import app.error.NoError
import events.UiEvent
import app.report.DateUtils
import app.theme.ColorPalette
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CardParams
import com.domain.domain.model.cards.AttachmentDomainModel
import com.domain.domain.model.cards.CardAuthorizationDomainModel
import com.domain.domain.useCase.GetAuthorizationDetailUseCase
import com.domain.domain.useCase.UpdateAuthorizationCategoryUseCase
import com.domain.domain.useCase.UpdateAuthorizationNoteUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

@HiltViewModel
class AuthorizationDetailViewModel @Inject constructor(
    private val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    private val getAuthorizationDetailUseCase: GetAuthorizationDetailUseCase,
    private val updateAuthorizationNoteUseCase: UpdateAuthorizationNoteUseCase,
    private val updateAuthorizationCategoryUseCase: UpdateAuthorizationCategoryUseCase,
    private val dispatcher: CoroutineDispatcher,
): BaseViewModel<AuthorizationDetailState, UiEvent>() {

    /**
     * Set only when the detail load succeeds. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var details: CardAuthorizationDomainModel

    /** The result handler's name for the date formatter. */
    val dateFormatter get() = dateTimeUtils
    val auxRows = mutableStateListOf<UiItem>()
    /**
     * Rebuilt by refreshAttachmentRows, which leaves exactly one row, the attach-receipt row.
     */
    val rows = mutableStateListOf<StandardItemData>()
    /**
     * A plain list that Compose does not watch, so a change shows only after
     * refreshAttachmentRows. Submit sends a copy of it.
     */
    val attachments = arrayListOf<AttachmentDomainModel>()
    /**
     * The note as currently shown. BackEvent compares it with originalNote.
     */
    val noteText = mutableStateOf("")
    /** The note, as the notes field reads it. */
    val notes get() = noteText
    val categoryName = mutableStateOf("")
    /** The chosen category's name, as the category field reads it. */
    val category get() = categoryName
    val selectedCategoryId = mutableStateOf("")
    /**
     * Set only by the category update's loading callback. It is true while that request runs.
     */
    val isBusy = mutableStateOf(false)
    val isEnabled = mutableStateOf(true)
    val saveButtonText = mutableStateOf(localisationService.ctaSave)
    /**
     * The last note known to be saved. It is set when the detail loads and after each successful
     * note save.
     */
    var originalNote = ""
    /**
     * While true, BackEvent leaves without saving even if the note changed. UpdateNotes resets it
     * to false.
     */
    var hasPendingNote = false
    /**
     * Used for the detail request, the fraud analytics event and the fraud message text.
     */
    private var authorizationId = ""

    companion object{
        /**
         * Has no action, no navigation and a default BaseState. Emitted states are copies of it,
         * so an earlier action or navigation never carries over into a later state.
         */
        fun createInitialState() = AuthorizationDetailState(action = NoAction, navigation = NavigationState.None, baseState = BaseState())

        /** [createInitialState] as the result dispatcher reads it. */
        val initialState: AuthorizationDetailState get() = createInitialState()
    }

    override fun initialState() = createInitialState()

    /**
     * The default BaseState with loading() applied.
     */
    override fun loadingState() = createInitialState().copy(baseState = createInitialState().baseState.loading())

    override fun idleState() = createInitialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * The single entry point for screen events. Request branches run through
     * triggerActionWithLoading, and the other branches change state directly.
     */
    fun onEvent(event: UiEvent){
        when(event){
            is SetAuthorizationId -> {
                analyticsService.trackMixpanelEvent(CardAuthorizationsDetailEvent)
                authorizationId = event.id
                triggerActionWithLoading(dispatcher) {
                    // Waits 500 ms inside the loading action before the request starts.
                    delay(500)
                    getAuthorizationDetailUseCase(
                        CardParams.AuthParams(
                            merchantId = merchantServices.merchantId,
                            id = this.authorizationId
                        ), DispatcherProvider.io
                    ){
                        // The detail's rows (mode 0) or its failure state.
                        handleResult(it, AuthorizationDetailResultHandler(this@AuthorizationDetailViewModel, 0), AuthorizationDetailResultHandler(this@AuthorizationDetailViewModel, 1))
                        // A null note becomes "" in both fields, so they match and back sees no
                        // edit until the user types. The row is then rebuilt for the current
                        // attachments.
                        it.onSuccess { details ->
                            this@AuthorizationDetailViewModel.details = details as CardAuthorizationDomainModel
                            originalNote = details.note ?: ""
                            noteText.value = details.note ?: ""
                            refreshAttachmentRows()
                        }
                    }
                }
            }
            FraudAlertEvent -> {
                analyticsService.trackMixpanelEvent(CardAuthorizationUnrecognised, Id to authorizationId)
                // Puts authorizationId in place of the {{value}} placeholder in the localised
                // fraud text. The result goes out in ShowSupportPortal.
                val portalUrl = localisationService.cardPaymentFraudMessage.replaceAllPairs("{{value}}" to authorizationId)
                emitState(createInitialState().copy(action = ShowSupportPortal(portalUrl)))
            }
            is ParseUploadStatementResultArgs -> {
                val arguments = event.bundle
                // Receipts are read only when the bundle has the RECEIPTS key. Otherwise value is
                // null and the list is emptied.
                val value = if(arguments.containsKey("RECEIPTS")){
                    // Above API 32 (S_V2) the BundleArguments helper reads the list. Older
                    // versions read the untyped parcelable list and keep only
                    // AttachmentDomainModel items, dropping any others.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        BundleArguments.getReceipts(arguments)?.toList()
                    } else {
                        arguments.getParcelableArrayList<Parcelable>("RECEIPTS")
                            ?.filterIsInstance<AttachmentDomainModel>()
                    }
                }else null
                // Both branches rebuild the row, so its colour and subtitle match the new count. A
                // missing list also clears receipts attached earlier.
                if(value != null) {
                    attachments.replaceListContents(value)
                    refreshAttachmentRows()
                }else{
                    attachments.clear()
                    refreshAttachmentRows()
                }
            }
            is UpdateCategory -> {
                // The name is shown before the request runs. The reply's collector ends the
                // loading state (category updated, or the tracked failure).
                categoryName.value = event.category.name
                // Captured once, so the request body and f_2 both get this event's id.
                val selectedId = event.category.id
                triggerActionWithLoading(
                    dispatcher,
                    { isLoading ->
                        isBusy.value = isLoading
                }){
                    // Sends a single-value body keyed "id". It needs details to be loaded already.
                    updateAuthorizationCategoryUseCase(
                        CardParams.AuthParams(
                            merchantId = merchantServices.merchantId,
                            id = details.id,
                            requestBody = requestBodyUtils.getSingleValueBody("id", selectedId)
                        ), DispatcherProvider.io, f_2(8, this@AuthorizationDetailViewModel, selectedId)
                    )
                }
            }
            is UpdateNotes -> {
                // A typed note clears hasPendingNote, so a later back saves it if it differs from
                // originalNote.
                hasPendingNote = false
                noteText.value = event.notes
            }
            // Dismissing emits ShowCategoriesAction.
            DismissEvent -> emitState(createInitialState().copy(action = ShowCategoriesAction))
            EditNoteEvent ->
                triggerActionWithLoading(dispatcher) {
                    // On success, originalNote catches up, so a later back does not save again. On
                    // failure, originalNote keeps its old value and back will try the save again.
                    updateAuthorizationNoteUseCase(
                        CardParams.AuthParams(
                            merchantId = merchantServices.merchantId,
                            id = details.id,
                            requestBody = requestBodyUtils.getSingleValueBody("note", noteText.value),
                        ),
                        DispatcherProvider.io,
                    ) {
                        it.onSuccess {
                            originalNote = noteText.value
                        }
                    }
                }
            BackEvent -> {
                // For example, the loaded note is "a" and the user types "ab". Back then saves
                // "ab" and emits Back only if the save succeeds, so a failed save keeps the screen
                // open. An unchanged note leaves at once.
                if(originalNote != noteText.value && !hasPendingNote){
                    // Save the edited note first, then leave the screen
                    triggerActionWithLoading(dispatcher) {
                        updateAuthorizationNoteUseCase(
                            CardParams.AuthParams(
                                merchantId = merchantServices.merchantId,
                                id = details.id,
                                requestBody = requestBodyUtils.getSingleValueBody(
                                    "note",
                                    noteText.value
                                ),
                            ),
                            DispatcherProvider.io,
                        ) {
                            it.onSuccess {
                                emitState(
                                    createInitialState().copy(
                                        navigation = NavigationEvent.Back
                                    )
                                )
                            }
                        }
                    }
                }else {
                    emitState(
                        createInitialState().copy(
                            navigation = NavigationEvent.Back
                        )
                    )
                }
            }
            // Sends a new ArrayList copy, so the action does not share the list that later bundles
            // replace.
            SubmitEvent -> emitState(createInitialState().copy(action = AttachReceipt(details.id, ArrayList(attachments))))
        }
    }

    /**
     * Clears rows and adds the attach-receipt row, built from attachments.size. With 0 receipts it
     * uses darkOnSecondary, an empty subtitle and no ShowSubtitle option. With 1 it uses
     * darkOnError and the singular text formatted with 1. With 3 it uses the plural text formatted
     * with 3.
     */
    fun refreshAttachmentRows(){
        rows.clear()
        val attachReceiptRow = StandardItemData(
            itemTitle = localisationService.attachReceipt,
            uiRowType = UIRowType.Single,
            imageVector = Icons.Outlined.UploadFile,
            imageColor = when(attachments.size){
                0 -> ColorPalette.darkOnSecondary
                else -> ColorPalette.darkOnError
            },
            itemSubtitle = when(attachments.size) {
                0 -> ""
                1 -> localisationService.cardsMainExpenseAttachReceiptSubtitleFile.format(attachments.size)
                else -> localisationService.cardsMainExpenseAttachReceiptSubtitleFiles.format(attachments.size)
            },
            uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.TopPadding, UIRowOption.IsActionable) + if(attachments.size != 0){listOf(UIRowOption.ShowSubtitle)} else { listOf() },
            onClick = {
                onEvent(SubmitEvent)
            },
            itemTag = "AttachReceipt"
        )
        rows.add(attachReceiptRow)
    }

    /** [triggerActionWithLoading] that tells [onLoading] when the request starts and when it has ended. */
    private fun triggerActionWithLoading(dispatcher: CoroutineDispatcher, onLoading: (Boolean) -> Unit, action: suspend () -> Unit) =
        triggerActionWithLoading(dispatcher) {
            onLoading(true)
            // The finally block also runs when action throws or is cancelled, so onLoading(false)
            // always follows onLoading(true).
            try { action() } finally { onLoading(false) }
        }

    /**
     * Replaces the save button label, which starts as the localised ctaSave.
     */
    fun setSaveButtonText(text: String) {
        saveButtonText.value = text
    }
}
