package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The app's runtime helpers as composed code calls them, the composer passed by hand: state,
 * composition locals, flows collected as state, node updates and the restart flags.
 */
public final class v_2 {
    private v_2() {
    }

    /** Fails: a node was asked for under an applier of another kind. */
    public static void C() {
        ComposablesKt.invalidApplier();
    }

    /** A new state holding value, told apart by equality. */
    public static <T> MutableState<T> I(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The value local has where the node behind locals is attached. */
    public static <T> T N(androidx.compose.runtime.internal.e_2 locals, CompositionLocal<T> local) {
        return locals.get(local);
    }

    /** The value that locals holds for local, or the local's default. */
    @SuppressWarnings("unchecked")
    public static <T> T N(Object locals, CompositionLocal<T> local) {
        return ((CompositionLocalMap) locals).get(local);
    }

    /** Sets value on the current node through block, when inserting or when value changed. */
    @SuppressWarnings("unchecked")
    public static <V> void S(Composer composer, V value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The changed flags a restarted call passes on. */
    public static int Y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Collects flow as state, starting from initial. */
    public static <T extends R, R> State<R> q(Flow<? extends T> flow, R initial, CoroutineContext context,
                                              Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** Collects a state flow as state. */
    public static <T> State<T> r(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }

    /** A composition local whose readers are all recomposed when its value changes. */
    public static <T> ProvidableCompositionLocal<T> s(Function0<? extends T> defaultFactory) {
        return CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    /** The hash of the composer's current position. */
    public static int y(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }
}
