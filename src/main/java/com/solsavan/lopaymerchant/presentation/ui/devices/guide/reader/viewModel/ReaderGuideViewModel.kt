/*
 * Runs the card reader connection guide. On creation it starts Bluetooth discovery and watches the
 * discovered readers, turning the supported ones into one connection row for the sheet. Compose
 * state fields hold the texts, image, row and flags the sheet reads, while navigation and guide
 * state go out through emitState from setStep and handleEvent. The selectedReader field is set
 * only when exactly one supported reader appears, and connectReader hands it to the terminal
 * service, so a connect depends on that discovery result unless a terminal is already connected.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.viewModel

import app.terminal.terminalDescriptor
import app.analytics.events.ReaderSelected
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.DiscoveryMethod
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import events.UiEvent
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import app.holder.AuthAction
import readerguide.ConnectClicked
import readerguide.ContinueClicked
import readerguide.DismissClicked
import readerguide.NavigationDismiss
import readerguide.NavigationIgnored
import readerguide.NavigationNone
import readerguide.NavigationToTarget
import readerguide.ReaderGuideEvent
import readerguide.ReaderGuideIdle
import readerguide.ReaderGuideState
import readerguide.SearchTimedOut
import readerguide.UpdatesConfirmed

@HiltViewModel
class ReaderGuideViewModel @Inject constructor(
    merchantServices: MerchantServices,
    private val terminalService: TerminalServiceV2,
    private val analyticsService: AnalyticsService,
    private val localisationService: LocalisationService,
    dispatcher: CoroutineDispatcher
) : BaseViewModel<ReaderGuideState, UiEvent>() {

    override fun initialState(): ReaderGuideState = createInitialState()

    /**
     * loadingState and idleState both start from the initial state and change only base; the idle
     * one marks the sheet offline with no error and no loading.
     */
    override fun loadingState() = initialState().copy(
        base = BaseState.loading()
    )

    override fun idleState() = initialState().copy(
        base = BaseState(error = NoError, loading = false, isOffline = true)
    )

    /**
     * Read once at construction; it decides whether M2 readers count as supported and which images
     * and wording are shown.
     */
    private val usesM2Reader = merchantServices.isUsMerchant()
    /**
     * Written only at the end of the discovery coroutine; SearchTimedOut copies its current value
     * into the state, so it reads false until that check has run.
     */
    private var deviceSearchTimedOut = false
    /**
     * Set when exactly one supported reader is discovered; connectReader needs it non-null unless
     * a terminal is already connected.
     */
    private var selectedReader: Reader? = null
    /**
     * Becomes true when a single supported reader is found, and connectReader sets it back to
     * false.
     */
    var isConnecting by mutableStateOf(false)
        private set

    var isReadyToConnect by mutableStateOf(true)
        private set

    var connectionRow by mutableStateOf<StandardItemData?>(null)

    var buttonText by mutableStateOf(
        localisationService.connectYourWisePadButtonConnect
    )

    var titleText by mutableStateOf(
        localisationService.connectYourWisePadTitle
    )

    /** The title as the sheet's items read it. */
    val title: State<String> = derivedStateOf { titleText }

    /**
     * Held as Int state so Compose redraws when UpdatesConfirmed swaps the picture.
     */
    var imageResId by mutableIntStateOf(
        if (usesM2Reader) R.drawable.m2_illustration
        else R.drawable.illustration_connect_wisepad
    )

    /** The reader shown, as the sheet's image item reads it. */
    inner class GuideReader {
        // Returns imageResId at each call, so the image follows the change made by
        // UpdatesConfirmed.
        fun imageRes() = imageResId
    }
    val reader = GuideReader()

    /**
     * For US merchants, "WisePad 3" in the first body part is replaced with "M2" before the second
     * part is appended.
     */
    var bodyText by mutableStateOf(
        if (usesM2Reader)
            localisationService.connectYourWisePadBodyPart1.replaceAllPairs(
                "WisePad 3" to "M2"
            ) + localisationService.connectYourWisePadBodyPart2
        else
            localisationService.connectYourWisePadBodyPart1 +
                localisationService.connectYourWisePadBodyPart2
    )

    /** The guide the sheet lists: the reader's picture with the step's title and body. */
    val guideRows: List<StandardItemData>
        get() = listOf(
            StandardItemData(
                itemTitle = titleText, uiRowType = UIRowType.Single, itemSubtitle = bodyText, drawableId = imageResId,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.ShowSubtitle),
            ),
        )

    init {
        terminalService.startDiscovery(
            method = DiscoveryMethod.Bluetooth
        )

        // Collects connection status with an empty body, keeping the flow collected while the
        // coroutine lives; the values themselves are discarded here.
        triggerActionWithoutLoading(dispatcher = dispatcher) {
            terminalService.connectionStatusFlow
                .collect { }
        }

        triggerActionWithoutLoading(dispatcher = dispatcher) {
            // collectLatest drops work on an older reader list when a newer one arrives. A list
            // with no supported readers leaves the previous connectionRow in place.
            terminalService.discoveredReadersFlow.collectLatest { readers ->
                val baseOptions = listOf(
                    UIRowOption.ShowSubtitle,
                    UIRowOption.UseFullImage,
                    UIRowOption.IsActionable,
                    UIRowOption.ShowImage
                )
                // WisePad 3 is always accepted; M2 only for US merchants. Example: [M2, WisePad 3]
                // for a non-US merchant filters to [WisePad 3], size 1.
                val supported = readers.filter { reader ->
                    (reader.deviceType == DeviceType.STRIPE_M2 && usesM2Reader)
                            || reader.deviceType == DeviceType.WISEPAD_3
                }
                // With several supported readers, the row shows the first reader's serial under
                // the multiple-reader title, and a tap navigates on rather than connecting;
                // selectedReader is not set in this branch.
                if (supported.size > 1) {
                    val deviceFound = supported.first()
                    connectionRow = StandardItemData(
                        subtitleEnd = localisationService.terminalDescriptor(deviceFound.deviceType),
                        itemSubtitle = deviceFound.serialNumber.toString(),
                        drawableId = if (usesM2Reader) {
                            R.drawable.ic_m2
                        } else {
                            R.drawable.ic_wisepad
                        },
                        imageVector = if (deviceFound.deviceType == DeviceType.WISEPAD_3)
                            Icons.Outlined.Settings
                        else
                            Icons.Outlined.CreditCard,
                        uiRowType = UIRowType.Single,
                        uiRowOptions = listOf(
                            UIRowOption.ShowEndSubtitle
                        ) + baseOptions,
                        contentDescription = localisationService.connectYourWisePadMultipleCta,
                        itemTitle = localisationService.connectYourWisePadMultipleTitle,
                        onClick = { setStep(NavigationToTarget) }
                    )
                } else {
                    // Exactly one reader: the serial number becomes the title, and a tap connects
                    // directly.
                    if (supported.size == 1) {
                        val deviceFound = supported.first()
                        connectionRow = StandardItemData(
                            subtitleEnd = localisationService.terminalDescriptor(deviceFound.deviceType),
                            itemSubtitle = deviceFound.serialNumber.toString(),
                            drawableId = if (!usesM2Reader) {
                                R.drawable.ic_wisepad
                            } else {
                                R.drawable.ic_m2
                            },
                            uiRowType = UIRowType.Single,
                            uiRowOptions = baseOptions,
                            itemTitle = deviceFound.serialNumber.toString(),
                            onClick = { connectReader() }
                        )
                        // Stored so that connectReader and ConnectClicked can find the reader to
                        // connect.
                        selectedReader = deviceFound
                        isConnecting = true
                    }
                }
            }
            // The search counts as timed out if no reader row was built within 15 seconds
            delay(15.seconds)
            // The delay starts only after collectLatest returns, which happens when the reader
            // flow completes; the flag is then true only if no row was built.
            deviceSearchTimedOut = connectionRow == null
        }
    }

    /**
     * Marks the row as loading, sets the button to "connecting" and logs ReaderSelected. If a
     * terminal is already connected, it just sets the button to Done. Otherwise it asks the
     * terminal service to validate and connect selectedReader, and the !! throws if that reader is
     * null.
     */
    fun connectReader() {
        isConnecting = false
        connectionRow = connectionRow?.copy(
            isLoading = true,
        )
        buttonText = localisationService.connectYourWisePadButtonConnecting
        trackMixpanelEvent(
            analytics = analyticsService,
            event = ReaderSelected
        )
        if (terminalService.isTerminalConnected()) {
            buttonText = localisationService.ctaDone
        } else {
            terminalService.validateAndConnectReader(
                reader = selectedReader!!
            )
        }
    }

    /** The sheet's names for what this view model holds: readiness, the connection row, the button's tap. */
    @JvmName("readyToConnect")
    fun isReadyToConnect() = isReadyToConnect
    @JvmName("currentConnectionRow")
    fun getConnectionRow() = connectionRow
    /**
     * Routes the button through ConnectClicked, so a tap gets the same readiness and reader checks
     * as the event.
     */
    fun onButtonClick() = handleEvent(ConnectClicked)

    /**
     * Each step change also resets guideState to idle, which clears an earlier timeout result.
     */
    fun setStep(step: AuthAction) {
        emitState(currentState.copy(navigation = step, guideState = ReaderGuideIdle))
    }

    fun handleEvent(event: UiEvent) {
        when (event) {
            DismissClicked -> {
                setStep(NavigationDismiss)
            }

            // Switches the sheet to the updates step: Done button, "get paying" image for the
            // reader type, and updates title and body. NavigationIgnored is emitted so the step
            // does not move the sheet elsewhere.
            UpdatesConfirmed -> {
                buttonText = localisationService.ctaDone
                imageResId = if(usesM2Reader) {
                    R.drawable.ill_m2_get_paying
                } else {
                    R.drawable.ill_wisepad_get_paying
                }
                bodyText = localisationService.connectYourWisePadUpdatesBody
                titleText = if (usesM2Reader) {
                    localisationService.connectYourWisePadUpdatesTitleM2
                } else {
                    localisationService.connectYourWisePadUpdatesTitle
                }
                setStep(NavigationIgnored)
            }

            ContinueClicked -> {
                setStep(NavigationToTarget)
            }

            // Connects only when ready and either a reader is selected or a terminal is connected,
            // the two cases connectReader handles; otherwise the sheet is dismissed.
            ConnectClicked -> {
                if (isReadyToConnect &&
                    (selectedReader != null || terminalService.isTerminalConnected())
                ) {
                    connectReader()
                } else {
                    setStep(NavigationDismiss)
                }
            }

            // Builds the new state from a fresh initial state, so the current navigation and base
            // state are dropped and only the timeout flag is carried over.
            SearchTimedOut -> {
                emitClearingState(
                    createInitialState().copy(
                        guideState = ReaderGuideEvent
                            .ReaderSearchTimedOut(deviceSearchTimedOut)
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Sets no navigation, an idle guide and a default base; both initialState and the timeout
         * reset use it.
         */
        fun createInitialState(): ReaderGuideState {
            return ReaderGuideState(
                navigation = NavigationNone,
                guideState = ReaderGuideIdle,
                base = BaseState()
            )
        }
    }
}
