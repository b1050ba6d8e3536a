/*
 * Callback for discovery events: the start of discovery, then each found device's
 * StarNicInformation.
 */
package com.starmicronics.stario10.stardevicediscoverymanager;

import app.device.info.StarNicInformation;

public interface DiscoveryListener3 {

    void onDiscoveryStarted();

    void onDeviceFound(StarNicInformation starNicInformation);
}
