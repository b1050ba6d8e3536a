/*
 * Collects the network monitor's connected flow into a TerminalSetupCollector, suspending while
 * the flow is collected.
 */
package com.solsavan.lopaymerchant.services.terminals

internal suspend fun TerminalService.collectNetworkStatus() {
    networkMonitor.connected.collect(TerminalSetupCollector(this, 0))
}
