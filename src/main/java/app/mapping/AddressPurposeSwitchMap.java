/*
 * Lookup table turning each AddressPurpose constant into a switch case number, from General = 1
 * through SolvoTro = 8, indexed by the constant's ordinal.
 */
package app.mapping;

import com.domain.domain.model.common.AddressPurpose;

public abstract class AddressPurposeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized from values() so every ordinal is a valid index; slots not assigned below stay 0.
      int[] mapping = new int[AddressPurpose.values().length];

      // A constant absent at run time throws NoSuchFieldError; catching it per entry lets the
      // remaining entries still be filled.
      try {
         mapping[AddressPurpose.General.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[AddressPurpose.PhysicalCard.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[AddressPurpose.VirtualCard.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[AddressPurpose.BusinessInfo.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[AddressPurpose.HomeBusinessInfo.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[AddressPurpose.Payment.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[AddressPurpose.CashAdvance.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[AddressPurpose.SolvoTro.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
