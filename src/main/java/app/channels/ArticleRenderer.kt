package app.channels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * An article's rendering state in its detail screen: resumed while the article is the active one
 * or its web view shows a full-screen video, paused otherwise (ArticleDetailSetupJob,
 * FullscreenChromeClient). Guess: nothing in this version is known to read the state beyond
 * [running], which a view of the article's media can follow.
 */
class ArticleRenderer {
    private val state = MutableLiveData(false)

    /** Whether the renderer was last resumed rather than paused. */
    val running: LiveData<Boolean> get() = state

    fun resume() {
        state.postValue(true)
    }

    fun pause() {
        state.postValue(false)
    }
}
