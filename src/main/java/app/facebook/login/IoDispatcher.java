package app.facebook.login;

/** What tracks a login session. */
public class IoDispatcher {
}
