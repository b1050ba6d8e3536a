package rewardsactivity

/** The names the rewards activity result handler gives the screen's event and effect. */
typealias RefreshEvent = app.rewards.events.RefreshEvent
typealias ReportsRequest = rewards.ReportsRequest
