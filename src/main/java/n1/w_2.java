package n1;

import androidx.media3.common.util.Util;

import java.math.RoundingMode;

/** Number helpers of the media code, on media3's own. */
public final class w_2 {
  private w_2() {}

  /** value, held between min and max. */
  public static long i(long value, long min, long max) {
    return Util.constrainValue(value, min, max);
  }

  /** value * multiplier / divisor without overflow, rounded as given. */
  public static long M(long value, long multiplier, long divisor, RoundingMode roundingMode) {
    return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
  }
}
