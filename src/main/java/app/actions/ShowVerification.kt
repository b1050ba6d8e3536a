/*
 * A g_2 subtype whose only field is an account ID string.
 */
package app.actions

import org.slf4j.helpers.g_2

data class ShowVerification(val accountId: String) : g_2()
