package com.solsavan.lopaymerchant.presentation.ui.products.image.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.solsavan.lopaymerchant.R

/** The crop screen's navigation: the image credit's link opens in the in-app web page. */
object CropImageViewFragmentDirections {
    fun toDisplayFragmentFromCropFragment(remoteImageUrl: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.toDisplayFragmentFromCropFragment
        override val arguments: Bundle = bundleOf("intent_bundle_extra" to bundleOf("WEB_VIEW_URL" to remoteImageUrl))
    }
}
