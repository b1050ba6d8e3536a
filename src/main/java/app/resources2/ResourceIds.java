/*
 * Holds one int constant, read statically by name without an instance.
 */
package app.resources2;

public abstract class ResourceIds {

    public static final int view_tree_saved_state_registry_owner = 2131363008;
}
