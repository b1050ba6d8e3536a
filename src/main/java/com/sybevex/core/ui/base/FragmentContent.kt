package com.sybevex.core.ui.base

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ProvideAppLocals

/**
 * Compose content of a fragment.
 *
 * Collects the view model state and the network status, shows the fragment's view inside the
 * app locals and runs the view effect whenever the state changes.
 */
class FragmentContent<R : BaseViewModelRepository2<VM, *>, VM : BaseViewModel2<VM>>(
    val viewModel: BaseViewModelFragment<R, VM>,
) {
    @Composable
    operator fun invoke() {
        val vm = viewModel.getViewModel()
        // Seeded with the current state, so the first composition has a value. Collection pauses
        // below STARTED.
        val state = vm.stateFlow.collectAsStateWithLifecycle(vm.getState())
        val isConnected = viewModel.networkMonitor.connected.collectAsState()

        ProvideAppLocals(viewModel.getAnalyticsService()) {
            // Fills the whole size; the bottom sheet variant fills only the width.
            viewModel.getRepository().view(
                modifier = Modifier.fillMaxSize(),
                state = state.value,
                isConnected = isConnected.value,
            )
        }

        // Each state change cancels the previous effect and restarts it with the State holder.
        LaunchedEffect(state.value) {
            createViewEffect(viewModel, state)
        }
    }
}
