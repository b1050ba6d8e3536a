package com.starmicronics.stario10;

/**
 * Holder hosting companion (factory) instance.
 */
public abstract class DiscoveryManagerFactoryHolder {
    /**
     * Companion (factory) instance.
     */
    public static final StarDeviceDiscoveryManagerFactory.Companion factoryCompanion = new StarDeviceDiscoveryManagerFactory.Companion(null);
}
