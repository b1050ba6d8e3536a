/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.sybevex.core.ui.base;

public interface BaseMarker {
}
