/*
 * Single-method callback that is handed a Progress result.
 */
package app.facebook.login;

public interface ResultCallback {
  public void onResult(Progress result);
}
