package subscription.actions

import app.core.AppUtils
import app.velvelix.base.CollectionAction

/** The plan detail screen's events; AddSubPlan, SubItemClicked and SeeFullText carry data. */
abstract class PlanDetailEvent : CollectionAction() {
    object Deactivate : PlanDetailEvent()
    object ConfirmDeactivation : PlanDetailEvent()
    object EditClicked : PlanDetailEvent()
    object ShareClicked : PlanDetailEvent()
    object BackClicked : PlanDetailEvent()
    object Refresh : PlanDetailEvent()
    object Acknowledged : PlanDetailEvent()
    object PrimaryActionClicked : PlanDetailEvent()
    object SecondaryActionClicked : PlanDetailEvent()
    object TertiaryActionClicked : PlanDetailEvent()
}

/** What the plan detail screen shows next; ShareLink, ShowEditPlan and ShowFullDesc carry data. */
abstract class PlanDetailCommand : AppUtils() {
    object Idle : PlanDetailCommand()
    object ShowEditDisabled : PlanDetailCommand()
    object ShowDeactivateConfirmation : PlanDetailCommand()
    object RequestCompleted : PlanDetailCommand()
    object PlanLoaded : PlanDetailCommand()
    object RefreshList : PlanDetailCommand()
}
