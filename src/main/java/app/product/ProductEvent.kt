package app.product

/** The variants switch's event under the name the merged list content sends it by. */
typealias ProductEvent = createproduct.ToggleVariants
