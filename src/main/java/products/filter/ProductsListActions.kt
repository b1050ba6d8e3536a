package products.filter

import app.action.ActionBase
import app.dispatch.InitCallback

/*
 * One-off actions and navigation of the products list state.
 */
data object ClearDisplayedAction : ActionBase()
data object FilterAction : ActionBase()
data object FilterDialogAction : ActionBase()

data object ClearNavigationAction : InitCallback()
data object NavigateBack : InitCallback()
data object NavigateToProduct : InitCallback()
data object NavigateToNewProduct : InitCallback()
