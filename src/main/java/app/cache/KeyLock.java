/*
 * Reentrant lock paired with an unsynchronized refCount that callers must maintain.
 */
package app.cache;

import java.util.concurrent.locks.ReentrantLock;

public final class KeyLock {
    public final ReentrantLock lock = new ReentrantLock();
    public int refCount;
}
