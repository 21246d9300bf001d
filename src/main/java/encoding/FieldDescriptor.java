/*
 * Value object naming an encoded field together with a map of extra properties. Equality and
 * hashing use both the name and the properties, so two descriptors with the same name but
 * different property maps are different keys.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses the shared immutable empty map, so a descriptor made here has no properties and none
     * can be added through this map.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FieldDescriptor)) {
            return false;
        } else {
            FieldDescriptor other = (FieldDescriptor) o;
            return this.name.equals(other.name) && this.properties.equals(other.properties);
        }
    }

    @Override
    public final int hashCode() {
        // Example: name "id" with empty properties gives "id".hashCode() * 31 + 0, since an empty
        // map hashes to 0.
        int hash = this.name.hashCode() * 31;
        return hash + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
