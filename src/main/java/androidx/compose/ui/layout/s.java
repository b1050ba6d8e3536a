package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The app's layout helpers: a layout that measures its children with a policy, and the position and size callbacks. */
public final class s {
    private s() {
    }

    /** Lays out content with the policy, which may measure a child more than once. */
    @SuppressWarnings({"unchecked", "deprecation"})
    public static void a(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, defaults);
    }

    /** Calls onPositioned with the layout's coordinates each time it is placed. */
    @SuppressWarnings("unchecked")
    public static Modifier o(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /** Calls onSizeChanged with the layout's new size whenever it changes. */
    @SuppressWarnings("unchecked")
    public static Modifier p(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
