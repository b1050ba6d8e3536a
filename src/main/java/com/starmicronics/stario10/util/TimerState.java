/*
 * Pairs a java.util.Timer, created with each instance, with a running flag.
 */
package com.starmicronics.stario10.util;

import java.util.Timer;

public final class TimerState
{
    public Timer   timer    = new Timer();
    public boolean running  = false;
}
