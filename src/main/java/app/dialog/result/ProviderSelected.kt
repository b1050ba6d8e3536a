/*
 * An Action that carries a non-null provider string, unlike FetchProviders, whose provider may be
 * null.
 */
package app.dialog.result

import app.event.Action

data class ProviderSelected(val provider: String) : Action()
