package variantevents

import app.ui.action.BaseScreenState

/** The variant sheet's event type, as the sheet names it. */
typealias VariantSelectionEvent = BaseScreenState
