package doublemath;

import com.google.common.base.n_2;

/**
 * A class for arithmetic on doubles that is not covered by {@link java.lang.Math}.
 */
public abstract class DoubleMath {
   public static final int ZERO = 0;

   static {
      // The result is not used.
      Math.log(2.0);
   }

   /**
    * Returns whether {@code x} is finite and has no fractional part.
    */
   public static boolean isInteger(double x) {
      // NaN and infinities have an exponent above MAX_EXPONENT, so they are never integers.
      if (Math.getExponent(x) > Double.MAX_EXPONENT) {
         return false;
      }

      // This also covers -0.0. A zero significand would otherwise give 64 trailing zeros.
      if (x == ZERO) {
         return true;
      }

      n_2.e("not a normal value", Math.getExponent(x) <= Double.MAX_EXPONENT);
      int exponent = Math.getExponent(x);
      long doubleBits = Double.doubleToRawLongBits(x);
      doubleBits &= 0xfffffffffffffL;
      if (exponent == Double.MIN_EXPONENT - 1) {
         doubleBits <<= 1;
      } else {
         doubleBits |= 0x10000000000000L;
      }
      // Example: 2.5 gives power2 2 against exponent 1, so false.
      int power2 = 52 - Long.numberOfTrailingZeros(doubleBits);
      return power2 <= exponent;
   }
}
