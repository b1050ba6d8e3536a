package app.accountsetup

/** The account-setup events under the names the shared click dispatcher hands them by. */
typealias ClaimReward = app.actions6.ClaimReward

/** Opens the business setup (the view model's OpenMerchantEvent). */
typealias OpenBusinessSetup = app.actions6.OpenMerchantEvent
