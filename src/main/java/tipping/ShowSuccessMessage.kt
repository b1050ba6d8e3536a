package tipping

/** The saved tipping's message, under the name the save's result handler builds. */
typealias ShowSuccessMessage = pricing.tipping.HandleSuccess
