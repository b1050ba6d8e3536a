package reportslist

// The reports list's team filter events, as the result dispatcher names them.
typealias ClearTeamSelection = reports.ClearTeamFilter
typealias TeamSelected = app.reports.events.TeamFilterReceived
