/*
 * Builds a one-line description of library versions. A fixed set of LibraryVersion entries is
 * formatted once in the constructor. describe then adds whatever entries currently sit in the Set
 * payload of the given TypedDelegate. Each entry is written as name/version, with entries
 * separated by single spaces in iteration order.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryVersionSet {

    public final String formattedLibraries;
    public final TypedDelegate store;

    public LibraryVersionSet(Set libraries, TypedDelegate store) {
        this.formattedLibraries = formatLibraries(libraries);
        this.store = store;
    }

    /**
     * Every element must be a LibraryVersion, or the cast throws ClassCastException. Example: the
     * entries (core, 1.2) and (ui, 3) give "core/1.2 ui/3". An empty set gives an empty string.
     */
    public static String formatLibraries(Set libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator it = libraries.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            // The separator is added only when another entry follows, so the result never ends
            // with a space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * The store's payload must be a Set, such as the HashSet that TypedDelegate's int constructor
     * creates for any kind except 16. When the store is empty, only the fixed string is returned.
     * Otherwise the store is copied into an insertion-ordered set while holding the set's monitor,
     * then formatted. For example, a fixed "core/1.2" plus a store entry (net, 4) gives "core/1.2
     * net/4".
     */
    public final String describe() {
        TypedDelegate store = this.store;
        Set registered;
        synchronized ((Set) store.payload) {
            registered = Collections.unmodifiableSet((Set) store.payload);
        }
        if (registered.isEmpty()) {
            return this.formattedLibraries;
        }
        Set current;
        synchronized ((Set) store.payload) {
            current = new LinkedHashSet((Set) store.payload);
        }
        return this.formattedLibraries + ' ' + formatLibraries(current);
    }
}
