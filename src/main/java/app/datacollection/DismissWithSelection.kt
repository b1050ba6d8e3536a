/*
 * DataCollectionState.isSelected is true exactly when its action is this BundleBuilder.
 */
package app.datacollection

import keyevent.BundleBuilder

data class DismissWithSelection(val items: List<String>) : BundleBuilder()
