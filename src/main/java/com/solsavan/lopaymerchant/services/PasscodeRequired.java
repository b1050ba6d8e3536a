/*
 * Lock state meaning a passcode is needed, carrying whether the device is locked. Equality, hash
 * code and text all depend on that one flag.
 */
package com.solsavan.lopaymerchant.services;

public final class PasscodeRequired extends LockState {
   public final boolean isDeviceLocked;

   public PasscodeRequired(boolean isDeviceLocked) {
      this.isDeviceLocked = isDeviceLocked;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasscodeRequired)) {
         return false;
      } else {
         PasscodeRequired state = (PasscodeRequired)other;
         // Equal exactly when both isDeviceLocked flags match, for example two instances built
         // with true.
         return this.isDeviceLocked == state.isDeviceLocked;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isDeviceLocked);
   }

   @Override
   public final String toString() {
      return "PasscodeRequired(isDeviceLocked=" + this.isDeviceLocked + ")";
   }
}
