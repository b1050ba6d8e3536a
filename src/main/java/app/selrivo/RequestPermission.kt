/*
 * Action holding the permission strings to request together with an integer request code.
 */
package app.selrivo

import org.slf4j.helpers.g_2

data class RequestPermission(val permissions: List<String>, val requestCode: Int): g_2()
