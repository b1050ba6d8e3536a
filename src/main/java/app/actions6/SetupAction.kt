package app.actions6

/**
 * Base of the actions an AccountSetupState carries (OpenUrl, ShowClaimRewards...).
 */
abstract class SetupAction {
    /** Asks the view model to reload the merchant and the checklist. */
    object RefreshMerchantRequest : SetupAction()
}
