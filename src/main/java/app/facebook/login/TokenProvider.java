package app.facebook.login;

/**
 * Supplies an application id and application name as strings.
 */
public interface TokenProvider {

  public String getApplicationId();

  public String getApplicationName();
}
