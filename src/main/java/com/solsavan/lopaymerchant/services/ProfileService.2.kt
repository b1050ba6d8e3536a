package com.solsavan.lopaymerchant.services

import app.ui.dropdown.DropdownOptionsItem
import com.domain.domain.model.config.MerchantConfigDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProfileService {

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * One buffer slot with DROP_OLDEST means emit never suspends. A slow collector gets only the
     * newest pending list, not every update.
     */
    private val optionsFlow = MutableSharedFlow<List<DropdownOptionsItem>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /*
    * Used to collect options whenever they're mutated.
    * */
    suspend fun collectProfileOptions() = optionsFlow.collect {
        // Every emitted list is written to the shared store in order of arrival.
        DropdownOptionsStore.shared.mapItemsToStore(it)
    }
    
    fun updateProfileOptions(options: List<DropdownOptionsItem>) {
        scope.launch {
            optionsFlow.emit(options)
        }
    }

    private var lockTimer: PasscodeLockTimer? = null

    fun collectNetworkStatus() {
        scope.launch {
            networkMonitor.isReachable
                .collect {
                    // Going offline starts the lock timer and coming back online cancels it. Until
                    // updateConfig has run, lockTimer is null and status changes are ignored.
                    when (it) {
                        false -> {
                            lockTimer?.runLockTimer()
                        }
                        true -> {
                            lockTimer?.cancel()
                        }
                    }
                }
        }
    }

    fun updateConfig(config: MerchantConfigDomainModel) {
        scope.launch {
            // The timeout is scaled by 1000, so a timeout of 30 becomes 30000. Each config update
            // replaces the timer.
            lockTimer = PasscodeLockTimer(this@ProfileService, (config.lockScreen.timeout * 1000).toLong())
            when (config.lockScreen.timeoutWhilstAppOpen) {
                true -> restartLockTimer()
                else -> Unit
            }
        }
    }
}
