/*
 * A closed set of security states, all singleton objects, so a when over every case needs no else
 * branch.
 */
package com.domain.domain.model.security

sealed class SecurityStatus {
    data object None : SecurityStatus()
    data object InGracePeriod : SecurityStatus()
    data object RequiresTwoFASetup : SecurityStatus()
    data object RequiresPasscodeSetup : SecurityStatus()
    data object Forbidden : SecurityStatus()
    data object HasPasscodeAndTwoFA : SecurityStatus()
}
