package com.starmicronics.stario10;

/**
 * Maps InterfaceType ordinals to switch case indices.
 */
public abstract class InterfaceTypeMapping {
  public static final int[] $SwitchMap$com$starmicronics$stario10$InterfaceType;

  static {
    // One slot per enum ordinal. Slots left unset stay 0, which no case index uses.
    int[] mapping = new int[InterfaceType.values().length];
    // Constants missing at runtime are skipped.
    try {
      // Lan is 1, Bluetooth is 2 and Usb is 3. A NoSuchFieldError leaves that slot at 0.
      mapping[InterfaceType.Lan.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[InterfaceType.Bluetooth.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[InterfaceType.Usb.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$starmicronics$stario10$InterfaceType = mapping;
  }
}
