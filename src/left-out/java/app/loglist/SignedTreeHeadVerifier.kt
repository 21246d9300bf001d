/*
 * Produces a log list result by checking up to three sources in turn, all through one shared
 * validator: the copy held by httpClient, the copy in cache, and a download from verifier. A
 * verified copy no more than one day old is returned at once. Otherwise the download is checked
 * against the newest verified local copy and graded by age. Only a download that verifies, is not
 * older than the local copy and is within seventy days is stored back into httpClient.
 */
package app.loglist

import app.egl.DatabaseHolder
import app.parsing.LogListParser
import startup.LayoutTypeResolver
import app.ui.binding.AppLockManager
import app.ui.binding.ChangeListener
import app.ui.loading.ComponentFactoryHolder
import java.security.PublicKey
import java.time.Duration
import java.time.Instant

class SignedTreeHeadVerifier(
    val httpClient: AppLockManager,
    val cache: LayoutTypeResolver,
    val verifier: ChangeListener,
    publicKey: PublicKey,
    val clock: () -> Instant,
) : ComponentFactoryHolder {
    /**
     * The validator is built once from publicKey and reused for all three sources, so each copy is
     * checked against the same key.
     */
    val validator = DatabaseHolder().apply {
        signatureVerifier = ChangeListener(publicKey)
        parser = LogListParser()
    }

    // Tries the in-memory copy, then the cached copy, then a fresh download; the newest
    // usable list found so far is the fallback when the download is not valid.
    override suspend fun get(): LogListResult {
        val memoryResult = findFreshSth(httpClient.get(), validator)
        // The comparison is inclusive, so a list exactly 24 hours old still counts as fresh.
        if (memoryResult != null && memoryResult.timestamp.plus(ONE_DAY) >= clock()) {
            return memoryResult
        }

        val cachedRaw = cache.get()
        val cachedResult = findFreshSth(cachedRaw, validator)
        if (cachedResult != null && cachedResult.timestamp.plus(ONE_DAY) >= clock()) {
            // Copying the cached bytes into httpClient lets the next call return at the first
            // check.
            httpClient.set(cachedRaw)
            return cachedResult
        }

        // Holds the later of the two verified but stale copies, or null when neither verified.
        val newest = listOfNotNull(memoryResult, cachedResult).maxByOrNull { it.timestamp }

        val networkRaw = verifier.get()
        val networkResult = validator.verify(networkRaw)
        if (networkResult !is ValidLogList) {
            if (newest == null) {
                return networkResult
            }
            // Example: a local copy 60 days old is returned as it is; one 71 days old gives
            // StaleFetchFailure.
            if (newest.timestamp.plus(SEVENTY_DAYS) >= clock()) {
                return newest
            }
            return StaleFetchFailure(newest.timestamp, networkResult)
        }
        // A verified download older than the local copy is not stored; the result carries the
        // local servers.
        if (newest != null && networkResult.timestamp < newest.timestamp) {
            return OutdatedLogList(newest.timestamp, newest.servers, networkResult)
        }
        // This check comes before the store below, so a download more than seventy days old is
        // never kept.
        if (networkResult.timestamp.plus(SEVENTY_DAYS) < clock()) {
            return ExpiredLogList(networkResult)
        }
        httpClient.set(networkRaw)
        if (networkResult.timestamp.plus(TWO_WEEKS) >= clock()) {
            return networkResult
        }
        // Between two weeks and seventy days old, the download is stored but reported as aging.
        return AgingLogList(networkResult.timestamp, networkResult.servers)
    }

    companion object {

        @JvmField
        val ONE_DAY: Duration = Duration.ofDays(1)

        @JvmField
        val TWO_WEEKS: Duration = Duration.ofDays(14)

        @JvmField
        val SEVENTY_DAYS: Duration = Duration.ofDays(70)

        @JvmStatic
        fun findFreshSth(raw: RawLogListResult?, validator: DatabaseHolder): ValidLogList? {
            // A raw result of any other type, or one that fails verification, gives null.
            return when (raw) {
                is RawLogListSuccess -> validator.verify(raw) as? ValidLogList
                else -> null
            }
        }
    }
}
