package theme

import app.theme.ColorPalette

// The tint of the information icons at the head of the product forms.
val IconTintColor = ColorPalette.secondary
