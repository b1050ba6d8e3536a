package app.businesstype

import app.velvelix.base.CollectionAction

/** The business-type screen opened: the types are fetched. */
object StartEvent : CollectionAction()

/** The type rows are built again from the types already fetched. */
object ReloadEvent : CollectionAction()
