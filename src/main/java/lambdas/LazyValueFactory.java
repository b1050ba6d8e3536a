package lambdas;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initialiser shared by several owners; kind picks what it builds from the owner.
 */
public final class LazyValueFactory implements Function0 {
    private final Object owner;
    private final int kind;

    public LazyValueFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                // An item's default title: the name of its class.
                return owner.getClass().getSimpleName();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
