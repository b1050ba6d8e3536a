package actions

import app.holder.AuthAction

/** Where the plan detail screen goes: nowhere, or out of the flow; ToSubDetail opens a subscriber. */
abstract class PlanDetailNavigation : AuthAction() {
    object None : PlanDetailNavigation()
    object Close : PlanDetailNavigation()
}
