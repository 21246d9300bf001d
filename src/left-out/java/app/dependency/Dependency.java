/*
 * Value pairing a mutex with an optional, reassignable subscriber, compared field by field.
 */
package app.dependency;

import Tc.c_2;

import Z5.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final c_2 mutex;
    public i_2 subscriber;

    public Dependency(c_2 mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    /**
     * Equal when mutex is equal and subscriber is equal or both null; because subscriber can be
     * reassigned, equality and hash can change after an instance is stored.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Dependency)) {
                return false;
            }
            Dependency dependency = (Dependency) obj;
            if (!this.mutex.equals(dependency.mutex) || !Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hash is 31 times the mutex hash plus the subscriber hash, or plus 0 when subscriber is null;
     * mutex hash 2 with no subscriber gives 62.
     */
    public final int hashCode() {
        int hashCode = this.mutex.hashCode() * 31;
        i_2 subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
