package app.discovery

import app.device.info.StarNicInformation
import com.starmicronics.stario10.stardevicediscoverymanager.DiscoveryListener3
import com.starmicronics.stario10.util.TimerState
import kotlin.jvm.internal.Ref

/**
 * The app's merged discovery context. Kind 11: looks for the one printer that [identifier] (its
 * IP address) or [macAddress] (its MAC address, without separators) names. The first match goes
 * into [device] and stops the search ([state]); [finished] is set once the search has ended.
 */
class DiscoveryContext(
    private val identifier: String,
    private val macAddress: String,
    private val device: Ref.ObjectRef<StarNicInformation?>,
    private val state: TimerState,
    private val finished: Ref.BooleanRef,
    private val kind: Int
) : DiscoveryListener3 {
    override fun onDiscoveryStarted() {
        finished.element = true
    }

    override fun onDeviceFound(starNicInformation: StarNicInformation) {
        if (device.element == null && (starNicInformation.ipAddress == identifier || starNicInformation.macAddress == macAddress)) {
            device.element = starNicInformation
            state.running = true
        }
    }
}
