package sdk.internal;

import java.net.HttpURLConnection;
import java.net.URLConnection;

/** Helpers of the SDK's internal code. */
public final class JsonUtils {
  private JsonUtils() {}

  /** Closes an HTTP connection; a null connection, or one of another kind, is left alone. */
  public static void disconnect(URLConnection connection) {
    if (connection instanceof HttpURLConnection) {
      ((HttpURLConnection) connection).disconnect();
    }
  }
}
