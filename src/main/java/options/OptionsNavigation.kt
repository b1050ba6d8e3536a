package options

/** The create screen's names for where the option-set view model sends it. */
typealias NavigateBack = BackNavigation
typealias Progress = NavigationIdle
typealias AccountTypeUiState = CloseOptions
typealias TaxListState = NavigateToProductOptions

/** Where a saved option set returns: to the list, or on to the product's options with it selected. */
typealias ReturnToList = CloseOptions
typealias ReturnWithSelection = NavigateToProductOptions
