/*
 * Supplies a single value through getValue, with no type or null rule stated.
 */
package jwe;

public interface ValueSource {
  Object getValue();
}
