/*
 * A marker for JWE components that adds nothing beyond the supported-algorithm and method queries.
 */
package jwe;

public interface JweProvider extends JweCapabilities {}
