/*
 * Immutable value wrapper around a non-null encoding name, whose equality and hash depend only on
 * that name.
 */
package app.event;

import adapters.BackgroundAdapters;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        // Rejecting null here lets equals and hashCode use name without further checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncodingName)) {
            return false;
        }
        String other = ((EncodingName) o).name;
        return name.equals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 1000003;
        // XOR with 1000003 keeps hashCode consistent with equals; for name "a", 97 ^ 1000003 gives
        // 999970.
        return name.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return BackgroundAdapters.appendAndBuild(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
