package cardaction

/** The fee summary's back press. */
typealias BackPressed = feesummary.FeeSummaryRequest
