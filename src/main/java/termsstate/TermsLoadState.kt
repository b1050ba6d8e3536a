package termsstate

/** The terms sheet's state, as the list content reads its loading flag. */
typealias TermsLoadState = app.terms.TermsState
