package merchant.ui

import app.velvelix.base.CollectionAction

/** Something changed the businesses: the list screen refreshes. */
object MerchantListRefreshEvent : CollectionAction()
