package addtogrid

import android.os.Bundle
import app.login.ActionBase
import com.domain.domain.model.grid.CollectionDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel

typealias AddProductToGridUiState = productgrid.AddProductToGridUiState
typealias IdlePhase = productgrid.ProceedAction
typealias NavigateBack = productgrid.DismissAction
typealias GridSaved = productgrid.CompletedAction

/** Back or the secondary button: leave without saving. */
object BackPressed : ActionBase()

/** The primary button: send the edited grid. */
object RefreshRequested : ActionBase()

/** The sheet's arguments, carrying the product to add and where the sheet was opened from. */
data class ProductPicked(val bundle: Bundle) : ActionBase()

/** A collection's switch turned on or off. */
data class CollectionToggleEvent(val state: Boolean, val collection: CollectionDomainModel) : ActionBase() {
    /** The switch rows hand their new state untyped. */
    constructor(state: Any?, collection: CollectionDomainModel) : this(state as Boolean, collection)
}

/** A folder's switch, within its collection, turned on or off. */
data class FolderToggleEvent(
    val state: Boolean,
    val collection: CollectionDomainModel,
    val item: CollectionItemDomainModel
) : ActionBase() {
    /** The switch rows hand their new state untyped. */
    constructor(state: Any?, item: CollectionItemDomainModel, collection: CollectionDomainModel) :
        this(state as Boolean, collection, item)
}
