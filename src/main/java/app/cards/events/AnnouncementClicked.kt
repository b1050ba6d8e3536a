/*
 * Action event carrying which Announcements value the user clicked.
 */
package app.cards.events

import app.event.Action
import com.solsavan.core.enums.Announcements

data class AnnouncementClicked(val announcement: Announcements) : Action()
