// Stand-in for the printer SDK's discovery listener (StarIO10, not served by any Maven registry).
package com.starmicronics.stario10

interface b {
    fun onPrinterFound(printer: h_2)

    fun onDiscoveryFinished()
}
