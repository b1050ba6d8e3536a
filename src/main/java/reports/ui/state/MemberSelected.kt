/*
 * Holds one selected team member as a screen state, compared by value.
 */
package reports.ui.state

import app.ui.action.BaseScreenState
import com.domain.domain.model.reports.TeamSummaryDomainModel

internal data class MemberSelected(val member: TeamSummaryDomainModel.TeamMember) : BaseScreenState()
