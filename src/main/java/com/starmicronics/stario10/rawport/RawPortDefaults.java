/*
 * Holds a single PortFactory, created once when this class loads.
 */
package com.starmicronics.stario10.rawport;

public abstract class RawPortDefaults
{
    public static final PortFactory instance = new PortFactory();
}
