/*
 * Empty marker interface that declares no methods.
 */
package com.solsavan.lopaymerchant.services;

public interface EventMarker {

}
