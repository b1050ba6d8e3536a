package com.starmicronics.stario10.printerspec;

import com.starmicronics.stario10.StarPrinterEmulation;

/**
 * Maps the ESC/POS StarPrinterEmulation ordinals to switch case indices.
 */
public abstract class EscPosSwitchMap {
  public static final int[] $SwitchMap$com$starmicronics$stario10$StarPrinterEmulation;

  static {
    // Only the two ESC/POS emulations get indices, EscPos 1 and EscPosMobile 2. Every other
    // emulation reads 0.
    int[] mapping = new int[StarPrinterEmulation.values().length];
    // Constants missing at runtime are skipped.
    try {
      mapping[StarPrinterEmulation.EscPos.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[StarPrinterEmulation.EscPosMobile.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$starmicronics$stario10$StarPrinterEmulation = mapping;
  }
}
