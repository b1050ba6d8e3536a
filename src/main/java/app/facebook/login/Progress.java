package app.facebook.login;

/** One progress value that a result callback receives. */
public class Progress {
}
