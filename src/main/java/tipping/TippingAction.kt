package tipping

/** The open price entry whose result updates the tip option, under the name the result handler reads. */
typealias TippingAction = pricing.tipping.ShowPriceEntry
