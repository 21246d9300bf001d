/*
 * Value holding one session id; two instances are equal exactly when their ids match.
 */
package app.dependency;

import T2.x_2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        // areEqual treats two null ids as equal.
        if (!Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, this dereferences sessionId, so a null id throws NullPointerException
        // here.
        return this.sessionId.hashCode();
    }

    public final String toString() {
        return x_2.o(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
