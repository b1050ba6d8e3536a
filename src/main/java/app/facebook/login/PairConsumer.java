/*
 * Callback that takes one key and value string pair, and may throw IOException.
 */
package app.facebook.login;

import java.io.IOException;

public interface PairConsumer {
  public void accept(String key, String value) throws IOException;
}
