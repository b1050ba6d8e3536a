package com.starmicronics.stario10

import com.starmicronics.stario10.rawport.RawPort
import kotlinx.coroutines.sync.Mutex

/**
 * Registry of port accessible on this instance
 */
abstract class PortRegistry private constructor() {
    /**
     * Process-wide state shared by every PrinterSession. openPorts is a plain ArrayList.
     */
    companion object {
        public val openPorts = java.util.ArrayList<RawPort>()
        /**
         * Port management of identical senders
         */
        public val portManager = PortManager()
        /**
         * Mutual exclusive locking of port
         */
        public val portLock = Mutex()
    }
}
