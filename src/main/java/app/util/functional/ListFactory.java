/*
 * Callable that builds a new empty ArrayList with the stored initial capacity on each call. A
 * negative capacity makes ArrayList's constructor throw IllegalArgumentException.
 */
package app.util.functional;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListFactory implements Callable {
    public final int initialCapacity;

    public ListFactory(int i) {
        this.initialCapacity = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new ArrayList(this.initialCapacity);
    }
}
