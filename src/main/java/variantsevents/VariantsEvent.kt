package variantsevents

/** The variant edit screen's name for the variants view model's event base. */
typealias VariantsEvent = event.UiEvent
