package introstate

/**
 * The intro's navigation to the unavailable sheet (merchant access, log out): the deep-link sign-in's collector sends
 * it, as OpenNoMerchants, when the signed-in user has no merchant. One navigation under both names.
 */
typealias ToUnavailable = intro.OpenNoMerchants
