package app.linkdetail

/** The link detail's transaction click under the name the shared click dispatcher sends it by. */
typealias EditLinkEvent = linkdetail.EditLinkEvent
