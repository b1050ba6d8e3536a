package com.sybevex.core.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ProvideAppLocals

/**
 * Compose content of a bottom sheet.
 *
 * Collects the view model state and the network status, shows the sheet's view inside the
 * app locals and runs the view effect whenever the state changes.
 */
class BottomSheetContent<R : BaseViewModelRepository2<VM, *>, VM : BaseViewModel2<VM>>(
    val viewModel: BaseViewModelBottomSheet<R, VM>,
) {
    @Composable
    operator fun invoke() {
        val vm = viewModel.getViewModel()
        // Seeded with the current state, so the first composition has a value before the flow
        // emits. Collection pauses while the lifecycle is below STARTED.
        val state = vm.stateFlow.collectAsStateWithLifecycle(vm.getState())
        // Collected without lifecycle awareness, unlike the state above.
        val isConnected = viewModel.networkMonitor.connected.collectAsState()

        ProvideAppLocals(viewModel.getAnalyticsService()) {
            viewModel.getRepository().view(
                modifier = Modifier.fillMaxWidth(),
                state = state.value,
                isConnected = isConnected.value,
            )
        }

        // Keyed on the state value: each change cancels the running effect and starts a new one.
        // The State holder is passed rather than a snapshot of it.
        LaunchedEffect(state.value) {
            createViewEffect(viewModel, state)
        }
    }
}
