@file:JvmName("MutexLocks")

package app.util

import kotlinx.coroutines.sync.Mutex

/**
 * Runs action only if the mutex is free, holding it meanwhile; when another caller holds it,
 * returns null at once instead of waiting, so overlapping calls are dropped rather than queued.
 */
inline fun <T> Mutex.tryWithLock(action: () -> T): T? {
    if (!tryLock()) return null
    try {
        return action()
    } finally {
        unlock()
    }
}
