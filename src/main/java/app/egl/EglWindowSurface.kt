package app.egl

import androidx.lifecycle.LiveData
import app.config2.ConfigResolver
import app.core.AppController
import app.store.ConfigStore
import com.renmetix.androidcore.engine.database.CoreDatabase

/**
 * The configuration repository: publishes the configuration the app runs with. CoreApplication
 * sets the four fields once while it builds the graph, before anything reads configuration.
 */
class EglWindowSurface {
    lateinit var appSettings: AppController
    lateinit var database: CoreDatabase
    lateinit var remoteConfig: ConfigStore
    lateinit var clientSettings: AppController

    /** The current configuration: null until the cached or the downloaded one is applied. */
    @Suppress("UNCHECKED_CAST")
    val configuration: LiveData<ConfigResolver?>
        get() = remoteConfig.h as LiveData<ConfigResolver?>

    /** The current configuration; throws while none has been applied. */
    fun getConfig(): ConfigResolver = configuration.value!!
}
