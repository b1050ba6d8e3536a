/*
 * An Action that holds an optional provider string, so receivers must handle null.
 */
package app.dialog.result

import app.event.Action

data class FetchProviders(val provider: String?) : Action()
