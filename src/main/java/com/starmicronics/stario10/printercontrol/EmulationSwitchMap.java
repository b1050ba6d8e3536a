/*
 * Builds a table once, at class load, that turns each StarPrinterEmulation ordinal into a case
 * number from 1 to 6. A switch over an emulation can then use a fixed int. Emulations not listed
 * here keep 0.
 */
package com.starmicronics.stario10.printercontrol;

import com.starmicronics.stario10.StarPrinterEmulation;

/**
 * Maps StarPrinterEmulation ordinals to switch case indices.
 */
public abstract class EmulationSwitchMap {
  public static final int[] $SwitchMap$com$starmicronics$stario10$StarPrinterEmulation;

  static {
    // Sized by values().length, so every constant has a slot. Ordinals not set below stay 0, which
    // matches none of the cases.
    int[] mapping = new int[StarPrinterEmulation.values().length];
    // Constants missing at runtime are skipped.
    try {
      mapping[StarPrinterEmulation.StarLine.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[StarPrinterEmulation.StarGraphic.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[StarPrinterEmulation.StarPRNT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[StarPrinterEmulation.StarDot.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[StarPrinterEmulation.EscPos.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[StarPrinterEmulation.EscPosMobile.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$starmicronics$stario10$StarPrinterEmulation = mapping;
  }
}
