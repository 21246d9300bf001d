/*
 * Builds a text summary of library versions. The set given at construction is formatted once, and
 * describe appends whatever the shared ListenerRegistry holds at call time.
 */
package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String versionSummary;
    public final ListenerRegistry registry;

    public LibraryVersionList(Set<LibraryVersion> libraries, ListenerRegistry registry2) {
        this.versionSummary = formatVersions(libraries);
        this.registry = registry2;
    }

    /**
     * Joins entries as name/version separated by single spaces, with no trailing space, in the
     * set's iteration order. Example: a/1 and b/2 give "a/1 b/2". An empty set gives an empty
     * string.
     */
    public static String formatVersions(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion library = (LibraryVersion) iterator.next();
            sb.append(library.libraryName);
            sb.append('/');
            sb.append(library.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        String result = this.versionSummary;
        ListenerRegistry registry = this.registry;
        Set<LibraryVersion> listeners;
        synchronized (registry.listeners) {
            listeners = Collections.unmodifiableSet(registry.listeners);
        }
        // With an empty registry, describe returns the stored summary alone. Otherwise it adds a
        // space and the registry's entries in the same format.
        if (listeners.isEmpty()) {
            return result;
        }
        Set<LibraryVersion> current;
        synchronized (registry.listeners) {
            current = Collections.unmodifiableSet(registry.listeners);
        }
        return result + ' ' + formatVersions(current);
    }
}
