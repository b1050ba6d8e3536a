package app.selrivo

import app.velvelix.base.CollectionAction

/** The merchant declines the tap-to-pay terms and leaves the sheet. */
object DeclineTermsEvent : CollectionAction()
