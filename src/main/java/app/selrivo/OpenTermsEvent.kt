package app.selrivo

import app.velvelix.base.CollectionAction

/** The merchant opens the tap-to-pay terms to read them. */
object OpenTermsEvent : CollectionAction()
