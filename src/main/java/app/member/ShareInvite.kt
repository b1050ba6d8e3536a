/*
 * Holds an invite URL to share, as a subtype of b.
 */
package app.member

import io.sentry.config.b

data class ShareInvite(val url: String) : b()
