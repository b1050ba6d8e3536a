/*
 * Runs a screen that either lists open-banking providers for the merchant to connect or collects
 * bank statement files to hand back to the caller. A ParseArguments event must come first: it sets
 * the mode, and then either fetches providers through the use case or loads passed-in statements
 * into four parallel lists. Every other UI event goes through handleEvent, which edits those lists
 * or emits a one-shot action or navigation as a fresh state built from initialState. refreshUiList
 * rebuilds the rendered rows on the main thread after each change. collectSearchQuery must be
 * started separately for typed searches to filter the provider rows.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.viewModel

import android.os.Build
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CloudUpload
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.BankAccountParam
import com.domain.domain.model.bankAccounts.OpenBankingProviderModel
import com.domain.domain.model.cashAdvance.StatementDomainModel
import com.domain.domain.useCase.OpenBankingProvidersUseCase
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.filebrowser.FileAction
import app.filebrowser.AddStatementClickedEvent
import app.filebrowser.BackClickedEvent
import app.filebrowser.ConnectBankClickedEvent
import app.filebrowser.ContinueClickedEvent
import app.filebrowser.DeleteFile
import app.filebrowser.Dismiss
import app.filebrowser.DismissWithResult
import app.filebrowser.HandleImageResponse
import app.filebrowser.NoAction.INSTANCE as NoAction
import app.filebrowser.NoNavigation.INSTANCE as NoNavigation
import app.filebrowser.OpenUrl
import app.filebrowser.ParseArguments
import app.filebrowser.ProviderSelected
import app.filebrowser.SearchBank
import app.filebrowser.UploadClickedEvent
import app.filebrowser.ViewFile
import app.filebrowser.NavigateToCamera.INSTANCE as NavigateToCamera
import app.filebrowser.NavigateToFileSelector.INSTANCE as NavigateToFileSelector
import app.filebrowser.NavigateToPhotos.INSTANCE as NavigateToPhotos
import app.filebrowser.NavigateToViewFile
import io.sentry.config.b as UploadStatementActions
import app.filebrowser.UploadStatementState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import com.solsavan.core.base.ResultResponse
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.di.dispatchers.NavigationTarget
import app.theme.ColorPalette

@HiltViewModel
class UploadStatementViewModel @Inject constructor(
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val openBankingProvidersUseCase: OpenBankingProvidersUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<UploadStatementState, FileAction>() {

    /**
     * Set only by ParseArguments. It decides which rows refreshUiList builds and which button text
     * is shown.
     */
    private var isOpenBanking: Boolean by mutableStateOf(false)

    /**
     * False while the provider list is shown (open banking with an empty query). True in every
     * other branch of refreshUiList.
     */
    val isButtonEnabled = mutableStateOf(false)

    /**
     * The four lists are parallel: index i in each describes the same statement. Every add and
     * remove touches all four, so the positions that ViewFile and DeleteFile carry stay valid. The
     * size of this list also drives row shapes and upload-row padding.
     */
    val statementLocations: MutableList<String> = mutableListOf()
    private val fileTypes: MutableList<String> = mutableListOf()
    private val encodedStrings: MutableList<String> = mutableListOf()
    private val statements: MutableList<StatementDomainModel> = mutableListOf()

    /**
     * refreshUiList turns each entry into one clickable row. The row's shape comes from the
     * entry's position in this list.
     */
    val openBankingProviders: MutableList<OpenBankingProviderModel> = mutableListOf()

    /**
     * Starts with the upload text. ParseArguments switches it to the connect-account text in
     * open-banking mode.
     */
    var uploadButtonText = mutableStateOf(localisationService.cashAdvanceUploadStatement)
        private set

    /**
     * A state with no action, no navigation and a new BaseState. The other state builders and
     * emitters all start from it, so each emitted state drops any earlier action or navigation.
     */
    override fun initialState(): UploadStatementState = UploadStatementState(NoAction, NoNavigation, BaseState())

    /**
     * Same as the initial state, but its base state is switched to loading.
     */
    override fun loadingState(): UploadStatementState = initialState().copy(
        baseState = initialState().baseState.loading()
    )

    /**
     * Same as the initial state, but its base state is idle.
     */
    override fun idleState(): UploadStatementState = initialState().copy(
        baseState = BaseState.idle()
    )

    /**
     * Written by SearchBank and read by collectSearchQuery. refreshUiList also reads it: a
     * non-empty query sends open-banking mode into the "unavailable" branch.
     */
    val searchQuery = MutableStateFlow("")

    /**
     * uiList is what the screen renders. filteredUiList stages search matches before they replace
     * uiList. searchSourceList holds the last full provider list that searches filter.
     */
    val uiList = mutableStateListOf<UiItem>()
    private val filteredUiList = mutableStateListOf<UiItem>()
    private val searchSourceList = mutableListOf<UiItem>()

    val pendingRows = ArrayList<Any>()

    /**
     * Lets a provider row's caller select it without building the event itself.
     */
    fun openBankingProviderSelectedFrom(provider: OpenBankingProviderModel) = handleEvent(ProviderSelected(provider))

    /**
     * Emits a state carrying only this action; navigation stays NoNavigation.
     */
    private fun emitNavigation(action: UploadStatementActions) {
        emitState(initialState().copy(action = action))
    }

    /**
     * Emits a state carrying only this navigation target; the action stays NoAction.
     */
    private fun emitEffect(navigation: NavigationTarget) {
        emitState(initialState().copy(navigation = navigation))
    }

    fun onSearch(event: FileAction) = handleEvent(event)

    /** handleEvent under the name the screen's click actions call. */
    fun onEvent(event: FileAction) = handleEvent(event)

    /**
     * Single entry point for all screen events. The row click lambdas built in refreshUiList call
     * back into it with the index or provider they captured.
     */
    fun handleEvent(event: FileAction) {
        when (event) {
            is ParseArguments -> {
                val bundle = event.bundle

                bundle.getString("MERCHANT_ID")

                // Defaults to false when the key is absent, which selects statement-upload mode.
                isOpenBanking = bundle.getBoolean("FOR_OPEN_BANKING", false)

                if (isOpenBanking) {
                    // Fetches the merchant's cash-advance accounts on the injected dispatcher.
                    // Each result is passed to ProviderStateCollector.
                    triggerActionWithLoading(dispatcher) {
                        val params = BankAccountParam.ListAccounts(
                            merchantId = merchantServices.merchantId,
                            type = "cashAdvance"
                        )
                        openBankingProvidersUseCase(params)
                            .collect(
                                ProviderStateCollector(this) as FlowCollector<ResultResponse<*>>
                            )
                    }
                } else {
                    // Above S_V2 (API 33 and up) the BundleArguments helper reads the list. Older
                    // releases use the deprecated untyped getter. In both cases filterIsInstance
                    // drops nulls and any element of another type.
                    val parsedStatements = if (bundle.containsKey("BANK_STATEMENTS")) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                            BundleArguments.getBankStatements(bundle)?.filterIsInstance<StatementDomainModel>()
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelableArrayList<StatementDomainModel>("BANK_STATEMENTS")
                                ?.filterIsInstance<StatementDomainModel>()
                        }
                    } else null

                    // The lists are replaced only when the bundle carried statements. They are
                    // cleared first so that a repeated ParseArguments does not duplicate entries.
                    // Without the key, the existing entries stay.
                    parsedStatements.let {
                        if (it != null) {
                            statementLocations.clear()
                            fileTypes.clear()
                            encodedStrings.clear()
                            statements.clear()
                            it.forEach { statement ->
                                statementLocations.add(statement.statementLocation)
                                fileTypes.add(statement.fileType)
                                encodedStrings.add(statement.encodedString)
                                statements.add(statement)
                            }
                        }
                    }
                    // Runs even when nothing was parsed, so the requirements row and upload row
                    // still appear.
                    refreshUiList()
                }
                uploadButtonText.value =
                    if (isOpenBanking) localisationService.cashAdvanceConnectAccount else {
                        localisationService.cashAdvanceUploadStatement
                    }
            }
            // Closes the screen without returning any statements.
            BackClickedEvent -> emitNavigation(Dismiss.INSTANCE)
            ContinueClickedEvent -> {
                // Copies the list, so the result handed back is not the internal list that later
                // events keep changing.
                emitNavigation(DismissWithResult(ArrayList(statements)))
            }
            UploadClickedEvent -> {
                // Upload opens the camera, AddStatement opens the file selector and ConnectBank
                // opens photos.
                emitEffect(NavigateToCamera)
            }
            AddStatementClickedEvent -> {
                emitEffect(NavigateToFileSelector)
            }

            ConnectBankClickedEvent -> {
                emitEffect(NavigateToPhotos)
            }

            is HandleImageResponse -> {
                val uri = event.fileUri
                // Appended at the end, so the new file takes index size - 1 in all four lists.
                statementLocations.add(uri.toString())
                // Keeps the parallel lists aligned by position
                fileTypes.add(event.fileType.orEmpty())
                encodedStrings.add(event.fileBase64)
                statements.add(
                    StatementDomainModel(
                        statementLocation = uri.toString(),
                        fileName = event.fileName.toString(),
                        fileType = event.fileType.orEmpty(),
                        encodedString = event.fileBase64
                    )
                )
                refreshUiList()
            }

            is DeleteFile -> {
                // Removes the same position from all four lists; a position out of range throws
                // IndexOutOfBoundsException. The rebuild re-captures indices. For example,
                // deleting index 1 of three files moves the old index 2 to 1, and the rebuilt rows
                // capture 0 and 1.
                statementLocations.removeAt(event.filePosition)
                fileTypes.removeAt(event.filePosition)
                statements.removeAt(event.filePosition)
                encodedStrings.removeAt(event.filePosition)
                refreshUiList()
            }

            is ViewFile -> {
                // Reads the location and type at the same position, which works because the lists
                // are kept aligned.
                val uriString = statementLocations[event.filePosition]
                val statementFileType = fileTypes[event.filePosition]

                val uri = uriString.toUri()
                emitEffect(
                    NavigateToViewFile(
                        uri,
                        statementFileType
                    )
                )
            }

            is SearchBank -> {
                // Only updates the flow. Filtering happens in collectSearchQuery after the
                // debounce.
                searchQuery.value = event.query
            }

            is ProviderSelected -> {
                // OpenUrl is emitted first, then an empty result closes the screen. The 100 ms
                // delay keeps the OpenUrl state from being replaced the instant it is emitted.
                triggerActionWithoutLoading(dispatcher) {
                    emitNavigation(OpenUrl(event.provider.url))
                    delay(100)
                    emitNavigation(DismissWithResult(ArrayList<StatementDomainModel>()))
                }
            }
        }
    }

    /**
     * Must be called for search to work. Each call launches one more collector in viewModelScope.
     */
    @OptIn(FlowPreview::class)
    fun collectSearchQuery() {
        viewModelScope.launch {
            // A query passes only after staying unchanged for 200 ms, and repeats are dropped.
            // collectLatest cancels work on an older query when a newer one arrives.
            searchQuery
                .debounce(200)
                .distinctUntilChanged()
                .collectLatest { query ->
                    filteredUiList.clear()

                    // An empty query restores the full list through refreshUiList.
                    if (query.isNotEmpty()) {
                        // Case-insensitive substring match on the title. For example, "NAT"
                        // matches "National". The info row is part of the source too, so its title
                        // can match.
                        val filteredImages: List<UiItem> =
                            searchSourceList.filter { it.title.orEmpty().lowercase().contains(query.lowercase()) }

                        // With no match, refreshUiList sees a non-empty query. In open-banking
                        // mode it then shows the "unavailable" row and enables the button.
                        if (filteredImages.isEmpty()) {
                            filteredUiList.clear()
                            refreshUiList()
                        } else {
                            // Only StandardItemData rows are kept. Each row's shape is recomputed
                            // against the filtered list, so the first and last matches get end
                            // shapes.
                            filteredImages.forEachIndexed { index, image ->
                                if (image is StandardItemData) {
                                    val rowType = ComposeLayouts.getRowType(
                                        items = filteredImages,
                                        position = index
                                    )
                                    filteredUiList.add(
                                        image.copy(uiRowType = rowType)
                                    )
                                }
                            }
                            // Replaces the whole rendered list with the matches.
                            uiList.clear()
                            uiList.addAll(filteredUiList)
                        }
                    } else refreshUiList()
                }
        }
    }

    /** On the main thread: the sheet's list lays out from uiList, which the IO thread emptied and refilled under it. */
    fun refreshUiList() {

        triggerActionWithoutLoading(Dispatchers.Main.immediate) {
            uiList.clear()
            // The provider list appears only in open-banking mode with no active query. Every
            // other case falls to the else branch.
            if (isOpenBanking && searchQuery.value.isEmpty()) {
                isButtonEnabled.value = false
                uiList.add(
                    element = StandardItemData(
                        itemTitle = localisationService.openBankingInfoTitle,
                        uiRowType = UIRowType.Single,
                        itemTag = "",
                        uiRowOptions = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.BottomPadding,
                            UIRowOption.MultiLineTitle,
                            UIRowOption.MultiLineSubtitle
                        ),
                        imageColor = ColorPalette.tertiary,
                        imageVector = Icons.Outlined.Info,
                        itemSubtitle = localisationService.openBankingInfoBody
                    )
                )
                // Shapes are computed against openBankingProviders, so the info row above does not
                // shift the providers' first and last positions.
                uiList += openBankingProviders.mapIndexed { index, provider ->
                    StandardItemData(
                        itemTitle = provider.name,
                        uiRowType = ComposeLayouts.getRowType(
                            items = openBankingProviders,
                            position = index
                        ),
                        imageUrl = provider.logo,
                        uiRowOptions = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.IsActionable,
                            UIRowOption.UseFullImage,
                            UIRowOption.MultiLineTitle
                        ),
                        itemTag = provider.name,
                        onClick = {
                            handleEvent(ProviderSelected(provider))
                        }
                    )
                }
                // The full provider list is what every later query filters.
                searchSourceList.clear()
                // The snapshot includes the info row as well as every provider row.
                searchSourceList.addAll(uiList)
                // Emits a new initial state with no action and no navigation.
                emitState(initialState())
            } else {
                // Covers statement-upload mode, and open-banking mode with a non-empty query that
                // matched nothing.
                isButtonEnabled.value = true
                if (isOpenBanking) {
                    uiList.add(
                        element = StandardItemData(
                            itemTitle = localisationService.openBankingUnavailableTitle,
                            uiRowType = UIRowType.Single,
                            itemTag = "",
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.ShowSubtitle,
                                UIRowOption.BottomPadding,
                                UIRowOption.MultiLineTitle,
                                UIRowOption.MultiLineSubtitle
                            ),
                            imageColor = ColorPalette.lightOnError,
                            imageVector = Icons.Outlined.Info,
                            itemSubtitle = localisationService.cashAdvanceConnectAccountNoOpenBanking
                        )
                    )
                } else {
                    uiList.add(
                        element = StandardItemData(
                            itemTitle = localisationService.cashAdvanceUploadStatementRequirements,
                            uiRowType = UIRowType.Single,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.ShowSubtitle,
                                UIRowOption.BottomPadding,
                                UIRowOption.MultiLineSubtitle
                            ),
                            imageColor = ColorPalette.tertiary,
                            imageVector = Icons.Outlined.Feedback,
                            itemSubtitle = localisationService.cashAdvanceUploadStatementBody
                        )
                    )
                }
                // One dropdown row per statement, each capturing its index for View and Delete.
                // Every add or delete rebuilds these rows, so the captured indices match the lists
                // again.
                statements.forEachIndexed { index, _ ->

                    uiList.add(
                        element = DropdownItemData(
                            itemTag = "documentUpload",
                            parentData = StandardItemData(
                                itemTitle = statements[index].fileName,
                                uiRowType = ComposeLayouts.getRowType(
                                    items = statementLocations,
                                    position = index
                                ),
                                uiRowOptions = listOf(
                                    UIRowOption.ShowImage,
                                    UIRowOption.IsActionable,
                                    UIRowOption.MultiLineTitle
                                ),
                                imageVector = Icons.Outlined.Description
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
                                )
                            ),
                            onOptionSelected = { result ->
                                when (result.optionTag) {
                                    "View" -> {
                                        handleEvent(ViewFile(index))
                                    }

                                    "Delete" -> {
                                        handleEvent(DeleteFile(index))
                                    }
                                }
                            }
                        )
                    )
                }
                // The trailing upload row. Its click starts the camera flow through
                // UploadClickedEvent.
                uiList.add(
                    element = StandardItemData(
                        itemTitle = localisationService.cashAdvanceUploadDocument,
                        uiRowType = UIRowType.Single,
                        uiRowOptions = buildList {
                            add(UIRowOption.ShowImage)
                            add(UIRowOption.IsActionable)
                            add(UIRowOption.MultiLineTitle)
                            // Top padding separates this row from the file rows only when at least
                            // one file is listed.
                            if (statementLocations.size > 0) {
                                add(UIRowOption.TopPadding)
                            }
                        },
                        imageColor = ColorPalette.tertiaryContainer,
                        imageVector = Icons.Outlined.CloudUpload,
                        onClick = {
                            handleEvent(UploadClickedEvent)
                        }
                    )
                )
            }
        }
    }

    init {
        merchantServices.merchantId
    }
}
