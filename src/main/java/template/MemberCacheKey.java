/*
 * Key for the reflective member cache. Two keys are equal when their class, name and argument-type
 * arrays match element by element.
 */
package template;

import app.actions.HashUtil;

import java.util.Arrays;

public final class MemberCacheKey {
    public final Class type;
    public final String name;
    public final Class[] argumentTypes;

    public MemberCacheKey(Class type, String name, Class[] argumentTypes) {
        this.type = type;
        this.name = name;
        this.argumentTypes = argumentTypes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MemberCacheKey memberCacheKey = (MemberCacheKey) obj;
        if (!this.type.equals(memberCacheKey.type) || !this.name.equals(memberCacheKey.name)) {
            return false;
        }
        // Arrays are compared by content, not identity, and null elements match each other.
        return Arrays.equals(this.argumentTypes, memberCacheKey.argumentTypes);
    }

    @Override
    public final int hashCode() {
        // Hashes the array by content, so keys built from equal arrays hash alike and stay
        // consistent with equals.
        return Arrays.hashCode(this.argumentTypes) + HashUtil.combine(this.type.hashCode() * 31, this.name, 31);
    }
}
