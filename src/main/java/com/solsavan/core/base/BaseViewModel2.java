package com.solsavan.core.base;

/**
 * # Base ViewModel
 *
 * A Java class, so that Kotlin subclasses override getState() while Kotlin callers may read it as state.
 */
public abstract class BaseViewModel2 {

    /**
     * ## State
     */
    public abstract BaseState getState();
}
