package app.account

import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state.OAuthHost

/**
 * Just a simple lookup
 */
object OAuthHostLookup {

    /**
     * Find the [OAuthHost] whose lower-cased host equals [host]
     *
     * @return the matching entry, or [OAuthHost.Error] if no entry matches
     */
    fun fromHost(
        host: String?
    ) : OAuthHost {

        // Only the entries' hosts are lower-cased, so host must arrive lower-case; null or no
        // match gives Error.
        return OAuthHost.entries
            .find { it.host.lowercase() == host } ?:
            OAuthHost.Error
    }
}
