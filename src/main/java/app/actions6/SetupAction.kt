package app.actions6

/**
 * Base of the actions an AccountSetupState carries (OpenUrl, ShowClaimRewards...).
 */
abstract class SetupAction
