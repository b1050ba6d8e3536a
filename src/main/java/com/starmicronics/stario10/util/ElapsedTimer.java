/*
 * Measures elapsed wall-clock milliseconds since start(). While stopTime stays -1 the reading runs
 * up to the current time.
 */
package com.starmicronics.stario10.util;

public final class ElapsedTimer
{
    public long    startTime = -1;
    public long    stopTime  = -1;
    public boolean started   = false;

    public final synchronized long getElapsedMillis()
    {
        if(startTime < 0)
            return 0;
        return ((stopTime < 0) ? System.currentTimeMillis() : stopTime) - startTime;
    }

    public final synchronized void start()
    {
        // Repeat calls are ignored, so the first start time is kept.
        if(started)
            return;
        startTime =  System.currentTimeMillis();
        stopTime  = -1;
        started   =  true;
    }
}
