/*
 * Two static helpers each pass an IllegalStateException straight to e_2 and return its result
 * unchanged, one typed as ForegroundServiceStartNotAllowedException and one as a boolean.
 */
package foregroundservice;

import android.app.ForegroundServiceStartNotAllowedException;

import androidx.compose.ui.scrollcapture.e_2;

public abstract class ForegroundServiceCompat {
  public static ForegroundServiceStartNotAllowedException toForegroundServiceException(
      IllegalStateException e) {
      return e_2.d(e);
  }

  public static boolean isForegroundServiceStartNotAllowed(IllegalStateException e) {
      return e_2.C(e);
  }
}
