package app.variants

import androidx.work.z_2
import app.navigation.NavigationAction
import event.UiEvent

/*
 * The variant screens' events without data (VariantsViewModel.onEvent), their idle action
 * (VariantsState.action) and where they go next (VariantsState.navigation).
 */
object GenerateVariantsEvent : UiEvent()
object VariantsRefreshEvent : UiEvent()
object VariantSelectEvent : UiEvent()
object VariantSaveEvent : UiEvent()
object VariantDeleteEvent : UiEvent()
object ClearCostEvent : UiEvent()
object ClearSalesPriceEvent : UiEvent()
object VariantCancelEvent : UiEvent()

/** The result of checking a variant's SKU and barcode against the other products. */
data class ValidationResultEvent(val isSkuAvailable: Boolean, val isBarcodeAvailable: Boolean) : UiEvent()

object VariantsInitialState : NavigationAction()
object EmptyVariantsState : z_2()
object ClearEffect : z_2()

/** The variants list screen's names: load, next, no navigation and done. */
typealias LoadVariants = GenerateVariantsEvent

typealias NextClicked = VariantsRefreshEvent

typealias Idle = EmptyVariantsState

typealias Finished = ClearEffect
