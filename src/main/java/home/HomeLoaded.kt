package home

import com.solsavan.core.utils.extensions.ComposeLayouts

/** The home screen's action once the merchant config has loaded and the placeholder tiles are gone. */
object HomeLoaded : ComposeLayouts()
