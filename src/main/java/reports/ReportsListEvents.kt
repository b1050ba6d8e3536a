package reports

import app.event.Action

/** The reports list's filter and grouping events. */
data object ApplyFilter : Action()

data object ClearTeamFilter : Action()

data object TeamsClicked : Action()

/** Picks the grouping at this position of ReportType.entries. */
data class SetReportType(val typeIndex: Int) : Action()
