/*
 * ScreenAction carrying one taxName string as its only value.
 */
package app.taxes.presentation

import screen.ScreenAction

data class ShowDeleteAlert(val taxName: String) : ScreenAction() {
}
