package app.cards

import androidx.lifecycle.LiveDataScope
import app.articles2.BlockBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCardsCoroutine(val parent: ArticleListItem, val implementation: BlockBuilder) {

    suspend fun load(scope: LiveDataScope<List<EntityItem>>) {
        // Runs the whole load on the IO dispatcher, so the card query and emitSource never run on
        // the calling thread.
        withContext(Dispatchers.IO) {
            FilterCardsCoroutine(parent, implementation, scope).execute()
        }
    }
}
