package androidx.compose.ui.scrollcapture;

import android.app.ForegroundServiceStartNotAllowedException;

/** API 31 calls kept apart from their callers: the foreground-service start refusal. */
public final class e_2 {
  private e_2() {}

  public static ForegroundServiceStartNotAllowedException d(IllegalStateException e) {
    return (ForegroundServiceStartNotAllowedException) e;
  }

  public static boolean C(IllegalStateException e) {
    return e instanceof ForegroundServiceStartNotAllowedException;
  }
}
