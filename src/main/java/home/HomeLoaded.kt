package home

import com.solsavan.core.utils.extensions.ComposeLayouts

/** The home screen's action once the merchant config has loaded and the placeholder tiles are gone. */
object HomeLoaded : ComposeLayouts()

/** A renamed business, as the result dispatcher tells the main screen: the merchant is fetched again. */
typealias MerchantNameChanged = mainevents.RefreshData
