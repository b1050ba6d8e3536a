package settings

/** The settings search text, as the search row sends it. */
typealias SettingsAction = ui.action.SearchQueryChanged

// What the settings sheet's caller reported back, under the names the result dispatcher sends: a
// renamed business or a payout change rebuilds the list, a new user or config (or business) is
// fetched again first.
typealias UpdateMerchantName = ui.action.ReloadItems
typealias RefreshUser = ui.action.RefreshUser
typealias RefreshConfig = ui.action.GetRemoteConfig
typealias UpdatedToInstant = ui.action.RefreshSettings
typealias MerchantIdChanged = ui.action.GetRemoteConfig
