/*
 * Gives the add-to-grid sheet's argument and folder-switch events the names the add-product code
 * uses.
 */
package addproduct

typealias ProductGridArgs = addtogrid.ProductPicked
typealias GridItemSelected = addtogrid.FolderToggleEvent
