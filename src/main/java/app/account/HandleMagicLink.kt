/*
 * Value object carrying an email and a user id as a NavigationTarget.
 */
package app.account

import app.di.dispatchers.NavigationTarget

data class HandleMagicLink(val email: String, val userId: String) : NavigationTarget()
