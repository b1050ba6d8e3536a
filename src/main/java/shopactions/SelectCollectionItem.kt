package shopactions

/** A grid item picked without a tap position (as the reorder grid hands it on): the shop's CollectionClicked. */
typealias SelectCollectionItem = app.velvelix.base.CollectionClicked
