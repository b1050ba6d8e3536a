/*
 * Holds a shared zero default; interface constants are implicitly public, static and final.
 */
package app.constants;

public interface Defaults {
    int DEFAULT_VALUE = 0;
}
