/*
 * Declares an interface with no methods and no constants.
 */
package com.starmicronics.stario10;

public interface PrinterMarker {
}
