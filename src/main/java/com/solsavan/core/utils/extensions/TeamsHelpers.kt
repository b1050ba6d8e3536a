package com.solsavan.core.utils.extensions

import android.content.Intent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

/** Offers the invite link to the apps that share text. */
fun shareInviteUrl(fragment: Fragment, url: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
    fragment.startActivity(Intent.createChooser(intent, null))
}

/** The pull-to-refresh spinner of a list. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PtrLoader(refreshing: Boolean, state: PullRefreshState, modifier: Modifier = Modifier) =
    PullRefreshIndicator(refreshing, state, modifier)

/**
 * Runs onResult each time a screen opened from fragment (its child) posts its result ("fragment_result_listener"). It
 * listens on the fragment's own children, so the screen below keeps its listener for the fragment's result.
 */
@Composable
fun ObserverFragmentResult(fragment: Fragment, onResult: () -> Unit) {
    androidx.compose.runtime.DisposableEffect(fragment) {
        fragment.childFragmentManager.setFragmentResultListener("fragment_result_listener", fragment) { _, _ -> onResult() }
        onDispose { }
    }
}
