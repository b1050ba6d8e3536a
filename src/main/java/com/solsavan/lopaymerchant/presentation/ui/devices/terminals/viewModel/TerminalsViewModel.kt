/*
 * Drives the terminals screen. It starts Bluetooth reader discovery on creation, turns each batch
 * of discovered readers into list rows, and keeps one dropdown row for switching the discovery
 * method. Two coroutines launched through triggerActionWithoutLoading collect the service's
 * connection-status and discovered-reader flows. The dropdown's option list, methodRows, is handed
 * to that row by reference, so updateMethodRows changes the menu by refilling it. Picking a method
 * goes through handleEvent, which restarts discovery and then refreshes the options; opening the
 * menu emits a state whose navigation is NavigateToAppSettings.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.terminals.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bluetooth
import androidx.compose.material.icons.outlined.Contactless
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Usb
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.isTapToPayReader
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.DiscoveryMethod
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import dagger.hilt.android.lifecycle.HiltViewModel
import app.terminal.terminalDescriptor as getDeviceLabel
import app.ui.actions.LambdaDispatcher
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.error.NoError
import events.UiEvent
import icons.screenSearchDesktop
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import org.slf4j.helpers.g_2
import terminal.DiscoveryMethodSelected as MethodSelected
import app.terminal.ui.NavigateToAppSettings.INSTANCE as NavigateToAppSettings
import app.terminal.ui.NoTerminalAction.INSTANCE as NoTerminalAction
import app.terminal.ui.NoTerminalNavigation.INSTANCE as NoTerminalNavigation
import terminalsscreen.ScreenResumed
import app.terminal.ui.TerminalsEvent
import app.terminal.ui.TerminalsUiState
import app.theme.ColorPalette

/**
 * Hilt supplies the services and the dispatcher. The dispatcher is used only in init to run the
 * two flow collectors and is not kept as a property.
 */
