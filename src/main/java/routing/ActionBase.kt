package routing

/**
 * Base of the navigation that the identity-verification state hands to its screen (ToAccountType,
 * ToAddAccount, ToOpenBanking, ToCardOrdering, ToWebKyc, NoNavigation).
 */
abstract class ActionBase
