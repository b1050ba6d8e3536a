package app.linkdetail

/** The link's edit event under the name the shared click dispatcher hands it by. */
typealias EditLinkEvent = linkdetail.EditLinkEvent
