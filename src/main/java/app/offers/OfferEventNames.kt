package app.offers

/** Claiming an offer's reward (the offers view model's ClaimReward). */
typealias ClaimOfferReward = app.presentation.rewards.ClaimReward
