package androidx.compose.foundation.layout;

/** The scope a Box hands to its content. */
public final class o_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private o_2() {
    }
}
