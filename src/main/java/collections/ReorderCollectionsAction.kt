package collections

import app.velvelix.base.CollectionAction
import io.ktor.util.pipeline.h_2

/** What the reorder sheet shows; it has no action of its own beyond idle. */
sealed class ReorderCollectionsAction {
    object Idle : ReorderCollectionsAction()
}

/** Where the reorder sheet goes: nowhere yet, or on to confirm the new order. */
sealed class ReorderNavigation : h_2() {
    object None : ReorderNavigation()
    object Confirm : ReorderNavigation()
}

/** The user confirms the new order of the collections. */
object ReorderCollectionsConfirmEvent : CollectionAction()
