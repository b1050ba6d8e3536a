package com.solsavan.core.utils.extensions

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Hands the sheet's new state to onHidden when the user drags the sheet away; the callback is
 * removed when the composition leaves.
 */
@Composable
fun BottomSheetDialogFragment.registerSheetCallback(onHidden: (Any?) -> Unit) {
    DisposableEffect(this) {
        val behavior = (dialog as? BottomSheetDialog)?.behavior
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) onHidden(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        behavior?.addBottomSheetCallback(callback)
        onDispose { behavior?.removeBottomSheetCallback(callback) }
    }
}

/** The sheets' other name for [registerSheetCallback]. */
@Composable
fun BottomSheetDialogFragment.registerCallback(onHidden: (Any?) -> Unit) = registerSheetCallback(onHidden)

/** The savings sheet's name for [registerSheetCallback]. */
@Composable
fun BottomSheetDialogFragment.setCallback(onHidden: (Any?) -> Unit) = registerSheetCallback(onHidden)
