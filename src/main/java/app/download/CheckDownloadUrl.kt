/*
 * Action event carrying a URL string that may be null.
 */
package app.download

import app.event.Action

data class CheckDownloadUrl(val url: String?) : Action()
