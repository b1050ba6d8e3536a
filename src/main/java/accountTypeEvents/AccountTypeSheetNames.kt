package accountTypeEvents

// The account-type sheet's names for the view model's events and effects.
typealias AccountUpdated = accounttype.ChangeAccountType
typealias ShowUpsell = accounttype.ConfirmUpsell
typealias OpenLink = accounttype.OpenExternalUrl
typealias MakeUpdateAccountTypeAPICall = accounttype.MakeUpdateAccountTypeAPICall
typealias UpdateAnalytics = accounttype.UpdateAnalytics
