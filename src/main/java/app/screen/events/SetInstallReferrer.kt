/*
 * A BaseScreenState subtype that carries one referrer string and compares by value.
 */
package app.screen.events

import app.ui.action.BaseScreenState

data class SetInstallReferrer(val referrer: String) : BaseScreenState()
