/*
 * These events carry no data, so each is a single shared instance and is matched by identity.
 */
package app.device

import app.event.UiEvent

/** The devices screen's stateless events, as DevicesViewModel.handleEvent takes them. */
object LoadDevices : UiEvent()
/**
 * Each of these is dispatched as a plain object, with no arguments.
 */
object CheckNavigation : UiEvent()
object PrinterClicked : UiEvent()
object OpenFreeReaderPromo : UiEvent()
object DisconnectReaderClicked : UiEvent()
object StartFirmwareUpdate : UiEvent()
object NoOpEvent : UiEvent()
object RetryOnConnect : UiEvent()
object ConnectedAction : UiEvent()
object ConnectedRetry : UiEvent()
object DismissLoader : UiEvent()
object ConnectCheck : UiEvent()
object RefreshReaderOrders : UiEvent()
object RefreshBusinessTerminals : UiEvent()
object SwitchReader : UiEvent()
