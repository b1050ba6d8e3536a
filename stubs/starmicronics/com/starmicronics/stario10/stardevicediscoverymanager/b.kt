// Stand-in for the printer SDK's discovery manager (StarIO10, not served by any Maven registry): on
// each interface asked for it finds one simulated printer (see h_2), then reports the search finished.
package com.starmicronics.stario10.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.PortSettings
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.h_2

class b(private val interfaceTypes: List<InterfaceType>, private val context: Context) {
    /** How long a search may take (ms). */
    var a_4 = 10000

    /** Told of each printer found and of the end of the search. */
    var i: com.starmicronics.stario10.b? = null

    /** Starts a search. */
    fun e() {
        interfaceTypes.distinct().forEach { type ->
            val printer = h_2(PortSettings(type, "SIMULATED-${type.name.uppercase()}-PRINTER"), context)
            printer.i = h_2.Information(StarPrinterModel.SM_S230i)
            i?.onPrinterFound(printer)
        }
        i?.onDiscoveryFinished()
    }
}
