/*
 * Carries an ArrayList of any element type as a b value, compared by list contents.
 */
package app.filebrowser

import io.sentry.config.b
import java.util.ArrayList

data class DismissWithResult(val documents: ArrayList<*>) : b()
