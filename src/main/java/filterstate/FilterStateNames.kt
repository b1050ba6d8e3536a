package filterstate

/** The date filter result listener's names for the rewards activity's filter events. */
typealias ClearedFilterState = rewards.ClearedFilterState
typealias DateRangeFilter = rewards.DateRangeFilter
