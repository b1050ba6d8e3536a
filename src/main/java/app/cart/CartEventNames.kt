package app.cart

/** A tapped cart product, already held as the selected product, opens for editing (EditSelectedItem). */
typealias ProductDeselected = cart.EditSelectedItem
