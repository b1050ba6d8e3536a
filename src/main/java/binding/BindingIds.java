/*
 * Holds a single int constant, binding_reference, for other code to read.
 */
package binding;

public abstract class BindingIds {
  public static final int binding_reference = 2131362032;
}
