package com.solsavan.lopaymerchant.services

/** Keeps the app installation's push id, which the performance reports are tagged with. */
class PerformanceMetricsService {
    var installationId: String? = null
        private set

    fun setInstallationId(id: String) {
        installationId = id
    }

    companion object {
        val shared = PerformanceMetricsService()
    }
}
