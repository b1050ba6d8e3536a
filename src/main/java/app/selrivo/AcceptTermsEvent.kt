package app.selrivo

import app.velvelix.base.CollectionAction

/** The merchant accepts the tap-to-pay terms. */
object AcceptTermsEvent : CollectionAction()
