/*
 * Carries one ActivityDomainModel, never null, as a BaseScreenState subtype.
 */
package app.state

import app.ui.action.BaseScreenState
import com.domain.domain.model.activities.ActivityDomainModel

data class ActivitySelected(val activity: ActivityDomainModel) : BaseScreenState()
