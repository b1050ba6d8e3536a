package app.accountsetup

/** The account set-up events under the names the shared click dispatcher sends them by. */
typealias ClaimReward = app.actions6.ClaimReward
typealias OpenBusinessSetup = app.actions6.OpenMerchantEvent
