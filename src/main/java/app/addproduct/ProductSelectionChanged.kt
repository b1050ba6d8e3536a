/*
 * Makes addtogrid.FolderToggleEvent usable here under the name ProductSelectionChanged.
 */
package app.addproduct

typealias ProductSelectionChanged = addtogrid.FolderToggleEvent
