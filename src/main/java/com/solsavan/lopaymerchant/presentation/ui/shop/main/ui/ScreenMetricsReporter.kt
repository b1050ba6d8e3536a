/*
 * Measures the activity window's width in pixels and the screen density, then sends both to the
 * ViewModel in a single ScreenMetricsChanged event. Where the width comes from depends on the
 * Android version.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import android.os.Build
import android.util.DisplayMetrics
import androidx.fragment.app.Fragment
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import contract.ScreenMetricsChanged

/**
 * Reports screen width and density metrics to the ViewModel.
 */
suspend fun reportScreenMetrics(viewModel: ShopViewModel, fragment: Fragment) {
    val displayWidth: Int
    // From API 30 (R), currentWindowMetrics gives the window bounds. Older versions fill a
    // DisplayMetrics from the deprecated default display instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = fragment.requireActivity().windowManager.currentWindowMetrics
        displayWidth = windowMetrics.bounds.width()
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        fragment.requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayWidth = displayMetrics.widthPixels
    }
    // Density comes from the fragment's context resources on every version, so only the width
    // source varies.
    val density = fragment.requireContext().resources.displayMetrics.density
    viewModel.handleEvent(
        ScreenMetricsChanged(
            density = density,
            widthPixel = displayWidth
        )
    )
}
