package state

/** The address sheet reads the address view model's state under this name. */
typealias AddressUiState = addressscreen.AddressUiState
