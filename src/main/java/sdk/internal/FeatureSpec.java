/*
 * Describes a feature by its name, an action string and a minimum version number.
 */
package sdk.internal;

public interface FeatureSpec {
   int getMinVersion();

   String getAction();

   String name();
}
