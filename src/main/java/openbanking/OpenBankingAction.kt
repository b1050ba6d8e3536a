package openbanking

/** The open banking screen's search query, as its search field sends it. */
data class OpenBankingAction(val query: String)
