package collections

/** A collection switched on or off in the add-to-grid sheet, under the name the list dispatcher sends. */
typealias CollectionToggleEvent = addtogrid.CollectionToggleEvent
