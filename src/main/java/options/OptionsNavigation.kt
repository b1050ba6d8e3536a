package options

/** The create screen's names for where the option-set view model sends it. */
typealias NavigateBack = BackNavigation
typealias Progress = NavigationIdle
typealias AccountTypeUiState = CloseOptions
typealias TaxListState = NavigateToProductOptions
