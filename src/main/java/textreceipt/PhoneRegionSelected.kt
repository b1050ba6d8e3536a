package textreceipt

/** The receipt recipient's region, as the country picker's result names it. */
typealias PhoneRegionSelected = sharereceipt.RecipientLoaded
