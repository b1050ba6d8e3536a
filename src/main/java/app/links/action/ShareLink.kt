/*
 * Links list action carrying one String of text to be shared.
 */
package app.links.action

import links.LinksListAction

data class ShareLink(val text: String) : LinksListAction()
