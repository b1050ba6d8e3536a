/*
 * Holds one query string as a FileAction, with data-class equality on that string.
 */
package app.filebrowser

data class SearchBank(val query: String) : FileAction()
