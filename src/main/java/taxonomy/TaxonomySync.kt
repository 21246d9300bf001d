package taxonomy

import app.config.RetrofitServiceFactory
import app.core.AppController
import binding.FileStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the taxonomy cache (taxonomy.json, which TaxonomyRepository's store reads) up to date: built by ServiceFactory
 * kind 1 and held as AppViewModel.taxonomySync; the start-up task runs it while "enableTaxonomy" is on. The schedule's
 * syncer (app.repository.ScheduleFileSync) does the same for schedule.json.
 */
class TaxonomySync(
    @JvmField val host: AppController,
    @JvmField val appServices: RetrofitServiceFactory,
    @JvmField val fileStore: FileStore,
    @JvmField val taxonomyRepository: TaxonomyRepository,
) {
    /** Fetches the taxonomy and writes it over taxonomy.json; the repository's parsed copy is dropped so it re-reads the file. */
    suspend fun syncTaxonomy() {
        val api = appServices.createService(TaxonomyApi::class.java, host.config.api.baseUrl!!) as TaxonomyApi
        val json = api.fetchTaxonomy().string()
        withContext(Dispatchers.IO) {
            fileStore.file.writeText(json)
        }
        fileStore.cachedValue = null
        taxonomyRepository.changeListener.cachedValue = null
    }
}
