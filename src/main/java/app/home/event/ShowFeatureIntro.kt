/*
 * Action asking to show the feature intro for the given type.
 */
package app.home.event

import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.lopaymerchant.presentation.ui.featureIntro.state.FeatureType

data class ShowFeatureIntro(val type: FeatureType): ComposeLayouts()
