/*
 * Links list navigation target with a required id and description and a nullable note.
 */
package app.links.action

import links.LinksListNav

data class ToOneTimeLinkDetail(
    val id: String,
    val description: String,
    val note: String?
) : LinksListNav()
