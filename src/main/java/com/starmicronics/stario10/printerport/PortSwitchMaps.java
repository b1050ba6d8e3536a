/*
 * Builds two tables at class load that turn a StarPrinterEmulation or InterfaceType ordinal into a
 * small case number. The emulation numbers here are StarLine 1, StarDot 2, StarGraphic 3, StarPRNT
 * 4, EscPos 5 and EscPosMobile 6. In the printercontrol table StarGraphic is 2 and StarDot is 4,
 * so the two emulation tables must not be swapped.
 */
package com.starmicronics.stario10.printerport;

import com.starmicronics.stario10.InterfaceType;
import com.starmicronics.stario10.StarPrinterEmulation;

/**
 * Maps StarPrinterEmulation and InterfaceType ordinals to switch case indices.
 */
public abstract class PortSwitchMaps {
  public static final int[] $SwitchMap$com$starmicronics$stario10$StarPrinterEmulation;
  public static final int[] $SwitchMap$com$starmicronics$stario10$InterfaceType;

  static {
    // Unlisted emulations keep 0, so a switch on this table falls to its default branch for them.
    int[] emulationMapping = new int[StarPrinterEmulation.values().length];
    // Constants missing at runtime are skipped.
    try {
      emulationMapping[StarPrinterEmulation.StarLine.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      emulationMapping[StarPrinterEmulation.StarDot.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      emulationMapping[StarPrinterEmulation.StarGraphic.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      emulationMapping[StarPrinterEmulation.StarPRNT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      emulationMapping[StarPrinterEmulation.EscPos.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      emulationMapping[StarPrinterEmulation.EscPosMobile.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$starmicronics$stario10$StarPrinterEmulation = emulationMapping;
    // This table uses its own array, sized by the InterfaceType count: Lan gives 1, Bluetooth 2
    // and Usb 3, and any other constant reads 0.
    int[] interfaceMapping = new int[InterfaceType.values().length];
    try {
      interfaceMapping[InterfaceType.Lan.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      interfaceMapping[InterfaceType.Bluetooth.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      interfaceMapping[InterfaceType.Usb.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$starmicronics$stario10$InterfaceType = interfaceMapping;
  }
}
