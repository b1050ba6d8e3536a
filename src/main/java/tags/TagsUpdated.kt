package tags

/** A tag change reported back to the tag list: the list reloads. */
typealias TagsUpdated = tagslist.TagsListRefreshEvent
