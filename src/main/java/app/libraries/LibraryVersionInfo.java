/*
 * Joins library versions into a space-separated "name/version" string once at construction.
 * describe then appends the versions currently held in a shared registry, whose delegate must be a
 * HashSet of LibraryVersion like the default kind of DelegatingAdapter creates. Each read of that
 * set happens while holding its lock.
 */
package app.libraries;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo {

    public final String headerText;
    public final DelegatingAdapter registry;

    public LibraryVersionInfo(final Set libraries, final DelegatingAdapter registry) {
        this.headerText = joinVersions(libraries);
        this.registry = registry;
    }

    /**
     * Example: entries a/1 and b/2 give "a/1 b/2", in the set iterator's order. An empty set gives
     * a string with no characters, and an element that is not a LibraryVersion throws
     * ClassCastException.
     */
    public static String joinVersions(final Set libraries) {
        final StringBuilder sb = new StringBuilder();
        final Iterator iterator = libraries.iterator();

        while (iterator.hasNext()) {
            final LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

    /**
     * An empty registry returns the header alone with no trailing space. Otherwise a single space
     * joins the header and the registry's versions: header "a/1" with registry {b/2} gives "a/1
     * b/2".
     */
    public final String describe() {
        final DelegatingAdapter registry = this.registry;
        Set registered;
        synchronized ((HashSet) registry.delegate) {
            registered = Collections.unmodifiableSet((HashSet) registry.delegate);
        }
        boolean isEmpty = registered.isEmpty();
        String data = this.headerText;
        if (isEmpty) {
            return data;
        }

        StringBuilder builder = new StringBuilder().append(data).append(' ');
        Set current;
        synchronized ((HashSet) registry.delegate) {
            current = Collections.unmodifiableSet((HashSet) registry.delegate);
        }
        return builder.append(joinVersions(current)).toString();
    }

}
