package androidx.compose.ui;

import androidx.compose.runtime.Composer;

/** The modifier of a hand-emitted layout node, with its composed parts made for this composer. */
public final class a_2 {
    private a_2() {
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier drawn at the given z-index among its siblings (the charge header and banner above the rest). */
    public static Modifier f(Modifier modifier, float zIndex) {
        return ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
