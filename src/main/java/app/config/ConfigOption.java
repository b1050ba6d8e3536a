package app.config;

/**
 * A configuration choice: whether it is on, and the code that names it.
 */
public interface ConfigOption {
    boolean isEnabled();

    String getCode();
}
