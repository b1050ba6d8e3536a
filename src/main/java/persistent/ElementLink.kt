package persistent

/**
 * What the ordered persistent set stores for each element: the element that follows it.
 */
class ElementLink(val nextKey: Any?)
