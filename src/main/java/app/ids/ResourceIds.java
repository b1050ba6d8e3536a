/*
 * Holds one resource id constant, assigned in a static initializer.
 */
package app.ids;

public abstract class ResourceIds {
    public static final int view_tree_view_model_store_owner;

    static {
        view_tree_view_model_store_owner = 2131363009;
    }
}
