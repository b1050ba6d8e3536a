/*
 * Class whose only member is a shared singleton INSTANCE.
 */
package app.imagelibrary;

public final class DefaultValues {
   public static final DefaultValues INSTANCE = new DefaultValues();
}
