/*
 * BundleBuilder subtype whose only data is one title string.
 */
package app.tags.presentation

import keyevent.BundleBuilder

data class NavigateBackWithId(val title: String) :
    BundleBuilder() {
}