@HiltViewModel
class TerminalsViewModel @Inject constructor(
    private val teamsService: MemberPermissionsService,
    val terminalService: TerminalServiceV2,
    private val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    dispatcher: CoroutineDispatcher
) : BaseViewModel<TerminalsUiState, UiEvent>() {

    /**
     * The tapped reader, set as its connection starts; a further tap is ignored while it is held.
     */
    var connectedReader: Reader? = null

    /** The analytics service, as the reader list tracks a selection through it. */
    val analytics: AnalyticsService get() = analyticsService

    /** The store of the readers used on this device. */
    val storage get() = terminalService.userService

    /**
     * Rows for the discovered readers, rebuilt in full on every emission of discoveredReadersFlow.
     */
    val devicesState = mutableStateListOf<StandardItemData>()
    /**
     * Holds the single dropdown row added at the end of init, which updateMethodRows later finds
     * and replaces in place.
     */
    val menuItems = mutableStateListOf<UiItem>()
    /** The readers found and the menu under them, as the merged list content reads them. */
    val primaryRows: List<UiItem> get() = devicesState
    val secondaryRows: List<UiItem> get() = menuItems

    /**
     * Search status text. It starts with the Bluetooth wording to match the default method, and
     * each MethodSelected event resets it.
     */
    var discoveringDevices by mutableStateOf(localisationService.discoveringBTDevices)

    /**
     * Init starts discovery with this Bluetooth default, and handleEvent replaces the value before
     * it restarts discovery.
     */
    private var discoveryMethod: DiscoveryMethod = DiscoveryMethod.Bluetooth
    /**
     * This same list instance is given to the dropdown as its options, so it is cleared and
     * refilled, never reassigned.
     */
    private val methodRows = mutableStateListOf<DropdownOptionsItem>()

    /**
     * Option tags are enum names, and handleEvent matches them back against DiscoveryMethod names
     * when an option is picked.
     */
    private val usbMethod = DropdownOptionsItem(
        optionTitle = localisationService.methodUSB,
        imageVector = Icons.Outlined.Usb,
        optionTag = DiscoveryMethod.USB.name,
    )

    private val bluetoothMethod = DropdownOptionsItem(
        optionTitle = localisationService.methodBluetooth,
        imageVector = Icons.Outlined.Bluetooth,
        optionTag = DiscoveryMethod.Bluetooth.name,
    )

    init {
        terminalService.startDiscovery(discoveryMethod)

        triggerActionWithoutLoading(dispatcher) {
            // Status values are only printed; no UI state comes from them.
            terminalService.connectionStatusFlow.collect { status ->
                println("status $status")
            }
        }

        triggerActionWithoutLoading(dispatcher) {

            // collectLatest abandons the mapping of an older reader list if a newer list arrives
            // before that mapping finishes.
            terminalService.discoveredReadersFlow.collectLatest { readers ->

                val shownReaders = readers.filter {
                    // A STRIPE_M2 reader is kept only for a US merchant, and every other device
                    // type passes. For example, for a non-US merchant, [M2, X] leaves only X,
                    // which becomes row index 0.
                    it.deviceType != DeviceType.STRIPE_M2 || merchantServices.isUsMerchant()
                }

                devicesState.replaceListContents(
                    shownReaders.mapIndexed { index, reader ->
                        if (reader.deviceType != DeviceType.STRIPE_M2 || merchantServices.isUsMerchant()) {
                            // Tap to Pay readers get a contactless icon, no drawable and a fixed
                            // subtitle. Other readers show the card terminal drawable with their
                            // serial number as the subtitle. The serial number is also the row
                            // tag.
                            StandardItemData(
                                itemTitle = localisationService.getDeviceLabel(reader.deviceType),
                                itemTag = reader.serialNumber.toString(),
                                uiRowType = shownReaders.getRowType(index, false),
                                uiRowOptions = listOf(
                                    UIRowOption.ShowSubtitle,
                                    UIRowOption.IsActionable,
                                    UIRowOption.UseFullImage,
                                    UIRowOption.ShowImage
                                ),
                                drawableId = if (reader.isTapToPayReader) null else R.drawable.card_pos,
                                imageVector = if (reader.isTapToPayReader) Icons.Outlined.Contactless else Icons.Outlined.CreditCard,
                                itemSubtitle = if (reader.isTapToPayReader) localisationService.tapToPaySubtitle else reader.serialNumber.toString(),
                                onClick = { LambdaDispatcher(20, this@TerminalsViewModel, reader).invoke() },
                            )
                        } else {
                            null
                        }
                    }.filterNotNull()
                )
            }
        }

        // Clearing first leaves the dropdown row added below as the only menu entry.
        menuItems.clear()
        // menuItems is empty here, so this call only fills methodRows; the title it works out is
        // not applied to any row.
        updateMethodRows()

        // With the Bluetooth default, this picks the Bluetooth label as the row's first title.
        val methodTitle = when(discoveryMethod) {
            DiscoveryMethod.TapToPay -> localisationService.tryOtherMethodsTitle
            DiscoveryMethod.Bluetooth -> localisationService.methodBluetooth
            DiscoveryMethod.USB -> localisationService.methodUSB
            DiscoveryMethod.Handoff, DiscoveryMethod.Unknown -> localisationService.tryOtherMethodsTitle
        }

        val otherMethodsItem = StandardItemData(
            itemTitle = methodTitle,
            imageVector = screenSearchDesktop,
            itemTag = "OtherMethods",
            uiRowType = UIRowType.Single,
            uiRowOptions = listOf(
                UIRowOption.ShowImage,
                UIRowOption.TopPadding,
                UIRowOption.IsActionable,
                UIRowOption.BottomPadding
            ),
            imageVectorTint = ColorPalette.lightOnTertiary
        )

        // Opening the menu dispatches TerminalsEvent. Picking an option dispatches MethodSelected
        // with that option's enum-name tag.
        menuItems.add(
            DropdownItemData(
                itemTag = otherMethodsItem.itemTag,
                parentData = otherMethodsItem,
                options = methodRows,
                onMenuPresented = { showMenuForId -> handleEvent(TerminalsEvent) },
                onOptionSelected = { handleEvent(MethodSelected(it.optionTag)) }
            )
        )
    }

    /**
     * A fresh state with no action or navigation, used by the initial, loading and showError
     * states.
     */
    private fun createInitialState(): TerminalsUiState {
        return TerminalsUiState(
            action = NoTerminalAction,
            navigation = NoTerminalNavigation,
            baseState = BaseState()
        )
    }

    override fun initialState(): TerminalsUiState = createInitialState()

    /**
     * The loading state is the initial state with its base state switched to loading.
     */
    override fun loadingState(): TerminalsUiState =
        createInitialState().copy(baseState = createInitialState().baseState.loading())

    /**
     * Built directly, not from createInitialState, so its base state carries NoError and the two
     * flags given here.
     */
    override fun idleState(): TerminalsUiState {
        return TerminalsUiState(
            action = NoTerminalAction,
            navigation = NoTerminalNavigation,
            baseState = BaseState(NoError, false, true)
        )
    }

    /**
     * Emits a fresh state that carries only the given navigation; handleEvent uses it to send
     * NavigateToAppSettings.
     */
    fun showError(navigation: g_2) {
        emitState(
            createInitialState().copy(navigation = navigation)
        )
    }

    /**
     * Forwards the UI's events unchanged to handleEvent.
     */
    fun onEvent(event: UiEvent) = handleEvent(event)

    fun handleEvent(event: UiEvent) {
        when (event) {
            // Resuming the screen changes nothing.
            ScreenResumed -> { }
            TerminalsEvent -> { showError(navigation = NavigateToAppSettings) }
            is MethodSelected -> {
                // Any name other than Bluetooth, USB or TapToPay, Handoff included, falls back to
                // Bluetooth along with its status text.
                discoveryMethod = when(event.methodName) {
                    DiscoveryMethod.Bluetooth.name -> {
                        discoveringDevices = localisationService.discoveringBTDevices
                        DiscoveryMethod.Bluetooth
                    }
                    DiscoveryMethod.USB.name -> {
                        discoveringDevices = localisationService.discoveringUSBDevices
                        DiscoveryMethod.USB
                    }
                    DiscoveryMethod.TapToPay.name -> {
                        discoveringDevices = localisationService.discoveringTapToPay
                        DiscoveryMethod.TapToPay
                    }
                    else -> {
                        discoveringDevices = localisationService.discoveringBTDevices
                        DiscoveryMethod.Bluetooth
                    }
                }

                // Discovery restarts even when the chosen method equals the current one.
                terminalService.startDiscovery(discoveryMethod)

                // This runs after discoveryMethod is set, so the options leave out the newly
                // chosen method.
                updateMethodRows()
            }
        }
    }

    // Offers the discovery methods other than the current one and retitles the "OtherMethods" row.
    private fun updateMethodRows() {
        // Cleared first so that options from the previous method never remain.
        this.methodRows.clear()

        var otherMethodsTitle = localisationService.tryOtherMethodsTitle
        // Bluetooth offers [USB]. USB offers [Bluetooth] and titles the row with the USB label.
        // TapToPay offers [Bluetooth, USB]. Handoff and Unknown offer nothing and keep the generic
        // title.
        when (discoveryMethod) {
            DiscoveryMethod.Bluetooth -> {
                methodRows.add(usbMethod)
            }
            DiscoveryMethod.USB -> {
                methodRows.add(bluetoothMethod)
                otherMethodsTitle = localisationService.methodUSB
            }
            DiscoveryMethod.TapToPay -> {
                methodRows.add(bluetoothMethod)
                methodRows.add(usbMethod)
            }
            DiscoveryMethod.Handoff, DiscoveryMethod.Unknown -> Unit
        }

        // The row is looked up by title. When no element matches, the index is -1 and nothing is
        // replaced.
        val index = menuItems.indexOfFirst {
            it.title == "OtherMethods"
        }

        if (index > -1) {
            // The casts expect the matched element to be the DropdownItemData built in init around
            // a StandardItemData parent.
            val item = menuItems[index] as DropdownItemData
            val parent = item.parentData as StandardItemData
            val updateParent = parent.copy(itemTitle = otherMethodsTitle)
            // The element is replaced with a copy rather than changed in place, so the state list
            // records an assignment that observers can see.
            menuItems[index] = item.copy(parentData = updateParent)
        }
    }

}
